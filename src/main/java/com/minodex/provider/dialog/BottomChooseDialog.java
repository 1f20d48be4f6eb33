/*
 * Shows a full-width strip pinned to the bottom of the screen with a choose row and a cancel row,
 * and passes each tap to a caller-supplied OnChooseListener. The constructor inflates the layout,
 * binds the two TextViews and their clicks through ButterKnife, then resizes the window. Taps
 * arrive in onViewClicked, which picks the listener method by view id. The listener lives in one
 * field, set by a chainable setter, and must be in place before the first tap.
 */
package com.minodex.provider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minodex.provider.R;

public class BottomChooseDialog extends Dialog {
    @BindView(R.id.tv_choose)
    TextView mTvChoose;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    public interface OnChooseListener {
        void onChoose();

        void onCancel();
    }

    private OnChooseListener mOnChooseListener;

    public BottomChooseDialog(@NonNull Context context) {
        super(context);
        // This must run before setContentView, because a window feature can no longer be requested
        // once content has been installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_choose, null);
        // Binding to the inflated view, not to the dialog, lets the lookup work before the view is
        // attached; it uses the binding's two-argument constructor.
        ButterKnife.bind(this, view);
        setContentView(view);
        //获取Dialog的窗体
        Window dialogWindow = getWindow();
        //设置Dialog的重心
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity together give a strip as wide
        // as the screen and as tall as its layout, resting on the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Clearing the default window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(null);
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.tv_choose, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // The listener is called without a null check, and nothing here dismisses the
                // dialog, so closing it after a choice is up to the listener.
                mOnChooseListener.onChoose();
                break;
            case R.id.tv_cancel:
                mOnChooseListener.onCancel();
                break;
        }
    }

    public OnChooseListener getOnChooseListener() {
        return mOnChooseListener;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * BottomChooseDialog(ctx).setOnChooseListener(l).show().
     */
    public BottomChooseDialog setOnChooseListener(OnChooseListener confirmListener) {
        mOnChooseListener = confirmListener;
        return this;
    }
}
