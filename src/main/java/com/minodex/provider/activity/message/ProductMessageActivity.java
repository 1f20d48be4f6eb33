/*
 * Shows a paged, pull-to-refresh list of push messages for the current service id, and opens an
 * order detail screen when a row is tapped. onCreate binds the views and calls initList. initList
 * attaches the adapter to the shared mPushInfosBeans list, registers the load-more and refresh
 * listeners, and sends the first request through refreshList. The presenter replies through
 * findPushInfoByErpServiceIdSuccess, which appends the page to that same list and notifies the
 * adapter. So every path that restarts loading must clear the list and set mPage back to 1 before
 * it asks again.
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
import com.minodex.provider.adapter.messgae.ProductMsgAdapter;
import com.minodex.provider.api.bean.FarmerMessage;
import com.minodex.provider.api.bean.PushInfos;
import com.minodex.provider.recycler.LoadMoreRecyclerView;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 商品订单消息通知页面
 * </pre>
 */

@Route("ProductMessage")
public class ProductMessageActivity extends BaseActivity<OfficlMsgPresenter> implements OfficalMsgView,
        ProductMsgAdapter.OfficialMsgListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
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
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;


    /**
     * 1-based page number sent with each request. Load-more increments it, and pull-to-refresh and
     * the retry button reset it to 1.
     */
    private int mPage = 1;
    /**
     * Page size sent with each request. It is also the test for whether more pages exist: any
     * reply shorter than this stops further loading.
     */
    private int mPageNum = 10;
    private ProductMsgAdapter mProductMsgAdapter;
    /**
     * This one list instance is handed to the adapter in initList, so appends and clears here show
     * up in the list once the adapter is notified.
     */
    private List<PushInfos.PushInfosBean> mPushInfosBeans = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_order);
        ButterKnife.bind(this);
        mTvTitle.setText("商品订单消息通知");
        initList();
    }

    @Override
    protected OfficlMsgPresenter createPresenter() {
        return new OfficlMsgPresenter(this);
    }


    /**
     * 获取链接成功并且服务器成功处理业务请求
     *
     * @param pushInfos
     */
    @Override
    public void findPushInfoByErpServiceIdSuccess(PushInfos pushInfos) {
        List<PushInfos.PushInfosBean> listPushInfos = pushInfos.getPushInfos();
        System.out.println("查找结果第" + mPage + "页，查找到了" + listPushInfos.size() + "条圈子");
        // Pages are appended, not replaced, so rows build up across load-more calls. The refresh
        // and retry paths clear the list before asking for page 1.
        mPushInfosBeans.addAll(listPushInfos);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mPushInfosBeans.size() + "条圈子");
        if (mPushInfosBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlMsg.setVisibility(View.VISIBLE);
            mProductMsgAdapter.notifyDataSetChanged();
            boolean isCanLoad = true;       // 是否有更多
            // With a page size of 10, a reply of 10 rows keeps loading enabled and a reply of 7
            // turns it off. If the total is an exact multiple such as 20, a third request returns
            // 0 rows, the list still holds 20, and loading stops here.
            if (listPushInfos.size() != mPageNum) {
                isCanLoad = false;
            }
            if (mRvMessageOrder != null) {
                mRvMessageOrder.loadComplete(isCanLoad);
            }
            // Only a page-1 request comes from pull-to-refresh, retry or the first load, so only
            // then is the refresh indicator stopped.
            if (mPage == 1) {
                mSrlMsg.setRefreshing(false);
            }
        } else {
            // Reached only when the accumulated list is empty, meaning page 1 came back with no
            // rows. loadComplete is not called on this branch.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMsg.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initList() {
        mProductMsgAdapter = new ProductMsgAdapter(mPushInfosBeans, mContext, R.layout.item_message_order);
        mProductMsgAdapter.setOfficialMsgListener(this);
        // 设置固定大小
        mRvMessageOrder.setHasFixedSize(true);
        // 设置布局管理器
        mRvMessageOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置适配器
        mRvMessageOrder.setAdapter(mProductMsgAdapter);
        // 上拉加载
        mRvMessageOrder.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page is advanced before the request so that refreshList sends the next page
                // number.
                mPage++;
                refreshList();
            }
        });

        // 下拉刷新、
        mSrlMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Clearing before the request makes the page-1 reply become the whole list instead
                // of being appended after the old rows.
                mPushInfosBeans.clear();
                mProductMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // First load, with mPage still at its initial 1.
        refreshList();
    }

    /**
     * 从服务器重新加载数据
     */
    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条圈子");
        // The reply arrives later, through findPushInfoByErpServiceIdSuccess.
        mPresenter.findPushInfoByErpServiceId(getErpServiceId(), 3, mPage, mPageNum);
    }

    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_again: //重新加载
                // Same reset as pull-to-refresh: page 1, empty list, adapter state set back, then
                // a new request.
                mPage = 1;
                mPushInfosBeans.clear();
                mProductMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
                break;
        }
    }

    @Override
    public void onOfficialMsgDetails(PushInfos.PushInfosBean infosBean) {
        String pushContent = infosBean.getPushContent();
        // The message body is a JSON string. It is parsed into FarmerMessage only to pull out the
        // order id, which is passed as the "orderId" extra to the "OrderDetails" route.
        FarmerMessage message = new Gson().fromJson(pushContent, FarmerMessage.class);
        Router.build("OrderDetails").with("orderId", message.getOrderId()).go(mContext);
    }
}
