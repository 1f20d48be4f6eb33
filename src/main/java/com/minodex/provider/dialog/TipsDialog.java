/*
 * Shows a bottom-anchored prompt with a title, a message and confirm and cancel buttons, and
 * forwards button taps to an OnChooseListener. The message is plain text and keeps whatever
 * setMessage last set. Setters also change the button labels, the message color, and the
 * visibility of the title and of the cancel button with its divider. Every setter uses a bound
 * view, and the views are bound in the constructor, so the setters can be used right after
 * construction.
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

public class TipsDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.tv_message)
    TextView mTvMessage;//文本内容
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;//取消按钮
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;//确定按钮
    @BindView(R.id.line_vertical)
    View mLineVertical;//分割线
    public interface OnChooseListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Set by setOnChooseListener and read without a null check, so it must be set before either
     * button is tapped.
     */
    private OnChooseListener mOnChooseListener;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
    }


    public void setMessage(String message) {
        mTvMessage.setText(message);
    }

    public void setCancel(String cancel) {
        mTvCancel.setText(cancel);
    }

    public void setConfirm(String confirm) {
        mTvConfirm.setText(confirm);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE. The divider gets the same value, so GONE leaves
     * confirm without a separator beside it.
     */
    public void setCancelVisible(int visible) {
        mTvCancel.setVisibility(visible);
        mLineVertical.setVisibility(visible);
    }
    /**
     * Takes a resolved color value, not a resource id; e.g. 0xFF333333 gives opaque dark gray
     * text.
     */
    public void setMessageColor(int textColor) {
        mTvMessage.setTextColor(textColor);
    }


    /**
     * GONE also frees the title's space in the layout, while INVISIBLE keeps it.
     */
    public void setTitleVisible(int visible) {
        mTvTitle.setVisibility(visible);
    }

    public TipsDialog(@NonNull Context context) {
        super(context);
        // This must come before setContentView, since features cannot be requested after content
        // is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null);
        setContentView(view);
        // Binding uses the view passed in, so running it after setContentView still finds the same
        // views.
        ButterKnife.bind(this, view);
        //获取Dialog的窗体
        Window dialogWindow = getWindow();
        //设置Dialog的重心
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width, content height and BOTTOM gravity place the prompt as a strip on the bottom
        // edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(null);
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Neither branch dismisses the dialog; the listener decides whether the prompt
                // closes.
                mOnChooseListener.onCancel();
                break;
            case R.id.tv_confirm:
                mOnChooseListener.onConfirm();
                break;
        }
    }
}
