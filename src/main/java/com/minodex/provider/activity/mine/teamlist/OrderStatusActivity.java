/*
 * Shows a team's service orders in two tabs, chosen by status 0 or 2, as a paged list with
 * pull-to-refresh and load-more. onCreate reads the team id, asks the presenter for the per-tab
 * counts, then builds the list, which requests page one. Tab clicks, pull-to-refresh and reaching
 * the end of the list all update the shared mStatus, mPage and mOrdersBeans and then call
 * refreshList. The presenter answers through showServiceOrderSuccess, which appends each page and
 * decides whether more can load. Tapping an order routes to its details screen with the order id.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.adapter.ServiceOrderStatusAdapter;
import com.minodex.provider.api.bean.OrderCounts;
import com.minodex.provider.api.bean.ServiceOrders;
import com.minodex.provider.recycler.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route("OrderStatus")
public class OrderStatusActivity extends BaseActivity<OrderStatusPresenter> implements OrderStatusView,
        ServiceOrderStatusAdapter.OnServiceOrderListener {

    @BindView(R.id.iv_back)
    AppCompatImageView     mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout         mRlTitle;
    @BindView(R.id.tv_working)
    AppCompatTextView      mTvWorking;
    @BindView(R.id.line_working)
    View                   mLineWorking;
    @BindView(R.id.ll_working)
    LinearLayoutCompat     mLlWorking;
    @BindView(R.id.tv_confirmed)
    AppCompatTextView      mTvConfirmed;
    @BindView(R.id.line_confirmed)
    View                   mLineConfirmed;
    @BindView(R.id.ll_confirmed)
    LinearLayoutCompat     mLlConfirmed;
    @BindView(R.id.rv_service_order)
    LoadMoreRecyclerView mRvServiceOrder;
    @BindView(R.id.srl_service_order)
    SwipeRefreshLayout     mSrlServiceOrder;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat     mLlEmpty;


    /**
     * Built in initList over mOrdersBeans; refreshUi dereferences it, so it must exist before any
     * tab click is handled.
     */
    private ServiceOrderStatusAdapter mServiceOrderStatusAdapter;
    /**
     * Accumulates every page fetched for the current tab; the reset paths clear it before
     * requesting page one again.
     */
    private List<ServiceOrders.OrdersBean> mOrdersBeans = new ArrayList<>();

    private int    mTeamId;
    /**
     * Status sent with each request: 0 for the working tab, 2 for the confirmed tab.
     */
    private int    mStatus  = 0;
    /**
     * One-based page index; load-more increments it, and the reset paths put it back to 1.
     */
    private int    mPage    = 1;
    /**
     * Page size; a reply holding exactly this many orders is taken to mean more may follow.
     */
    private int    mPageNum = 20;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_status);
        ButterKnife.bind(this);

        // Falls back to -1 when the launching intent has no teamId, and that value is then sent to
        // both requests unchanged.
        mTeamId = getIntent().getIntExtra("teamId", -1);

        mPresenter.getServiceOrderCount(mTeamId);
        initList();
    }

    @Override
    protected OrderStatusPresenter createPresenter() {
        return new OrderStatusPresenter(this);
    }

    private void refreshUi(int status){

        // Stored first so the request made in refreshList carries the new tab's status.
        mStatus = status;

        if (status == 0) {
            mTvWorking.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
            mTvConfirmed.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
            mLineWorking.setVisibility(View.VISIBLE);
            mLineConfirmed.setVisibility(View.INVISIBLE);

        } else if(status == 2){
            mTvWorking.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
            mTvConfirmed.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
            mLineWorking.setVisibility(View.INVISIBLE);
            mLineConfirmed.setVisibility(View.VISIBLE);

        }


        // Resetting to page one and clearing the list is required because showServiceOrderSuccess
        // appends; without it the new tab's orders would follow the old tab's.
        mPage = 1;
        mOrdersBeans.clear();
        mServiceOrderStatusAdapter.setState(ServiceOrderStatusAdapter.STATE_PREPARE);
        refreshList();

    }

    @OnClick({R.id.iv_back, R.id.ll_working, R.id.ll_confirmed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_working:
                refreshUi(0);
                break;
            case R.id.ll_confirmed:
                refreshUi(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void showServiceOrderSuccess(ServiceOrders serviceOrders) {
        List<ServiceOrders.OrdersBean> orders = serviceOrders.getOrders();
        System.out.println("查找结果第" + mPage + "页，查找到了" + orders.size() + "条圈子");

        mOrdersBeans.addAll(orders);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mOrdersBeans.size() + "条圈子");

        if (mOrdersBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlServiceOrder.setVisibility(View.VISIBLE);
            mServiceOrderStatusAdapter.notifyDataSetChanged();

            // For example, 20 orders returned gives true and load-more stays on; 7 returned gives
            // false, which ends paging for this tab.
            boolean canLoadMore = orders.size() == mPageNum;
            if (mRvServiceOrder != null) {
                mRvServiceOrder.loadComplete(canLoadMore);
            }

            // A page-one load comes only from a reset or the first fetch, so only then is the
            // refresh spinner stopped.
            if(mPage == 1){
                mSrlServiceOrder.setRefreshing(false);
            }

        } else {
            // Reached only when nothing has been collected across all pages, so the list area is
            // swapped for the empty view.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlServiceOrder.setVisibility(View.GONE);
        }

    }

    @Override
    public void getServiceOrderCountSuccess(OrderCounts orderCounts) {
        // Both labels take their numbers from one reply, fetched once in onCreate, so they do not
        // change when the tab or list refreshes.
        mTvWorking.setText("工作中("+orderCounts.getOrderCounts().getToReceiveNumber()+")");
        mTvConfirmed.setText("已确认("+orderCounts.getOrderCounts().getDoingNumer()+")");

    }

    @Override
    public void onServiceOrderDetails(ServiceOrders.OrdersBean ordersBean) {

        // Opens the details route, passing this order's id under the key orderId.
        Router.build("ServiceOrderStatusDetails")
                .with("orderId",ordersBean.getId())
                .go(mContext);
    }


    private void initList() {
        mServiceOrderStatusAdapter = new ServiceOrderStatusAdapter(mOrdersBeans, mContext, R.layout.item_service_order);
        mRvServiceOrder.setHasFixedSize(true);
        mRvServiceOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvServiceOrder.setAdapter(mServiceOrderStatusAdapter);
        mServiceOrderStatusAdapter.setOnServiceOrderListener(this);

        // Each load-more call advances mPage before requesting, so the next reply is appended
        // after the pages already held.
        mRvServiceOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                mPage++;
                refreshList();
            }
        });

        mSrlServiceOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as refreshUi, but it keeps the current mStatus.
                mPage = 1;
                mOrdersBeans.clear();
                mServiceOrderStatusAdapter.setState(ServiceOrderStatusAdapter.STATE_PREPARE);
                refreshList();
            }
        });

        // Initial fetch of page one with status 0.
        refreshList();
    }



    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条圈子");
        // The keyword argument is always null from this screen.
        mPresenter.showServiceOrders(mTeamId, null, mStatus, mPage, mPageNum);
    }






}
