/*
 * Shows a list of bill records, one row per record with its business title, creation date and
 * money value. The list is handed in through setBillRecordsBeans. getItemCount treats a missing
 * list as empty, so the adapter can be attached before data arrives, and each bind reads the
 * record at the row's position.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minodex.provider.R;
import com.minodex.provider.api.bean.BillRecords;

import java.util.List;

public class InAdapter extends RecyclerView.Adapter<InAdapter.InHolder> {
    /**
     * Taken from the parent each time a holder is created, then used to inflate the row layout.
     */
    private Context mContext;
    private List<BillRecords.BillRecordsBean> mBillRecordsBeans;

    public List<BillRecords.BillRecordsBean> getBillRecordsBeans() {
        return mBillRecordsBeans;
    }

    /**
     * Keeps the given list itself rather than a copy and requests no redraw, so the caller has to
     * notify the adapter after a swap.
     */
    public InAdapter setBillRecordsBeans(List<BillRecords.BillRecordsBean> billRecordsBeans) {
        this.mBillRecordsBeans = billRecordsBeans;
        return this;
    }

    @NonNull
    @Override
    public InHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_in, parent, false);
        return new InHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InHolder holder, int position) {
        BillRecords.BillRecordsBean billRecordsBean = mBillRecordsBeans.get(position);

        holder.mTvIn.setText(billRecordsBean.getBusinessTitle());
        holder.mTvTime.setText(billRecordsBean.getCreateDate());
        holder.mTvInValue.setText(billRecordsBean.getMoney());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before a list is
        // set.
        return null == mBillRecordsBeans ? 0 : mBillRecordsBeans.size();
    }

    class InHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_in)
        TextView mTvIn;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_in_value)
        TextView mTvInValue;

        public InHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
