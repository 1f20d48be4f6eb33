/*
 * Fills a BuyOrderHolder row for each service order in mDatas. The row gets the creation time,
 * phone and order number, then a cover picture and content label chosen by service type, then the
 * fee and area. Statuses 0 through 11 get a details button, and tapping the row itself also
 * reports the order to OnServiceOrderListener. Every click goes straight to the listener without a
 * null check, so setOnServiceOrderListener must be called before the list can be tapped.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.ServiceOrders;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

/**
 * 这是服务订单状态列表
 */

public class ServiceOrderStatusAdapter extends LoadMoreRecyclerViewAdapter<ServiceOrders.OrdersBean, ServiceOrderStatusAdapter.BuyOrderHolder> {

    /**
     * Rows come from the superclass's list and context. layoutId is the row layout.
     */
    public ServiceOrderStatusAdapter(List<ServiceOrders.OrdersBean> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on every holder passed in being a BuyOrderHolder, which is the holder
        // type named in the superclass's generic parameter.
        BuyOrderHolder holder = (BuyOrderHolder) viewHolder;
        // Position i indexes mDatas directly, so the adapter position and the list order must
        // match.
        final ServiceOrders.OrdersBean ordersBean = mDatas.get(i);

        holder.mTvTime.setText(ordersBean.getCreateDate());
        holder.mTvPhone.setText("客户手机号码：" + ordersBean.getServiceContactsPhone());
        holder.mTvOrder.setText("订单号：" + ordersBean.getOrderNo());

        // Type 0 and any unknown type keep this label, and cases 1 to 3 overwrite it. For example,
        // type 1 shows 打药 with the dayao picture, while type 7 falls to default and shows 施肥 with
        // shifei.
        String serviceContent = "施肥";

        switch (ordersBean.getServiceType()) {
            case 0:
                // Fallback, error and placeholder all use default_error, so the cover shows that
                // picture while loading, on a null model and on a failed load.
                Glide.with(mContext).load(R.drawable.shifei)
                        .fallback(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .placeholder(R.drawable.default_error)
                        .into(holder.mIvCover);
                break;
            case 1:
                Glide.with(mContext).load(R.drawable.dayao)
                        .fallback(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .placeholder(R.drawable.default_error)
                        .into(holder.mIvCover);
                serviceContent = "打药";
                break;
            case 2:
                Glide.with(mContext).load(R.drawable.bozhong)
                        .fallback(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .placeholder(R.drawable.default_error)
                        .into(holder.mIvCover);
                serviceContent = "播种";
                break;
            // Type 3 loads the same bozhong picture as type 2 but gets its own label.
            case 3:
                Glide.with(mContext).load(R.drawable.bozhong)
                        .fallback(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .placeholder(R.drawable.default_error)
                        .into(holder.mIvCover);
                serviceContent = "收割";
                break;
            default:
                Glide.with(mContext).load(R.drawable.shifei)
                        .fallback(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .placeholder(R.drawable.default_error)
                        .into(holder.mIvCover);
                break;
        }

        holder.mTvContent.setText("服务内容：" + serviceContent);

        holder.mTvMoney.setText("服务费：" + ordersBean.getServicePayMoney());
        holder.mTvArea.setText("面积：" + ordersBean.getMuNumber());

        // For statuses 0 to 11 the right button reads 查看详情, the left button is hidden, and a tap
        // on the right button reports the order. Any other status changes neither button, so a
        // recycled holder keeps the text, visibility and listener it last had.
        switch (ordersBean.getStatus()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                holder.mTvRight.setText("查看详情");
                holder.mTvLeft.setVisibility(View.GONE);
                holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ordersBean is final so the anonymous listener can capture the order of
                        // this bind. A later rebind of the holder installs a new listener.
                        mOnServiceOrderListener.onServiceOrderDetails(ordersBean);
                    }
                });
                break;
            default:
                break;
        }

        // The whole row reports the same order as the right button does, whatever the status.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnServiceOrderListener.onServiceOrderDetails(ordersBean);
            }
        });
    }

    /**
     * Receives detail requests from both click handlers. It is null until set.
     */
    private OnServiceOrderListener mOnServiceOrderListener;

    public OnServiceOrderListener getOnServiceOrderListener() {
        return mOnServiceOrderListener;
    }

    /**
     * Returns the adapter so that setup calls can be chained.
     */
    public ServiceOrderStatusAdapter setOnServiceOrderListener(OnServiceOrderListener onServiceOrderListener) {
        mOnServiceOrderListener = onServiceOrderListener;
        return this;
    }

    public interface OnServiceOrderListener {
        void onServiceOrderDetails(ServiceOrders.OrdersBean ordersBean);
    }


    /**
     * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class, which
     * assigns them directly. The fields therefore must not be private.
     */
    public static class BuyOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_contact_user)
        LinearLayout mLlContactUser;
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_area)
        TextView mTvArea;
        @BindView(R.id.tv_left)
        TextView mTvLeft;
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.tv_order)
        TextView mTvOrder;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_share)
        ImageView mIvShare;

        public BuyOrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
