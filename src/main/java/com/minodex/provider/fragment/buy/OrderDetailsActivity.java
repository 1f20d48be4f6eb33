/*
 * Shows one order's details, loads it through the presenter and redraws the header, receiver,
 * status, distributor and bottom action views from the returned OrderDetails. The order id comes
 * from the launching intent and is reused for every presenter call and every routed screen.
 * Rendering branches first on isOperation: a value of 0 gives a read-only view with two call
 * buttons, and any other value gives actions chosen by order status (cancel, confirm with
 * distributor details, contact, review, refund decisions). Every successful action callback and
 * every CommentFinishEvent fetches the order again, so the screen is always rebuilt from server
 * data rather than patched locally.
 */
package com.minodex.provider.fragment.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.OrderDetails;
import com.minodex.provider.dialog.TipsDialog;
import com.minodex.provider.event.CommentFinishEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
@Route("OrderDetails")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    /**
     * The left action is wired in two parts: mLlLeft receives the click listener and visibility
     * changes, and mTvLeft carries its label.
     */
    @BindView(R.id.ll_left)
    LinearLayoutCompat mLlLeft;
    @BindView(R.id.tv_left)
    AppCompatTextView mTvLeft;
    /**
     * The right action is also wired in two parts: the text and click listener are set on
     * mBtnRight, and the status branches show or hide it through mLlRight.
     */
    @BindView(R.id.btn_right)
    AppCompatButton mBtnRight;
    @BindView(R.id.ll_right)
    LinearLayoutCompat mLlRight;
    /**
     * Whole bottom action bar; hiding it hides both actions at once, whatever mLlLeft and mLlRight
     * are set to.
     */
    @BindView(R.id.ll_nav_bottom)
    LinearLayout mLlNavBottom;
    @BindView(R.id.line_title)
    View mLineTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_address_received)
    TextView mTvAddressReceived;
    @BindView(R.id.tv_name_received)
    TextView mTvNameReceived;
    @BindView(R.id.tv_phone_received)
    TextView mTvPhoneReceived;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Price row; the status branches make it visible only for status 0 and hide it for every other
     * handled status.
     */
    @BindView(R.id.rl_real_money)
    RelativeLayout mRlRealMoney;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    /**
     * Distributor section; its two edit fields are enabled only for status 2 of the non-zero
     * isOperation branch and disabled everywhere else.
     */
    @BindView(R.id.ll_send_info)
    LinearLayoutCompat mLlSendInfo;
    @BindView(R.id.rl_send_people)
    RelativeLayout mRlSendPeople;
    @BindView(R.id.rl_send_phone)
    RelativeLayout mRlSendPhone;
    @BindView(R.id.tv_send_people)
    AppCompatTextView mTvSendPeople;
    @BindView(R.id.edt_send_people_name)
    AppCompatEditText mEdtSendPeopleName;
    @BindView(R.id.tv_send_phone)
    AppCompatTextView mTvSendPhone;
    @BindView(R.id.edt_send_people_phone)
    AppCompatEditText mEdtSendPeoplePhone;
    @BindView(R.id.tv_send_info)
    TextView mTvSendInfo;


    /**
     * -1 marks "no id passed"; it is sent unchanged to the presenter and the routed screens if the
     * extra is missing.
     */
    private int mOrderId = -1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, otherwise the bound view lookups
        // find nothing.
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // Read once at creation; it is never changed afterwards, so every later fetch and action
        // targets the same order.
        mOrderId = getIntent().getIntExtra("orderId", -1);
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    /**
     * Only the back icon is registered, so the default branch cannot be reached through this
     * annotation.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;


        }
    }


    /**
     * Only delegates to the superclass; no result is read here, and screens opened from this one
     * are reflected through the refetch in onResume instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume covers the first load right after onCreate and also refreshes
        // the screen after returning from the OrderCancel or ServiceOrderComment screens.
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    @Override
    public void showOrderDetailsSuccess(OrderDetails orderDetails) {
        // A null order bean skips all rendering, so the views keep their layout defaults or the
        // values from the previous render.
        OrderDetails.OrderBean orderBean = orderDetails.getOrder();
        if (orderBean != null) {
            mTvOrder.setText("订单号：" + orderBean.getOrderNo());
            mTvCode.setText("团队编号：" + orderBean.getTeamCode());
            mTvName.setText("团队名称：" + orderBean.getTeamName());
            // When the product is null the title, type and cover keep their previous contents; the
            // Glide call uses the same error drawable for placeholder, error and a null URL.
            OrderDetails.OrderBean.ProductBean product = orderBean.getProduct();
            if (product != null) {
                //商品名称
                mTvTitle.setText(product.getTitle());
                //商品类型
                mTvType.setText("商品类型：" + product.getCategoryName());
                //商品封面
                Glide.with(mContext).load(product.getCoverUrl()).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(mIvCover);
            }
            //收货地址
            mTvAddressReceived.setText(orderBean.getReceiveProvince() + orderBean.getReceiveCity() + orderBean.getReceiveArea() + orderBean.getReceiveAddr());
            mTvNameReceived.setText(orderBean.getReceiveName());
            mTvPhoneReceived.setText(orderBean.getReceivePhone());
            // isOperation 0 selects the read-only layout with two call buttons; every other value
            // goes to the status-driven action layout in the else branch.
            int isOperation = orderBean.getIsOperation();
            if (isOperation == 0) {
                // Only the bar itself is made visible here; this branch does not change the
                // visibility of mLlLeft or mLlRight, so they keep their layout or earlier state.
                mLlNavBottom.setVisibility(View.VISIBLE);
                mTvLeft.setText("联系团队");
                //打电话团队负责人
                mLlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CellPhoneUtils.callPhone(mContext, orderBean.getTeamPersonPhone());
                    }
                });
                mBtnRight.setText("联系客户");
                //打电话买家
                mBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CellPhoneUtils.callPhone(mContext, orderBean.getReceivePhone());
                    }
                });


                // Status codes map to fixed labels, and 3 and 11 share "已发货". Only status 0 shows
                // the price instead of a label. A code outside 0–11 leaves mTvStatus and
                // mRlRealMoney as they were.
                int status = orderBean.getStatus();
                switch (status) {
                    case 0:
                        mTvStatus.setVisibility(View.GONE);
                        mRlRealMoney.setVisibility(View.VISIBLE);
                        // The price is built by string concatenation, so it shows the default
                        // string form of whatever getRealMoney returns, prefixed by the currency
                        // sign.
                        mTvMoney.setText("¥" + orderBean.getRealMoney());
                        break;
                    case 1:
                        mTvStatus.setText("已取消");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 2:
                        mTvStatus.setText("待确认发货");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 3:
                        mTvStatus.setText("已发货");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 4:
                        // Only a value of exactly 1 counts as reviewed; 0 or any other value shows
                        // the pending-review label.
                        if (orderBean.getServiceIsAppraise() == 1) {
                            mTvStatus.setText("已收货，已评价");

                        } else {
                            mTvStatus.setText("已收货，待评价");

                        }
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 5:
                        mTvStatus.setText("已收货");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 6:
                        mTvStatus.setText("申请退款中");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 7:
                        mTvStatus.setText("退款处理中");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 8:
                        mTvStatus.setText("已取消退款");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 9:
                        mTvStatus.setText("退款完成");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 10:
                        mTvStatus.setText("全部完成");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    case 11:
                        mTvStatus.setText("已发货");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);

                        break;
                    default:
                        break;
                }
                // In this branch the distributor section is shown read-only for every status,
                // including 0 and 1, even when no distributor has been set yet.
                mLlSendInfo.setVisibility(View.VISIBLE);
                mEdtSendPeopleName.setText(orderBean.getDistributorName());
                mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                mEdtSendPeopleName.setEnabled(false);
                mEdtSendPeoplePhone.setEnabled(false);


            } else {
                // Reached for any isOperation other than 0; each case below sets the status label,
                // price row, distributor section and bottom bar for that status.
                int status = orderBean.getStatus();
                switch (status) {
                    // A new order can only be cancelled: the price is shown, the distributor
                    // section is hidden and only the left action is visible.
                    case 0:
                        mTvStatus.setVisibility(View.GONE);
                        mRlRealMoney.setVisibility(View.VISIBLE);
                        mTvMoney.setText("¥" + orderBean.getRealMoney());
                        mLlSendInfo.setVisibility(View.GONE);
                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mLlLeft.setVisibility(View.VISIBLE);
                        mLlRight.setVisibility(View.GONE);

                        mTvLeft.setText("取消订单");
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A fresh dialog is built on each click; the anonymous listener
                                // refers to the effectively final local tipsDialog so that it can
                                // dismiss it.
                                TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setMessage("确认取消订单吗？");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        // Cancellation itself happens in the routed OrderCancel
                                        // screen (cancelType 0, orderType 1); when the user comes
                                        // back, onResume reloads the new status.
                                        Router.build("OrderCancel").with("orderId", mOrderId).with("cancelType", 0).with("orderType", 1).go(mContext);
                                    }
                                });
                                tipsDialog.show();

                            }
                        });
                        break;
                    case 1:
                        mTvStatus.setText("已取消");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.GONE);
                        // Hiding the whole bar removes both actions, because nothing can be done
                        // with a cancelled order here.
                        mLlNavBottom.setVisibility(View.GONE);
                        break;
                    // Awaiting shipment: the user types the distributor name and phone, and this
                    // case does not fill the fields, so they keep what was typed or what an
                    // earlier render put there.
                    case 2:
                        mTvStatus.setText("待确认发货");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        //填写配送员信息
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        // The fields must be enabled explicitly, because the other statuses
                        // disable them and all statuses are drawn into the same views.
                        mEdtSendPeopleName.setEnabled(true);
                        mEdtSendPeoplePhone.setEnabled(true);

                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mLlLeft.setVisibility(View.VISIBLE);
                        mLlRight.setVisibility(View.VISIBLE);

                        mTvLeft.setText("取消订单");
                        mBtnRight.setText("确认订单");
                        mBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setMessage("是否确认订单？");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        // Both values are read at confirm time and trimmed, so
                                        // input of only spaces becomes "" and fails the emptiness
                                        // check below.
                                        String personName = mEdtSendPeopleName.getText().toString().trim();
                                        String personPhone = mEdtSendPeoplePhone.getText().toString().trim();
                                        // The dialog is already dismissed at this point, so after
                                        // the toast the user has to tap the confirm button again.
                                        if (TextUtils.isEmpty(personName)) {
                                            showToast("请输入配送员名称");
                                            return;
                                        }
                                        if (TextUtils.isEmpty(personPhone)) {
                                            showToast("请输入配送员手机号码");
                                            return;
                                        }
                                        // On success the presenter's confirmBuyOrderSuccess
                                        // callback reloads the order, which normally moves it out
                                        // of status 2 and locks the fields.
                                        mPresenter.confirmBuyOrder(getErpServiceId(), mOrderId, personName, personPhone);
                                    }
                                });
                                tipsDialog.show();
                            }
                        });
                        // Cancelling works the same way as for status 0: a confirmation dialog,
                        // then a route to OrderCancel with the same extras.
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setMessage("确认取消订单吗？");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        Router.build("OrderCancel").with("orderId", mOrderId).with("cancelType", 0).with("orderType", 1).go(mContext);
                                    }
                                });
                                tipsDialog.show();
                            }
                        });
                        break;
                    // Statuses 3 and 11 are drawn the same way: the distributor is shown read-only
                    // and a single left action calls the receiver after a confirmation.
                    case 3:
                    case 11:
                        mTvStatus.setText("已发货");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        mEdtSendPeopleName.setText(orderBean.getDistributorName());
                        mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                        mEdtSendPeopleName.setEnabled(false);
                        mEdtSendPeoplePhone.setEnabled(false);

                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mLlLeft.setVisibility(View.VISIBLE);
                        mLlRight.setVisibility(View.GONE);
                        mTvLeft.setText("联系客户");
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setMessage("确认联系客户吗？");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        //打电话买家
                                        CellPhoneUtils.callPhone(mContext, orderBean.getReceivePhone());
                                    }
                                });
                                tipsDialog.show();
                            }
                        });
                        break;
                    // Received: the bottom bar depends on the review flag, and the label is the
                    // same whether or not a review exists.
                    case 4:
                        mTvStatus.setText("已收货");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        mEdtSendPeopleName.setText(orderBean.getDistributorName());
                        mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                        mEdtSendPeopleName.setEnabled(false);
                        mEdtSendPeoplePhone.setEnabled(false);
                        // Only 0 offers a review here, while the other branch treats anything but
                        // 1 as pending. A value of 2, for example, would show "待评价" there but hide
                        // the bar here.
                        if (orderBean.getServiceIsAppraise() == 0) {
                            //可以评价
                            mLlNavBottom.setVisibility(View.VISIBLE);
                            mLlLeft.setVisibility(View.GONE);
                            mLlRight.setVisibility(View.VISIBLE);
                            mBtnRight.setText("去评价");
                            mBtnRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The review is written in ServiceOrderComment; completion
                                    // comes back through CommentFinishEvent and through the
                                    // refetch in onResume.
                                    Router.build("ServiceOrderComment").with("orderId", mOrderId).with("orderType", 1).go(mContext);
                                }
                            });

                        } else {
                            //不可评价
                            mLlNavBottom.setVisibility(View.GONE);
                        }

                        break;
                    // Refund requested: both actions go through confirmation dialogs. The left one
                    // calls requestRefundOrder and the right one calls confirmRefundBuyOrder, and
                    // each success callback reloads the order.
                    case 6:
                        mTvStatus.setText("申请退款中");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        mEdtSendPeopleName.setText(orderBean.getDistributorName());
                        mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                        mEdtSendPeopleName.setEnabled(false);
                        mEdtSendPeoplePhone.setEnabled(false);

                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mLlLeft.setVisibility(View.VISIBLE);
                        mLlRight.setVisibility(View.VISIBLE);

                        mBtnRight.setText("确认退款");
                        mTvLeft.setText("取消退款");
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setMessage("确认取消退款吗？");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        mPresenter.requestRefundOrder(getErpServiceId(), mOrderId);
                                    }
                                });
                                tipsDialog.show();
                            }
                        });
                        mBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setMessage("是否确认退款？");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        mPresenter.confirmRefundBuyOrder(getErpServiceId(), mOrderId);
                                    }
                                });
                                tipsDialog.show();
                            }
                        });
                        break;
                    // Statuses 7 to 10 are display-only: the distributor is shown read-only and
                    // the bar is hidden, so these orders offer no action.
                    case 7:
                        mTvStatus.setText("退款处理中");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        mEdtSendPeopleName.setText(orderBean.getDistributorName());
                        mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                        mEdtSendPeopleName.setEnabled(false);
                        mEdtSendPeoplePhone.setEnabled(false);
                        mLlNavBottom.setVisibility(View.GONE);
                        break;
                    case 8:
                        mTvStatus.setText("已取消退款");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        mEdtSendPeopleName.setText(orderBean.getDistributorName());
                        mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                        mEdtSendPeopleName.setEnabled(false);
                        mEdtSendPeoplePhone.setEnabled(false);
                        mLlNavBottom.setVisibility(View.GONE);
                        break;
                    case 9:
                        mTvStatus.setText("退款完成");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        mEdtSendPeopleName.setText(orderBean.getDistributorName());
                        mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                        mEdtSendPeopleName.setEnabled(false);
                        mEdtSendPeoplePhone.setEnabled(false);
                        mLlNavBottom.setVisibility(View.GONE);
                        break;
                    case 10:
                        mTvStatus.setText("全部完成");
                        mTvStatus.setVisibility(View.VISIBLE);
                        mRlRealMoney.setVisibility(View.GONE);
                        mLlSendInfo.setVisibility(View.VISIBLE);
                        mEdtSendPeopleName.setText(orderBean.getDistributorName());
                        mEdtSendPeoplePhone.setText(orderBean.getDistributorPhone());
                        mEdtSendPeopleName.setEnabled(false);
                        mEdtSendPeoplePhone.setEnabled(false);
                        mLlNavBottom.setVisibility(View.GONE);
                        break;
                    // Status 5 and any unlisted code end up here and change nothing, so the views
                    // keep their layout defaults or the state from the previous render.
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Each success callback shows a toast and then fetches the order again, so the new status
     * redraws the whole screen through showOrderDetailsSuccess.
     */
    @Override
    public void confirmBuyOrderSuccess() {
        showToast("确认成功");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);

    }

    @Override
    public void requestRefundOrderSuccess() {
        showToast("申请成功");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    @Override
    public void confirmRefundBuyOrderSuccess() {
        showToast("确认成功");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread; it arrives only while the activity is
     * registered, that is between onStart and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentFinishEvent event) {
        //产品评价完成
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Registering in onStart and unregistering in onDestroy lets comment completions reach this
     * screen even while another screen is in front of it.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }
}
