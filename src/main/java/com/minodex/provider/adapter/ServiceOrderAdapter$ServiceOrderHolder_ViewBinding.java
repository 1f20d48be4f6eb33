/*
 * Looks up the eleven views a service order row needs from a row view, by layout id, and stores
 * each one into the matching field of the holder. The constructor is the only place these fields
 * are filled, and unbind sets them all back to null. unbind works once only: a second call throws.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class ServiceOrderAdapter$ServiceOrderHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder is kept so that unbind can reach the same fields later; a null value here
     * marks the bindings as already cleared.
     */
    private ServiceOrderAdapter.ServiceOrderHolder target;

    /**
     * Each lookup throws an exception naming the field if source has no view with that id or the
     * view is of another type, so one missing id stops the holder from being built.
     */
    @UiThread
    public ServiceOrderAdapter$ServiceOrderHolder_ViewBinding(ServiceOrderAdapter.ServiceOrderHolder target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mLlContactUser = Utils.findRequiredViewAsType(source, R.id.ll_contact_user, "field 'mLlContactUser'", LinearLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before any view is cleared, so a
        // repeated unbind hits the null check and throws instead of passing silently.
        ServiceOrderAdapter.ServiceOrderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are all null, so binding order data into this holder
        // again would fail.
        target.mTvTime = null;
        target.mTvOrder = null;
        target.mIvShare = null;
        target.mLlContactUser = null;
        target.mIvCover = null;
        target.mTvPhone = null;
        target.mTvContent = null;
        target.mTvMoney = null;
        target.mTvArea = null;
        target.mTvRight = null;
        target.mTvLeft = null;
    }
}
