/*
 * Shows the launch screen and sends the user to Login or Main depending on whether getToken
 * returns an empty value. A "first" flag in the "_Device" preferences decides the path: while it
 * is true, a ProtocolDialog is shown, where confirming clears the flag and routes at once and
 * cancelling just closes the screen. Otherwise routing waits one second on a Handler.
 */
package com.minodex.provider.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.R;
import com.minodex.provider.dialog.ProtocolDialog;

@Route("Flash")
public class FlashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);

        // The default of true sends a fresh install, with no stored flag, down the dialog path;
        // the cast expects the stored value to be a Boolean.
        if ((boolean) SharePreferencesUtils.get(this, "_Device", "first", true)) {
            ProtocolDialog protocolDialog = new ProtocolDialog(this);
            protocolDialog.setOnChooseListener(new ProtocolDialog.OnChooseListener() {
                @Override
                public void onCancel() {
                    protocolDialog.dismiss();
                    finish();
                }

                @Override
                public void onConfirm() {
                    // onCancel leaves the flag true, so the dialog returns on the next launch
                    // until the user confirms.
                    SharePreferencesUtils.put(getApplicationContext(), "_Device", "first", false);
                    String token = getToken();
                    protocolDialog.dismiss();
                    if (TextUtils.isEmpty(token)) {
                        Router.build("Login").go(mContext);
                    } else {
                        Router.build("Main").go(mContext);
                    }
                    finish();
                }
            });
            protocolDialog.show();
            return;
        }

        // The token is read now, not when the task runs 1000 ms later.
        String token = getToken();
        new Handler().postDelayed(() -> {
            if (TextUtils.isEmpty(token)) {
                Router.build("Login").go(mContext);
            } else {
                Router.build("Main").go(mContext);
            }
            finish();
        }, 1000);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
