/*
 * Shows one service order to the provider and lets them act on it. The order id comes from the
 * launching intent, and the presenter loads the order for it. onResume, the two event handlers and
 * most success callbacks ask the presenter to reload. The result always comes back through
 * showOrderDetailsSuccess, which fills the form, shows the rows that fit the service type, and
 * rebinds the bottom buttons for the current isOperation flag and status. Buttons either call back
 * into the presenter or route to other screens. The three picker selections live in fields and
 * survive reloads, and the finish-work check reads them.
 */
package com.minodex.provider.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.ServiceOrderDetails;
import com.minodex.provider.dialog.TipsDialog;
import com.minodex.provider.event.CommentFinishEvent;
import com.minodex.provider.event.ModifyMeasureInfoEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Router opens this screen by the route name "ServiceOrderDetails", and the caller is expected to
 * pass an int extra "orderId". BaseActivity supplies mPresenter, mContext, showToast,
 * getErpServiceId and the EventBus helpers used throughout.
 */
@Route("ServiceOrderDetails")
public class ServiceOrderDetailsActivity extends BaseActivity<ServiceOrderDetailsPresenter> implements ServiceOrderDetailsView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.line_title)
    View mLineTitle;
    @BindView(R.id.tv_left)
    AppCompatTextView mTvLeft;
    @BindView(R.id.ll_left)
    LinearLayoutCompat mLlLeft;
    @BindView(R.id.btn_right)
    AppCompatButton mBtnRight;
    @BindView(R.id.ll_right)
    LinearLayoutCompat mLlRight;
    /**
     * Holds the status label that each status branch in showOrderDetailsSuccess writes. Some
     * branches also hide it.
     */
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order)
    TextView mTvOrder;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.ll_service_info)
    LinearLayout mLlServiceInfo;

    @BindView(R.id.ll_nav_bottom)
    LinearLayout mLlNavBottom;
    @BindView(R.id.rl_crops)
    RelativeLayout mRlCrops;
    @BindView(R.id.tv_crops)
    AppCompatTextView mTvCrops;
    @BindView(R.id.edt_crops)
    AppCompatTextView mEdtCrops;
    @BindView(R.id.rl_pesticides)
    RelativeLayout mRlPesticides;
    @BindView(R.id.tv_pesticides)
    AppCompatTextView mTvPesticides;
    @BindView(R.id.edt_pesticides)
    AppCompatTextView mEdtPesticides;
    @BindView(R.id.rl_pesticides_amount)
    RelativeLayout mRlPesticidesAmount;
    @BindView(R.id.tv_pesticides_amount)
    AppCompatTextView mTvPesticidesAmount;
    @BindView(R.id.edt_pesticides_amount)
    AppCompatEditText mEdtPesticidesAmount;
    @BindView(R.id.rl_fertilizer)
    RelativeLayout mRlFertilizer;
    @BindView(R.id.tv_fertilizer)
    AppCompatTextView mTvFertilizer;
    @BindView(R.id.edt_fertilizer)
    AppCompatTextView mEdtFertilizer;
    @BindView(R.id.rl_fertilizer_amount)
    RelativeLayout mRlFertilizerAmount;
    @BindView(R.id.tv_fertilizer_amount)
    AppCompatTextView mTvFertilizerAmount;
    @BindView(R.id.edt_fertilizer_amount)
    AppCompatEditText mEdtFertilizerAmount;
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;
    @BindView(R.id.tv_city)
    AppCompatTextView mTvCity;
    @BindView(R.id.edt_city)
    AppCompatEditText mEdtCity;
    @BindView(R.id.rl_addr)
    RelativeLayout mRlAddr;
    @BindView(R.id.tv_addr)
    AppCompatTextView mTvAddr;
    @BindView(R.id.edt_addr)
    AppCompatEditText mEdtAddr;
    @BindView(R.id.rl_contact_name)
    RelativeLayout mRlContactName;
    @BindView(R.id.tv_contact_name)
    AppCompatTextView mTvContactName;
    @BindView(R.id.edt_contact_name)
    AppCompatEditText mEdtContactName;
    @BindView(R.id.rl_contact_phone)
    RelativeLayout mRlContactPhone;
    @BindView(R.id.tv_contact_phone)
    AppCompatTextView mTvContactPhone;
    @BindView(R.id.edt_contact_phone)
    AppCompatEditText mEdtContactPhone;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.ll_actual_mu)
    LinearLayout mLlActualMu;
    @BindView(R.id.rl_total_money)
    RelativeLayout mRlTotalMoney;
    @BindView(R.id.tv_total_money)
    AppCompatTextView mTvTotalMoney;
    @BindView(R.id.edt_total_money)
    AppCompatEditText mEdtTotalMoney;
    @BindView(R.id.rl_discount_money)
    RelativeLayout mRlDiscountMoney;
    @BindView(R.id.tv_discount_money)
    AppCompatTextView mTvDiscountMoney;
    @BindView(R.id.edt_discount_money)
    AppCompatEditText mEdtDiscountMoney;
    @BindView(R.id.rl_discount_remark)
    RelativeLayout mRlDiscountRemark;
    @BindView(R.id.tv_discount_remark)
    AppCompatTextView mTvDiscountRemark;
    @BindView(R.id.edt_discount_remark)
    AppCompatEditText mEdtDiscountRemark;
    @BindView(R.id.rl_pay_money)
    RelativeLayout mRlPayMoney;
    @BindView(R.id.tv_pay_money)
    AppCompatTextView mTvPayMoney;
    @BindView(R.id.edt_pay_money)
    AppCompatEditText mEdtPayMoney;
    @BindView(R.id.ll_actual_money)
    LinearLayout mLlActualMoney;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @BindView(R.id.tv_actual_money_value)
    TextView mTvActualMoneyValue;
    @BindView(R.id.tv_actual_money_unit)
    TextView mTvActualMoneyUnit;
    /**
     * Bound like the other views but never read in this class.
     */
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_service_info)
    TextView mTvServiceInfo;
    @BindView(R.id.tv_name_received)
    TextView mTvNameReceived;
    @BindView(R.id.tv_phone_received)
    TextView mTvPhoneReceived;
    @BindView(R.id.tv_address_received)
    TextView mTvAddressReceived;
    @BindView(R.id.tv_mu_actual)
    AppCompatTextView mTvMuActual;
    @BindView(R.id.edt_mu_actual)
    AppCompatEditText mEdtMuActual;
    @BindView(R.id.rl_mu_actual)
    RelativeLayout mRlMuActual;
    @BindView(R.id.tv_actual_mu)
    TextView mTvActualMu;
    @BindView(R.id.tv_actual_mu_value)
    TextView mTvActualMuValue;
    @BindView(R.id.tv_actual_mu_unit)
    TextView mTvActualMuUnit;
    /**
     * Set only by the crop picker dialog, never from loaded order data. The finish-work check
     * requires it, so the crop must be picked on this screen even when the crop field already
     * shows a loaded value. Being a field, it keeps its value across reloads.
     */
    private String mCropType;
    /**
     * Set only by the pesticide picker. It is sent to finishSerivceOrder as it stands, which is
     * null when nothing was picked, for example for a fertilizing order.
     */
    private String mPesticideType;
    /**
     * Set only by the fertilizer picker. It is required before finishing a type 0 order, or one
     * whose type has no case.
     */
    private String mFertilizerType;
    /**
     * Stays -1 when the intent carries no "orderId" extra. That -1 is then passed to every
     * presenter call and route below.
     */
    private int mOrderId = -1;

    /**
     * Inflates the layout, binds views and reads the order id. It does not load data itself,
     * because onResume runs after onCreate and makes the first load.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order_details);
        // Must run after setContentView, because the views it binds come from that layout.
        ButterKnife.bind(this);
        // Read once here; all later reloads and actions reuse this value.
        mOrderId = getIntent().getIntExtra("orderId", -1);

        // The city row shows province, city and district joined into one string, and no branch
        // below enables it. It stays read-only in every status, while the status 2 branch enables
        // the other fields.
        mEdtCity.setEnabled(false);

        // Limits the total money field to at most two digits after the decimal point while the
        // user types or text is set.
        mEdtTotalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of trim, only the dot position in the trimmed copy is checked. The
                // deletion below uses that index on the untrimmed Editable.
                String num = s.toString().trim();
                int index = num.indexOf(".");
                // With no dot there are no decimals to limit, so whole numbers pass unchanged.
                if (index < 0){
                    return;
                }
                // Removes the third decimal digit only. Changing s from afterTextChanged fires
                // this watcher again, so longer tails shrink one digit per call. Example:
                // "1.23456" has its dot at index 1 and four decimals, so the watcher deletes index
                // 4 and gives "1.2356", then "1.236", then stops at "1.23".
                if (num.length() - index - 1 > 2){
                    s.delete(index + 3, index + 4);
                }
            }
        });

    }

    /**
     * Called by BaseActivity to create mPresenter. The presenter keeps this activity as the view
     * that receives showOrderDetailsSuccess and the action callbacks.
     */
    @Override
    protected ServiceOrderDetailsPresenter createPresenter() {
        return new ServiceOrderDetailsPresenter(this);
    }

    /**
     * Loading here rather than in onCreate means the order is fetched again whenever the screen
     * comes back to the front. For example, returning from the OrderCancel or ServiceOrderComment
     * screens shows the changed status without any result handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);

    }

    /**
     * Rebuilds the whole screen from one loaded order. It fills the form, attaches the picker
     * listeners, picks the cover image and visible rows by service type, and then sets buttons,
     * labels and which fields are editable from isOperation and status. A reload runs the same
     * code again, which replaces the earlier click listeners with ones that see the new status.
     */
    @Override
    public void showOrderDetailsSuccess(ServiceOrderDetails serviceOrderDetails) {
        // Only the first service info entry is shown. With an empty list, the crop, pesticide and
        // fertilizer fields keep whatever text they already held.
        if (serviceOrderDetails.getServiceInfos().size() > 0){
            ServiceOrderDetails.ServiceInfosBean serviceInfosBean = serviceOrderDetails.getServiceInfos().get(0);
            mEdtCrops.setText(serviceInfosBean.getCropsType());
            mEdtPesticides.setText(serviceInfosBean.getPesticidesType());
            // The unit is appended to the shown amount, so the finish-work handler strips "ml"
            // again before parsing. A loaded amount of 500 shows as "500ml" and parses back to
            // 500.0.
            mEdtPesticidesAmount.setText(String.valueOf(serviceInfosBean.getPesticidesAmount()) + "ml");
            mEdtFertilizer.setText(serviceInfosBean.getFertilizerTypes());
            // The "g" suffix here matches the replace("g", "") in the finish-work handler.
            mEdtFertilizerAmount.setText(String.valueOf(serviceInfosBean.getFertilizerAmount()) + "g");
        }
        // With no order object, everything below is skipped, and no buttons or statuses are set on
        // this load.
        ServiceOrderDetails.OrderBean orderBean = serviceOrderDetails.getOrder();
        if (orderBean != null){
            // Captured once per load and read by the three picker listeners. Each reload attaches
            // new listeners, so they always test the status of the latest load.
            int orderStatus = orderBean.getStatus();
            mRlCrops.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pickers only open while the order is in status 2 and operated here, matching
                    // the state where the form fields are enabled.
                    if (orderStatus != 2 || orderBean.getIsOperation() == 0) {
                        return;
                    }
                    List<String> options = new ArrayList<>();
                    options.add("小麦");
                    options.add("水稻");
                    options.add("玉米");
                    options.add("黄豆");
                    options.add("花生");
                    options.add("棉花");
                    options.add("土豆");
                    options.add("瓜果");
                    options.add("蔬菜");
                    options.add("其他");
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // setItems takes an array, and the index `which` given to the click handler
                    // points back into the same order in options.
                    CharSequence [] array = new CharSequence[options.size()];
                    int i = 0;
                    for (String s : options) {
                        array[i] = s;
                        i++;
                    }
                    // The index `which` picks the same entry from options for both the shown text
                    // and mCropType. The two therefore always match after a pick, until a later
                    // pick changes both.
                    builder.setItems(array, (dialog, which) ->  {
                        mEdtCrops.setText(options.get(which));
                        mCropType = options.get(which);
                        dialog.dismiss();
                    });
                    builder.show();
                }
            });

            // Same picker pattern as the crop row, with two choices. The selection goes into
            // mFertilizerType, which the finish-work check needs for fertilizing orders.
            mRlFertilizer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderStatus != 2 || orderBean.getIsOperation() == 0) {
                        return;
                    }
                    List<String> options = new ArrayList<>();
                    options.add("液体");
                    options.add("固体");
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    CharSequence [] array = new CharSequence[options.size()];
                    int i = 0;
                    for (String s : options) {
                        array[i] = s;
                        i++;
                    }
                    // The pick writes both the visible text and mFertilizerType. Only the field is
                    // read when finishing, the text is not.
                    builder.setItems(array, (dialog, which) ->  {
                        mEdtFertilizer.setText(options.get(which));
                        mFertilizerType = options.get(which);
                        dialog.dismiss();
                    });
                    builder.show();
                }
            });

            // Same picker pattern with four choices. The selection goes into mPesticideType, which
            // the finish-work check needs for spraying orders.
            mRlPesticides.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderStatus != 2 || orderBean.getIsOperation() == 0) {
                        return;
                    }
                    List<String> options = new ArrayList<>();
                    options.add("液体");
                    options.add("固体");
                    options.add("粉剂");
                    options.add("烟雾");
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    CharSequence [] array = new CharSequence[options.size()];
                    int i = 0;
                    for (String s : options) {
                        array[i] = s;
                        i++;
                    }
                    // As with the other pickers, the pick is stored in the field that
                    // finishSerivceOrder receives.
                    builder.setItems(array, (dialog, which) ->  {
                        mEdtPesticides.setText(options.get(which));
                        mPesticideType = options.get(which);
                        dialog.dismiss();
                    });
                    builder.show();
                }
            });
            // The customer phone shown here is the same service contact phone that fills the
            // editable contact phone field and the received phone below.
            mTvOrder.setText("订单号：" + orderBean.getOrderNo());
            mTvPhone.setText("客户手机号码：" + orderBean.getServiceContactsPhone());
            // Province, city and district are concatenated without separators into the read-only
            // city field. The full address text is kept separately in mEdtAddr.
            mEdtCity.setText(orderBean.getServiceProvince() + orderBean.getServiceCity() + orderBean.getServiceDistrict());
            mEdtAddr.setText(orderBean.getServiceAddress());
            mEdtContactName.setText(orderBean.getServiceContactsName());
            mEdtContactPhone.setText(orderBean.getServiceContactsPhone());
            // A zero or negative area is not written, so the field keeps its previous text, or the
            // layout's empty state on a first load. The operator then has to type the actual area
            // before finishing.
            double actualMu = orderBean.getMuNumberActual();
            if (actualMu > 0){
                mEdtMuActual.setText(String.valueOf(actualMu));
            }
            // Setting this text passes through the two-decimal watcher from onCreate. A loaded
            // 12.5 stays "12.5", and a value with more decimals is cut down to two.
            mEdtTotalMoney.setText(String.valueOf(orderBean.getServiceTotalMoney()));
            // As with the area, a discount of zero or less leaves the field untouched instead of
            // showing "0.0".
            double discountMoney = orderBean.getServiceDiscountMoney();
            if (discountMoney > 0){
                mEdtDiscountMoney.setText(String.valueOf(discountMoney));
            }
            mEdtDiscountRemark.setText(orderBean.getServiceDiscountRemarks());
            // The pay money is shown with String.valueOf in the field, while the status 3 branch
            // passes the same getter straight to setText.
            mEdtPayMoney.setText(String.valueOf(orderBean.getServicePayMoney()));
            // The service type drives three things: the cover image, which of the fertilizer and
            // pesticide rows show, and which fields the finish-work check requires. The same
            // `type` value is captured by the finish-work listener below.
            int type = orderBean.getServiceType();
            // Starts as the fertilizing label, so type 0 and any type without a case are both
            // shown as fertilizing.
            String serviceStr = "施肥";
            switch (type){
                // Type 0 shows only the fertilizer rows, matching the finish-work check for type
                // 0, which requires a fertilizer type and amount.
                case 0:
                    Glide.with(mContext)
                            .load(R.drawable.shifei)
                            .fallback(R.drawable.default_error)
                            .error(R.drawable.default_error)
                            .placeholder(R.drawable.default_error)
                            .into(mIvCover);
                    mRlFertilizer.setVisibility(View.VISIBLE);
                    mRlFertilizerAmount.setVisibility(View.VISIBLE);
                    mRlPesticides.setVisibility(View.GONE);
                    mRlPesticidesAmount.setVisibility(View.GONE);
                    break;
                // Type 1 shows only the pesticide rows, matching the check for type 1, which
                // requires a pesticide type and amount.
                case 1:
                    Glide.with(mContext)
                            .load(R.drawable.dayao)
                            .fallback(R.drawable.default_error)
                            .error(R.drawable.default_error)
                            .placeholder(R.drawable.default_error)
                            .into(mIvCover);
                    mRlFertilizer.setVisibility(View.GONE);
                    mRlFertilizerAmount.setVisibility(View.GONE);
                    mRlPesticides.setVisibility(View.VISIBLE);
                    mRlPesticidesAmount.setVisibility(View.VISIBLE);
                    serviceStr = "打药";
                    break;
                // Types 2 and 3 hide both the fertilizer and pesticide rows, and the finish-work
                // check for them needs neither. They share one cover image and differ only in the
                // content label.
                case 2:
                    Glide.with(mContext)
                            .load(R.drawable.bozhong)
                            .fallback(R.drawable.default_error)
                            .error(R.drawable.default_error)
                            .placeholder(R.drawable.default_error)
                            .into(mIvCover);
                    mRlFertilizer.setVisibility(View.GONE);
                    mRlFertilizerAmount.setVisibility(View.GONE);
                    mRlPesticides.setVisibility(View.GONE);
                    mRlPesticidesAmount.setVisibility(View.GONE);
                    serviceStr = "播种";
                    break;
                case 3:
                    Glide.with(mContext)
                            .load(R.drawable.bozhong)
                            .fallback(R.drawable.default_error)
                            .error(R.drawable.default_error)
                            .placeholder(R.drawable.default_error)
                            .into(mIvCover);
                    mRlFertilizer.setVisibility(View.GONE);
                    mRlFertilizerAmount.setVisibility(View.GONE);
                    mRlPesticides.setVisibility(View.GONE);
                    mRlPesticidesAmount.setVisibility(View.GONE);
                    serviceStr = "收割";
                    break;
                // Unknown types are shown like type 0, and the finish-work default case checks the
                // same fields as type 0.
                default:
                    Glide.with(mContext)
                            .load(R.drawable.shifei)
                            .fallback(R.drawable.default_error)
                            .error(R.drawable.default_error)
                            .placeholder(R.drawable.default_error)
                            .into(mIvCover);
                    mRlFertilizer.setVisibility(View.VISIBLE);
                    mRlFertilizerAmount.setVisibility(View.VISIBLE);
                    mRlPesticides.setVisibility(View.GONE);
                    mRlPesticidesAmount.setVisibility(View.GONE);
                    break;
            }

            // Uses the label chosen in the switch above, for example the spraying label for type
            // 1.
            mTvContent.setText("服务内容：" + serviceStr);
            mTvMoney.setText("服务费：" + orderBean.getServicePayMoney());
            // Shows the raw area value even when it is zero, while the editable area field above
            // skips zero.
            mTvArea.setText("面积：" + orderBean.getMuNumberActual());
            String receivedName = orderBean.getServiceContactsName();
            String receivedPhone = orderBean.getServiceContactsPhone();
            // Java string concatenation turns a null part into the text "null". So the placeholder
            // below only appears when all four parts are empty strings.
            String receivedAddr = orderBean.getServiceProvince() +
                    orderBean.getServiceCity() + orderBean.getServiceDistrict() +
                    orderBean.getServiceAddress();
            // "待确定" is the placeholder for each received field whose text is empty.
            mTvAddressReceived.setText(TextUtils.isEmpty(receivedAddr) ? "待确定" : receivedAddr);
            mTvNameReceived.setText(TextUtils.isEmpty(receivedName) ? "待确定" : receivedName);
            mTvPhoneReceived.setText(TextUtils.isEmpty(receivedPhone) ? "待确定" : receivedPhone);

            // An isOperation of 0 gives a read-only view whatever the status. The bottom bar
            // offers a call to the team and a call to the customer, and every form field is
            // disabled. The picker listeners above also refuse to open in this case.
            if (orderBean.getIsOperation() == 0){
                mLlNavBottom.setVisibility(View.VISIBLE);
                mTvLeft.setText("联系团队");
                mLlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the team person's phone through CellPhoneUtils, read from the
                        // order captured at this load.
                        CellPhoneUtils.callPhone(mContext, orderBean.getTeamPersonPhone());
                    }
                });

                mBtnRight.setText("联系客户");
                mBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the same service contact phone that is shown in the contact
                        // fields.
                        CellPhoneUtils.callPhone(mContext, orderBean.getServiceContactsPhone());
                    }
                });

                // The actual area and actual money rows are hidden here; only the status 3 branch
                // for operated orders shows them.
                mLlServiceInfo.setVisibility(View.VISIBLE);
                mLlActualMu.setVisibility(View.GONE);
                mLlActualMoney.setVisibility(View.GONE);
                mTvOrderStatus.setVisibility(View.VISIBLE);
                // Disabling the fields only blocks typing. The picker rows stay clickable but
                // return early because isOperation is 0.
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
                // Only the status label changes per status in this view. Statuses 4 and 5 can both
                // read as paid and rated, and status 4 depends on getServiceIsAppraise.
                switch (orderBean.getStatus()){
                    case 0 :
                        mTvOrderStatus.setText("未确认");
                        break;
                    case 1 :
                        mTvOrderStatus.setText("已取消");
                        break;
                    case 2 :
                        mTvOrderStatus.setText("服务中");
                        break;
                    case 6 :
                        mTvOrderStatus.setText("申请取消退款");
                        break;
                    case 7 :
                        mTvOrderStatus.setText("退款处理中");
                        break;
                    case 8 :
                        mTvOrderStatus.setText("已取消退款");
                        break;
                    case 9 :
                        mTvOrderStatus.setText("退款完成");
                        break;
                    case 10 :
                        mTvOrderStatus.setText("全部完成");
                        break;
                    case 4 :
                        if (orderBean.getServiceIsAppraise() == 1){
                            mTvOrderStatus.setText("已付款，已评价");
                        }else {
                            mTvOrderStatus.setText("已付款，待评价");
                        }
                        break;
                    case 5 :
                        mTvOrderStatus.setText("已付款，已评价");
                        break;
                }
            }else {
                // From here the order is operated by this provider, and each status sets its own
                // bottom buttons, visible groups and editable fields. Only status 2 enables
                // editing and offers finishing work.
                switch (orderBean.getStatus()){
                    // Status 0 hides the service info and allows only cancelling. The right button
                    // is hidden, so no action other than cancel is offered.
                    case 0 :
                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mTvLeft.setText("取消订单");
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The cancel route opens only after the user confirms in
                                // TipsDialog; choosing cancel just closes the dialog.
                                TipsDialog dialog = new TipsDialog(mContext);
                                dialog.setCancel("取消");
                                dialog.setConfirm("确认");
                                dialog.setMessage("确认取消订单吗？");
                                dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        // Cancelling happens on the OrderCancel screen with cancel
                                        // type 0 and order type 0. When the user comes back,
                                        // onResume reloads and shows the new status.
                                        Router.build("OrderCancel")
                                                .with("orderId", mOrderId)
                                                .with("cancelType", 0)
                                                .with("orderType", 0)
                                                .go(mContext);
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mLlRight.setVisibility(View.GONE);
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
                    // Status 1 is cancelled and the bottom bar is hidden, so no actions remain.
                    case 1 :
                        mLlServiceInfo.setVisibility(View.VISIBLE);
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
                    // Status 2 is the one state where the form is editable and the pickers work.
                    // The left button cancels through the same confirm-then-route flow as status
                    // 0, and the right button finishes the work.
                    case 2 :
                        mLlServiceInfo.setVisibility(View.VISIBLE);
                        mLlActualMoney.setVisibility(View.GONE);
                        mLlActualMu.setVisibility(View.GONE);
                        mTvOrderStatus.setVisibility(View.VISIBLE);
                        mTvOrderStatus.setText("服务中");
                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mTvLeft.setText("取消订单");
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog dialog = new TipsDialog(mContext);
                                dialog.setCancel("取消");
                                dialog.setConfirm("确认");
                                dialog.setMessage("确认取消订单吗？");
                                dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        Router.build("OrderCancel")
                                                .with("orderId", mOrderId)
                                                .with("cancelType", 0)
                                                .with("orderType", 0)
                                                .go(mContext);
                                    }
                                });
                                dialog.show();
                            }
                        });
                        // These enables let the operator correct the area, address, contact and
                        // money fields before finishing. The city field stays disabled from
                        // onCreate.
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
                        mLlRight.setVisibility(View.VISIBLE);
                        // Finishing runs three steps in order: parse the unit amounts, check the
                        // required fields for this service type, and parse and range-check the
                        // money and area. The presenter is called only after the confirm dialog.
                        mBtnRight.setText("结束作业");
                        mBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               // The fields are read without trimming, so a value made of spaces
                               // counts as filled for the checks below. The amounts lose the unit
                               // that a loaded order shows after them.
                               String actualMuStr = mEdtMuActual.getText().toString();
                               String addrStr = mEdtAddr.getText().toString();
                               String contactPhoneStr = mEdtContactPhone.getText().toString();
                               String totalMoneyStr = mEdtTotalMoney.getText().toString();
                               // Removes every "ml" in the text, not just a trailing one. A field
                               // of "500ml" becomes "500".
                               String pesticidesStr = mEdtPesticidesAmount.getText().toString().replace("ml", "");
                               // Removes every letter g, so "250g" becomes "250".
                               String fertilizerStr = mEdtFertilizerAmount.getText().toString().replace("g", "");
                               // -1.0 stands for "not entered". An empty field leaves its value at
                               // -1.0, and that value is passed to the presenter, for example as
                               // the pesticide amount of a fertilizing order.
                               Double pesticide = -1.0;
                               Double fertilizer = -1.0;
                                // A non-numeric amount, such as "abc" or "1.2.3", shows the
                                // incomplete-info toast and stops before any required-field check.
                                try {
                                    if (!TextUtils.isEmpty(pesticidesStr)){
                                        pesticide =  Double.parseDouble(pesticidesStr);
                                    }
                                    if (!TextUtils.isEmpty(fertilizerStr)){
                                        fertilizer =  Double.parseDouble(fertilizerStr);
                                    }
                                } catch (NumberFormatException e) {
                                    Toast.makeText(mContext, "请输入完整信息", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Each service type requires a different set of filled values. All
                                // types need area, address, contact phone, total money and a
                                // picked crop. Type 0 and unknown types add fertilizer type and
                                // amount; type 1 adds pesticide type and amount.
                                switch (type){
                                    case 0:
                                        if (TextUtils.isEmpty(actualMuStr) || TextUtils.isEmpty(addrStr) ||
                                                TextUtils.isEmpty(contactPhoneStr) || TextUtils.isEmpty(totalMoneyStr) ||
                                                TextUtils.isEmpty(mCropType) || TextUtils.isEmpty(mFertilizerType) ||
                                                TextUtils.isEmpty(fertilizerStr)){
                                            Toast.makeText(mContext, "请输入完整信息", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        break;
                                    case 1:
                                        if (TextUtils.isEmpty(actualMuStr) || TextUtils.isEmpty(addrStr) ||
                                                TextUtils.isEmpty(contactPhoneStr) || TextUtils.isEmpty(totalMoneyStr) ||
                                                TextUtils.isEmpty(mCropType) || TextUtils.isEmpty(mPesticideType) ||
                                                TextUtils.isEmpty(pesticidesStr)){
                                            Toast.makeText(mContext, "请输入完整信息", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        break;
                                    // Sowing and harvesting need only the common fields, because
                                    // their extra rows are hidden.
                                    case 2:
                                    case 3:
                                        if (TextUtils.isEmpty(actualMuStr) || TextUtils.isEmpty(addrStr) ||
                                                TextUtils.isEmpty(contactPhoneStr) || TextUtils.isEmpty(totalMoneyStr) ||
                                                TextUtils.isEmpty(mCropType)){
                                            Toast.makeText(mContext, "请输入完整信息", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        break;
                                        // Unknown types are checked like type 0, matching how the
                                        // display switch shows them.
                                        default:
                                            if (TextUtils.isEmpty(actualMuStr) || TextUtils.isEmpty(addrStr) ||
                                                    TextUtils.isEmpty(contactPhoneStr) || TextUtils.isEmpty(totalMoneyStr) ||
                                                    TextUtils.isEmpty(mCropType) || TextUtils.isEmpty(mFertilizerType) ||
                                                    TextUtils.isEmpty(fertilizerStr)){
                                                Toast.makeText(mContext, "请输入完整信息", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            break;
                                }
                               // Text that is no number, such as "." or spaces, counts as not filled.
                               Double totalMoney;
                               Double actualMuNumber;
                               try {
                                   // totalMoneyStr has already passed the empty check, so only
                                   // malformed text reaches the catch below.
                                   totalMoney = Double.parseDouble(totalMoneyStr);
                                   actualMuNumber = Double.valueOf(actualMuStr);
                               } catch (NumberFormatException e) {
                                   showToast("请输入完整信息");
                                   return;
                               }
                               // Rejects six-digit-plus totals. 999999.99 passes, while 1000000
                               // shows the too-large toast.
                               if (totalMoney >= 1000000){
                                   showToast("金额过大，最高只能6位，请重新输入");
                                   return;
                               }
                               // Rejects zero, for example "0" or "0.00", since any parseable text
                               // that is not above zero stops here.
                               if (totalMoney <= 0){
                                   showToast("金额需大于0，请重新输入");
                                   return;
                               }
                                // Nothing is sent until the user confirms; cancelling closes the
                                // dialog and keeps the typed values.
                                TipsDialog dialog = new TipsDialog(mContext);
                                dialog.setCancel("取消");
                                dialog.setConfirm("确认");
                                dialog.setMessage("确认结束作业吗？");
                                // pesticide and fertilizer are reassigned inside the try above, so
                                // they are not effectively final. The anonymous listener can only
                                // capture these final copies.
                                Double finalFertilizer = fertilizer;
                                Double finalPesticide = pesticide;
                                dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        // Sends the parsed area and money, the raw address and
                                        // phone text, the three picker fields and the two amounts.
                                        // A -1.0 amount means that field was empty. On success,
                                        // finishSerivceOrderSuccess reloads the order.
                                        mPresenter.finishSerivceOrder(
                                                getErpServiceId(),
                                                mOrderId,
                                                actualMuNumber,
                                                addrStr,
                                                contactPhoneStr,
                                                totalMoney,
                                                mCropType,
                                                mPesticideType,
                                                finalPesticide,
                                                mFertilizerType,
                                                finalFertilizer);
                                    }
                                });
                                dialog.show();
                            }
                        });
                        break;
                    // Status 3 shows the actual area and actual money groups, which no other
                    // branch shows. It offers cancelling on the left and a payment reminder on the
                    // right.
                    case 3 :
                        mLlActualMoney.setVisibility(View.VISIBLE);
                        mTvActualMoneyValue.setText(orderBean.getServicePayMoney());
                        mLlActualMu.setVisibility(View.VISIBLE);
                        mTvActualMuValue.setText("" + orderBean.getMuNumberActual());
                        // The status label is hidden in this state, so the text set on the next
                        // line is not shown.
                        mTvOrderStatus.setVisibility(View.GONE);
                        mTvOrderStatus.setText("待用户付款");
                        mLlServiceInfo.setVisibility(View.VISIBLE);
                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mLlLeft.setVisibility(View.VISIBLE);
                        mTvLeft.setText("取消订单");
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog dialog = new TipsDialog(mContext);
                                dialog.setCancel("取消");
                                dialog.setConfirm("确认");
                                dialog.setMessage("确认取消订单吗？");
                                dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        Router.build("OrderCancel")
                                                .with("orderId", mOrderId)
                                                .with("cancelType", 0)
                                                .with("orderType", 0)
                                                .go(mContext);
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mLlRight.setVisibility(View.VISIBLE);
                        mBtnRight.setText("提醒付款");
                        mBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // No confirm dialog is shown, and each tap sends a reminder. On
                                // success, remindPaymentOrderSuccess reloads the order.
                                mPresenter.remindPayment(mOrderId);
                            }
                        });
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
                    // Status 4 depends on whether the order has been rated. A rated order hides
                    // the bottom bar. An unrated one shows only the right button, which leads to
                    // the comment screen.
                    case 4 :
                        mLlServiceInfo.setVisibility(View.VISIBLE);
                        if (orderBean.getServiceIsAppraise() == 1){
                            mLlNavBottom.setVisibility(View.GONE);
                            mLlActualMu.setVisibility(View.GONE);
                            mLlActualMoney.setVisibility(View.GONE);
                            mTvOrderStatus.setVisibility(View.VISIBLE);
                            mTvOrderStatus.setText("已付款，已评价");
                        }else {
                            mLlNavBottom.setVisibility(View.VISIBLE);
                            mLlLeft.setVisibility(View.GONE);
                            mLlRight.setVisibility(View.VISIBLE);
                            mBtnRight.setText("去评价");
                            mBtnRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The comment screen gets the order id and order type 0. When
                                    // it finishes, the CommentFinishEvent handler below reloads,
                                    // and onResume reloads again on return.
                                    Router.build("ServiceOrderComment")
                                            .with("orderId", mOrderId)
                                            .with("orderType", 0)
                                            .go(mContext);
                                }
                            });

                            mLlActualMoney.setVisibility(View.GONE);
                            mLlActualMu.setVisibility(View.GONE);
                            mTvOrderStatus.setVisibility(View.VISIBLE);
                            mTvOrderStatus.setText("已付款");
                        }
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
                    // Status 5 is paid and rated, with no actions left.
                    case 5 :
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
                    // Status 6 is a refund request. The left button cancels the refund request and
                    // the right button approves it. Each asks for confirmation first and calls the
                    // presenter directly, with no route.
                    case 6:
                        mLlServiceInfo.setVisibility(View.VISIBLE);
                        mLlNavBottom.setVisibility(View.VISIBLE);
                        mLlLeft.setVisibility(View.VISIBLE);
                        mTvLeft.setText("申请取消退款");
                        mLlLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog dialog = new TipsDialog(mContext);
                                dialog.setCancel("取消");
                                dialog.setConfirm("确认");
                                dialog.setMessage("确认取消退款吗？");
                                dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        // On success, cancelRefundSerivceOrderSuccess reloads the
                                        // order.
                                        mPresenter.cancelRefundSerivceOrder(getErpServiceId(), mOrderId);
                                    }
                                });
                                dialog.show();
                            }
                        });
                        mLlRight.setVisibility(View.VISIBLE);
                        mBtnRight.setText("同意退款");
                        mBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipsDialog dialog = new TipsDialog(mContext);
                                dialog.setCancel("取消");
                                dialog.setConfirm("确认");
                                dialog.setMessage("确认同意退款吗？");
                                dialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        // On success, confirmRefundSerivceOrderSuccess reloads the
                                        // order.
                                        mPresenter.confirmRefundSerivceOrder(getErpServiceId(), mOrderId);
                                    }
                                });
                                dialog.show();
                            }
                        });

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
                    // Statuses 7 to 10 all hide the bottom bar and disable every field. They
                    // differ only in the status text.
                    case 7:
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
                    case 8:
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
                    case 9:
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
                    case 10:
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
    }

    /**
     * Called after a cancel request succeeds; reloads the order so the screen shows the cancelled
     * status.
     */
    @Override
    public void cancelOrderSuccess() {
        showToast("订单已取消");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * The only success callback that just shows a toast without reloading the order.
     */
    @Override
    public void remindOrderSuccess() {
        showToast("已提醒接单");
    }

    /**
     * Reloads after a refund request so the refund status branch is drawn.
     */
    @Override
    public void requestRefundOrderSuccess() {
        showToast("已申请退款");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Reloads after finishing work. The order normally leaves status 2 at that point, so the form
     * locks again.
     */
    @Override
    public void finishSerivceOrderSuccess() {
        showToast("已完成作业");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Reloads after the payment reminder, although the reminder itself does not change any local
     * state.
     */
    @Override
    public void remindPaymentOrderSuccess() {
        showToast("提醒成功");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Reloads so the screen moves on from the refund-request buttons.
     */
    @Override
    public void confirmRefundSerivceOrderSuccess() {
        showToast("确认退款成功，退款正在处理中");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Reloads after the refund request is withdrawn.
     */
    @Override
    public void cancelRefundSerivceOrderSuccess() {
        showToast("取消退款成功");
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Only forwards to the superclass; no screen started from here returns a result that this
     * class reads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Registering in onStart lets the two subscribers below receive events while the screen
     * exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    /**
     * Unregisters through the BaseActivity helper after the superclass has finished its own
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload and the view updates it
     * triggers run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyMeasureInfoEvent event){
        //服务信息变更，需要重新加载界面
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Also on the main thread. This event comes after a comment is finished, and the reload
     * replaces the "go rate" button of status 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentFinishEvent event){
        //评价完成，需要重新加载界面
        mPresenter.showOrderDetails(getErpServiceId(), mOrderId);
    }

    /**
     * Only the back icon is wired to this handler, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
        }
    }
}
