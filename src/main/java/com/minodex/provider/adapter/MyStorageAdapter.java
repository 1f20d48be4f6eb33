/*
 * Lists stock items as RecyclerView rows, each showing the product name with its SKU properties,
 * the stock count and a cover image loaded with Glide. The stock count takes a highlight colour
 * when it is at or below a warning threshold read from shared preferences. A threshold of 0 or
 * less turns the highlight off. The list comes in through a chained setter and is read by the
 * RecyclerView callbacks.
 */
package com.minodex.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.StorageSkuBean;

import java.util.List;

public class MyStorageAdapter extends RecyclerView.Adapter<MyStorageAdapter.MyStorageHolder> {
    /**
     * Set in onCreateViewHolder and reused in onBindViewHolder for preferences, colours and Glide.
     * Binding therefore relies on a row having been created first.
     */
    private Context mContext;
    private List<StorageSkuBean> mStorageSkuBeans;

    public List<StorageSkuBean> getStorageSkuBeans() {
        return mStorageSkuBeans;
    }

    public MyStorageAdapter setStorageSkuBeans(List<StorageSkuBean> storageSkuBeans) {
        mStorageSkuBeans = storageSkuBeans;
        return this;
    }

    @NonNull
    @Override
    public MyStorageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_storage, parent, false);
        return new MyStorageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyStorageHolder holder, int position) {
        System.out.println("商品ITEM"+mStorageSkuBeans.get(position).getSkuPropertys());
        StorageSkuBean storageSkuBean = mStorageSkuBeans.get(position);
        // For example, name "Seed" with properties "1kg" reads as "Seed(1kg)".
        holder.mTvProduct.setText(storageSkuBean.getProductName() + "(" + storageSkuBean.getSkuPropertys() + ")");
        holder.mTvProductNum.setText(storageSkuBean.getSkuStock() + "件");
        // Read again on every bind, so a changed threshold shows as soon as rows rebind. A default
        // of 0 means no highlight, through the check below.
        int warning = (int) SharePreferencesUtils.get(mContext, "_User", "warning", 0);
        // Stock equal to the threshold counts as low: with a threshold of 5, stock 5 is
        // highlighted and stock 6 is not. Every other row gets the plain colour back.
        if (warning > 0 && storageSkuBean.getSkuStock() <= warning) {
            holder.mTvProductNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        } else {
            holder.mTvProductNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_product_num));
        }

        // Glide ties the load to mContext and replaces any earlier load into the same reused
        // ImageView, so a recycled row does not end up with another item's image.
        Glide.with(mContext).load(storageSkuBean.getProductCoverUrl()).into(holder.mIvStorage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show before setStorageSkuBeans is called.
        return mStorageSkuBeans == null ? 0 : mStorageSkuBeans.size();
    }

    class MyStorageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_num)
        TextView mTvProductNum;
        @BindView(R.id.iv_storage)
        ImageView mIvStorage;
        @BindView(R.id.tv_product)
        TextView mTvProduct;

        public MyStorageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
