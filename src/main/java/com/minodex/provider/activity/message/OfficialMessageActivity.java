/*
 * Shows a paged, pull-to-refresh list of official push messages for the current service. Rows are
 * fetched through OfficlMsgPresenter, which calls back into findPushInfoByErpServiceIdSuccess. The
 * page counter mPage and the accumulated list mPushInfosBeans are shared by the first load,
 * load-more, pull-to-refresh and the retry button. Load-more advances mPage and appends rows.
 * Refresh and retry reset to page 1 and clear the list before requesting.
 */
package com.minodex.provider.activity.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.adapter.messgae.OfficialMsgAdapter;
import com.minodex.provider.api.bean.PushInfos;
import com.minodex.provider.recycler.LoadMoreRecyclerView;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

@Route("OfficialMessage")
public class OfficialMessageActivity extends BaseActivity<OfficlMsgPresenter> implements OfficalMsgView, OfficialMsgAdapter.OfficialMsgListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_message_official)
    LoadMoreRecyclerView mRvMessageOfficial;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.btn_again)
    AppCompatButton mBtnAgain;
    @BindView(R.id.ll_network)
    LinearLayoutCompat mLlNetwork;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout mSrlMsg;
    private OfficialMsgAdapter mOfficialMsgAdapter;
    /**
     * Page of the latest request, counting from 1. Load-more increments it; refresh and retry set
     * it back to 1.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request, and also the test for whether another page may exist.
     */
    private int mPageNum = 10;
    /**
     * Holds every page loaded so far. It is the list passed to the adapter in initList, and it is
     * appended to and cleared in place rather than replaced.
     */
    private List<PushInfos.PushInfosBean> mPushInfosBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_official);
        // Binding must follow setContentView, because views are looked up in the content view. It
        // must also precede initList, which uses the bound views.
        ButterKnife.bind(this);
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
        // Each response is appended, so page 2 rows follow page 1 rows; only a refresh or retry
        // empties the list first.
        mPushInfosBeans.addAll(pushInfosBeans);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mPushInfosBeans.size() + "条圈子");
        if (mPushInfosBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlMsg.setVisibility(View.VISIBLE);
            mOfficialMsgAdapter.notifyDataSetChanged();
            // A full page means more may follow. With mPageNum 10, a page of 10 rows gives true
            // and a page of 7 gives false, which ends load-more.
            boolean hasMoreData = (pushInfosBeans.size() == mPageNum);
            if (null != mRvMessageOfficial)
                mRvMessageOfficial.loadComplete(hasMoreData);

            // Page 1 comes from the first load, pull-to-refresh or retry, so only then is the
            // refresh spinner stopped.
            if (mPage == 1)
                mSrlMsg.setRefreshing(false);
        } else {
            // Reached only when nothing has been accumulated, which means page 1 came back with no
            // rows.
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlMsg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_again:
                // Retry repeats the pull-to-refresh reset: back to page 1, clear the rows and put
                // the adapter back in its prepare state.
                mPage = 1;
                mPushInfosBeans.clear();
                mOfficialMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
                break;
        }
    }

    private void initList() {
        mOfficialMsgAdapter = new OfficialMsgAdapter(mPushInfosBeans, mContext, R.layout.item_message_official);
        mOfficialMsgAdapter.setOfficialMsgListener(this);
        mRvMessageOfficial.setHasFixedSize(true);
        mRvMessageOfficial.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMessageOfficial.setAdapter(mOfficialMsgAdapter);
        mRvMessageOfficial.SetOnLoadMoreLister(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void OnLoad() {
                // The page is advanced before the request, so refreshList asks for the next page.
                mPage++;
                refreshList();
            }
        });

        mSrlMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mPushInfosBeans.clear();
                mOfficialMsgAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // Initial load of page 1, made only after both listeners are installed.
        refreshList();
    }

    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条圈子");
        // The second argument picks this screen's list: 1 here, while OrderMessageActivity passes
        // 2.
        mPresenter.findPushInfoByErpServiceId(getErpServiceId(), 1, mPage, mPageNum);
    }

    @Override
    public void onOfficialMsgDetails(PushInfos.PushInfosBean pushInfosBean) {

    }
}
