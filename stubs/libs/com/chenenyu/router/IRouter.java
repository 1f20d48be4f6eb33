// Stand-in for the chenenyu Router library: one navigation request (target, extras) built by Router.build.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IRouter {
    private final Class<?> mTarget;
    private final Bundle mExtras = new Bundle();

    IRouter(Class<?> target) {
        mTarget = target;
    }

    public IRouter with(String key, int value) {
        mExtras.putInt(key, value);
        return this;
    }

    public IRouter with(String key, double value) {
        mExtras.putDouble(key, value);
        return this;
    }

    public IRouter with(String key, String value) {
        mExtras.putString(key, value);
        return this;
    }

    /**
     * Starts the route's activity with the extras; a name no table registers opens nothing.
     */
    public void go(Context context) {
        if (mTarget == null) {
            return;
        }
        Intent intent = new Intent(context, mTarget);
        intent.putExtras(mExtras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
