package com.minodex.provider.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;

public class OrderTabsTest extends AppTestCase {

    @Test
    public void explore() {
        AppCompatActivity main = (AppCompatActivity) login(LEADER);
        View root = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = root.findViewById(R.id.rv_service_order);
        waitFor("rows", () -> rv.getAdapter().getItemCount() > 1);
        System.out.println("EXPLORE count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight()
                + " label=" + ((TextView) root.findViewById(R.id.tv_to_receive)).getText());
        later(100);
        System.out.println("EXPLORE after later children=" + rv.getChildCount() + " h=" + rv.getHeight()+ " label=" + ((TextView) root.findViewById(R.id.tv_to_receive)).getText());
        rv.scrollToPosition(20);
        later(100);
        System.out.println("EXPLORE after scroll children=" + rv.getChildCount() + " count=" + rv.getAdapter().getItemCount());
        waitFor("more", () -> rv.getAdapter().getItemCount() > 21);
        System.out.println("EXPLORE after more count=" + rv.getAdapter().getItemCount());
        View srl = root.findViewById(R.id.srl_service_order);
        rv.scrollToPosition(0);
        idle();
        System.out.println("EXPLORE T " + System.currentTimeMillis());
        long t = android.os.SystemClock.uptimeMillis();
        srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 600; y += 20) srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, 600, 0));
        System.out.println("EXPLORE T " + System.currentTimeMillis());
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 1000, android.graphics.Bitmap.Config.ARGB_8888));
        srl.draw(c);
        later(1000);
        srl.draw(c);
        idle();
        System.out.println("EXPLORE T " + System.currentTimeMillis());
        System.out.println("EXPLORE refreshing=" + ((android.support.v4.widget.SwipeRefreshLayout) srl).isRefreshing() + " count=" + rv.getAdapter().getItemCount());
        waitFor("refresh", () -> rv.getAdapter().getItemCount() == 21);
        System.out.println("EXPLORE refreshed");
    }
}
