/*
 * Shows a paged list of buy orders filtered by a status tab, fetched through BuyOrderPresenter and
 * appended to one list that the adapter shares. Pull-to-refresh, tab clicks and every successful
 * order action reset to page 1, clear that list and request again, while scrolling to the end
 * raises the page and appends. The presenter answers each request through showBuyOrdersSuccess,
 * which picks the empty view or the list and tells the list whether more pages may follow. Adapter
 * row actions either open another screen through Router or call the presenter, whose success
 * callbacks reload the current tab. initList must run before any reload, since the listeners and
 * refreshUi use mBuyOrderAdapter.
 */
package com.minodex.provider.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.provider.R;
import com.minodex.provider.adapter.BuyOrderAdapter;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.BuyOrders;
import com.minodex.provider.fragment.buy.BuyOrderPresenter;
import com.minodex.provider.fragment.buy.BuyOrderView;
import com.minodex.provider.recycler.LoadMoreRecyclerView;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuyFragment extends BaseFragment<BuyOrderPresenter> implements BuyOrderView,
        BuyOrderAdapter.OnBuyOrderListener {

    @BindView(R.id.rv_buy_order)
    LoadMoreRecyclerView mRvBuyOrder;
    @BindView(R.id.srl_buy_order)
    SwipeRefreshLayout mSrlBuyOrder;
    @BindView(R.id.tv_new_order)
    AppCompatTextView mTvNewOrder;
    @BindView(R.id.line_new_order)
    View mLineNewOrder;
    @BindView(R.id.ll_new_order)
    LinearLayoutCompat mLlNewOrder;
    @BindView(R.id.tv_sent)
    AppCompatTextView mTvSent;
    @BindView(R.id.line_sent)
    View mLineSent;
    @BindView(R.id.ll_sent)
    LinearLayoutCompat mLlSent;
    @BindView(R.id.tv_after_buy)
    AppCompatTextView mTvAfterBuy;
    @BindView(R.id.line_after_buy)
    View mLineAfterBuy;
    @BindView(R.id.ll_after_buy)
    LinearLayoutCompat mLlAfterBuy;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;

    Unbinder unbinder;
    /**
     * Status code sent with each request; the tabs set 0, 3 or -1, the same values refreshUi(int)
     * switches on, and it starts at 0.
     */
    private int mStatus = 0;
    /**
     * One-based page index: load-more raises it, and every reset path puts it back to 1.
     */
    private int mPage = 1;
    /**
     * Page size sent to the presenter; a page holding exactly this many orders is taken to mean
     * another page may exist.
     */
    private int mPageNum = 20;

    /**
     * Handed to the adapter in initList, so appending or clearing this list changes what the
     * adapter shows once it is notified.
     */
    private List<BuyOrders.OrdersBean> mOrdersBeans = new ArrayList<>();

    private BuyOrderAdapter mBuyOrderAdapter;

    /**
     * Inflates the layout and binds the annotated views; the Unbinder is kept so onDestroyView can
     * release them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_buy, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    @Override
    protected BuyOrderPresenter createPresenter() {
        return new BuyOrderPresenter(this);
    }

    /**
     * Receives each requested page; the data is appended to the loaded pages, never replacing
     * them.
     */
    @Override
    public void showBuyOrdersSuccess(BuyOrders data) {

        List<BuyOrders.OrdersBean> orders = data.getOrders();

        System.out.println("查找结果第" + mPage + "页，查找到了" + orders.size() + "条圈子");

        // Pages accumulate here: after page 1 with 20 orders and page 2 with 5, the list holds 25;
        // only the reset paths clear it.
        mOrdersBeans.addAll(orders);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mOrdersBeans.size() + "条圈子");

        // Decided on the running total, not on this page, so an empty later page keeps the loaded
        // orders on screen.
        if (mOrdersBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlBuyOrder.setVisibility(View.VISIBLE);
            mBuyOrderAdapter.notifyDataSetChanged();

            // With a page size of 20, a page of 7 ends loading; a last page of exactly 20 reports
            // more, so the next request returns 0 and then reports no more.
            boolean hasMore = orders.size() == mPageNum;

            if (mRvBuyOrder != null) {
                mRvBuyOrder.loadComplete(hasMore);
            }
            // Only a first-page load stops the swipe spinner; load-more pages leave it alone.
            if (mPage == 1) {
                mSrlBuyOrder.setRefreshing(false);
            }
        } else {
            // With no orders at all, the list and its refresh layout are hidden and the empty view
            // is shown instead.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlBuyOrder.setVisibility(View.GONE);
        }

    }

    /**
     * Wires the adapter to the shared list and this fragment as row listener, installs load-more
     * and pull-to-refresh, then loads page 1 for the starting status.
     */
    private void initList() {
        mBuyOrderAdapter = new BuyOrderAdapter(mOrdersBeans, mContext, R.layout.item_buy_order);
        mRvBuyOrder.setHasFixedSize(true);
        mBuyOrderAdapter.setOnBuyOrderListener(this);
        mRvBuyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBuyOrder.setAdapter(mBuyOrderAdapter);
        // Load-more raises the page before requesting, so the reply is appended after what is
        // already shown.
        mRvBuyOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                mPage++;
                refreshList();
            }
        });
        // Pull-to-refresh resets the page, empties the list and puts the adapter's load-more state
        // back to prepare before requesting.
        mSrlBuyOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mOrdersBeans.clear();
                mBuyOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });

        // Initial request: page 1 with status 0, since no tab has been clicked yet.
        refreshList();
    }

    /**
     * Sends the current status, page and page size with the service id from the base class; the
     * reply arrives in showBuyOrdersSuccess.
     */
    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条圈子");
        mPresenter.showBuyOrders(getErpServiceId(), mStatus, mPage, mPageNum);
    }

    /**
     * After allocation succeeds, the current tab is reloaded from page 1 so the changed order
     * shows its new state.
     */
    @Override
    public void allocBuyOrderSuccess() {
        showToast("分配成功");
        refreshUi(mStatus);
    }

    @Override
    public void confirmBuyOrderSuccess() {
        showToast("确认成功");
        refreshUi(mStatus);
    }

    @Override
    public void confirmRefundBuyOrderSuccess() {
        showToast("确认成功");
        refreshUi(mStatus);
    }

    @Override
    public void cancelRefundBuyOrderSuccess() {
        showToast("取消成功");
        refreshUi(mStatus);
    }

    /**
     * Second step of allocation: onAllocBuyOrder asks for teams, and this callback gets them
     * together with the same order, so the picked team is assigned to it.
     */
    @Override
    public void findServiceTeamByJointlySuccess(BranchTeams data, BuyOrders.OrdersBean order) {

        // With no teams, a toast is shown and no dialog opens.
        if (data.getTeams().size() < 1) {
            showToast("无下级团队，没有可以分配订单的团队");
            return;
        }

        List<BranchTeams.TeamsBean> teamsBeans = data.getTeams();

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        // Names are stored in team order, so the dialog's which index points back into teamsBeans.
        CharSequence[] items = new CharSequence[teamsBeans.size()];

        int i = 0;
        for (BranchTeams.TeamsBean teamsBean : teamsBeans) {
            items[i] = teamsBean.getName();
            i++;
        }

        // Choosing a name closes the dialog and asks the presenter to assign that team's id to
        // this order; allocBuyOrderSuccess then reloads.
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            mPresenter.allocBuyOrder(getErpServiceId(), teamsBeans.get(which).getTeamId(), order.getId());
        });
        builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onBuyOrderDetails(BuyOrders.OrdersBean order) {
        Router.build("OrderDetails").with("orderId", order.getId()).go(mContext);
    }

    @Override
    public void onAllocBuyOrder(BuyOrders.OrdersBean order) {
        mPresenter.findServiceTeamByJointly(getErpServiceId(), order);
    }

    /**
     * Confirming does not call the presenter here; it opens the same details screen as
     * onBuyOrderDetails with the order id.
     */
    @Override
    public void onConfirmBuyOrder(BuyOrders.OrdersBean order) {
        Router.build("OrderDetails").with("orderId", order.getId()).go(mContext);
    }

    @Override
    public void onCommentBuyOrder(BuyOrders.OrdersBean order) {
        // Opens the comment screen with the order id and an order type of 1.
        Router.build("ServiceOrderComment").with("orderId", order.getId()).with("orderType", 1).go(mContext);
    }

    @Override
    public void onCancelRefundOrder(BuyOrders.OrdersBean order) {
        mPresenter.cancelRefundBuyOrder(getErpServiceId(), order.getId());
    }

    @Override
    public void onConfirmRefundOrder(BuyOrders.OrdersBean order) {
        mPresenter.confirmRefundBuyOrder(getErpServiceId(), order.getId());
    }

    /**
     * Maps each tab to its status code: new orders 0, sent 3, after-sale -1.
     */
    @OnClick({R.id.ll_new_order, R.id.ll_sent, R.id.ll_after_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_order:
                refreshUi(0);
                break;
            case R.id.ll_sent:
                refreshUi(3);
                break;
            case R.id.ll_after_buy:
                refreshUi(-1);
                break;
        }
    }

    /**
     * Highlights the chosen tab's text and underline, then reloads from page 1; a status other
     * than -1, 0 or 3 leaves the tab look unchanged but still reloads with that status.
     */
    private void refreshUi(int status) {
        mStatus = status;
        switch (status) {
            case -1:
                mTvNewOrder.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvSent.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mLineNewOrder.setVisibility(View.INVISIBLE);
                mLineSent.setVisibility(View.INVISIBLE);
                mLineAfterBuy.setVisibility(View.VISIBLE);
                break;
            case 0:
                mTvNewOrder.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvSent.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mLineNewOrder.setVisibility(View.VISIBLE);
                mLineSent.setVisibility(View.INVISIBLE);
                mLineAfterBuy.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mTvNewOrder.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvSent.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mLineNewOrder.setVisibility(View.INVISIBLE);
                mLineSent.setVisibility(View.VISIBLE);
                mLineAfterBuy.setVisibility(View.INVISIBLE);
                break;
        }

        mStatus = status;
        // Same reset as pull-to-refresh: first page, empty list, adapter state back to prepare,
        // then request.
        mPage = 1;
        mOrdersBeans.clear();
        mBuyOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
    }

    /**
     * Reloads the current tab from outside; when mContext is null it returns without doing
     * anything.
     */
    public void refreshUi() {

        if (mContext == null) {
            return;
        }

        refreshUi(mStatus);
    }
}
