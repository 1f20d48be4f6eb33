/*
 * Shows service orders as rows of a load-more list and turns each row's taps into calls on a
 * single listener. onBindViewHolder takes the order at the given position from mDatas and fills
 * its text and cover image. It then picks which of the two action buttons appear, with their
 * labels and click handlers, from the order's isOperation, status and two flags. Actions that
 * change an order (allocating, confirming, cancelling or agreeing to a refund) first open a
 * TipsDialog and reach the listener only on confirm. The listener must be set with
 * setOnServiceOrderListener before any row is tapped, because every handler calls it directly.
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
import com.minodex.provider.dialog.TipsDialog;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class ServiceOrderAdapter extends LoadMoreRecyclerViewAdapter<ServiceOrders.OrdersBean, ServiceOrderAdapter.ServiceOrderHolder> {

    /**
     * This is the only receiver of row actions. Handlers read it at tap time, not bind time, so
     * setting it after the rows are bound still takes effect.
     */
    private OnServiceOrderListener mOnServiceOrderListener;

    public ServiceOrderAdapter(List<ServiceOrders.OrdersBean> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    /**
     * The cast is unconditional, so every holder that reaches this method must be a
     * ServiceOrderHolder. The position indexes mDatas directly.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ServiceOrderHolder holder = (ServiceOrderHolder) viewHolder;
        final ServiceOrders.OrdersBean order = mDatas.get(position);
        holder.mTvTime.setText(order.getCreateDate());
        holder.mTvPhone.setText("客户手机号码：" + order.getServiceContactsPhone());
        holder.mTvOrder.setText("订单号：" + order.getOrderNo());
        // The label starts as fertilizing, so type 0 and any unknown type both show it; only types
        // 1 to 3 overwrite it. For example, type 7 gets the shifei cover and the 施肥 label.
        String serviceContent = "施肥";
        switch (order.getServiceType()) {
            case 0: {
                // Fallback, error and placeholder all point to default_error, so a null model, a
                // failed load and the load in progress all show that image.
                Glide.with(mContext).load(R.drawable.shifei).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(holder.mIvCover);
                break;
            }
            case 1: {
                Glide.with(mContext).load(R.drawable.dayao).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(holder.mIvCover);
                serviceContent = "打药";
                break;
            }
            case 2: {
                Glide.with(mContext).load(R.drawable.bozhong).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(holder.mIvCover);
                serviceContent = "播种";
                break;
            }
            case 3: {
                Glide.with(mContext).load(R.drawable.bozhong).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(holder.mIvCover);
                serviceContent = "收割";
                break;
            }
            default: {
                Glide.with(mContext).load(R.drawable.shifei).fallback(R.drawable.default_error).error(R.drawable.default_error).placeholder(R.drawable.default_error).into(holder.mIvCover);
                break;
            }
        }
        holder.mTvContent.setText("服务内容：" + serviceContent);
        holder.mTvMoney.setText("服务费：" + order.getServicePayMoney());
        holder.mTvArea.setText("面积：" + order.getMuNumber());

        // A new listener is set on every bind and replaces the old one, so a recycled row always
        // reports the order it now shows; order is final so the anonymous class can capture it.
        holder.mLlContactUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnServiceOrderListener.onContactServiceOrderPhone(order);
            }
        });

        // isOperation 0 takes priority over status: the row shows only the right button, labelled
        // as already allocated, and tapping it opens the details whatever the order's status is.
        if (order.getIsOperation() == 0) {
            holder.mTvLeft.setVisibility(View.GONE);
            holder.mTvRight.setVisibility(View.VISIBLE);
            holder.mTvRight.setText("该订单已分配");
            holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnServiceOrderListener.onServiceOrderDetails(order);
                }
            });
        } else {
            // Every branch sets the visibility of both buttons, because a recycled row still
            // carries the last order's visibility. Text and click handlers are set only on buttons
            // that are shown, so a hidden button may keep an old handler while it stays GONE.
            switch (order.getStatus()) {
                case 0: {
                    // In status 0, sfmStatus 1 shows no buttons. Any other sfmStatus offers
                    // allocate on the left and confirm on the right.
                    if (order.getSfmStatus() == 1) {
                        holder.mTvLeft.setVisibility(View.GONE);
                        holder.mTvRight.setVisibility(View.GONE);
                    } else {
                        holder.mTvLeft.setText("分配订单");
                        holder.mTvRight.setText("确认订单");
                        holder.mTvLeft.setVisibility(View.VISIBLE);
                        holder.mTvRight.setVisibility(View.VISIBLE);

                        holder.mTvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each tap builds a new dialog. Cancel only dismisses it; confirm
                                // dismisses it first and then calls the listener, so nothing
                                // changes unless the user confirms.
                                final TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setMessage("确认分配订单吗？");
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        mOnServiceOrderListener.onAllocServiceOrder(order);
                                    }
                                });
                                tipsDialog.show();
                            }
                        });
                        holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This is the same confirm-first pattern as the allocate button,
                                // but confirming here calls onConfirmServiceOrder.
                                final TipsDialog tipsDialog = new TipsDialog(mContext);
                                tipsDialog.setMessage("是否确认订单？");
                                tipsDialog.setCancel("取消");
                                tipsDialog.setConfirm("确认");
                                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                    @Override
                                    public void onCancel() {
                                        tipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        tipsDialog.dismiss();
                                        mOnServiceOrderListener.onConfirmServiceOrder(order);
                                    }
                                });
                                tipsDialog.show();
                            }
                        });
                    }
                    break;
                }
                // Statuses 1, 7, 8, 9 and 10 share one branch that offers only a details button on
                // the right. Status 5 matches no case and falls to the default.
                case 1:
                case 10:
                case 7:
                case 8:
                case 9: {
                    holder.mTvRight.setText("查看详情");
                    holder.mTvLeft.setVisibility(View.GONE);
                    holder.mTvRight.setVisibility(View.VISIBLE);
                    holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnServiceOrderListener.onServiceOrderDetails(order);
                        }
                    });
                    break;
                }
                // Status 2 is the only state with a direct, dialog-free action on the left: field
                // measuring, with details on the right.
                case 2: {
                    holder.mTvLeft.setText("测量土地");
                    holder.mTvRight.setText("查看详情");
                    holder.mTvLeft.setVisibility(View.VISIBLE);
                    holder.mTvRight.setVisibility(View.VISIBLE);
                    holder.mTvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnServiceOrderListener.onMeasureFieldServiceOrder(order);
                        }
                    });
                    holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnServiceOrderListener.onServiceOrderDetails(order);
                        }
                    });
                    break;
                }
                // Status 3 offers a single payment reminder, which calls the listener straight
                // away with no dialog.
                case 3: {
                    holder.mTvLeft.setVisibility(View.GONE);
                    holder.mTvRight.setText("提醒付款");
                    holder.mTvRight.setVisibility(View.VISIBLE);
                    holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnServiceOrderListener.onRemindServiceOrder(order);
                        }
                    });
                    break;
                }
                case 4: {
                    // In status 4, serviceIsAppraise 1 shows details. Any other value offers a
                    // comment button that calls onCommentServiceOrder.
                    if (order.getServiceIsAppraise() == 1) {
                        holder.mTvLeft.setVisibility(View.GONE);
                        holder.mTvRight.setText("查看详情");
                        holder.mTvRight.setVisibility(View.VISIBLE);
                        holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnServiceOrderListener.onServiceOrderDetails(order);
                            }
                        });
                    } else {
                        holder.mTvLeft.setVisibility(View.GONE);
                        holder.mTvRight.setText("评价");
                        holder.mTvRight.setVisibility(View.VISIBLE);
                        holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnServiceOrderListener.onCommentServiceOrder(order);
                            }
                        });
                    }
                    break;
                }
                // Status 6 offers two refund actions. Both ask for confirmation first: the left
                // button cancels the refund and the right one agrees to it.
                case 6: {
                    holder.mTvLeft.setText("取消退款");
                    holder.mTvRight.setText("同意退款");
                    holder.mTvLeft.setVisibility(View.VISIBLE);
                    holder.mTvRight.setVisibility(View.VISIBLE);
                    holder.mTvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final TipsDialog tipsDialog = new TipsDialog(mContext);
                            tipsDialog.setMessage("确认取消退款吗？");
                            tipsDialog.setCancel("取消");
                            tipsDialog.setConfirm("确认");
                            tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                @Override
                                public void onCancel() {
                                    tipsDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    tipsDialog.dismiss();
                                    mOnServiceOrderListener.onCancelRefundOrder(order);
                                }
                            });
                            tipsDialog.show();
                        }
                    });
                    holder.mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final TipsDialog tipsDialog = new TipsDialog(mContext);
                            tipsDialog.setMessage("确认同意退款吗？");
                            tipsDialog.setCancel("取消");
                            tipsDialog.setConfirm("确认");
                            tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                @Override
                                public void onCancel() {
                                    tipsDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    tipsDialog.dismiss();
                                    mOnServiceOrderListener.onConfirmRefundOrder(order);
                                }
                            });
                            tipsDialog.show();
                        }
                    });
                    break;
                }
                // Any other status offers no action, so a recycled row keeps no earlier order's buttons.
                default: {
                    holder.mTvLeft.setVisibility(View.GONE);
                    holder.mTvRight.setVisibility(View.GONE);
                    break;
                }
            }
        }

        // A tap anywhere else on the row opens the details in every state, including when both
        // buttons are hidden.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnServiceOrderListener.onServiceOrderDetails(order);
            }
        });
    }

    public OnServiceOrderListener getOnServiceOrderListener() {
        return mOnServiceOrderListener;
    }

    /**
     * Returns the adapter so the call can be chained after construction. If the listener is never
     * set, it stays null and any tap on a row throws when its handler runs.
     */
    public ServiceOrderAdapter setOnServiceOrderListener(OnServiceOrderListener onServiceOrderListener) {
        this.mOnServiceOrderListener = onServiceOrderListener;
        return this;
    }

    /**
     * Holds one row's eleven views, filled when the holder is constructed. The same views are
     * reused for different orders, which is why onBindViewHolder resets listeners and visibility
     * on every bind.
     */
    public static class ServiceOrderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_order)
        TextView mTvOrder;
        @BindView(R.id.iv_share)
        ImageView mIvShare;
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
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.tv_left)
        TextView mTvLeft;

        public ServiceOrderHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView through the matching binding
            // class; a layout without one of the ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * There is one callback per row action, and each receives the bound OrdersBean. Which
     * callbacks a row can reach depends on isOperation, status, sfmStatus and serviceIsAppraise as
     * checked in onBindViewHolder.
     */
    public interface OnServiceOrderListener {
        /**
         * Called only from the contact area, in every state.
         */
        void onContactServiceOrderPhone(ServiceOrders.OrdersBean order);

        /**
         * Reached from the row itself, from the allocated label, and from the details buttons of
         * statuses 1, 2, 4 and 7 to 10.
         */
        void onServiceOrderDetails(ServiceOrders.OrdersBean order);

        /**
         * Called only after the dialog is confirmed, for status 0 with sfmStatus other than 1 and
         * isOperation not 0.
         */
        void onAllocServiceOrder(ServiceOrders.OrdersBean order);

        void onConfirmServiceOrder(ServiceOrders.OrdersBean order);

        void onMeasureFieldServiceOrder(ServiceOrders.OrdersBean order);

        void onRemindServiceOrder(ServiceOrders.OrdersBean order);

        void onCommentServiceOrder(ServiceOrders.OrdersBean order);

        /**
         * This and onConfirmRefundOrder are called only in status 6, each after its own dialog is
         * confirmed.
         */
        void onCancelRefundOrder(ServiceOrders.OrdersBean order);

        void onConfirmRefundOrder(ServiceOrders.OrdersBean order);
    }
}
