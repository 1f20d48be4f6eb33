package com.minodex.provider.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * List with a load-more footer (LoadMoreRecyclerViewAdapter). When the footer comes into view and
 * the last page was full, it asks its listener for the next page once, until loadComplete.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * False until a full page arrives, so nothing is asked before the first page.
     */
    private boolean mHasMore;
    private boolean mLoading;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetOnLoadMoreLister(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * @param hasMore true when the page just shown was full, so another may follow
     */
    public void loadComplete(boolean hasMore) {
        mLoading = false;
        mHasMore = hasMore;
        ((LoadMoreRecyclerViewAdapter) getAdapter()).setState(hasMore
                ? LoadMoreRecyclerViewAdapter.STATE_LOAD : LoadMoreRecyclerViewAdapter.STATE_NODATA);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        final LoadMoreRecyclerViewAdapter adapter = (LoadMoreRecyclerViewAdapter) getAdapter();
        int footer = adapter.getItemCount() - 1;
        // footer 0 means no rows, e.g. while a refresh has cleared the list.
        if (mLoading || !mHasMore || mOnLoadMoreListener == null || footer == 0
                || ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() < footer) {
            return;
        }
        mLoading = true;
        // Posted: the adapter must not change while the list is scrolling or laying out.
        post(new Runnable() {
            @Override
            public void run() {
                adapter.setState(LoadMoreRecyclerViewAdapter.STATE_LOADING);
                mOnLoadMoreListener.OnLoad();
            }
        });
    }

    public interface OnLoadMoreListener {
        void OnLoad();
    }
}
