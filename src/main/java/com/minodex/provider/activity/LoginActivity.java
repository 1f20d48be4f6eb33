/*
 * Collects an account and password, checks that neither is empty, and passes both with the push
 * client id to LoginPresenter, which answers through onLoginSuccess or showFailure. On creation it
 * asks for location, storage, phone-state and call permissions. It starts the push SDK once
 * storage and phone-state access are both granted, either at once in initGeTui or later in
 * onRequestPermissionsResult. A successful login stores the token and service details in the
 * "_User" preferences and routes to Main.
 */
package com.minodex.provider.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.User;
import com.minodex.provider.presenter.LoginPresenter;
import com.minodex.provider.service.GeTuiIntentService;
import com.minodex.provider.service.GeTuiPushService;
import com.minodex.provider.view.LoginView;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;

@Route("Login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.iv_logo)
    AppCompatImageView mIvLogo;
    @BindView(R.id.tv_account)
    AppCompatTextView mTvAccount;
    @BindView(R.id.iv_clear_password)
    AppCompatImageView mIvClearPassword;
    @BindView(R.id.edt_account)
    AppCompatEditText mEdtAccount;
    @BindView(R.id.rl_account)
    RelativeLayout mRlAccount;
    @BindView(R.id.tv_password)
    AppCompatTextView mTvPassword;
    @BindView(R.id.tv_tips)
    AppCompatTextView mTvTips;
    @BindView(R.id.edt_password)
    AppCompatEditText mEdtPassword;
    @BindView(R.id.rl_password)
    RelativeLayout mRlPassword;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.btn_forget_password)
    AppCompatTextView mBtnForgetPassword;

    /**
     * Service class passed to PushManager.initialize on both start paths.
     */
    private Class mGeTuiPushServiceClass = GeTuiPushService.class;

    /**
     * Ties the request made in initGeTui to the check in onRequestPermissionsResult; a result with
     * any other code is ignored there.
     */
    private static final int REQUEST_PERMISSIONS = 1001;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Shows the clear icon only while the account field has text; clicking the icon empties
        // the field, which hides the icon again through this same watcher.
        mEdtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mIvClearPassword.setVisibility(View.GONE);
                } else {
                    mIvClearPassword.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs on each creation of the screen, so the permission check and any request repeat
        // every time it opens.
        initGeTui();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults lines up with permissions by index, and 0 is PERMISSION_GRANTED. Only
        // permissions in this result set the flags; one granted earlier and not asked again is
        // checked as it stands now.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: storage was granted before and this result grants phone state, so isPhone is
        // true and isStorage stays false; the checks below still find both granted and start push.
        boolean isStorage = false;
        boolean isPhone = false;

        // This code is shared by every permission asked in initGeTui.
        if (requestCode == REQUEST_PERMISSIONS) {
            int k = 0;
            for (String permission : permissions) {
                // An empty result skips the loop, leaves both flags false and so skips the push
                // start below.
                if (grantResults[k] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("获取权限成功：" + permission);
                    // Location is logged but sets no flag, and CALL_PHONE matches no case, so
                    // neither affects the push start.
                    switch (permission) {
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            break;
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            isStorage = true;
                            break;
                        case Manifest.permission.READ_PHONE_STATE:
                            isPhone = true;
                            break;
                    }
                } else {
                    System.out.println("获取权限失败：" + permission);
                }
                k++;
            }

            // Push starts from this path when this result grants phone state or storage and the
            // other one is granted too, in this result or earlier.
            if ((isPhone || isStorage)
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext(), mGeTuiPushServiceClass);
            }
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    private void initGeTui() {
        List<String> permissionList = new ArrayList<>();

        // Each of the four permissions is added only if not yet granted, so the list holds between
        // zero and four entries.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Starts true and turns false only when storage is missing, so true means already granted
        // at this moment.
        boolean isStorage = true;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isStorage = false;
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        boolean isPhone = true;
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            isPhone = false;
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CALL_PHONE);
        }

        // The push SDK is started only once storage and phone-state access are granted
        if (isStorage && isPhone) {
            // When both are already granted, neither is in the request, so the result handler
            // cannot start push a second time for this request.
            PushManager.getInstance().initialize(this.getApplicationContext(), mGeTuiPushServiceClass);
        }

        if (permissionList.size() > 0) {
            // Copies the list into an array for requestPermissions, keeping insertion order.
            String[] permissions = new String[permissionList.size()];
            int k = 0;
            for (String permission : permissionList) {
                permissions[k] = permission;
                k++;
            }
            // Asynchronous: the outcome arrives in onRequestPermissionsResult with
            // REQUEST_PERMISSIONS.
            ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_PERMISSIONS);
        }

        // Registered on every call, whether or not push was started above or a request is still
        // pending.
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
    }

    @OnClick({R.id.btn_forget_password, R.id.btn_login, R.id.iv_clear_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_password:
                Router.build("ForgetPassword").go(mContext);
                break;
            case R.id.btn_login:
                // Both fields are trimmed, so input made only of spaces counts as empty; it shows
                // a tip in mTvTips and the presenter is not called.
                String account = mEdtAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText("请先输入账号");
                    return;
                }

                String password = mEdtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText("请先输入密码");
                    return;
                }

                // The push client id is read at click time and sent with the trimmed credentials.
                mPresenter.login(account, password, PushManager.getInstance().getClientid(mContext));
                break;
            case R.id.iv_clear_password:
                // Clears the account field, not the password; the watcher above then hides this
                // icon.
                mEdtAccount.setText("");
                break;
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        showToast("登录成功");
        // The token is saved before the null check, so it is kept even when the user has no
        // service info.
        SharePreferencesUtils.put(mContext, "_User", "token", user.getToken());
        User.ServiceInfo serviceInfo = user.getServiceInfo();
        if (serviceInfo != null) {
            SharePreferencesUtils.put(mContext, "_User", "erp_service_id", serviceInfo.getErpServiceId());
            SharePreferencesUtils.put(mContext, "_User", "account", serviceInfo.getAccount());
            SharePreferencesUtils.put(mContext, "_User", "nickname", serviceInfo.getServiceName());
            SharePreferencesUtils.put(mContext, "_User", "image_face", serviceInfo.getImageFace());
            SharePreferencesUtils.put(mContext, "_User", "team_code", serviceInfo.getTeamCode());
            SharePreferencesUtils.put(mContext, "_User", "team_number", serviceInfo.getTeamNumber());
            SharePreferencesUtils.put(mContext, "_User", "team_person", serviceInfo.getTeamPerson());
            SharePreferencesUtils.put(mContext, "_User", "team_person_name", serviceInfo.getTeamPersonPhone());
            SharePreferencesUtils.put(mContext, "_User", "province", serviceInfo.getProvince());
            SharePreferencesUtils.put(mContext, "_User", "city", serviceInfo.getCity());
            SharePreferencesUtils.put(mContext, "_User", "district", serviceInfo.getDistrict());
            SharePreferencesUtils.put(mContext, "_User", "address", serviceInfo.getAddress());
            SharePreferencesUtils.put(mContext, "_User", "type", serviceInfo.getType());
            // team_name takes the same service name as nickname.
            SharePreferencesUtils.put(mContext, "_User", "team_name", serviceInfo.getServiceName());
        }

        // finish closes this screen after opening Main, so Back does not return to the login form.
        Router.build("Main").go(mContext);
        finish();
    }

    @Override
    public void showFailure(int code, String message) {
        // Uses the same tip line as the empty-field checks; the code is ignored and the message is
        // shown as given.
        mTvTips.setVisibility(View.VISIBLE);
        mTvTips.setText(message);
    }
}
