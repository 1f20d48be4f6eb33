/*
 * Collects the reason for cancelling an order, or asks for a refund when cancelType is not 0, and
 * passes it to OrderCancelPresenter. onCreate reads orderId, cancelType and orderType from the
 * launching intent and sets the title and hint to match. Tapping the reason row opens a pick list,
 * and the choice is stored in mReason and shown on screen. Tapping commit checks that a reason was
 * picked, then picks the presenter call from cancelType and orderType. The presenter's success
 * callbacks show a toast and close the screen.
 */
package com.minodex.provider.activity.mine.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;

import java.util.ArrayList;
import java.util.List;

@Route("OrderCancel")
public class OrderCancelActivity extends BaseActivity<OrderCancelPresenter> implements
    OrderCancelView {

  @BindView(R.id.iv_back)
  AppCompatImageView mIvBack;
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  @BindView(R.id.tv_reason)
  AppCompatTextView mTvReason;
  @BindView(R.id.tv_reason_value)
  AppCompatTextView mTvReasonValue;
  @BindView(R.id.rl_reason)
  RelativeLayout mRlReason;
  @BindView(R.id.edt_reason)
  AppCompatEditText mEdtReason;
  @BindView(R.id.btn_commit)
  AppCompatButton mBtnCommit;

  @BindView(R.id.tv_title)
  AppCompatTextView mTvTitle;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_cancel);
    ButterKnife.bind(this);
    // Missing extras become -1, and -1 falls into the non-zero branches below; for example, no
    // cancelType extra gives the refund title and hint.
    mOrderId = getIntent().getIntExtra("orderId", -1);
    mCancelType = getIntent().getIntExtra("cancelType", -1);
    mOrderType = getIntent().getIntExtra("orderType", -1);
    // Only cancelType 0 gets the cancel wording; any other value, including the -1 default, gets
    // the refund wording.
    if (mCancelType == 0) {
      mTvTitle.setText("取消订单");
      mEdtReason.setHint("请描述取消订单的详细原因");
    } else {
      mTvTitle.setText("申请退款");
      mEdtReason.setHint("请描述申请退款的详细原因");
    }
  }

  @Override
  protected OrderCancelPresenter createPresenter() {
    return new OrderCancelPresenter(this);
  }

  /**
   * Set only by the pick-list callback, so it stays null until the user chooses a reason, and the
   * commit check depends on that.
   */
  private String mReason;

  private int mCancelType;

  private String mReasonDetails;

  private int mOrderId;

  private int mOrderType;

  @Override
  public void cancelOrderSuccess() {
    showToast("取消订单成功");
    finish();
  }

  @Override
  public void requestRefundOrderSuccess() {
    showToast("退款申请提交成功，等待服务商处理");
    finish();
  }

  /**
   * The generated binding routes clicks on the back icon, the reason row and the commit button
   * here.
   */
  @OnClick({R.id.iv_back, R.id.rl_reason, R.id.btn_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.rl_reason:
        // The pick list opens only in cancel mode; in refund mode a tap on the row changes nothing
        // and mReason stays null.
        if (mCancelType == 0) {
          // orderType 0 gets six reasons; any other order type gets five, without the weather
          // option.
          if (mOrderType == 0) {
            List<String> reason = new ArrayList<>();
            reason.add("1.用户取消订单");
            reason.add("2.机器出故障了");
            reason.add("3.团队繁忙");
            reason.add("4.天气原因无法植保");
            reason.add("5.用户态度");
            reason.add("6.其他原因");

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            // setItems takes a CharSequence array, so the list is copied over in the same order.
            CharSequence[] reasonValue = new CharSequence[reason.size()];
            int index = 0;
            for (String string : reason) {
              reasonValue[index] = string;
              index++;
            }
            // which is the tapped position, and it indexes reason directly because the array was
            // filled in list order.
            builder.setItems(reasonValue, (dialog, which) -> {
              mReason = reason.get(which);
              mTvReasonValue.setText(mReason);
              dialog.dismiss();
            });
            builder.show();
          } else {
            List<String> reason = new ArrayList<>();
            reason.add("1.用户取消订单");
            reason.add("2.机器出故障了");
            reason.add("3.团队繁忙");
            reason.add("4.用户态度");
            reason.add("5.其他原因");

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            CharSequence[] reasonValue = new CharSequence[reason.size()];
            int index = 0;
            for (String string : reason) {
              reasonValue[index] = string;
              index++;
            }
            builder.setItems(reasonValue, (dialog, which) -> {
              mReason = reason.get(which);
              mTvReasonValue.setText(mReason);
              dialog.dismiss();
            });
            builder.show();
          }
        }
        break;
      case R.id.btn_commit:
        // The detail text is read even when empty; only the picked reason is required.
        mReasonDetails = mEdtReason.getText().toString();
        // TextUtils.isEmpty treats null as empty, so committing before choosing a reason shows the
        // prompt and sends nothing.
        if (TextUtils.isEmpty(mReason)) {
          showToast("请选择取消类型");
        } else {
          if (mCancelType == 0) {
            // orderType 0 cancels a service order; any other order type goes to the product-order
            // cancel.
            if (mOrderType == 0) {
              mPresenter.cancelOrder(getErpServiceId(), mOrderId, mReason, mReasonDetails);
            } else {
              mPresenter.cancelBuyOrder(getErpServiceId(), mOrderId, mReason, mReasonDetails);
            }
          }
        }
        break;
      default:
        break;
    }
  }
}
