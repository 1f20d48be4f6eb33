/*
 * Binds the views of ServiceOrderDetailsActivity's layout into the activity's fields, wires the
 * back icon's click to the activity's onViewClicked, and clears all of it again on unbind. The
 * constructor looks up each ID under a root view, writes the result straight into the activity's
 * fields, and keeps the back icon so its listener can be removed later. The binding holds the
 * activity in target from construction until unbind. unbind must run at most once, because a
 * second call throws. Every lookup is a required one, so a layout missing any listed ID fails
 * during construction instead of leaving a null field behind.
 */
package com.minodex.provider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind when the
 * views go away. The activity fields it writes are assigned directly from this class, so they must
 * not be private.
 */
public class ServiceOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mark that the bindings are
     * already cleared.
     */
    private ServiceOrderDetailsActivity target;

    /**
     * The same view as mIvBack, kept separately so unbind can still detach the click listener
     * after the activity's field has been set to null.
     */
    private View ivBackView;

    /**
     * Activity form that uses the window's decor view as the root, so IDs are searched across the
     * whole window content. Call it after setContentView, or every required lookup below fails
     * because the layout's views are not yet in the tree.
     */
    @UiThread
    public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each ID under source and assigns it to the activity. target is final because the
     * anonymous click listener below captures it.
     */
    @UiThread
    public ServiceOrderDetailsActivity_ViewBinding(final ServiceOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when iv_back is
        // missing. The description names both the field and the click method because this one view
        // serves both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView reports a view of the wrong type as an IllegalStateException rather than a
        // ClassCastException.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        // Stored before the listener is attached, so unbind has this exact view to clear later.
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable,
        // posted to the main thread, is still pending. Its enabled flag is shared by all its
        // instances, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onViewClicked can tell views apart by ID.
                target.onViewClicked(p0);
            }
        });
        // From here on, each line does the lookup and the cast in one call and throws the same
        // kind of exception as above. No line depends on another, so their order carries no
        // meaning.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // No type is given, so mLineTitle only needs to be declared as a View.
        target.mLineTitle = Utils.findRequiredView(source, R.id.line_title, "field 'mLineTitle'");
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", AppCompatTextView.class);
        target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayoutCompat.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", AppCompatButton.class);
        target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayoutCompat.class);
        target.mLlNavBottom = Utils.findRequiredViewAsType(source, R.id.ll_nav_bottom, "field 'mLlNavBottom'", LinearLayout.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'mTvActualMoney'", TextView.class);
        target.mTvActualMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_actual_money_value, "field 'mTvActualMoneyValue'", TextView.class);
        target.mTvActualMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_actual_money_unit, "field 'mTvActualMoneyUnit'", TextView.class);
        target.mLlActualMoney = Utils.findRequiredViewAsType(source, R.id.ll_actual_money, "field 'mLlActualMoney'", LinearLayout.class);
        target.mTvActualMu = Utils.findRequiredViewAsType(source, R.id.tv_actual_mu, "field 'mTvActualMu'", TextView.class);
        target.mTvActualMuValue = Utils.findRequiredViewAsType(source, R.id.tv_actual_mu_value, "field 'mTvActualMuValue'", TextView.class);
        target.mTvActualMuUnit = Utils.findRequiredViewAsType(source, R.id.tv_actual_mu_unit, "field 'mTvActualMuUnit'", TextView.class);
        target.mLlActualMu = Utils.findRequiredViewAsType(source, R.id.ll_actual_mu, "field 'mLlActualMu'", LinearLayout.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mTvNameReceived = Utils.findRequiredViewAsType(source, R.id.tv_name_received, "field 'mTvNameReceived'", TextView.class);
        target.mTvAddressReceived = Utils.findRequiredViewAsType(source, R.id.tv_address_received, "field 'mTvAddressReceived'", TextView.class);
        target.mTvPhoneReceived = Utils.findRequiredViewAsType(source, R.id.tv_phone_received, "field 'mTvPhoneReceived'", TextView.class);
        target.mTvServiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_service_info, "field 'mTvServiceInfo'", TextView.class);
        target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", AppCompatTextView.class);
        // Service fields come as a label, input and row container triple, for example tv_addr,
        // edt_addr and rl_addr. All three IDs must be present in the layout.
        target.mEdtAddr = Utils.findRequiredViewAsType(source, R.id.edt_addr, "field 'mEdtAddr'", AppCompatEditText.class);
        target.mRlAddr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'mRlAddr'", RelativeLayout.class);
        target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", AppCompatTextView.class);
        target.mEdtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'mEdtContactName'", AppCompatEditText.class);
        target.mRlContactName = Utils.findRequiredViewAsType(source, R.id.rl_contact_name, "field 'mRlContactName'", RelativeLayout.class);
        target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", AppCompatTextView.class);
        target.mEdtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'mEdtContactPhone'", AppCompatEditText.class);
        target.mRlContactPhone = Utils.findRequiredViewAsType(source, R.id.rl_contact_phone, "field 'mRlContactPhone'", RelativeLayout.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", AppCompatTextView.class);
        target.mEdtTotalMoney = Utils.findRequiredViewAsType(source, R.id.edt_total_money, "field 'mEdtTotalMoney'", AppCompatEditText.class);
        target.mRlTotalMoney = Utils.findRequiredViewAsType(source, R.id.rl_total_money, "field 'mRlTotalMoney'", RelativeLayout.class);
        target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", AppCompatTextView.class);
        target.mEdtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.edt_discount_money, "field 'mEdtDiscountMoney'", AppCompatEditText.class);
        target.mRlDiscountMoney = Utils.findRequiredViewAsType(source, R.id.rl_discount_money, "field 'mRlDiscountMoney'", RelativeLayout.class);
        target.mTvDiscountRemark = Utils.findRequiredViewAsType(source, R.id.tv_discount_remark, "field 'mTvDiscountRemark'", AppCompatTextView.class);
        target.mEdtDiscountRemark = Utils.findRequiredViewAsType(source, R.id.edt_discount_remark, "field 'mEdtDiscountRemark'", AppCompatEditText.class);
        target.mRlDiscountRemark = Utils.findRequiredViewAsType(source, R.id.rl_discount_remark, "field 'mRlDiscountRemark'", RelativeLayout.class);
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", AppCompatTextView.class);
        target.mEdtPayMoney = Utils.findRequiredViewAsType(source, R.id.edt_pay_money, "field 'mEdtPayMoney'", AppCompatEditText.class);
        target.mRlPayMoney = Utils.findRequiredViewAsType(source, R.id.rl_pay_money, "field 'mRlPayMoney'", RelativeLayout.class);
        // Crops, pesticides and fertilizer rows bind their labels and containers here; their value
        // views are bound at the end, after the city row.
        target.mTvCrops = Utils.findRequiredViewAsType(source, R.id.tv_crops, "field 'mTvCrops'", AppCompatTextView.class);
        target.mRlCrops = Utils.findRequiredViewAsType(source, R.id.rl_crops, "field 'mRlCrops'", RelativeLayout.class);
        target.mTvPesticides = Utils.findRequiredViewAsType(source, R.id.tv_pesticides, "field 'mTvPesticides'", AppCompatTextView.class);
        target.mRlPesticides = Utils.findRequiredViewAsType(source, R.id.rl_pesticides, "field 'mRlPesticides'", RelativeLayout.class);
        target.mTvPesticidesAmount = Utils.findRequiredViewAsType(source, R.id.tv_pesticides_amount, "field 'mTvPesticidesAmount'", AppCompatTextView.class);
        target.mEdtPesticidesAmount = Utils.findRequiredViewAsType(source, R.id.edt_pesticides_amount, "field 'mEdtPesticidesAmount'", AppCompatEditText.class);
        target.mRlPesticidesAmount = Utils.findRequiredViewAsType(source, R.id.rl_pesticides_amount, "field 'mRlPesticidesAmount'", RelativeLayout.class);
        target.mTvFertilizer = Utils.findRequiredViewAsType(source, R.id.tv_fertilizer, "field 'mTvFertilizer'", AppCompatTextView.class);
        target.mRlFertilizer = Utils.findRequiredViewAsType(source, R.id.rl_fertilizer, "field 'mRlFertilizer'", RelativeLayout.class);
        target.mTvFertilizerAmount = Utils.findRequiredViewAsType(source, R.id.tv_fertilizer_amount, "field 'mTvFertilizerAmount'", AppCompatTextView.class);
        target.mEdtFertilizerAmount = Utils.findRequiredViewAsType(source, R.id.edt_fertilizer_amount, "field 'mEdtFertilizerAmount'", AppCompatEditText.class);
        target.mRlFertilizerAmount = Utils.findRequiredViewAsType(source, R.id.rl_fertilizer_amount, "field 'mRlFertilizerAmount'", RelativeLayout.class);
        target.mLlServiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_service_info, "field 'mLlServiceInfo'", LinearLayout.class);
        target.mTvMuActual = Utils.findRequiredViewAsType(source, R.id.tv_mu_actual, "field 'mTvMuActual'", AppCompatTextView.class);
        target.mEdtMuActual = Utils.findRequiredViewAsType(source, R.id.edt_mu_actual, "field 'mEdtMuActual'", AppCompatEditText.class);
        target.mRlMuActual = Utils.findRequiredViewAsType(source, R.id.rl_mu_actual, "field 'mRlMuActual'", RelativeLayout.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", AppCompatTextView.class);
        target.mEdtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEdtCity'", AppCompatEditText.class);
        target.mRlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
        // Unlike the other edt IDs, these three are cast to AppCompatTextView, so the layout views
        // with these IDs must be AppCompatTextView or a subclass of it.
        target.mEdtCrops = Utils.findRequiredViewAsType(source, R.id.edt_crops, "field 'mEdtCrops'", AppCompatTextView.class);
        target.mEdtPesticides = Utils.findRequiredViewAsType(source, R.id.edt_pesticides, "field 'mEdtPesticides'", AppCompatTextView.class);
        target.mEdtFertilizer = Utils.findRequiredViewAsType(source, R.id.edt_fertilizer, "field 'mEdtFertilizer'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the nulling below can still reach the
        // activity.
        ServiceOrderDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call hits the check above even if a later
        // line throws.
        this.target = null;

        // Nulls each field the constructor set. A field added to the constructor must be nulled
        // here too, or the activity keeps a reference to that view after unbind.
        target.mIvBack = null;
        target.mRlTitle = null;
        target.mLineTitle = null;
        target.mTvLeft = null;
        target.mLlLeft = null;
        target.mBtnRight = null;
        target.mLlRight = null;
        target.mLlNavBottom = null;
        target.mTvOrder = null;
        target.mIvCover = null;
        target.mTvPhone = null;
        target.mTvContent = null;
        target.mTvMoney = null;
        target.mTvArea = null;
        target.mTvActualMoney = null;
        target.mTvActualMoneyValue = null;
        target.mTvActualMoneyUnit = null;
        target.mLlActualMoney = null;
        target.mTvActualMu = null;
        target.mTvActualMuValue = null;
        target.mTvActualMuUnit = null;
        target.mLlActualMu = null;
        target.mTvOrderStatus = null;
        target.mTvNameReceived = null;
        target.mTvAddressReceived = null;
        target.mTvPhoneReceived = null;
        target.mTvServiceInfo = null;
        target.mTvAddr = null;
        target.mEdtAddr = null;
        target.mRlAddr = null;
        target.mTvContactName = null;
        target.mEdtContactName = null;
        target.mRlContactName = null;
        target.mTvContactPhone = null;
        target.mEdtContactPhone = null;
        target.mRlContactPhone = null;
        target.mTvTotalMoney = null;
        target.mEdtTotalMoney = null;
        target.mRlTotalMoney = null;
        target.mTvDiscountMoney = null;
        target.mEdtDiscountMoney = null;
        target.mRlDiscountMoney = null;
        target.mTvDiscountRemark = null;
        target.mEdtDiscountRemark = null;
        target.mRlDiscountRemark = null;
        target.mTvPayMoney = null;
        target.mEdtPayMoney = null;
        target.mRlPayMoney = null;
        target.mTvCrops = null;
        target.mRlCrops = null;
        target.mTvPesticides = null;
        target.mRlPesticides = null;
        target.mTvPesticidesAmount = null;
        target.mEdtPesticidesAmount = null;
        target.mRlPesticidesAmount = null;
        target.mTvFertilizer = null;
        target.mRlFertilizer = null;
        target.mTvFertilizerAmount = null;
        target.mEdtFertilizerAmount = null;
        target.mRlFertilizerAmount = null;
        target.mLlServiceInfo = null;
        target.mTvMuActual = null;
        target.mEdtMuActual = null;
        target.mRlMuActual = null;
        target.mTvCity = null;
        target.mEdtCity = null;
        target.mRlCity = null;
        target.mEdtCrops = null;
        target.mEdtPesticides = null;
        target.mEdtFertilizer = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity through target. After that, the view reference itself is released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
