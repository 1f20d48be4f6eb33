/*
 * Shows the wallet screen: the balance, and whether WeChat and Alipay payout accounts are bound.
 * Each time the screen resumes, it asks MyMoneyPresenter for the wallet. The presenter's success
 * callback, myWalletSuccess, fills the views and caches the balance and the Alipay name and
 * account. Taps then open other screens and pass these cached values as extras, so those screens
 * get whatever the last response set.
 */
package com.minodex.provider.activity.mine.money;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.MyWalletInfo;

@Route("MyMoney")
public class MyMoneyActivity extends BaseActivity<MyMoneyPresenter> implements MyMoneyView {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_ali)
    TextView mTvAli;
    @BindView(R.id.tv_ali_value)
    TextView mTvAliValue;
    @BindView(R.id.tv_bind_ali)
    TextView mTvBindAli;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_wechat_value)
    TextView mTvWechatValue;
    @BindView(R.id.tv_bind_wechat)
    TextView mTvBindWechat;
    @BindView(R.id.rl_in_out)
    RelativeLayout mRlInOut;
    @BindView(R.id.tv_money_left)
    TextView mTvMoneyLeft;

    /**
     * Balance from the last wallet response. It stays 0.00 until a response arrives, so tapping
     * the balance row before that passes 0.0 as leftMoney.
     */
    private double mBalance = 0.00;
    /**
     * Alipay name and account, set only when the wallet reports Alipay as bound. Until then, null
     * is passed to the bind screen.
     */
    private String mName;
    private String mAccount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money);
        ButterKnife.bind(this);
    }

    @Override
    protected MyMoneyPresenter createPresenter() {
        return new MyMoneyPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_in_out, R.id.rl_money_left, R.id.tv_bind_ali, R.id.tv_bind_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_in_out:
                Router.build("InOut")
                        .go(mContext);
                break;
            case R.id.rl_money_left:
                Router.build("MoneyLeft")
                        .with("leftMoney", mBalance)
                        .go(mContext);
                break;
            case R.id.tv_bind_ali:
                Router.build("BindAli")
                        .with("name", mName)
                        .with("account", mAccount)
                        .go(mContext);
                break;
            case R.id.tv_bind_wechat:
                Router.build("BindWechat")
                        .go(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the wallet every time the user comes back
        // to this screen, for example after binding an account or withdrawing.
        mPresenter.myWallet(getErpServiceId());
    }

    @Override
    public void myWalletSuccess(MyWalletInfo myWalletInfo) {
        MyWalletInfo.WalletInfoBean walletInfo = myWalletInfo.getWalletInfo();
        mBalance = walletInfo.getBalance();
        // The concatenation uses Double's default text, so a balance of 12.5 shows as ¥12.5 and
        // 100 shows as ¥100.0.
        mTvMoneyLeft.setText("¥" + walletInfo.getBalance());
        // Zero means not bound. Any other value counts as bound, which shows the change label and
        // the WeChat openid.
        if (walletInfo.getIsBindingWechat() == 0) {
            mTvBindWechat.setText("未绑定");
            mTvWechatValue.setText("");
        } else {
            mTvBindWechat.setText("更改");
            mTvWechatValue.setText(walletInfo.getWechatOpenid());
        }

        if (walletInfo.getIsBindingZhifubao() == 0) {
            mTvBindAli.setText("未绑定");
            mTvAliValue.setText("");
        } else {
            mTvBindAli.setText("更改");
            mTvAliValue.setText(walletInfo.getZhifubaoAccount());

            // Cached for the BindAli route, which receives them as the name and account extras.
            mName = walletInfo.getZhifuhaoName();
            mAccount = walletInfo.getZhifubaoAccount();
        }
    }
}
