/*
 * Binds OrderDetailsActivity's layout views to its fields with ButterKnife. The constructor looks
 * up each view by id, checks its type, and assigns it, then wires the back button to onViewClicked
 * through a debouncing listener. unbind reverses this by clearing every field and the back
 * button's listener, so the binding no longer holds the activity's views. Every lookup is
 * required, so the layout must already be set when the binding is created, and unbind works only
 * once.
 */
package com.minodex.provider.fragment.buy;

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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects this and fails.
     */
    private OrderDetailsActivity target;

    /**
     * Kept separately so unbind can still remove the click listener after target.mIvBack has been
     * cleared.
     */
    private View ivBackView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Searches the window's decor view, so every id below must be in the activity's inflated
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and the method, so that error says what failed to bind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView checks that the found view really is an AppCompatImageView before assigning it,
        // and fails with the same descriptive message otherwise.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'",
                AppCompatImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
        // quick double tap on back reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines lookup and type check, so each remaining field fails
        // immediately if its id is missing or its view has a different class.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'",
                RelativeLayout.class);
        // mLineTitle is only looked up, not cast, because it is bound as a plain View.
        target.mLineTitle = Utils.findRequiredView(source, R.id.line_title, "field 'mLineTitle'");
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'",
                AppCompatTextView.class);
        target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'",
                LinearLayoutCompat.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'",
                AppCompatButton.class);
        target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'",
                LinearLayoutCompat.class);
        target.mLlNavBottom = Utils.findRequiredViewAsType(source, R.id.ll_nav_bottom, "field " +
                "'mLlNavBottom'", LinearLayout.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'",
                TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'",
                ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
                TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'",
                TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'",
                TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'",
                TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
                TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'",
                TextView.class);
        target.mRlRealMoney = Utils.findRequiredViewAsType(source, R.id.rl_real_money, "field " +
                "'mRlRealMoney'", RelativeLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field " +
                "'mTvStatus'", TextView.class);
        target.mTvNameReceived = Utils.findRequiredViewAsType(source, R.id.tv_name_received,
                "field 'mTvNameReceived'", TextView.class);
        target.mTvAddressReceived = Utils.findRequiredViewAsType(source, R.id.tv_address_received,
                "field 'mTvAddressReceived'", TextView.class);
        target.mTvPhoneReceived = Utils.findRequiredViewAsType(source, R.id.tv_phone_received,
                "field 'mTvPhoneReceived'", TextView.class);
        target.mTvSendInfo = Utils.findRequiredViewAsType(source, R.id.tv_send_info, "field " +
                "'mTvSendInfo'", TextView.class);
        target.mTvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field " +
                "'mTvSendPeople'", AppCompatTextView.class);
        target.mEdtSendPeopleName = Utils.findRequiredViewAsType(source, R.id
                .edt_send_people_name, "field 'mEdtSendPeopleName'", AppCompatEditText.class);
        target.mRlSendPeople = Utils.findRequiredViewAsType(source, R.id.rl_send_people, "field " +
                "'mRlSendPeople'", RelativeLayout.class);
        target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone,
                "field 'mTvSendPhone'", AppCompatTextView.class);
        target.mEdtSendPeoplePhone = Utils.findRequiredViewAsType(source, R.id
                .edt_send_people_phone, "field 'mEdtSendPeoplePhone'", AppCompatEditText.class);
        target.mRlSendPhone = Utils.findRequiredViewAsType(source, R.id.rl_send_phone, "field " +
                "'mRlSendPhone'", RelativeLayout.class);
        target.mLlSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field " +
                "'mLlSendInfo'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before being nulled, so the clears below still reach the
        // activity.
        OrderDetailsActivity target = this.target;
        // Calling unbind a second time finds target null and throws, instead of quietly doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field is cleared so the activity stops referencing its views; they must not be
        // used after unbind.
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
        target.mTvTitle = null;
        target.mTvType = null;
        target.mTvNum = null;
        target.mTvCode = null;
        target.mTvName = null;
        target.mTvMoney = null;
        target.mRlRealMoney = null;
        target.mTvStatus = null;
        target.mTvNameReceived = null;
        target.mTvAddressReceived = null;
        target.mTvPhoneReceived = null;
        target.mTvSendInfo = null;
        target.mTvSendPeople = null;
        target.mEdtSendPeopleName = null;
        target.mRlSendPeople = null;
        target.mTvSendPhone = null;
        target.mEdtSendPeoplePhone = null;
        target.mRlSendPhone = null;
        target.mLlSendInfo = null;

        // The anonymous listener captured target, so it is detached before the view reference is
        // dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
