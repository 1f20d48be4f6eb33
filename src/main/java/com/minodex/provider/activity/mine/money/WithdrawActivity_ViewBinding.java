/*
 * Wires WithdrawActivity to its layout. Each annotated id is looked up under the given root,
 * checked against the field's type and stored on the activity. The back, channel, withdraw-all and
 * submit views get click listeners that call onViewClicked, and those four views are also held
 * here so unbind can detach their listeners. unbind works once: it nulls the target, clears every
 * bound field and removes the listeners.
 */
package com.minodex.provider.activity.mine.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null value means the bindings were already
     * cleared.
     */
    private WithdrawActivity target;

    /**
     * Only views with click handlers are stored here. Plain fields, such as the error tips, are
     * needed only on the activity.
     */
    private View ivBackView;
    private View rlChannelView;
    private View tvWithdrawAllView;
    private View btnWithdrawView;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the decor view as the search root, so setContentView must run before binding, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with a message naming the field and handler, rather than leaving the
        // field null to fail later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // Each listener only forwards the clicked view, so all routing by id happens in
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mTvChannel'", TextView.class);
        target.mIvEnterChannel = Utils.findRequiredViewAsType(source, R.id.iv_enter_channel, "field 'mIvEnterChannel'", ImageView.class);
        target.mTvChannelValue = Utils.findRequiredViewAsType(source, R.id.tv_channel_value, "field 'mTvChannelValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_channel, "field 'mRlChannel' and method 'onViewClicked'");
        target.mRlChannel = Utils.castView(view, R.id.rl_channel, "field 'mRlChannel'", RelativeLayout.class);
        rlChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The amount field needs no listener; its text is read only when submit is tapped.
        target.mEdtWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_money, "field 'mEdtWithdrawMoney'", AppCompatEditText.class);
        target.mTvMoneyLeftTips = Utils.findRequiredViewAsType(source, R.id.tv_money_left_tips, "field 'mTvMoneyLeftTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'mTvWithdrawAll' and method 'onViewClicked'");
        target.mTvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'mTvWithdrawAll'", TextView.class);
        tvWithdrawAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tips and error rows are bound as fields because onViewClicked toggles their
        // visibility when a check fails.
        target.mLlWithdrawTips = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_tips, "field 'mLlWithdrawTips'", LinearLayoutCompat.class);
        target.mTvErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'mTvErrorTips'", TextView.class);
        target.mLlErrorTips = Utils.findRequiredViewAsType(source, R.id.ll_error_tips, "field 'mLlErrorTips'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onViewClicked'");
        target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", AppCompatButton.class);
        btnWithdrawView = view;
        // Debouncing drops a second tap that arrives before the first has been handled, which
        // limits duplicate requests from a quick double tap. Slower repeated taps still each
        // submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // target is read into a local and the field is nulled before anything else, so a repeat
        // call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mRlTitle = null;
        target.mTvChannel = null;
        target.mIvEnterChannel = null;
        target.mTvChannelValue = null;
        target.mRlChannel = null;
        target.mEdtWithdrawMoney = null;
        target.mTvMoneyLeftTips = null;
        target.mTvWithdrawAll = null;
        target.mLlWithdrawTips = null;
        target.mTvErrorTips = null;
        target.mLlErrorTips = null;
        target.mBtnWithdraw = null;

        // Setting each listener to null stops the views from holding the anonymous listeners,
        // which reference the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlChannelView.setOnClickListener(null);
        rlChannelView = null;
        tvWithdrawAllView.setOnClickListener(null);
        tvWithdrawAllView = null;
        btnWithdrawView.setOnClickListener(null);
        btnWithdrawView = null;
    }
}
