/*
 * Ties the single text field of the trailing add-block row holder to its view by id, and clears it
 * on unbind.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MeasureBlockAdapter$AddMeasureBlockHolder_ViewBinding implements Unbinder {
  private MeasureBlockAdapter.AddMeasureBlockHolder target;

  @UiThread
  public MeasureBlockAdapter$AddMeasureBlockHolder_ViewBinding(
      MeasureBlockAdapter.AddMeasureBlockHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no such id or the view is not a TextView.
    target.mTvAddBlockArea = Utils.findRequiredViewAsType(source, R.id.tv_add_block_area, "field 'mTvAddBlockArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureBlockAdapter.AddMeasureBlockHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.mTvAddBlockArea = null;
  }
}
