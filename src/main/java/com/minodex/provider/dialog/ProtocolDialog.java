/*
 * Shows a bottom-anchored consent dialog whose body is rich text, rebuilt on every show(). The
 * text mixes plain sentences with three colored agreement titles, and tapping a title opens the
 * "Protocol" route with that agreement's address and title. Cancel and confirm taps go to an
 * OnChooseListener. Setters change the message, button labels, message color, and the visibility
 * of the title and cancel button. The setters use bound views, so they work only after the
 * constructor has run. Text given to setMessage is replaced as soon as show() installs the rich
 * text.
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

import cc.ibooker.richtext.ClickSpan;
import cc.ibooker.richtext.RichTextView;
import cc.ibooker.richtext.bean.RichBean;

import com.chenenyu.router.Router;
import com.minodex.provider.R;

import java.util.ArrayList;

public class ProtocolDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.tv_message)
    RichTextView mTvMessage;//文本内容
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
     * Set only through setOnChooseListener; onViewClicked reads it without a null check.
     */
    private OnChooseListener mOnChooseListener;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
    }


    /**
     * This has a visible effect only when called after show(), because each show() overwrites the
     * message view with the rich text.
     */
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
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE. The divider follows the cancel button, so
     * GONE also removes the line next to the confirm button.
     */
    public void setCancelVisible(int visible) {
        mTvCancel.setVisibility(visible);
        mLineVertical.setVisibility(visible);
    }
    public void setMessageColor(int textColor) {
        mTvMessage.setTextColor(textColor);
    }


    public void setTitleVisible(int visible) {
        mTvTitle.setVisibility(visible);
    }

    public ProtocolDialog(@NonNull Context context) {
        super(context);
        // This must come before setContentView, because a window feature cannot be requested once
        // content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_protocol, null);
        setContentView(view);
        // Binding works on the view passed in, so calling it after setContentView finds the same
        // views.
        ButterKnife.bind(this, view);
        //获取Dialog的窗体
        Window dialogWindow = getWindow();
        //设置Dialog的重心
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width, content height and BOTTOM gravity pin the dialog as a strip along the bottom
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
                // No null check and no dismiss here; the listener must be set beforehand and
                // decides whether the dialog closes.
                mOnChooseListener.onCancel();
                break;
            case R.id.tv_confirm:
                mOnChooseListener.onConfirm();
                break;
        }
    }

    @Override
    public void show() {
        // The base show() runs first, and then a new list is built on every call, so repeated
        // shows give the same text without piling up runs.
        super.show();
        // Each RichBean is one run of text, and the order of the add calls is the reading order.
        ArrayList<RichBean> richBeanList = new ArrayList<>();
        RichBean richBeanWelcome = new RichBean();
        richBeanWelcome.setText("      欢迎您使用丰谷云！丰谷云是由示例农服网络公司(以下简称“我们”)研发和运营的农业农技农保平台，我们将通过");
        richBeanList.add(richBeanWelcome);

        RichBean protocolRegister = new RichBean();
        protocolRegister.setText("《丰谷云用户注册协议》");
        // Runs that have a color and an OnClickSpan become tappable links; runs without them stay
        // plain text.
        protocolRegister.setColor("#ec845b");
        protocolRegister.setOnClickSpan(new ClickSpan.OnClickSpan() {
            @Override
            public void onClickSpan(String text) {
                // Opens the route named "Protocol" with the agreement's address and title as
                // extras, starting it from the dialog's context.
                Router.build("Protocol").with("url", "https://api.provider.example/qn/zhuce")
                        .with("title", "丰谷云用户注册协议")
                        .go(getContext());
            }
        });
        richBeanList.add(protocolRegister);

        RichBean richBeanComma = new RichBean();
        richBeanComma.setText("、");
        richBeanList.add(richBeanComma);

        RichBean protocolService = new RichBean();
        protocolService.setText("《丰谷云用户服务条款》");
        protocolService.setColor("#ec845b");
        protocolService.setOnClickSpan(new ClickSpan.OnClickSpan() {
            @Override
            public void onClickSpan(String text) {
                Router.build("Protocol").with("url", "https://api.provider.example/qn/fuwu")
                        .with("title", "丰谷云用户服务条款")
                        .go(getContext());
            }
        });
        richBeanList.add(protocolService);

        RichBean richBeanAnd = new RichBean();
        richBeanAnd.setText("和");
        richBeanList.add(richBeanAnd);

        RichBean protocolPrivacy = new RichBean();
        protocolPrivacy.setText("《丰谷云隐私协议》");
        protocolPrivacy.setColor("#ec845b");
        protocolPrivacy.setOnClickSpan(new ClickSpan.OnClickSpan() {
            @Override
            public void onClickSpan(String text) {
                Router.build("Protocol").with("url", "https://api.provider.example/qn/yinsi")
                        .with("title", "丰谷云隐私协议")
                        .go(getContext());
            }
        });
        richBeanList.add(protocolPrivacy);

        RichBean richBeanExplain = new RichBean();
        richBeanExplain.setText("帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n        为了向您提供植保服务、收藏点赞、社区互动等服务，我们需要收集您的浏览历史、设备信息、操作日志等个人信息。\n        您可以通过阅读完整版");
        richBeanList.add(richBeanExplain);

        // These bean objects are added a second time, so the later mention of each agreement keeps
        // the same color and click target as the first.
        richBeanList.add(protocolService);
        richBeanList.add(richBeanComma);
        richBeanList.add(protocolPrivacy);

        RichBean richBeanFind = new RichBean();
        richBeanFind.setText("了解详细信息。如您同意，请点击‘同意’开始接受我们的服务。");
        richBeanList.add(richBeanFind);
        // Replaces whatever setMessage had put in the view.
        mTvMessage.setRichText(richBeanList,null,false);
    }
}
