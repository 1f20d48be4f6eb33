/*
 * Shows a paged, searchable list of service orders filtered by one of four status tabs, and lets
 * the user act on each order. Every load goes through refreshList, which asks the presenter for
 * one page using the shared mKeyWord, mStatus, mPage and mPageNum. The presenter answers through
 * the ServiceView callbacks, and showServiceOrderSuccess appends the page to mOrdersBeans, the
 * list the adapter reads directly. Search, pull-to-refresh, tab clicks, a ModifyMeasureInfoEvent
 * and the confirm, allocate and refund results all reset to page 1 and clear the list before
 * reloading, while scrolling to the end advances mPage and appends. Row buttons reach this class
 * through OnServiceOrderListener and either open another screen by route name or call the
 * presenter.
 */
package com.minodex.provider.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.provider.R;
import com.minodex.provider.adapter.ServiceOrderAdapter;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.OrderCounts;
import com.minodex.provider.api.bean.ServiceOrders;
import com.minodex.provider.dialog.TipsDialog;
import com.minodex.provider.event.ModifyMeasureInfoEvent;
import com.minodex.provider.recycler.LoadMoreRecyclerView;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单
 */
public class ServiceFragment extends BaseFragment<ServicePresenter> implements ServiceView, ServiceOrderAdapter.OnServiceOrderListener {

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and set back to null through
     * unbinder in onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.iv_search)
    AppCompatImageView mIvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.line_to_receive)
    View mLineToReceive;
    @BindView(R.id.tv_to_receive)
    AppCompatTextView mTvToReceive;
    @BindView(R.id.ll_to_receive)
    LinearLayoutCompat mLlToReceive;
    @BindView(R.id.line_doing)
    View mLineDoing;
    @BindView(R.id.tv_doing)
    AppCompatTextView mTvDoing;
    @BindView(R.id.ll_doing)
    LinearLayoutCompat mLlDoing;
    @BindView(R.id.line_finished)
    View mLineFinished;
    @BindView(R.id.tv_finished)
    AppCompatTextView mTvFinished;
    @BindView(R.id.ll_finished)
    LinearLayoutCompat mLlFinished;
    @BindView(R.id.line_after_buy)
    View mLineAfterBuy;
    @BindView(R.id.tv_after_buy)
    AppCompatTextView mTvAfterBuy;
    @BindView(R.id.ll_after_buy)
    LinearLayoutCompat mLlAfterBuy;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    @BindView(R.id.rv_service_order)
    LoadMoreRecyclerView mRvServiceOrder;
    @BindView(R.id.srl_service_order)
    SwipeRefreshLayout mSrlServiceOrder;
    @BindView(R.id.edt_search)
    AppCompatEditText mEdtSearch;
    /**
     * Held so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Search text sent with every page request; it stays null until the first keyboard search,
     * then is kept across tab switches, pull-to-refresh and paging.
     */
    private String mKeyWord = null;
    /**
     * 1-based page index; a value of 1 means a fresh load, which also makes refreshList request
     * the tab counts.
     */
    private int mPage = 1;
    /**
     * Page size sent to the presenter and also the test for more pages: a page of exactly this
     * many rows means another may follow.
     */
    private int mPageNum = 20;
    private ServiceOrderAdapter mServiceOrderAdapter;
    /**
     * The adapter is built on this same list instance in initList, so the list is cleared and
     * appended in place and never replaced; replacing it would leave the adapter showing the old
     * rows.
     */
    private List<ServiceOrders.OrdersBean> mOrdersBeans = new ArrayList<>();
    /**
     * Status code sent with each request; 0 matches the to-receive tab that onViewClicked maps to
     * refreshUi(0), and the other tabs use 2, 4 and -1.
     */
    private int mStatus = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, then bound so the @BindView fields point into this view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_service, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a new query, and returning false lets the
                // default handling run as well.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The keyword is read once here, and later page loads reuse it until the
                        // next search.
                        mKeyWord = mEdtSearch.getText().toString();
                        mPage = 1;
                        // Clearing before refreshList keeps the first page of the new query from
                        // being appended after rows of the old one.
                        mOrdersBeans.clear();
                        mServiceOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                        refreshList();
                        break;
                }
                return false;
            }
        });

        // Must run after binding, because it wires the RecyclerView and SwipeRefreshLayout and
        // fires the first request.
        initList(); //初始化服务订单列表
    }

     /**
      * Public entry point that reloads the current tab from page 1; the null check skips the
      * reload while the fragment has no context.
      */
     public void refreshUi() {
         if (mContext == null) {
             return;
         }
         mPage = 1;
         mOrdersBeans.clear();
         mServiceOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
         refreshList();
     }

     @Override
    protected ServicePresenter createPresenter() {
        return new ServicePresenter(this);
    }

    /**
     * 根据状态显示服务订单列表
     */
    @Override
    public void showServiceOrderSuccess(ServiceOrders serviceOrders) {
        // Pages accumulate: the new rows are appended to what earlier pages loaded, and the
        // adapter then redraws the whole list.
        List<ServiceOrders.OrdersBean> newOrdersBeans = serviceOrders.getOrders();
        System.out.println("查找结果第" + mPage + "页，查找到了" + newOrdersBeans.size() + "条圈子");
        mOrdersBeans.addAll(newOrdersBeans);
        System.out.println("当前结果第" + mPage + "页，目前总共" + mOrdersBeans.size() + "条圈子");
        // The empty layout appears only when the combined list is empty, so an empty later page
        // keeps the earlier rows visible.
        if (mOrdersBeans.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mSrlServiceOrder.setVisibility(View.VISIBLE);
            mServiceOrderAdapter.notifyDataSetChanged();
            // With mPageNum 20, a page of 20 rows gives hasMore true and the next scroll to the
            // end loads another page; a page of 13 gives false and paging stops.
            boolean hasMore = (newOrdersBeans.size() == mPageNum);
            if (mRvServiceOrder != null) mRvServiceOrder.loadComplete(hasMore);
            // Only a page-1 load can come from the pull-to-refresh gesture, so only then is the
            // spinner stopped.
            if (mPage == 1) mSrlServiceOrder.setRefreshing(false);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mSrlServiceOrder.setVisibility(View.GONE);
        }
    }

    private void initList() {
        // The adapter shares mOrdersBeans, and this fragment receives its row-button callbacks.
        mServiceOrderAdapter = new ServiceOrderAdapter(mOrdersBeans, mContext, R.layout.item_service_order);
        mRvServiceOrder.setHasFixedSize(true);
        mRvServiceOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRvServiceOrder.setAdapter(mServiceOrderAdapter);
        mServiceOrderAdapter.setOnServiceOrderListener(this);

        // Reaching the end advances mPage without clearing, so the response is appended to the
        // rows already shown.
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
                mPage = 1;
                mOrdersBeans.clear();
                mServiceOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
                refreshList();
            }
        });
        // First load: page 1, status 0 and no keyword.
        refreshList();
    }

    private void refreshList() {
        System.out.println("正在查找第" + mPage + "页，每页" + mPageNum + "条圈子");
        int erpServiceId = getErpServiceId();
        // Counts are requested only with the first page, so loading further pages does not repeat
        // the count request.
        if (mPage == 1) mPresenter.getServiceOrderCount(erpServiceId);
        mPresenter.showServiceOrders(erpServiceId, mKeyWord, mStatus, mPage, mPageNum);
    }

    /**
     * 成功分配服务订单到下一级团队
     */
    @Override
    public void allocSerivceOrderSuccess() {
        showToast("分配成功");
        // Reselects the current tab, which reloads from page 1 so the changed order shows its new
        // state; the confirm and both refund callbacks below do the same.
        refreshUi(mStatus);
    }


    /**
     * 确认接收服务订单
     */
    @Override
    public void confirmSerivceOrderSuccess() {
        showToast("确认成功");
        refreshUi(mStatus);
    }

    /**
     * 取消退款服务订单
     */
    @Override
    public void cancelRefundSerivceOrderSuccess() {
        showToast("取消成功");
        refreshUi(mStatus);
    }

    /**
     * 确认退款服务订单
     */
    @Override
    public void confirmRefundSerivceOrderSuccess() {
        showToast("确认成功");
        refreshUi(mStatus);
    }

    @Override
    public void remindPaymentOrderSuccess() {
        // Only a toast here; the list is not reloaded after a payment reminder.
        showToast("提醒成功");
    }


    /**
     * 协同下级团队分配服务订单
     *
     * @param branchTeams
     */
    @Override
    public void findServiceTeamByJointlySuccess(BranchTeams branchTeams, ServiceOrders.OrdersBean order) {
        // With no teams, no dialog is built and the user only sees a toast.
        if (branchTeams.getTeams().size() < 1) {
            showToast("无下级团队，没有可以分配订单的团队");
            return;
        }
        List<BranchTeams.TeamsBean> teamList = branchTeams.getTeams();

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Names are copied in list order, so the clicked index which also indexes teamList for the
        // chosen team's id.
        CharSequence[] items = new CharSequence[teamList.size()];
        int i = 0;
        for (BranchTeams.TeamsBean team : teamList) {
            items[i++] = team.getName();
        }
        // Picking a team opens a second confirmation dialog instead of allocating at once.
        builder.setItems(items, (dialog, which) -> {
            dialog.dismiss();
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setMessage("确认分配订单吗?");
            tipsDialog.setCancel("取消");
            tipsDialog.setConfirm("确认");
            tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                @Override
                public void onCancel() {
                    tipsDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    // which and order are captured from the list click. The allocation request
                    // goes out only after this second confirmation.
                    mPresenter.allocSerivceOrder(getErpServiceId(), teamList.get(which).getTeamId(), order.getId());
                    tipsDialog.dismiss();
                }
            });
            tipsDialog.show();
        });
        builder.show();
    }

    /**
     * 显示待接单和进行中的服务订单数
     * @param counts
     */
    @Override
    public void getServiceOrderCountSuccess(OrderCounts counts) {
        // Only the to-receive and doing labels get counts; the other two tab labels keep their
        // layout text.
        mTvToReceive.setText("待接单(" + counts.getOrderCounts().getToReceiveNumber() + ")");
        mTvDoing.setText("进行中(" + counts.getOrderCounts().getDoingNumer() + ")");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the view fields are null after this call.
        unbinder.unbind();
    }

    /**
     * 服务订单详情
     *
     * @param order
     */
    @Override
    public void onServiceOrderDetails(ServiceOrders.OrdersBean order) {
        // Opens the detail screen by route name, passing only the order id.
        Router.build("ServiceOrderDetails")
                .with("orderId", order.getId())
                .go(mContext);
    }

    /**
     * 分配订单给下级团队
     *
     * @param order
     */
    @Override
    public void onAllocServiceOrder(ServiceOrders.OrdersBean order) {
        // The team lookup comes first; its result arrives in findServiceTeamByJointlySuccess
        // together with this order, and the allocation dialog is built there.
        mPresenter.findServiceTeamByJointly(getErpServiceId(), order);
    }

    /**
     * 确认服务订单
     *
     * @param order
     */
    @Override
    public void onConfirmServiceOrder(ServiceOrders.OrdersBean order) {
        mPresenter.confirmSerivceOrder(getErpServiceId(), order.getId());
    }

    /**
     * 测量现场服务订单的测量信息
     *
     * @param order
     */
    @Override
    public void onMeasureFieldServiceOrder(ServiceOrders.OrdersBean order) {
        Router.build("MeasureInfo")
                .with("orderId", order.getId())
                .go(mContext);
    }

    /**
     * 评价服务订单
     *
     * @param order
     */
    @Override
    public void onCommentServiceOrder(ServiceOrders.OrdersBean order) {
        // The comment screen receives the order id and an orderType of 0.
        Router.build("ServiceOrderComment")
                .with("orderId", order.getId())
                .with("orderType", 0)
                .go(mContext);
    }

    /**
     * 联系服务订单电话
     *
     * @param order
     */
    @Override
    public void onContactServiceOrderPhone(ServiceOrders.OrdersBean order) {
        CellPhoneUtils.callPhone(mContext, order.getServiceContactsPhone());
    }

    /**
     * 提醒服务订单支付
     *
     * @param order
     */
    @Override
    public void onRemindServiceOrder(ServiceOrders.OrdersBean order) {
        // Unlike the other order actions, this request sends only the order id, without the ERP
        // service id.
        mPresenter.remindPayment(order.getId());
    }

    /**
     * 取消退款
     *
     * @param order
     */
    @Override
    public void onCancelRefundOrder(ServiceOrders.OrdersBean order) {
        mPresenter.cancelRefundSerivceOrder(getErpServiceId(), order.getId());
    }

    /**
     * 确认退款
     *
     * @param order
     */
    @Override
    public void onConfirmRefundOrder(ServiceOrders.OrdersBean order) {
        mPresenter.confirmRefundSerivceOrder(getErpServiceId(), order.getId());
    }

     @Override
     public void onStart() {
         super.onStart();
         // Paired with unregisterEventBus in onDestroy, so events can reach onMessageEvent while
         // the fragment exists.
         registerEventBus();
     }

     @Override
     public void onDestroy() {
         super.onDestroy();
         unregisterEventBus();
     }

     //定义一个响应 EventBus 的方法
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onMessageEvent(ModifyMeasureInfoEvent event) {
         // Delivered on the main thread, so the list and views can be changed directly; it reloads
         // the current tab and keyword from page 1.
         mPage = 1;
         mOrdersBeans.clear();
         mServiceOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
         refreshList();
     }



    /**
     * Colours the tab for status with colorSelected and shows only its underline, then stores the
     * status and reloads from page 1; an unknown code leaves the tab styling as it was but is
     * still stored and requested.
     */
    private void refreshUi(int status) {
        switch (status) {
            case 0:
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mLineToReceive.setVisibility(View.VISIBLE);
                mLineDoing.setVisibility(View.GONE);
                mLineFinished.setVisibility(View.GONE);
                mLineAfterBuy.setVisibility(View.GONE);
                break;
            case 2:
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mLineToReceive.setVisibility(View.GONE);
                mLineDoing.setVisibility(View.VISIBLE);
                mLineFinished.setVisibility(View.GONE);
                mLineAfterBuy.setVisibility(View.GONE);
                break;
            case 4:
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mLineToReceive.setVisibility(View.GONE);
                mLineDoing.setVisibility(View.GONE);
                mLineFinished.setVisibility(View.VISIBLE);
                mLineAfterBuy.setVisibility(View.GONE);
                break;
            case -1:
                mTvToReceive.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvDoing.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvFinished.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
                mTvAfterBuy.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
                mLineToReceive.setVisibility(View.GONE);
                mLineDoing.setVisibility(View.GONE);
                mLineFinished.setVisibility(View.GONE);
                mLineAfterBuy.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Stored before refreshList so the request uses the newly chosen tab.
        mStatus = status;
        mPage = 1;
        mOrdersBeans.clear();
        mServiceOrderAdapter.setState(LoadMoreRecyclerViewAdapter.STATE_PREPARE);
        refreshList();
    }

    @OnClick({R.id.ll_to_receive, R.id.ll_doing, R.id.ll_finished, R.id.ll_after_buy})
    public void onViewClicked(View view) {
        // Each tab container maps to the status code that refreshUi both highlights and sends: 0,
        // 2, 4 or -1.
        switch (view.getId()) {
            case R.id.ll_to_receive:
                refreshUi(0);
                break;
            case R.id.ll_doing:
                refreshUi(2);
                break;
            case R.id.ll_finished:
                refreshUi(4);
                break;
            case R.id.ll_after_buy:
                refreshUi(-1);
                break;
            default:
                break;
        }
    }
}
