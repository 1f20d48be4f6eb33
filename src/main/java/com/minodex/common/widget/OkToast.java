/*
 * Builds a short toast with a custom view: an icon over white text on a coloured, padded
 * background, shown in the middle of the screen instead of at the default toast position.
 */
package com.minodex.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A centred toast with an icon above the text.
 */
public class OkToast {

    public static void showToast(Context context, String message, int icon) {
        // Converts 16dp to pixels; at density 3.0 this gives 48px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(icon);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        layout.addView(textView);

        // A bare Toast is needed to use a custom view, and setView swaps out the usual text-only
        // look.
        Toast toast = new Toast(context);
        toast.setView(layout);
        // The x and y offsets of 0 keep the toast exactly in the centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
