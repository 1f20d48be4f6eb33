package com.minodex.provider.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.minodex.provider.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the push client id and pushed messages. A message only tells subscribers that
 * something new arrived; its payload is not read.
 */
public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        EventBus.getDefault().post(new MessageEvent());
    }
}
