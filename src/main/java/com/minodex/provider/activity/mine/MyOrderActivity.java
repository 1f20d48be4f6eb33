/*
 * Lists the user's orders of one of two kinds over a chosen recent time window. Two pick dialogs
 * set mOrderType and mTimeType. query turns the time choice into a formatted start and end time
 * and asks the presenter for the first page of either kind. The presenter then calls
 * findOrderReportSuccess or findProductOrderReportSuccess. Each one fixes mOrderType to the kind
 * returned and renders it through showResult, which builds a fresh adapter. Tapping a listed order
 * opens the detail route chosen by that adapter's type. One query runs at creation with the
 * defaults: kind 0 over one month.
 */
package com.minodex.provider.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.adapter.MyOrderAdapter;
import com.minodex.provider.api.bean.MyOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能: 我的订单
 */
@Route("MyOrder")
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderView, MyOrderAdapter.OnMyOrderListener{

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_order_total_money)
    TextView mTvOrderTotalMoney;
    @BindView(R.id.tv_order_type)
    TextView mTvOrderType;
    @BindView(R.id.iv_enter_order_type)
    ImageView mIvEnterOrderType;
    @BindView(R.id.tv_order_type_value)
    TextView mTvOrderTypeValue;
    @BindView(R.id.rl_order_type)
    RelativeLayout mRlOrderType;
    @BindView(R.id.tv_deadline)
    TextView mTvDeadline;
    @BindView(R.id.iv_enter_deadline)
    ImageView mIvEnterDeadline;
    @BindView(R.id.tv_deadline_value)
    TextView mTvDeadlineValue;
    @BindView(R.id.rl_deadline)
    RelativeLayout mRlDeadline;
    @BindView(R.id.btn_query)
    AppCompatButton mBtnQuery;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;
    //订单类型
    private String mChooseOrderType;
    //选择的时间类型
    private String mChooseTimeType;

    /**
     * Stays null until the first non-empty result arrives. It is replaced on each later non-empty
     * result, and onOrderDetails reads its type.
     */
    private MyOrderAdapter mMyOrderAdapter;

    //记录是植保订单，还是商品订单 0 ：植保订单 1：商品订单
    private int mOrderType = 0;

    //选择的时间类型
    private int mTimeType = 0;

    /**
     * ButterKnife.bind must run before query, because the result callbacks write to the bound
     * views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        query();
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    /**
     * Forces mOrderType to 0 before rendering, so the adapter's type and any later query match the
     * list actually shown, even if the picker has changed since.
     */
    @Override
    public void findOrderReportSuccess(MyOrder data) {
        mOrderType = 0;
        showResult(data);
    }

    /**
     * 显示结果
     * @param data
     */
    private void showResult(MyOrder data) {
        // Assumes data and getOrders() are non-null. A null from the presenter would throw here or
        // on the size check.
        mTvOrderTotalMoney.setText("¥" + data.getSumMoney());
        // On an empty list only visibility changes. The previous adapter stays attached to the
        // hidden RecyclerView.
        if (data.getOrders().size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mRvOrder.setVisibility(View.VISIBLE);
            // A new adapter per result. setOrderType copies mOrderType at this moment, and
            // onOrderDetails relies on that copy later.
            mMyOrderAdapter = new MyOrderAdapter();
            mMyOrderAdapter.setOrderType(mOrderType);
            mMyOrderAdapter.setOrdersBeans(data.getOrders());
            mMyOrderAdapter.setOnMyOrderListener(this);
            mRvOrder.setHasFixedSize(true);
            mRvOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mRvOrder.setAdapter(mMyOrderAdapter);
        }else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvOrder.setVisibility(View.GONE);
        }

    }

    @Override
    public void findProductOrderReportSuccess(MyOrder data) {
        mOrderType = 1;
        showResult(data);
    }

    @OnClick({R.id.iv_back, R.id.rl_order_type, R.id.rl_deadline, R.id.btn_query})
    public void onViewClicked(View view) {
        // All four clickable views share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_order_type://选择订单类型
                // List position is the value stored in mOrderType: the first entry is 0 and the
                // second is 1, which is what query and the callbacks test.
                List<String> orderTypes = new ArrayList<>();
                orderTypes.add("植保订单");
                orderTypes.add("商品订单");
                AlertDialog.Builder orderTypebuilder = new AlertDialog.Builder(mContext);
                int oslength = 0;
                // Copied into an array because AlertDialog.Builder.setItems takes a CharSequence
                // array.
                CharSequence[] ocs = new CharSequence[orderTypes.size()];
                for (String ot : orderTypes) {
                    ocs[oslength] = ot;
                    oslength++;
                }
                // A pick only updates the state and the label. Nothing is fetched until the query
                // button is pressed.
                orderTypebuilder.setItems(ocs, (dialog, which) -> {
                    mOrderType = which;
                    mChooseOrderType = orderTypes.get(which);
                    mTvOrderTypeValue.setText(mChooseOrderType);
                    dialog.dismiss();
                });
                orderTypebuilder.show();
                break;
            case R.id.rl_deadline://时间截至
                // Positions 0, 1 and 2 here match the cases in query's switch, so the order of
                // these entries must not change independently of it.
                List<String> timeTypes = new ArrayList<>();
                timeTypes.add("一个月内");
                timeTypes.add("半年内");
                timeTypes.add("一年内");
                AlertDialog.Builder timeTypeBuilder = new AlertDialog.Builder(mContext);
                int tslength = 0;
                CharSequence[] tcs = new CharSequence[timeTypes.size()];
                for (String ot : timeTypes) {
                    tcs[tslength] = ot;
                    tslength++;
                }
                timeTypeBuilder.setItems(tcs, (dialog, which) -> {
                    mTimeType = which;
                    mChooseTimeType = timeTypes.get(which);
                    mTvDeadlineValue.setText(mChooseTimeType);
                    dialog.dismiss();
                });
                timeTypeBuilder.show();
                break;
            case R.id.btn_query:
                query();
                break;
        }
    }

    /**
     * Builds the time window ending now, then picks the request by mOrderType.
     */
    private void query() {
        String startTime;
        String endTime;
        long nowTime = System.currentTimeMillis();//当前时间的毫秒数
        long time;
        switch (mTimeType) {
            case 0://一个月内
                // The long factor comes last, so 30*24*60*60 = 2,592,000 is computed in int first.
                // Multiplying by 1000L then widens to long, which the 365-day case needs, since
                // 31,536,000,000 ms exceeds the int range.
                time = 30 * 24 * 60 * 60 * 1000L;
                // Subtraction binds before string concatenation, so this is the decimal
                // millisecond count, parsed back into a Date below.
                startTime = nowTime - time + "";
                break;
            case 1://半年内
                // 183 days, half of 365 rounded up.
                time = 183 * 24 * 60 * 60 * 1000L;
                startTime = nowTime - time + "";
                break;
            case 2://一年内
                // 365 days.
                time = 365 * 24 * 60 * 60 * 1000L;
                startTime = nowTime - time + "";
                break;
            // mTimeType comes only from the three dialog positions, so this branch repeats the
            // one-month window as a fallback.
            default:
                time = 30 * 24 * 60 * 60 * 1000L;
                startTime = nowTime - time + "";
                break;
        }

        // Both ends are formatted in the device's default time zone with the same pattern, as the
        // presenter's start and end strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startTime = sdf.format(new Date(Long.parseLong(startTime)));
        endTime = sdf.format(new Date(nowTime));
        //查询订单，查询到的结果按订单类型显示

        if (mOrderType == 0) {//植保订单
            // Asks only for page 1 with a page size of 100, so at most the first 100 orders in the
            // window are requested.
            mPresenter.findOrderReport(getErpServiceId(), 1, 100, startTime, endTime);
        } else {//商品订单
            mPresenter.findProductOrderReport(getErpServiceId(), 1, 100, startTime, endTime);
        }

    }

    /**
     * 点击跳转详情界面
     * @param m
     */
    @Override
    public void onOrderDetails(MyOrder.OrdersBean m) {
        /**
         * 订单类型
         */
        if (mMyOrderAdapter.getOrderType() == 0) {//植保订单
            // The detail route follows the kind of the list being shown, not the type picked
            // since the last query.
            Router.build("ServiceOrderDetails").with("orderId",m.getOrderId()).go(mContext);

        } else {//商品订单
            // Both detail routes receive the id under the same "orderId" key.
            Router.build("OrderDetails").with("orderId",m.getOrderId()).go(mContext);
        }
    }
}
