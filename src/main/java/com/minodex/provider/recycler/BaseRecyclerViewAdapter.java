package com.minodex.provider.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Adapter over a list with one row layout. Rows are created as the subclass's holder type H, which
 * must have a public (View) constructor; subclasses only bind.
 */
public abstract class BaseRecyclerViewAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> mDatas;
    protected Context mContext;
    protected LayoutInflater mInflater;
    private int mLayoutId;

    public BaseRecyclerViewAdapter(List<T> datas, Context context, int layoutId) {
        mDatas = datas;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mLayoutId, parent, false);
        // H is the second type argument the concrete adapter gave its superclass.
        Class<?> holderClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            return (RecyclerView.ViewHolder) holderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
