/*
 * Shows the About screen with three actions: back closes it, the phone row dials the number from
 * the service_num string resource, and the share row opens ShareUtil's dialog. The share dialog
 * uses a WeChat API handle created in onCreate. This screen has no presenter.
 */
package com.minodex.provider.activity.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.provider.R;
import com.minodex.provider.ShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route("About")
public class AboutActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  AppCompatImageView mIvBack;
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  @BindView(R.id.iv_about_logo)
  ImageView mIvAboutLogo;
  @BindView(R.id.tv_about_name)
  TextView mTvAboutName;
  @BindView(R.id.tv_company_mobile)
  TextView mTvCompanyMobile;
  @BindView(R.id.rl_company_mobile)
  RelativeLayout mRlCompanyMobile;
  @BindView(R.id.rl_share)
  RelativeLayout mRlShare;

  /**
   * Created once in onCreate and reused on every share tap.
   */
  private IWXAPI mIWXAPI;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    ButterKnife.bind(this);
    // The third argument of createWXAPI is checkSignature; false turns that check off.
    mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
  }

  @Override
  protected BasePresenter createPresenter() {
    // The screen makes no requests of its own, so no presenter is created.
    return null;
  }

  @OnClick({R.id.iv_back, R.id.rl_company_mobile, R.id.rl_share})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.rl_company_mobile:
        // Dialling goes through CellPhoneUtils with the number from string resources, so changing
        // the resource changes the number dialled.
        CellPhoneUtils.callPhone(mContext, getString(R.string.service_num));
        break;
      case R.id.rl_share:
        // ShareUtil gets the same IWXAPI created in onCreate, so a share tap before onCreate
        // finishes is not possible.
        ShareUtil.showShareDialog(mContext, mIWXAPI);
        break;
      default:
        break;
    }
  }
}
