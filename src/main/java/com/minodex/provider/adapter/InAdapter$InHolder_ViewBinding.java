/*
 * Ties the three text fields of a bill record row holder to their views by id, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor runs this constructor.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class InAdapter$InHolder_ViewBinding implements Unbinder {
  private InAdapter.InHolder target;

  @UiThread
  public InAdapter$InHolder_ViewBinding(InAdapter.InHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is not a TextView.
    target.mTvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'mTvIn'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvInValue = Utils.findRequiredViewAsType(source, R.id.tv_in_value, "field 'mTvInValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InAdapter.InHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.mTvIn = null;
    target.mTvTime = null;
    target.mTvInValue = null;
  }
}
