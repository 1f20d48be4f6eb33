/*
 * Presents a bottom strip with two share targets and a cancel row, and reports which one was
 * tapped through OnShareListener. The constructor inflates and binds the layout, then pins the
 * window to the bottom edge at full width. onViewClicked maps the tapped view's id to onFriends,
 * onCircle or onCancel. The listener is stored by a chainable setter and must be in place before
 * the first tap.
 */
package com.minodex.provider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minodex.provider.R;

public class ShareDialog extends Dialog {
    @BindView(R.id.ll_friends)
    LinearLayout mLlFriends;
    @BindView(R.id.ll_circle)
    LinearLayout mLlCircle;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    public interface OnShareListener {
        void onFriends();

        void onCircle();

        void onCancel();
    }

    private OnShareListener mOnShareListener;

    public ShareDialog(Context context) {
        super(context);
        // This must precede setContentView, because features cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        // Binds to the inflated view before it is installed, using the binding's two-argument
        // constructor.
        ButterKnife.bind(this, view);
        setContentView(view);
        //获取Dialog的窗体
        Window dialogWindow = getWindow();
        //设置Dialog的重心
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width, content height and BOTTOM gravity make the dialog a strip resting on the
        // bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Removing the default window background leaves only the layout's own drawing.
        getWindow().setBackgroundDrawable(null);
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.ll_friends, R.id.ll_circle, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // None of the branches dismisses the dialog, so closing it is left to the listener.
        switch (view.getId()) {
            case R.id.ll_friends:
                mOnShareListener.onFriends();
                break;
            case R.id.ll_circle:
                mOnShareListener.onCircle();
                break;
            case R.id.tv_cancel:
                mOnShareListener.onCancel();
                break;
        }
    }




    public OnShareListener getOnShareListener() {
        return mOnShareListener;
    }

    /**
     * Returns this so a caller can chain the setter with show().
     */
    public ShareDialog setOnShareListener(OnShareListener shareListener) {
        mOnShareListener = shareListener;
        return this;
    }
}
