/*
 * Shows the message-centre menu and sends the user on to one of three message lists. onCreate
 * inflates the layout, binds the views, then posts a ReadMessageEvent on the default EventBus.
 * onViewClicked maps the back arrow to finish and each row to a Router path. The screen uses no
 * presenter.
 */
package com.minodex.provider.activity.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.provider.R;
import com.minodex.provider.event.ReadMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心: one row per message category. Opening it counts as reading, so Main hides its dot.
 */
@Route("MessageSort")
public class MessageSortActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_official_message)
    RelativeLayout mRlOfficialMessage;
    @BindView(R.id.rl_order_message)
    RelativeLayout mRlOrderMessage;
    @BindView(R.id.rl_product_message)
    RelativeLayout mRlProductMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sort);
        ButterKnife.bind(this);
        // Posted after binding and on every creation, including recreation after a configuration
        // change, so subscribers may receive it more than once.
        EventBus.getDefault().post(new ReadMessageEvent());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: every action on this screen is local navigation.
        return null;
    }

    @OnClick({R.id.iv_back, R.id.rl_official_message, R.id.rl_order_message, R.id.rl_product_message})
    public void onViewClicked(View view) {
        // Each route name has to match the @Route string of its target activity; an ID outside
        // these four cases is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_official_message:
                Router.build("OfficialMessage").go(mContext);
                break;
            case R.id.rl_order_message:
                Router.build("OrderMessage").go(mContext);
                break;
            case R.id.rl_product_message:
                Router.build("ProductMessage").go(mContext);
                break;
        }
    }
}
