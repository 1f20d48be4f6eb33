/*
 * A title-less dialog that shows a single column: the icon on top, the message below, and both
 * centred inside padding scaled to the screen density.
 */
package com.minodex.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Loading dialog: the icon above the message, without a title.
 */
public class FarmerLoadingDialog extends Dialog {

    public FarmerLoadingDialog(Context context, String message, int icon) {
        super(context);
        // The no-title feature has to be requested before setContentView adds the layout further
        // down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 20dp to pixels; at density 2.0 this gives 40px of padding on every side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(icon);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setText(message);
        // The text sits half a padding below the icon, so 20px at density 2.0.
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);
        setContentView(layout);
    }
}
