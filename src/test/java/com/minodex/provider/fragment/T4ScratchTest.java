package com.minodex.provider.fragment;

import android.app.Activity;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;
import org.junit.Test;

public class T4ScratchTest extends AppTestCase {
    @Test
    public void timing() {
        long t = System.currentTimeMillis();
        Activity main = login(LEADER);
        System.out.println("T4 login " + (System.currentTimeMillis() - t)); t = System.currentTimeMillis();
        click(main, R.id.ll_doing);
        System.out.println("T4 click " + (System.currentTimeMillis() - t)); t = System.currentTimeMillis();
        row(main, R.id.rv_service_order, "S20240000128").performClick();
        System.out.println("T4 row " + (System.currentTimeMillis() - t)); t = System.currentTimeMillis();
        Activity d = next(ServiceOrderDetailsActivity.class);
        System.out.println("T4 next " + (System.currentTimeMillis() - t)); t = System.currentTimeMillis();
        waitForCalls();
        System.out.println("T4 calls " + (System.currentTimeMillis() - t)); t = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            returnTo(d);
            System.out.println("T4 return " + (System.currentTimeMillis() - t)); t = System.currentTimeMillis();
            waitForCalls();
            System.out.println("T4 calls " + (System.currentTimeMillis() - t)); t = System.currentTimeMillis();
        }
    }
}
