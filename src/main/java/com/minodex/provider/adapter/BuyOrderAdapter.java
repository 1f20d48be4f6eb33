/*
 * Fills each buy-order row with the order's texts and cover image, then decides which action
 * buttons the row shows. Binding reads the order at the row's position and sets every text. An
 * order whose operation flag is 0 gets a single details button. Otherwise the status picks the
 * buttons, with getCfmStatus deciding for status 2 and getServiceIsAppraise for status 4. Every
 * tap goes to the one registered OnBuyOrderListener, and the two refund answers first ask for
 * confirmation in a TipsDialog.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.BuyOrders;
import com.minodex.provider.dialog.TipsDialog;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

/**
 * Paged list of buy orders. Each row shows the order fields plus up to two action buttons, whose
 * labels and callbacks depend on the operation flag, the status and some sub-flags. The footer row
 * for paging is added by the base class.
 */
public class BuyOrderAdapter extends LoadMoreRecyclerViewAdapter<BuyOrders.OrdersBean, BuyOrderAdapter.BuyOrderHolder> {

    /**
     * Receives every tap from every row. It is called without a null check, so it must be set
     * before any row can be clicked.
     */
    private OnBuyOrderListener mOnBuyOrderListener;

    public BuyOrderAdapter(List<BuyOrders.OrdersBean> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BuyOrderHolder buyOrderHolder = (BuyOrderHolder) holder;
        // Kept in a final local so the anonymous listeners below can capture it; each tap reports
        // the order the row showed when it was last bound.
        final BuyOrders.OrdersBean ordersBean = mDatas.get(position);

        // Every text is set on each bind, so a recycled row never keeps the previous order's
        // values.
        buyOrderHolder.mTvTime.setText(ordersBean.getCreateDate());
        buyOrderHolder.mTvCode.setText("团队编号：" + ordersBean.getTeamCode());
        buyOrderHolder.mTvName.setText("团队名称：" + ordersBean.getTeamName());
        buyOrderHolder.mTvMoney.setText("金额：" + ordersBean.getRealMoney());
        buyOrderHolder.mTvOrder.setText("订单号：" + ordersBean.getOrderNo());
        // getProduct() is dereferenced three times here, so each order must carry a product.
        buyOrderHolder.mTvTitle.setText(ordersBean.getProduct().getTitle());
        buyOrderHolder.mTvNum.setText("数量：" + ordersBean.getProductTotal());
        buyOrderHolder.mTvType.setText("商品类型：" + ordersBean.getProduct().getCategoryName());
        String coverUrl = ordersBean.getProduct().getCoverUrl();
        // One drawable serves for the loading placeholder, a failed load and a null URL, so a row
        // without a cover still shows an image rather than an earlier order's cover.
        Glide.with(mContext).load(coverUrl)
                .fallback(R.drawable.default_error)
                .error(R.drawable.default_error)
                .placeholder(R.drawable.default_error)
                .into(buyOrderHolder.mIvCover);
        // Tapping anywhere on the row opens the details whatever the status; the buttons below add
        // their own actions.
        buyOrderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBuyOrderListener.onBuyOrderDetails(ordersBean);
            }
        });

        // Flag 0 takes precedence over the status: for example, flag 0 with status 6 shows only
        // the right button, which leads to the details like a row tap.
        if (ordersBean.getIsOperation() == 0) {
            buyOrderHolder.mTvLeft.setVisibility(View.GONE);
            buyOrderHolder.mTvRight.setVisibility(View.VISIBLE);
            buyOrderHolder.mTvRight.setText("该订单已分配");
            buyOrderHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnBuyOrderListener.onBuyOrderDetails(ordersBean);
                }
            });
        } else {
            // Every branch below sets the visibility of both buttons, which recycled rows rely on.
            // A hidden button may still hold an earlier listener, but a GONE view receives no
            // taps.
            switch (ordersBean.getStatus()) {
                case 0:
                case 1:
                case 3:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    buyOrderHolder.mTvRight.setText("查看详情");
                    buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                    buyOrderHolder.mTvRight.setVisibility(View.VISIBLE);
                    buyOrderHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnBuyOrderListener.onBuyOrderDetails(ordersBean);
                        }
                    });
                    break;
                case 2:
                    // Status 2 with getCfmStatus 1 shows no buttons; any other value offers
                    // allocate on the left and confirm on the right.
                    if (ordersBean.getCfmStatus() == 1) {
                        buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                        buyOrderHolder.mTvRight.setVisibility(View.GONE);
                    } else {
                        buyOrderHolder.mTvLeft.setText("分配订单");
                        buyOrderHolder.mTvRight.setText("确认订单");
                        buyOrderHolder.mTvLeft.setVisibility(View.VISIBLE);
                        buyOrderHolder.mTvRight.setVisibility(View.VISIBLE);
                        buyOrderHolder.mTvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnBuyOrderListener.onAllocBuyOrder(ordersBean);
                            }
                        });

                        buyOrderHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnBuyOrderListener.onConfirmBuyOrder(ordersBean);
                            }
                        });
                    }
                    break;
                case 4:
                    // Status 4 has only the right button: details when getServiceIsAppraise is 1,
                    // otherwise the review action.
                    if (ordersBean.getServiceIsAppraise() == 1) {
                        buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                        buyOrderHolder.mTvRight.setText("查看详情");
                        buyOrderHolder.mTvRight.setVisibility(View.VISIBLE);
                        buyOrderHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnBuyOrderListener.onBuyOrderDetails(ordersBean);
                            }
                        });
                    } else {
                        buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                        buyOrderHolder.mTvRight.setText("去评价");
                        buyOrderHolder.mTvRight.setVisibility(View.VISIBLE);
                        buyOrderHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnBuyOrderListener.onCommentBuyOrder(ordersBean);
                            }
                        });
                    }
                    break;
                // Status 6 shows both refund answers, and neither calls the listener directly.
                case 6:
                    buyOrderHolder.mTvLeft.setText("取消退款");
                    buyOrderHolder.mTvRight.setText("同意退款");
                    buyOrderHolder.mTvLeft.setVisibility(View.VISIBLE);
                    buyOrderHolder.mTvRight.setVisibility(View.VISIBLE);
                    buyOrderHolder.mTvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is made per tap. The listener is called only from
                            // onConfirm, after the dialog is dismissed; cancel just closes it.
                            final TipsDialog tipsDialog = new TipsDialog(mContext);
                            tipsDialog.setMessage("确认取消退款吗？");
                            tipsDialog.setConfirm("确认");
                            tipsDialog.setCancel("取消");
                            tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                @Override
                                public void onCancel() {
                                    tipsDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    tipsDialog.dismiss();
                                    mOnBuyOrderListener.onCancelRefundOrder(ordersBean);
                                }
                            });
                            tipsDialog.show();
                        }
                    });

                    buyOrderHolder.mTvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same confirmation flow as the left button, ending in
                            // onConfirmRefundOrder.
                            final TipsDialog tipsDialog = new TipsDialog(mContext);
                            tipsDialog.setMessage("确认同意退款？");
                            tipsDialog.setConfirm("确认");
                            tipsDialog.setCancel("取消");
                            tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                                @Override
                                public void onCancel() {
                                    tipsDialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    tipsDialog.dismiss();
                                    mOnBuyOrderListener.onConfirmRefundOrder(ordersBean);
                                }
                            });
                            tipsDialog.show();
                        }
                    });
                    break;
                // Any other status offers no action, so a recycled row keeps no earlier order's buttons.
                default:
                    buyOrderHolder.mTvLeft.setVisibility(View.GONE);
                    buyOrderHolder.mTvRight.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public OnBuyOrderListener getOnBuyOrderListener() {
        return mOnBuyOrderListener;
    }

    /**
     * Returns this so creating the adapter and setting the listener can be chained.
     */
    public BuyOrderAdapter setOnBuyOrderListener(OnBuyOrderListener mOnBuyOrderListener) {
        this.mOnBuyOrderListener = mOnBuyOrderListener;
        return this;
    }

    /**
     * Each callback gets the order of the tapped row; which one fires follows the flag and status
     * logic in onBindViewHolder.
     */
    public interface OnBuyOrderListener {
        /**
         * Fired by a tap on the row itself and by every details button.
         */
        void onBuyOrderDetails(BuyOrders.OrdersBean ordersBean);

        /**
         * Only from the left button of status 2 rows whose getCfmStatus is not 1.
         */
        void onAllocBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * Only from the right button of status 2 rows whose getCfmStatus is not 1.
         */
        void onConfirmBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * Only from status 4 rows whose getServiceIsAppraise is not 1.
         */
        void onCommentBuyOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * Only after the cancel-refund dialog of a status 6 row is confirmed.
         */
        void onCancelRefundOrder(BuyOrders.OrdersBean ordersBean);

        /**
         * Only after the agree-refund dialog of a status 6 row is confirmed.
         */
        void onConfirmRefundOrder(BuyOrders.OrdersBean ordersBean);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must be bound before
     * onBindViewHolder reads them.
     */
    public static class BuyOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_code)
        TextView mTvCode;
        @BindView(R.id.tv_order)
        TextView mTvOrder;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_left)
        TextView mTvLeft;
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.rl_oper)
        RelativeLayout mRlOper;

        public BuyOrderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
