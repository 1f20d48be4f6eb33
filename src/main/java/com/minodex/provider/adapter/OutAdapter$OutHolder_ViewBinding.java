/*
 * Finds the title, time and amount text views of a cash record row and stores them in the holder.
 * unbind nulls them and throws if it is called a second time, because the first call clears the
 * target reference before the fields.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class OutAdapter$OutHolder_ViewBinding implements Unbinder {
  private OutAdapter.OutHolder target;

  @UiThread
  public OutAdapter$OutHolder_ViewBinding(OutAdapter.OutHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the message names the quoted field.
    target.mTvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mTvOut'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOutValue = Utils.findRequiredViewAsType(source, R.id.tv_out_value, "field 'mTvOutValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutAdapter.OutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOut = null;
    target.mTvTime = null;
    target.mTvOutValue = null;
  }
}
