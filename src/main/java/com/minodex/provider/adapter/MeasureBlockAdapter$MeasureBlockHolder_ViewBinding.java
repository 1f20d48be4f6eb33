/*
 * Ties the two text views and the area input of a block row holder to their views by id, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor runs this constructor. The
 * holder's watcher field is not a view, so it is not touched here.
 */
package com.minodex.provider.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minodex.provider.R;

public class MeasureBlockAdapter$MeasureBlockHolder_ViewBinding implements Unbinder {
  private MeasureBlockAdapter.MeasureBlockHolder target;

  @UiThread
  public MeasureBlockAdapter$MeasureBlockHolder_ViewBinding(
      MeasureBlockAdapter.MeasureBlockHolder target, View source) {
    this.target = target;

    target.mTvMeasureBlock = Utils.findRequiredViewAsType(source, R.id.tv_measure_block, "field 'mTvMeasureBlock'", TextView.class);
    target.mTvToMeasureBlock = Utils.findRequiredViewAsType(source, R.id.tv_to_measure_block, "field 'mTvToMeasureBlock'", TextView.class);
    // The input must be an AppCompatEditText in the layout, or binding throws with the quoted
    // field name.
    target.mEdtMeasureBlock = Utils.findRequiredViewAsType(source, R.id.edt_measure_block, "field 'mEdtMeasureBlock'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureBlockAdapter.MeasureBlockHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.mTvMeasureBlock = null;
    target.mTvToMeasureBlock = null;
    target.mEdtMeasureBlock = null;
  }
}
