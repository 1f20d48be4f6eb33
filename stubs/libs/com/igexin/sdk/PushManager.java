// Stand-in for the Getui push SDK: starts push, keeps the client id, hands ids and messages to the app's intent service.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager sInstance = new PushManager();
    private Class<? extends GTIntentService> mIntentService;

    public static PushManager getInstance() {
        return sInstance;
    }

    /**
     * Starts the app's push service.
     */
    public void initialize(Context context, Class<?> pushService) {
        context.startService(new Intent(context, pushService));
    }

    /**
     * Remembers the service that receives ids and messages, and hands it the client id.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        mIntentService = service;
        context.startService(new Intent(context, service)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
    }

    /**
     * The device's client id, made once at random and kept.
     */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("igexin", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        return clientId;
    }

    /**
     * A message from the push cloud: starts the registered intent service with the payload.
     */
    public void deliver(Context context, byte[] payload) {
        context.startService(new Intent(context, mIntentService)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }
}
