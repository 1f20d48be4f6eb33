/*
 * Shows a list of orders as RecyclerView rows, filling each row from one OrdersBean and passing a
 * row's bean to a listener when its detail view is tapped. Callers supply the list, the order kind
 * and the listener through chained setters. The RecyclerView then drives getItemCount,
 * onCreateViewHolder and onBindViewHolder. The single order kind decides which of two row forms
 * every row shows: service rows show the service kind, and other rows show the product title.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.provider.R;
import com.minodex.provider.api.bean.MyOrder;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder> {

    /**
     * Kept as passed, not copied. The setter does not notify the RecyclerView, so callers must ask
     * it to refresh after swapping or changing the list.
     */
    private List<MyOrder.OrdersBean> mOrdersBeans;
    /**
     * One value for the whole list rather than one per bean. onBindViewHolder reads it for every
     * row.
     */
    private int mOrderType;

    public List<MyOrder.OrdersBean> getOrdersBeans() {
        return mOrdersBeans;
    }

    public int getOrderType() {
        return mOrderType;
    }

    public MyOrderAdapter setOrderType(int orderType) {
        mOrderType = orderType;
        return this;
    }

    public MyOrderAdapter setOrdersBeans(List<MyOrder.OrdersBean> ordersBeans) {
        mOrdersBeans = ordersBeans;
        return this;
    }

    private Context mContext;

    @NonNull
    @Override
    public MyOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The parent is passed so the row gets proper layout params. attachToRoot is false because
        // the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, parent, false);
        return new MyOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderHolder holder, int position) {
        // position indexes the list directly, so the list must still match the size last reported
        // by getItemCount.
        MyOrder.OrdersBean ordersBean = mOrdersBeans.get(position);
        holder.mTvOrderNumber.setText("订单号码：" + ordersBean.getOrderNo());
        holder.mTvOrderTime.setText(ordersBean.getCreateDate());

        if (getOrderType() == 0) {
            // 0为服务订单，其余为买卖订单
            holder.mTvOrderType.setText("订单类型：服务订单");
            // Both visibilities are set on every bind because holders are reused. Without this, a
            // row first bound in one form would keep that form's views after rebinding.
            holder.mTvProductTitle.setVisibility(View.GONE);
            holder.mTvServiceType.setVisibility(View.VISIBLE);
            // Values 0 to 3 show the service kind.
            switch (ordersBean.getServiceType()) {
                // 服务种类（0.施肥 1.打药 2.播种 3.收割）
                case 0:
                    holder.mTvServiceType.setText("服务种类：施肥");
                    break;
                case 1:
                    holder.mTvServiceType.setText("服务种类：打药");
                    break;
                case 2:
                    holder.mTvServiceType.setText("服务种类：播种");
                    break;
                case 3:
                    holder.mTvServiceType.setText("服务种类：收割");
                    break;

            }
        } else {
            holder.mTvOrderType.setText("订单类型：买卖订单");
            holder.mTvProductTitle.setVisibility(View.VISIBLE);
            holder.mTvProductTitle.setText("商品标题：" + ordersBean.getTitle());
            holder.mTvServiceType.setVisibility(View.GONE);
        }
        // A fresh listener replaces the previous one on each bind, so the captured bean is always
        // the row's current one. The field mOnMyOrderListener is read at tap time, so a listener
        // set after binding still takes effect.
        holder.mTvCheckDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnMyOrderListener.onOrderDetails(ordersBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing shows before setOrdersBeans is called.
        return mOrdersBeans == null ? 0 : mOrdersBeans.size();
    }

    class MyOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView mTvOrderNumber;
        @BindView(R.id.tv_order_type)
        TextView mTvOrderType;
        @BindView(R.id.tv_service_type)
        TextView mTvServiceType;
        @BindView(R.id.tv_product_title)
        TextView mTvProductTitle;
        @BindView(R.id.tv_order_time)
        TextView mTvOrderTime;
        @BindView(R.id.ll_order_info)
        LinearLayoutCompat mLlOrderInfo;
        @BindView(R.id.tv_check_detail)
        TextView mTvCheckDetail;

        public MyOrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnMyOrderListener mOnMyOrderListener;

    public OnMyOrderListener getOnMyOrderListener() {
        return mOnMyOrderListener;
    }

    /**
     * Returns this so the setters chain, e.g. new
     * MyOrderAdapter().setOrderType(0).setOrdersBeans(list).setOnMyOrderListener(l).
     */
    public MyOrderAdapter setOnMyOrderListener(OnMyOrderListener onMyOrderListener) {
        mOnMyOrderListener = onMyOrderListener;
        return this;
    }

    /**
     * Receives the bean of the row whose detail view was tapped.
     */
    public interface OnMyOrderListener {
        void onOrderDetails(MyOrder.OrdersBean ordersBean);
    }
}
