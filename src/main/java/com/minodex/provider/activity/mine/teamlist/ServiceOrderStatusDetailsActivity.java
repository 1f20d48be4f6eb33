/*
 * Shows the details of one service order, with most fields read-only, and lays out the screen
 * according to the order's status. onCreate inflates the layout, binds the views, reads the
 * "orderId" extra and locks the city field. Each onResume asks the presenter for the details using
 * getErpServiceId() and that id. The presenter's success callback, showOrderDetailsSuccess, fills
 * the text fields from the order and from the first service-info entry. It then picks a cover
 * image and content label from the service type, and sets visibility and enabled states from the
 * status code. The views must be bound before onResume runs, because the callback writes straight
 * into the bound fields.
 */
package com.minodex.provider.activity.mine.teamlist;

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

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.ServiceOrderDetails;

/**
 * 订单管理 -》 带服务订单 详情界面
 */
@Route(value = "ServiceOrderStatusDetails")
public class ServiceOrderStatusDetailsActivity extends BaseActivity<ServiceOrderStatusDetailsPresenter> implements ServiceOrderStatusDetailsView {

    /**
     * The id sent with every detail request; it stays -1 when the starting intent has no "orderId"
     * extra, and only onCreate changes it.
     */
    private int mOrderId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, because bind looks up every
        // @BindView id in the current content view; swapping these two lines leaves all the fields
        // unbound.
        setContentView(R.layout.activity_service_order_details);
        ButterKnife.bind(this);
        // The key "orderId" must match what the launching screen puts in the intent; the default
        // of -1 is passed unchanged to the presenter.
        mOrderId = getIntent().getIntExtra("orderId", -1);
        // No status branch in showOrderDetailsSuccess touches mEdtCity, so this call keeps the
        // city read-only for every status, including status 2 where the other fields are enabled.
        mEdtCity.setEnabled(false);
    }

    @Override
    protected ServiceOrderStatusDetailsPresenter createPresenter() {
        // Builds the presenter around this activity, which implements
        // ServiceOrderStatusDetailsView, so the presenter can hand results back through
        // showOrderDetailsSuccess.
        return new ServiceOrderStatusDetailsPresenter(this);
    }

    @Override
    protected void onResume() {
        // The request is sent on every resume, not once in onCreate, so coming back to this screen
        // reloads the order. Each successful response overwrites the fields again.
        super.onResume();
        // 请求我的订单的详情
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * 显示订单详情成功的回调
     */
    @Override
    public void showOrderDetailsSuccess(ServiceOrderDetails serviceOrderDetails) {
        // Only the first service-info entry is shown and any later entries are ignored. size() is
        // called directly, so the list is expected to be non-null. When the list is empty, the
        // crop, pesticide and fertilizer views keep whatever text they already had.
        if(serviceOrderDetails.getServiceInfos().size() > 0){
            List<ServiceOrderDetails.ServiceInfosBean> serviceInfos = serviceOrderDetails.getServiceInfos();
            ServiceOrderDetails.ServiceInfosBean infosBean = serviceInfos.get(0);
            // 作物
             mEdtCrops.setText(infosBean.getCropsType());
             // 具体药品名称
             mEdtPesticides.setText(infosBean.getPesticidesType());
             // 农药数量
             mEdtPesticidesAmount.setText(String.valueOf(infosBean.getPesticidesAmount()));
             // 施肥种类
             mEdtFertilizer.setText(infosBean.getFertilizerTypes());
             // 施肥数量
             mEdtFertilizerAmount.setText(String.valueOf(infosBean.getFertilizerAmount()));
        }
        // When the response has no order, everything below is skipped, so the header, cover,
        // status text and enabled states keep their layout defaults or their values from the
        // previous load.
        ServiceOrderDetails.OrderBean order = serviceOrderDetails.getOrder();
        if(null != order) {
            mTvOrder.setText("订单号：" + order.getOrderNo());
            mTvPhone.setText("客户手机号码：" + order.getServiceContactsPhone());
            // The three region parts are joined with no separator; for example "X", "Y" and "Z"
            // become "XYZ".
            mEdtCity.setText(order.getServiceProvince() + order.getServiceCity() + order.getServiceDistrict());
            mEdtAddr.setText(order.getServiceAddress());
            mEdtContactName.setText(order.getServiceContactsName());
            mEdtContactPhone.setText(order.getServiceContactsPhone());
            double muNumberActual = order.getMuNumberActual();
            // Only a positive area is written into the edit field. A value of 0 skips the setText,
            // so the field keeps its earlier content.
            if (muNumberActual > 0)
                mEdtMuActual.setText(String.valueOf(muNumberActual));
            mEdtTotalMoney.setText(String.valueOf(order.getServiceTotalMoney()));
            double serviceDiscountMoney = order.getServiceDiscountMoney();
            // The discount follows the same rule as the area: zero or below leaves the field
            // untouched.
            if (serviceDiscountMoney > 0)
                mEdtDiscountMoney.setText(String.valueOf(serviceDiscountMoney));
            mEdtDiscountRemark.setText(order.getServiceDiscountRemarks());
            mEdtPayMoney.setText(String.valueOf(order.getServicePayMoney()));
            // 显示订单的服务内容
             int serviceType = order.getServiceType(); // 0：施肥；1：打药  2：播种  3：收割
             String serviceContent = "施肥";
             switch (serviceType){
                 case 0:
                     // 施肥
                     serviceContent = "施肥";
                     // Every branch uses the same Glide chain. The placeholder shows while
                     // loading, the error image shows if loading fails, and the fallback shows if
                     // the model is null. Only the loaded drawable differs between branches.
                     Glide.with(mContext)
                             .load(R.drawable.shifei)
                             .fallback(R.drawable.default_error)
                             .error(R.drawable.default_error)
                             .placeholder(R.drawable.default_error)
                             .into(mIvCover);
                     break;
                 case 1:
                     // 打药
                     serviceContent = "打药";
                     Glide.with(mContext)
                             .load(R.drawable.dayao)
                             .fallback(R.drawable.default_error)
                             .error(R.drawable.default_error)
                             .placeholder(R.drawable.default_error)
                             .into(mIvCover);
                     break;
                 case 2:
                     // 播种
                     serviceContent = "播种";
                     Glide.with(mContext)
                             .load(R.drawable.bozhong)
                             .fallback(R.drawable.default_error)
                             .error(R.drawable.default_error)
                             .placeholder(R.drawable.default_error)
                             .into(mIvCover);
                     break;
                 case 3:
                     // Type 3 sets its own label but loads the same drawable as type 2.
                     serviceContent = "收割";
                     Glide.with(mContext)
                             .load(R.drawable.bozhong)
                             .fallback(R.drawable.default_error)
                             .error(R.drawable.default_error)
                             .placeholder(R.drawable.default_error)
                             .into(mIvCover);
                     break;
                 // Any other service type code lands here, keeping the "施肥" label set before the
                 // switch and showing the fertilizing image.
                 default:
                     Glide.with(mContext)
                             .load(R.drawable.shifei)
                             .fallback(R.drawable.default_error)
                             .error(R.drawable.default_error)
                             .placeholder(R.drawable.default_error)
                             .into(mIvCover);
                     break;
             }
             // The summary line shows the pay money, not the total money. The area line below
             // shows the actual area even when it is 0, unlike the edit field above.
             mTvContent.setText("服务内容：" + serviceContent);
             mTvMoney.setText("服务费：" + order.getServicePayMoney());
             mTvArea.setText("面积：" + order.getMuNumberActual());
             String nameReceived = order.getServiceContactsName();
             String phoneReceived = order.getServiceContactsPhone();
             // The address joins all four parts, so TextUtils.isEmpty is true only when every part
             // is an empty string; that case shows "待确定".
             String addressReceived = order.getServiceProvince() + order.getServiceCity() + order.getServiceDistrict() + order.getServiceAddress();
             mTvAddressReceived.setText(TextUtils.isEmpty(addressReceived) ? "待确定" : addressReceived);
             mTvNameReceived.setText(TextUtils.isEmpty(nameReceived) ? "待确定" : nameReceived);
             mTvPhoneReceived.setText(TextUtils.isEmpty(phoneReceived) ? "待确定" : phoneReceived);
             // 显示订单的状态
            int status = order.getStatus();
             // Every branch sets the same containers (service info, bottom bar, actual money and
             // area rows, status text) and the same thirteen fields. Setting them all again on
             // each load lets the screen follow status changes between resumes. A status outside
             // 0–10 matches no branch, so these views keep their previous state.
             switch (status){
                 // Status 0 is the only status that hides the service-info block; all other
                 // branches make it visible.
                 case 0:
                     // 未确认
                     mLlNavBottom.setVisibility(View.GONE);
                     // 移除实际收费的布局
                     mLlActualMoney.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("未确认");
                     mLlServiceInfo.setVisibility(View.GONE);

                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Cancelled orders keep the service info visible but disable all editing and hide
                 // the actual-value rows.
                 case 1:
                     // 已取消
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     // 显示状态为已取消
                     mLlNavBottom.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("已取消");

                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Status 2 is the only branch that enables the thirteen fields. The order-level
                 // fields become editable, while the city stays disabled from onCreate.
                 case 2:
                     // 服务中

                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("服务中");

                     mLlNavBottom.setVisibility(View.GONE);

                     // If the order later moves to another status, the next load runs a different
                     // branch, which disables these same fields again.
                     mEdtMuActual.setEnabled(true);
                     mEdtAddr.setEnabled(true);
                     mEdtContactName.setEnabled(true);
                     mEdtContactPhone.setEnabled(true);
                     mEdtTotalMoney.setEnabled(true);
                     mEdtDiscountMoney.setEnabled(true);
                     mEdtDiscountRemark.setEnabled(true);
                     mEdtPayMoney.setEnabled(true);
                     mEdtCrops.setEnabled(true);
                     mEdtPesticides.setEnabled(true);
                     mEdtPesticidesAmount.setEnabled(true);
                     mEdtFertilizer.setEnabled(true);
                     mEdtFertilizerAmount.setEnabled(true);
                     break;
                 // Status 3 is the only branch that shows the actual money and area rows and the
                 // only one that hides the status text. The confirmed values take the place of a
                 // status label.
                 case 3:
                     // 已确认
                     // 将实际收取的金额和实际缴纳面积显示
                     mLlActualMoney.setVisibility(View.VISIBLE);
                     mTvActualMoneyValue.setText(order.getServiceTotalMoney());
                     mLlActualMu.setVisibility(View.VISIBLE);
                     // Appending "" turns the area into text, and unlike the edit field at the
                     // top, this row shows the value even when it is 0.
                     mTvActualMuValue.setText(order.getMuNumberActual() + "");
                     // 隐藏状态文本和底部操作按钮
                     mTvOrderStatus.setVisibility(View.GONE);
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlNavBottom.setVisibility(View.GONE);

                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Paid orders split on the appraise flag. A value of 1 gives the same "已付款，已评价"
                 // text as status 5, and any other value gives "已付款". Both paths hide the same
                 // three containers.
                 case 4:
                     // 已付款
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     // 判断是否评价
                     int isComment = order.getServiceIsAppraise(); // 1：已评价
                     // Only exactly 1 counts as appraised; 0 or any other code takes the else
                     // path.
                     if(isComment == 1) {
                         // 显示状态为已付款，已评价
                         mLlNavBottom.setVisibility(View.GONE);
                         mLlActualMu.setVisibility(View.GONE);
                         mLlActualMoney.setVisibility(View.GONE);
                         mTvOrderStatus.setVisibility(View.VISIBLE);
                         mTvOrderStatus.setText("已付款，已评价");
                     }else{
                         // 显示状态为已付款
                         mLlNavBottom.setVisibility(View.GONE);
                         mLlActualMoney.setVisibility(View.GONE);
                         mLlActualMu.setVisibility(View.GONE);
                         mTvOrderStatus.setVisibility(View.VISIBLE);
                         mTvOrderStatus.setText("已付款");
                     }
                     // These disables sit after the if/else so they apply to both appraise
                     // outcomes.
                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Status 5 looks the same on screen as status 4 with the appraise flag set to 1.
                 case 5:
                     // 已评价
                     // 显示状态为已付款，已评价

                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlNavBottom.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("已付款，已评价");

                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Statuses 6 through 10 set identical visibility and enabled states and differ
                 // only in the status text they show.
                 case 6:
                     // 申请退款
                     // 显示状态为 已发起退款申请，正在处理
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlNavBottom.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("已发起退款申请，正在处理");

                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Refund in progress: same layout as status 6, with only the label changed.
                 case 7:
                     // 退款处理中
                     // 修改显示状态为 退款处理中
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlNavBottom.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("退款处理中");
                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Refund cancelled: same layout, labelled "已取消退款".
                 case 8:
                     // 已取消退款
                     // 显示给已取消退款
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlNavBottom.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("已取消退款");
                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Refund finished: same layout, labelled "退款完成".
                 case 9:
                     // 退款完成
                     // 显示退款完成
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlNavBottom.setVisibility(View.GONE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("退款完成");
                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
                 // Fully completed: same layout, labelled "全部完成".
                 case 10:
                     // 全部完成
                     mLlServiceInfo.setVisibility(View.VISIBLE);
                     mLlNavBottom.setVisibility(View.GONE);
                     mLlActualMu.setVisibility(View.GONE);
                     mLlActualMoney.setVisibility(View.GONE);
                     mTvOrderStatus.setVisibility(View.VISIBLE);
                     mTvOrderStatus.setText("全部完成");
                     mEdtMuActual.setEnabled(false);
                     mEdtAddr.setEnabled(false);
                     mEdtContactName.setEnabled(false);
                     mEdtContactPhone.setEnabled(false);
                     mEdtTotalMoney.setEnabled(false);
                     mEdtDiscountMoney.setEnabled(false);
                     mEdtDiscountRemark.setEnabled(false);
                     mEdtPayMoney.setEnabled(false);
                     mEdtCrops.setEnabled(false);
                     mEdtPesticides.setEnabled(false);
                     mEdtPesticidesAmount.setEnabled(false);
                     mEdtFertilizer.setEnabled(false);
                     mEdtFertilizerAmount.setEnabled(false);
                     break;
             }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // No request codes are handled here; the result goes straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * The fields below are filled by ButterKnife.bind in onCreate. Each bound id is required, so a
     * layout missing any of them makes bind fail.
     */
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_left)
    AppCompatTextView mTvLeft;
    @BindView(R.id.ll_left)
    LinearLayoutCompat mLlLeft;
    @BindView(R.id.btn_right)
    AppCompatButton mBtnRight;
    @BindView(R.id.ll_right)
    LinearLayoutCompat mLlRight;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.line_title)
    View mLineTitle;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Hidden only in status 3; every other status branch shows it with its own text.
     */
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_service_info)
    TextView mTvServiceInfo;
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;
    /**
     * Disabled once in onCreate and never re-enabled by any status.
     */
    @BindView(R.id.edt_city)
    AppCompatEditText mEdtCity;
    @BindView(R.id.tv_city)
    AppCompatTextView mTvCity;
    @BindView(R.id.rl_addr)
    RelativeLayout mRlAddr;
    @BindView(R.id.edt_addr)
    AppCompatEditText mEdtAddr;
    @BindView(R.id.tv_addr)
    AppCompatTextView mTvAddr;
    @BindView(R.id.rl_contact_name)
    RelativeLayout mRlContactName;
    @BindView(R.id.edt_contact_name)
    AppCompatEditText mEdtContactName;
    @BindView(R.id.tv_contact_name)
    AppCompatTextView mTvContactName;
    @BindView(R.id.rl_contact_phone)
    RelativeLayout mRlContactPhone;
    @BindView(R.id.edt_contact_phone)
    AppCompatEditText mEdtContactPhone;
    @BindView(R.id.tv_contact_phone)
    AppCompatTextView mTvContactPhone;
    @BindView(R.id.rl_total_money)
    RelativeLayout mRlTotalMoney;
    @BindView(R.id.edt_total_money)
    AppCompatEditText mEdtTotalMoney;
    @BindView(R.id.tv_total_money)
    AppCompatTextView mTvTotalMoney;
    @BindView(R.id.rl_discount_money)
    RelativeLayout mRlDiscountMoney;
    @BindView(R.id.edt_discount_money)
    AppCompatEditText mEdtDiscountMoney;
    @BindView(R.id.tv_discount_money)
    AppCompatTextView mTvDiscountMoney;
    @BindView(R.id.rl_discount_remark)
    RelativeLayout mRlDiscountRemark;
    @BindView(R.id.edt_discount_remark)
    AppCompatEditText mEdtDiscountRemark;
    @BindView(R.id.tv_discount_remark)
    AppCompatTextView mTvDiscountRemark;
    /**
     * Shown only when the status is 3, together with mLlActualMu.
     */
    @BindView(R.id.ll_actual_money)
    LinearLayout mLlActualMoney;
    @BindView(R.id.ll_actual_mu)
    LinearLayout mLlActualMu;
    @BindView(R.id.rl_pay_money)
    RelativeLayout mRlPayMoney;
    @BindView(R.id.edt_pay_money)
    AppCompatEditText mEdtPayMoney;
    @BindView(R.id.tv_pay_money)
    AppCompatTextView mTvPayMoney;
    @BindView(R.id.tv_crops)
    AppCompatTextView mTvCrops;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    /**
     * Filled only in status 3.
     */
    @BindView(R.id.tv_actual_money_value)
    TextView mTvActualMoneyValue;
    @BindView(R.id.tv_actual_money_unit)
    TextView mTvActualMoneyUnit;
    @BindView(R.id.tv_actual_mu)
    TextView mTvActualMu;
    @BindView(R.id.tv_actual_mu_value)
    TextView mTvActualMuValue;
    @BindView(R.id.tv_actual_mu_unit)
    TextView mTvActualMuUnit;
    /**
     * Hidden by every status branch in showOrderDetailsSuccess.
     */
    @BindView(R.id.ll_nav_bottom)
    LinearLayout mLlNavBottom;
    @BindView(R.id.rl_mu_actual)
    RelativeLayout mRlMuActual;
    @BindView(R.id.edt_mu_actual)
    AppCompatEditText mEdtMuActual;
    @BindView(R.id.tv_mu_actual)
    AppCompatTextView mTvMuActual;
    @BindView(R.id.rl_crops)
    RelativeLayout mRlCrops;
    /**
     * Despite the "edt" prefix, this field and the pesticide and fertilizer type fields are typed
     * as AppCompatTextView. setText and setEnabled work on them the same way as on the edit
     * fields.
     */
    @BindView(R.id.edt_crops)
    AppCompatTextView mEdtCrops;
    @BindView(R.id.tv_pesticides)
    AppCompatTextView mTvPesticides;
    @BindView(R.id.edt_pesticides)
    AppCompatTextView mEdtPesticides;
    @BindView(R.id.rl_pesticides)
    RelativeLayout mRlPesticides;
    @BindView(R.id.tv_pesticides_amount)
    AppCompatTextView mTvPesticidesAmount;
    @BindView(R.id.edt_pesticides_amount)
    AppCompatEditText mEdtPesticidesAmount;
    @BindView(R.id.rl_pesticides_amount)
    RelativeLayout mRlPesticidesAmount;
    @BindView(R.id.rl_fertilizer)
    RelativeLayout mRlFertilizer;
    @BindView(R.id.edt_fertilizer)
    AppCompatTextView mEdtFertilizer;
    @BindView(R.id.tv_fertilizer)
    AppCompatTextView mTvFertilizer;
    @BindView(R.id.rl_fertilizer_amount)
    RelativeLayout mRlFertilizerAmount;
    @BindView(R.id.edt_fertilizer_amount)
    AppCompatEditText mEdtFertilizerAmount;
    @BindView(R.id.tv_fertilizer_amount)
    AppCompatTextView mTvFertilizerAmount;
    /**
     * Hidden only for status 0; every other status branch shows it.
     */
    @BindView(R.id.ll_service_info)
    LinearLayout mLlServiceInfo;
    /**
     * These three received-info views show "待确定" when their value is empty.
     */
    @BindView(R.id.tv_address_received)
    TextView mTvAddressReceived;
    @BindView(R.id.tv_name_received)
    TextView mTvNameReceived;
    @BindView(R.id.tv_phone_received)
    TextView mTvPhoneReceived;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only iv_back is registered in @OnClick, so this switch only ever finishes the activity;
        // any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
