/*
 * Connects MyMoneyActivity to its layout. The constructor looks up each annotated view id, checks
 * its type, stores it in the activity's field and attaches click listeners that forward to
 * onViewClicked. The views that carry listeners are also kept in this object so that unbind can
 * detach them later. unbind reverses all of this once, clearing the activity's view fields and
 * listeners; a second call fails.
 */
package com.minodex.provider.activity.mine.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MyMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a repeat unbind is
     * detected.
     */
    private MyMoneyActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove the listeners without looking
     * the views up again.
     */
    private View ivBackView;
    private View bindAliView;
    private View bindWechatView;
    private View inOutView;
    private View moneyLeftView;

    @UiThread
    public MyMoneyActivity_ViewBinding(MyMoneyActivity target) {
        // With no explicit root, views are searched under the activity window's decor view. The
        // content view must therefore be set first, which onCreate does by calling
        // ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMoneyActivity_ViewBinding(MyMoneyActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, the lookup throws an exception naming the field
        // and method. castView likewise fails if the view is not an AppCompatImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a quick
        // double tap does not, for example, open the same route twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'mTvAli'", TextView.class);
        target.mTvAliValue = Utils.findRequiredViewAsType(source, R.id.tv_ali_value, "field 'mTvAliValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_ali, "field 'mTvBindAli' and method 'onViewClicked'");
        target.mTvBindAli = Utils.castView(view, R.id.tv_bind_ali, "field 'mTvBindAli'", TextView.class);
        bindAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        target.mTvWechatValue = Utils.findRequiredViewAsType(source, R.id.tv_wechat_value, "field 'mTvWechatValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_wechat, "field 'mTvBindWechat' and method 'onViewClicked'");
        target.mTvBindWechat = Utils.castView(view, R.id.tv_bind_wechat, "field 'mTvBindWechat'", TextView.class);
        bindWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_in_out, "field 'mRlInOut' and method 'onViewClicked'");
        target.mRlInOut = Utils.castView(view, R.id.rl_in_out, "field 'mRlInOut'", RelativeLayout.class);
        inOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMoneyLeft = Utils.findRequiredViewAsType(source, R.id.tv_money_left, "field 'mTvMoneyLeft'", TextView.class);
        // The balance row has no field in the activity, only the click handler, so it is looked up
        // but not cast or stored on the target.
        view = Utils.findRequiredView(source, R.id.rl_money_left, "method 'onViewClicked'");
        moneyLeftView = view;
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
        MyMoneyActivity target = this.target;
        if (target == null) {
            // unbind may run only once. target is nulled just below, so the next call lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields and then the listeners drops the references that link the activity
        // and its views in both directions.
        target.mIvBack = null;
        target.mRlTitle = null;
        target.mTvAli = null;
        target.mTvAliValue = null;
        target.mTvBindAli = null;
        target.mTvWechat = null;
        target.mTvWechatValue = null;
        target.mTvBindWechat = null;
        target.mRlInOut = null;
        target.mTvMoneyLeft = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        bindAliView.setOnClickListener(null);
        bindAliView = null;
        bindWechatView.setOnClickListener(null);
        bindWechatView = null;
        inOutView.setOnClickListener(null);
        inOutView = null;
        moneyLeftView.setOnClickListener(null);
        moneyLeftView = null;
    }
}
