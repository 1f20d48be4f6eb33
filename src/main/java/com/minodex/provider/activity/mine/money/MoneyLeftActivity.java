/*
 * Shows a balance and opens the withdraw screen with it. The balance starts from the launching
 * intent's "leftMoney" extra and is replaced from a wallet request on every resume, so coming back
 * from another screen refreshes it. Withdraw passes on the current value under the same extra key.
 */
package com.minodex.provider.activity.mine.money;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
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

@Route("MoneyLeft")
public class MoneyLeftActivity extends BaseActivity<MoneyLeftPresenter> implements MoneyLeftView {

  @BindView(R.id.iv_back)
  AppCompatImageView mIvBack;
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  @BindView(R.id.iv_money)
  ImageView mIvMoney;
  @BindView(R.id.tv_money)
  TextView mTvMoney;
  @BindView(R.id.tv_money_left)
  TextView mTvMoneyLeft;
  @BindView(R.id.btn_withdraw)
  AppCompatButton mBtnWithdraw;

  /**
   * Holds the displayed balance: 0.0 until onCreate reads the intent extra, which also falls back
   * to 0.0 when absent.
   */
  private double mLeftMoney = 0.0;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_money_left);
    ButterKnife.bind(this);
    mLeftMoney = getIntent().getDoubleExtra("leftMoney", 0.0);
    // String.valueOf prints the raw double with no currency format, for example 12.0 shows as
    // "12.0" and 12.5 as "12.5".
    mTvMoneyLeft.setText(String.valueOf(mLeftMoney));
  }


  @Override
  protected void onResume() {
    super.onResume();
    // onResume runs after onCreate, so the intent value shows first and is overwritten when the
    // wallet response arrives.
    mPresenter.myWallet(getErpServiceId());
  }

  @Override
  protected MoneyLeftPresenter createPresenter() {
    return new MoneyLeftPresenter(this);
  }


  @OnClick({R.id.iv_back, R.id.btn_withdraw})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_withdraw:
        // Sends mLeftMoney, the balance last fetched (the intent value until then).
        Router.build("Withdraw").with("leftMoney", mLeftMoney).go(mContext);
        break;
    }
  }

  @Override
  public void myWalletSuccess(MyWalletInfo myWalletInfo) {
    // Updates both the field and the text, so withdraw sends the fetched balance.
    mLeftMoney = myWalletInfo.getWalletInfo().getBalance();
    mTvMoneyLeft.setText(String.valueOf(mLeftMoney));
  }
}
