/*
 * Image view that lays out as a square by replacing its measured height with its measured width
 * after normal measurement.
 */
package com.zenroro.imageselector.multi_image_selector.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquaredImageView extends AppCompatImageView {

	public SquaredImageView(final Context context) {
		super(context);
	}

	public SquaredImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
							 final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Height ignores heightMeasureSpec, so a view measured 120px wide becomes 120x120 whatever
		// height the parent offered.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
