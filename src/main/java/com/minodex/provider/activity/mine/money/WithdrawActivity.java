/*
 * Runs the withdrawal form: the user picks a payout channel, types an amount or fills in the whole
 * balance, and submits. The balance arrives as the leftMoney extra in onCreate. A tap on submit
 * checks the amount against a minimum of 100 and against that balance before WithdrawPresenter
 * sends the request. A failed check hides the tips row and shows an error message instead. A
 * successful request shows a toast and closes the screen.
 */
package com.minodex.provider.activity.mine.money;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;

import java.util.ArrayList;
import java.util.List;

@Route("Withdraw")
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView {


    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_channel)
    TextView mTvChannel;
    @BindView(R.id.iv_enter_channel)
    ImageView mIvEnterChannel;
    @BindView(R.id.tv_channel_value)
    TextView mTvChannelValue;
    @BindView(R.id.rl_channel)
    RelativeLayout mRlChannel;
    @BindView(R.id.edt_withdraw_money)
    AppCompatEditText mEdtWithdrawMoney;
    @BindView(R.id.tv_money_left_tips)
    TextView mTvMoneyLeftTips;
    @BindView(R.id.tv_withdraw_all)
    TextView mTvWithdrawAll;
    @BindView(R.id.ll_withdraw_tips)
    LinearLayoutCompat mLlWithdrawTips;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.ll_error_tips)
    LinearLayoutCompat mLlErrorTips;
    @BindView(R.id.btn_withdraw)
    AppCompatButton mBtnWithdraw;

    /**
     * Channel name chosen in the dialog. It is only shown in the channel row and is not sent with
     * the request.
     */
    private String mChannel;
    /**
     * Balance from the leftMoney extra, or 0.00 if the extra is absent, in which case every amount
     * of 100 or more fails the balance check.
     */
    private double mLeftMoney = 0.00;
    /**
     * Channel code sent with the request. The dialog sets it to the tapped position plus one, so
     * the first item gives 1 and the second gives 2. If no channel is picked, 2 is used.
     */
    private int mWithdrawType = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        mLeftMoney = getIntent().getDoubleExtra("leftMoney", 0.00);
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_channel, R.id.tv_withdraw_all, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_channel:
                List<String> channels = new ArrayList<>();
                channels.add("微信");
                channels.add("支付宝");
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // setItems needs a CharSequence array, so the list is copied into one in order,
                // which keeps dialog positions equal to list indexes.
                CharSequence[] items = new CharSequence[channels.size()];
                int i = 0;
                for (String item : channels) {
                    items[i++] = item;
                }
                builder.setItems(items, (dialog, which) -> {
                    mWithdrawType = which + 1;
                    mChannel = channels.get(which);
                    mTvChannelValue.setText(mChannel);
                    dialog.dismiss();
                });
                builder.show();
                break;
            case R.id.tv_withdraw_all:
                // Fills in the balance in Double's text form, for example 250.0 becomes "250.0". A
                // balance below 100 then fails the minimum check on submit.
                mEdtWithdrawMoney.setText(String.valueOf(mLeftMoney));
                break;
            case R.id.btn_withdraw:
                String money = mEdtWithdrawMoney.getText().toString().trim();
                // Checks run in order: empty, unparsable, under 100, over balance. Each rejection
                // hides the tips row, shows one message and returns, so the first failing check
                // decides what the user sees.
                if (TextUtils.isEmpty(money)) {
                    mLlWithdrawTips.setVisibility(View.GONE);
                    mTvErrorTips.setText("请输入提现金额");
                    mLlErrorTips.setVisibility(View.VISIBLE);
                    return;
                }
                double doubleMoney;
                try {
                    doubleMoney = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    // Text that is no amount, such as a lone ".", gets the same error as none.
                    mLlWithdrawTips.setVisibility(View.GONE);
                    mTvErrorTips.setText("请输入提现金额");
                    mLlErrorTips.setVisibility(View.VISIBLE);
                    return;
                }
                // Example: with a balance of 150, typing 99.5 fails here, 200 fails the next
                // check, and 120 passes both.
                if (doubleMoney < 100) {
                    mLlWithdrawTips.setVisibility(View.GONE);
                    mTvErrorTips.setText("请输入100或100以上的金额");
                    mLlErrorTips.setVisibility(View.VISIBLE);
                    return;
                }
                if (doubleMoney > mLeftMoney) {
                    mLlWithdrawTips.setVisibility(View.GONE);
                    mTvErrorTips.setText("输入金额超过零钱余额");
                    mLlErrorTips.setVisibility(View.VISIBLE);
                    return;
                }
                // The trimmed text is sent, not the parsed number, so 120.50 goes out as "120.50".
                mPresenter.withdraw(getErpServiceId(), mWithdrawType, money);

                break;
            default:
                break;
        }
    }

    @Override
    public void withdrawSuccess() {
        // Reached only from the presenter's success callback; finish closes the form.
        showToast("提现成功");
        finish();
    }
}
