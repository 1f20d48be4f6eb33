/*
 * Shows a web page inside the app. onCreate reads the url and title extras and sets the title bar
 * text. It builds a FarmerWebView in code, adds it to the ll_pay container so it fills the
 * container, and loads the URL. The back icon closes the screen.
 */
package com.minodex.provider.activity.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.provider.R;
import com.minodex.provider.widget.FarmerWebView;

@Route("Protocol")
public class ProtocolActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  AppCompatImageView mIvBack;
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  @BindView(R.id.ll_pay)
  LinearLayout mLlPay;
  @BindView(R.id.tv_title)
  AppCompatTextView mTvTitle;

  private String mTitle;
  private String mUrl;
  private LinearLayout mLinearLayoutPay;
  private FarmerWebView mWebView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_protocol);
    ButterKnife.bind(this);
    // Looks up the same ll_pay container that ButterKnife bound, and the web view is added into
    // it.
    mLinearLayoutPay = (LinearLayout) findViewById(R.id.ll_pay);
    mWebView = new FarmerWebView(this);
    // MATCH_PARENT in both directions makes the web view fill the whole container.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    mLinearLayoutPay.addView(mWebView, layoutParams);
    // getStringExtra returns null when an extra is missing; a null title leaves the title bar
    // empty.
    mUrl = getIntent().getStringExtra("url");
    mTitle = getIntent().getStringExtra("title");
    mTvTitle.setText(mTitle);
    mWebView.loadUrl(mUrl);
  }

  @Override
  protected BasePresenter createPresenter() {
    // Nothing here talks to a presenter, so none is created.
    return null;
  }

  @OnClick({R.id.iv_back})
  public void onViewClicked() {
    finish();
  }
}
