package com.minodex.provider;

import android.content.Context;

import com.chenenyu.router.Router;
import com.chenenyu.router.apt.AppRouteTable;
import com.minodex.common.BaseApp;
import com.tencent.bugly.Bugly;

/**
 * The application: registers the routes and starts Bugly (needed by the upgrade check in
 * Settings). Its context is what code without a screen, like FarmerApiManager, reads prefs with.
 */
public class ProviderApp extends BaseApp {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        Router.addRouteTable(new AppRouteTable());
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public static Context getContext() {
        return sContext;
    }
}
