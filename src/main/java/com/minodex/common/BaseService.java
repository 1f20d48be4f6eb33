/*
 * Base service that cannot be bound, since onBind returns null. mContext is set only once
 * onStartCommand runs, so it is null before the first start.
 */
package com.minodex.common;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class BaseService extends Service {

    public Context mContext;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mContext = this;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
