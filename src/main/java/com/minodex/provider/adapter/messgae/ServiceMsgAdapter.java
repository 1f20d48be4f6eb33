/*
 * Lists service push messages through a load-more RecyclerView adapter whose data list is mDatas.
 * Binding a row copies the message title and creation date into the content and time texts and
 * routes a tap on the row to the listener with that message. The listener comes from a chained
 * setter and must be set before the first tap.
 */
package com.minodex.provider.adapter.messgae;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.provider.R;
import com.minodex.provider.api.bean.PushInfos;
import com.minodex.provider.recycler.LoadMoreRecyclerViewAdapter;

import java.util.List;

public class ServiceMsgAdapter extends LoadMoreRecyclerViewAdapter<PushInfos.PushInfosBean, ServiceMsgAdapter.OfficialMsgHolder> {

    private OfficialMsgListener mOfficialMsgListener;

    /**
     * The raw List is passed to the superclass, and its elements are read as PushInfosBean on
     * bind, so entries of any other type throw a ClassCastException there.
     */
    public ServiceMsgAdapter(List datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder cast is unchecked, so every position bound here must come with an
        // OfficialMsgHolder from the superclass.
        final PushInfos.PushInfosBean pushInfosBean = mDatas.get(position);
        OfficialMsgHolder vh = (OfficialMsgHolder) holder;

        // Only these two texts change on bind. The label, icon and container stay as the layout
        // defines them.
        vh.mTvOrderMessageContent.setText(pushInfosBean.getTitle());
        vh.mTvOrderMessageTime.setText(pushInfosBean.getCreateDate());

        // The listener is replaced on each bind and holds this position's bean, so a recycled row
        // reports the message now shown in it.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOfficialMsgListener.onOfficialMsgDetails(pushInfosBean);
            }
        });
    }

    /**
     * Holder for the service message row. ButterKnife.bind fills its fields through
     * ServiceMsgAdapter$OfficialMsgHolder_ViewBinding.
     */
    public static class OfficialMsgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_message)
        AppCompatImageView mIvOrderMessage;
        @BindView(R.id.tv_order_message)
        AppCompatTextView mTvOrderMessage;
        @BindView(R.id.tv_order_message_content)
        AppCompatTextView mTvOrderMessageContent;
        @BindView(R.id.tv_order_message_time)
        AppCompatTextView mTvOrderMessageTime;
        @BindView(R.id.rl_message_order)
        RelativeLayout mRlMessageOrder;

        public OfficialMsgHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(OfficialMsgHolder.this, view);
        }
    }

    public OfficialMsgListener getOfficialMsgListener() {
        return mOfficialMsgListener;
    }

    public ServiceMsgAdapter setOfficialMsgListener(OfficialMsgListener officialMsgListener) {
        mOfficialMsgListener = officialMsgListener;
        return this;
    }

    public interface OfficialMsgListener {
        void onOfficialMsgDetails(PushInfos.PushInfosBean pushInfosBean);
    }
}
