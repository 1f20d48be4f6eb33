/*
 * Shows cash records as RecyclerView rows of title, creation date and amount, binding each row to
 * one CashRecordsBean. The list comes in through a chained setter that neither copies it nor
 * notifies the view, and the three RecyclerView callbacks read it. A null list shows no rows.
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
import com.minodex.provider.api.bean.CashRecords;

import java.util.List;

public class OutAdapter extends RecyclerView.Adapter<OutAdapter.OutHolder> {
    private List<CashRecords.CashRecordsBean> mCashRecordsBeans;
    private Context mContext;

    public List<CashRecords.CashRecordsBean> getCashRecordsBeans() {
        return mCashRecordsBeans;
    }

    public OutAdapter setCashRecordsBeans(List<CashRecords.CashRecordsBean> cashRecordsBeans) {
        mCashRecordsBeans = cashRecordsBeans;
        return this;
    }

    @NonNull
    @Override
    public OutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView adds rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_out, parent, false);
        return new OutHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OutHolder holder, int position) {
        // position indexes the list directly, so the list must match the size last reported by
        // getItemCount.
        CashRecords.CashRecordsBean cashRecordsBean = mCashRecordsBeans.get(position);
        holder.mTvOut.setText(cashRecordsBean.getTitle());
        holder.mTvTime.setText(cashRecordsBean.getCreateDate());
        // The amount always gets a leading plus sign, e.g. a money value of 20 shows as "+20".
        holder.mTvOutValue.setText("+"+cashRecordsBean.getMoney());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show before setCashRecordsBeans is called.
        return mCashRecordsBeans == null ? 0 : mCashRecordsBeans.size();
    }

    class OutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_out)
        TextView mTvOut;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_out_value)
        TextView mTvOutValue;

        public OutHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
