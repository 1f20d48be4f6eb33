/*
 * Lists official push messages on top of a load-more RecyclerView adapter, which takes the data
 * list, context and layout id and exposes the list as mDatas. Each bind writes the message title
 * and creation date into the row and sends row taps to a listener with that message. The listener
 * is set through a chained setter and must be in place before any row is tapped.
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

public class OfficialMsgAdapter extends LoadMoreRecyclerViewAdapter<PushInfos.PushInfosBean, OfficialMsgAdapter.OfficialMsgHolder> {

    private OfficialMsgListener mOfficialMsgListener;

    /**
     * The raw List goes to the superclass, and its elements are read back as PushInfosBean, so an
     * element of any other type fails with a ClassCastException at bind time.
     */
    public OfficialMsgAdapter(List datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is cast without a type check, so every position that reaches this method must
        // have an OfficialMsgHolder.
        final PushInfos.PushInfosBean pushInfosBean = mDatas.get(position);
        OfficialMsgHolder vh = (OfficialMsgHolder) holder;

        vh.mTvOfficialMessageContent.setText(pushInfosBean.getTitle());
        vh.mTvOfficialMessageTime.setText(pushInfosBean.getCreateDate());

        // The bean is captured on each bind, so a recycled row reports the message it currently
        // shows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOfficialMsgListener.onOfficialMsgDetails(pushInfosBean);
            }
        });
    }

    /**
     * onBindViewHolder does not change the icon and container views, so they keep whatever the
     * layout gives them.
     */
    public static class OfficialMsgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_official_message)
        AppCompatImageView mIvOfficialMessage;
        @BindView(R.id.tv_official_message_content)
        AppCompatTextView mTvOfficialMessageContent;
        @BindView(R.id.tv_official_message_time)
        AppCompatTextView mTvOfficialMessageTime;
        @BindView(R.id.rl_message_official)
        RelativeLayout mRlMessageOfficial;

        public OfficialMsgHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(OfficialMsgHolder.this, view);
        }
    }

    public OfficialMsgListener getOfficialMsgListener() {
        return mOfficialMsgListener;
    }

    public OfficialMsgAdapter setOfficialMsgListener(OfficialMsgListener officialMsgListener) {
        mOfficialMsgListener = officialMsgListener;
        return this;
    }

    public interface OfficialMsgListener {
        void onOfficialMsgDetails(PushInfos.PushInfosBean pushInfosBean);
    }
}
