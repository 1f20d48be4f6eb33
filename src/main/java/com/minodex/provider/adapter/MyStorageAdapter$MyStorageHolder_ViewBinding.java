/*
 * Finds the stock count text, cover image and product text views inside a storage row and stores
 * them in the holder, then nulls them again on unbind. A second unbind throws, because the first
 * one drops the target reference before clearing the fields.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MyStorageAdapter$MyStorageHolder_ViewBinding implements Unbinder {
  private MyStorageAdapter.MyStorageHolder target;

  @UiThread
  public MyStorageAdapter$MyStorageHolder_ViewBinding(MyStorageAdapter.MyStorageHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, and
    // the message names the quoted field.
    target.mTvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'mTvProductNum'", TextView.class);
    target.mIvStorage = Utils.findRequiredViewAsType(source, R.id.iv_storage, "field 'mIvStorage'", ImageView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStorageAdapter.MyStorageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProductNum = null;
    target.mIvStorage = null;
    target.mTvProduct = null;
  }
}
