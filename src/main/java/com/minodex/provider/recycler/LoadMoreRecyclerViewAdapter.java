/*
 * Extends a list adapter with one extra footer row at the end. The footer shows a load-more
 * status, and tapping it calls the registered listener. getItemCount adds the row, getItemViewType
 * marks it as TYPE_FOOT, onCreateViewHolder inflates it and keeps its views in fields, and
 * onBindViewHolder fills it from the current state.
 */
package com.minodex.provider.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.minodex.provider.R;

import java.util.List;

public abstract class LoadMoreRecyclerViewAdapter<T, H extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<T, H> {

    private TextView tv;
    private View footView;
    private ProgressBar pb;
    /**
     * Integer.MAX_VALUE keeps the footer type apart from 0, the type every data row gets.
     */
    public static final int TYPE_FOOT = Integer.MAX_VALUE;
    /**
     * The adapter starts in STATE_PREPARE, where the footer is GONE.
     */
    private int mState = STATE_PREPARE;
    public static final int STATE_LOAD = 0, STATE_LOADING = 1, STATE_LOADCOMPLE = 2, STATE_NODATA = 3, STATE_PREPARE = -1;


    public LoadMoreRecyclerViewAdapter(List<T> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    public int getItemCount() {
        // One more row than the data holds: with 5 items the count is 6, and position 5 is the
        // footer.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The footer's views come from fields set in onCreateViewHolder, not from holder, so a
        // footer must have been created before this runs.
        if (holder instanceof FooterHolder) {
            tv.setText(getTextByState());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private String getTextByState() {
        // Visibility is reset before the switch, and only STATE_LOADING then shows the progress
        // bar.
        pb.setVisibility(View.INVISIBLE);
        footView.setVisibility(View.VISIBLE);
        String value = "加载更多";
        switch (mState) {
            case STATE_LOAD:
                footView.setVisibility(View.VISIBLE);
                break;
            case STATE_LOADING:
                footView.setVisibility(View.VISIBLE);
                pb.setVisibility(View.VISIBLE);
                value = "正在加载更多....";
                break;
            case STATE_LOADCOMPLE:
                footView.setVisibility(View.VISIBLE);
                value = "加载完成";
                break;
            case STATE_NODATA:
                footView.setVisibility(View.VISIBLE);
                value = "没有更多了";
                break;
            // Hides the footer, then falls through to default, keeping the default text.
            case STATE_PREPARE:
                footView.setVisibility(View.GONE);
            default:
                break;
        }
        return value;
    }

    public void setState(int state) {
        // Only the five declared states are accepted; any other value throws instead of being
        // stored.
        if (state == STATE_LOAD || state == STATE_LOADCOMPLE || state == STATE_LOADING || state == STATE_NODATA || state == STATE_PREPARE) {
            mState = state;
            // Every row is rebound, not just the footer, so the new state text appears.
            notifyDataSetChanged();
        } else {
            throw new RuntimeException("状态有误！");
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            // Later binds update only the most recently created footer, since its views overwrite
            // these fields.
            footView = mInflater.inflate(R.layout.layout_footer_more, parent, false);
            tv = footView.findViewById(R.id.tv_info);
            pb = footView.findViewById(R.id.pb);
            return new FooterHolder(footView);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) return TYPE_FOOT;
        return 0;
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }

    private OnLoadMoreListener mOnLoadMoreListener;

    public LoadMoreRecyclerViewAdapter<T, H> setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
        return this;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


}
