/*
 * The home screen. Three tab labels switch which fragment is visible in fl_content, and a message
 * entry opens the message centre. showTab keeps track of the current fragment: it adds each
 * fragment the first time it is shown, then only hides and shows it. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy. In between, MessageEvent and ReadMessageEvent
 * show and hide the red dot on the message entry.
 */
package com.minodex.provider.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.provider.R;
import com.minodex.provider.event.MessageEvent;
import com.minodex.provider.event.ReadMessageEvent;
import com.minodex.provider.fragment.BuyFragment;
import com.minodex.provider.fragment.MineFragment;
import com.minodex.provider.fragment.ServiceFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: the service-order, buy-order and mine tabs over one content frame, and the entry to
 * the message centre, whose red dot shows on a push and hides once the centre is opened.
 */
@Route("Main")
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_message)
    AppCompatTextView mTvMessage;
    @BindView(R.id.v_message_dot)
    View mVMessageDot;
    @BindView(R.id.tv_service)
    AppCompatTextView mTvService;
    @BindView(R.id.tv_buy)
    AppCompatTextView mTvBuy;
    @BindView(R.id.tv_mine)
    AppCompatTextView mTvMine;

    /**
     * All three fragments are created with the activity and reused for its whole life, so a tab
     * keeps its state while it is hidden.
     */
    private ServiceFragment mServiceFragment = new ServiceFragment();
    private BuyFragment mBuyFragment = new BuyFragment();
    private MineFragment mMineFragment = new MineFragment();
    /**
     * Stays null until the first showTab, so that first call has nothing to hide.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        registerEventBus();
        // The service tab is the one shown on start.
        showTab(mServiceFragment, mTvService);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_message, R.id.tv_service, R.id.tv_buy, R.id.tv_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message:
                // Opening the centre does not touch the dot itself; the dot goes only when a
                // ReadMessageEvent arrives.
                Router.build("MessageSort").go(mContext);
                break;
            case R.id.tv_service:
                showTab(mServiceFragment, mTvService);
                break;
            case R.id.tv_buy:
                showTab(mBuyFragment, mTvBuy);
                break;
            case R.id.tv_mine:
                showTab(mMineFragment, mTvMine);
                break;
        }
    }

    /**
     * Each fragment is added once and then only shown or hidden. An order tab shown again reloads
     * its list.
     */
    private void showTab(Fragment fragment, AppCompatTextView tab) {
        // Every label is reset to the unselected colour, then the chosen one is highlighted, so
        // exactly one label looks selected.
        mTvService.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        mTvBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        mTvMine.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        tab.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        // Tapping the tab that is already showing changes only the colours and starts no
        // transaction.
        if (fragment == mCurrentFragment) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // A fragment already added is only shown again. The two order tabs get refreshUi, and the
        // mine tab is shown unchanged.
        if (fragment.isAdded()) {
            transaction.show(fragment);
            if (fragment == mServiceFragment) {
                mServiceFragment.refreshUi();
            } else if (fragment == mBuyFragment) {
                mBuyFragment.refreshUi();
            }
        } else {
            // The first visit adds the fragment to fl_content, and its own lifecycle loads it, so
            // there is no refreshUi call here.
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        // Set right after commit, so the next tap compares against this fragment even though the
        // transaction runs later.
        mCurrentFragment = fragment;
    }

    /**
     * EventBus chooses between the two onMessageEvent overloads by event type. MAIN delivers on
     * the UI thread, so the view can be changed safely from a push that arrives on another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        mVMessageDot.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadMessageEvent event) {
        mVMessageDot.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onCreate, so a destroyed activity no longer receives dot
        // events.
        unregisterEventBus();
    }
}
