/*
 * Shows a paged, pull-to-refresh list of service order push messages. It uses the same presenter
 * and paging flow as the official message screen but requests list type 2. Load-more advances
 * mPage and appends rows to mPushInfosBeans. Refresh and retry reset to page 1 and clear the list.
 * Tapping a row reads the order id from the message's JSON content and opens the order details
 * screen.
 */
package com.minodex.provider.activity.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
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
import com.minodex.provider.adapter.messgae.ServiceMsgAdapter;
import com.minodex.provider.api.bean.FarmerMessage;
import com.minodex.provider.api.bean.PushInfos;
import com.minodex.provider.recycler.LoadMoreRecyclerView;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@Route("OrderMessage")
public class OrderMessageActivity extends BaseActivity<OfficlMsgPresenter> implements OfficalMsgView, ServiceMsgAdapter.OfficialMsgListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_message_order)
    LoadMoreRecyclerView mRvMessageOrder;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout mSrlMsg;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    private ServiceMsgAdapter mServiceMsgAdapter;
    /**
     * Page of the latest request, counting from 1. Load-more increments it; refresh and retry set
     * it back to 1.
     */
    private int mPage = 1;       // 页数
    /**
     * Page size sent with each request, and also the full-page test that decides whether load-more
     * continues.
     */
    private int mPageNum = 10;       // 每页条数
    /**
     * Accumulates every loaded page. It is the list passed to the adapter and is changed in place.
     */
    private List<PushInfos.PushInfosBean> mPushInfosBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_order);
        ButterKnife.bind(this);
        // The title is set in code, so it must come after bind, once mTvTitle is assigned.
        mTvTitle.setText("服务订单消息通知");
        initList();
    }

    @Override
    protected OfficlMsgPresenter createPresenter() {
        return new OfficlMsgPresenter(this);
    }

    @Override
    public void findPushInfoByErpServiceIdSuccess(PushInfos pushInfos) {
        List<PushInfos.PushInfosBean> pushInfosBeans = pushInfos.getPushInfos();
        System.out.println("查找结果第" + mPage + "页，查找到了" + pushInfosBeans.size() + "条圈子");
        // Rows are appended, so later pages follow earlier ones; refresh and retry clear the list
        // first.
        mPushInfosBeans.addAll(pushInfosBeans);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mPushInfosBeans.size() + "条圈子");
        if (mPushInfosBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlMsg.setVisibility(View.VISIBLE);
            mServiceMsgAdapter.notifyDataSetChanged();
            // With mPageNum 10, a page of 10 rows gives true and keeps load-more on, while a page
            // of 4 gives false.
            boolean hasMoreData = (pushInfosBeans.size() == mPageNum);
            if (null != mRvMessageOrder)
                mRvMessageOrder.loadComplete(hasMoreData);

            // Only a page 1 request comes from the first load, pull-to-refresh or retry, so only
            // then is the spinner stopped.
            if (mPage == 1)
                mSrlMsg.setRefreshing(false);
        } else {
            // Reached only when the accumulated list is empty, which means the first page had no
            // rows.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMsg.setVisibility(View.GONE);
        }
    }

    private void initList() {
        mServiceMsgAdapter = new ServiceMsgAdapter(mPushInfosBeans, mContext, R.layout.item_message_order);
        mServiceMsgAdapter.setOfficialMsgListener(this);
        mRvMessageOrder.setHasFixedSize(true);
        mRvMessageOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMessageOrder.setAdapter(mServiceMsgAdapter);
        mRvMessageOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page is advanced before the request, so the next page is fetched.
                mPage++;
                refreshList();
            }
        });

        mSrlMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from page 1 with an empty list and the adapter back in its
                // prepare state.
                mPage = 1;
                mPushInfosBeans.clear();
                mServiceMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // Initial load of page 1, made after both listeners are set.
        refreshList();
    }

    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条圈子");
        // The second argument 2 selects the order message list; the official screen passes 1.
        mPresenter.findPushInfoByErpServiceId(getErpServiceId(), 2, mPage, mPageNum);
    }

    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_again:
                // Retry performs the same reset as pull-to-refresh.
                mPage = 1;
                mPushInfosBeans.clear();
                mServiceMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
                break;
        }
    }

    @Override
    public void onOfficialMsgDetails(PushInfos.PushInfosBean pushInfosBean) {
        // The push content is parsed as JSON into FarmerMessage. Its order id is then passed as an
        // Integer extra named orderId to the ServiceOrderDetails route.
        String pushContent = pushInfosBean.getPushContent();
        FarmerMessage farmerMessage = new Gson().fromJson(pushContent, FarmerMessage.class);
        Router.build("ServiceOrderDetails")
                .with("orderId", Integer.valueOf(farmerMessage.getOrderId()))
                .go(mContext);

    }
}
