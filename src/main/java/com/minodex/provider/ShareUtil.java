/*
 * Opens ShareDialog and, when the user picks a target, sends WeChat a web-page message that links
 * to SHARE_URL and uses the app name as its title. The IWXAPI comes from the caller and is used
 * only when a choice is made.
 */
package com.minodex.provider;

import android.content.Context;

import com.minodex.provider.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares the app's web page to a WeChat chat or to Moments.
 */
public class ShareUtil {

    /**
     * The app's page; a placeholder like the WeChat app id.
     */
    private static final String SHARE_URL = "https://www.provider.example";

    public static void showShareDialog(Context context, final IWXAPI api) {
        // The title is resolved once, when the dialog opens, and reused for either choice.
        final String title = context.getString(R.string.app_name);
        final ShareDialog dialog = new ShareDialog(context);
        // Each choice dismisses the dialog first. Cancel sends nothing.
        dialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onFriends() {
                dialog.dismiss();
                share(api, title, SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onCircle() {
                dialog.dismiss();
                share(api, title, SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * scene chooses the target: WXSceneSession sends to a chat and WXSceneTimeline posts to
     * Moments.
     */
    private static void share(IWXAPI api, String title, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = SHARE_URL;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string marks this request with a time-based suffix, so two shares made
        // at different moments get different values.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // Hands the request to WeChat through the caller's api.
        api.sendReq(req);
    }
}
