/*
 * Fragment counterpart of the base screen. onCreate captures the host's context and gets the
 * subclass's presenter; onDestroy closes any loading dialog and detaches that presenter. It serves
 * BaseObserver through the BaseView methods and, unlike the activity version, also writes
 * showError and showFailure to the log, but it does not register with BaseApp. Its getters read
 * keys from the "_User", "_Device" and "_PAY" preference files on every call, as the matching
 * BaseActivity getters do.
 */
package com.minodex.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.chenenyu.router.Router;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.common.widget.FarmerLoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Set from getContext() in onCreate, while the fragment is attached, so it holds the host's
     * context. It is null before onCreate and keeps that reference after the fragment detaches.
     */
    public Context mContext;
    /**
     * presenter
     */
    public P mPresenter;
    /**
     * 进度条
     */
    private FarmerLoadingDialog mProgressDialog;

    /**
     * mContext is set before createPresenter runs, so an implementation may use it when building
     * its presenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mPresenter=createPresenter();
    }

    /**
     * May return null; onDestroy then skips detachView.
     */
    protected abstract P createPresenter();

    private void closeLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The dialog is built once on the host context and then reused. It cannot be cancelled with
     * the back key, so hideLoading or onDestroy must close it.
     */
    private void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new FarmerLoadingDialog(mContext, "正在加载中", R.drawable.juhua);
        }
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showError(Throwable e) {
        showToast("出错：" + e.getMessage());
        // String.valueOf turns a null message into "null", because Log.e throws on a null message.
        Log.e("showError", String.valueOf(e.getMessage()));
    }

    @Override
    public void showFailure(int code, String message) {
        // Code and message are joined with no separator: code 404 with message "Not found" logs
        // "404Not found".
        Log.e("showFailure", code + message);
        showToast("出错：" + message);
    }

    @Override
    public void toLogin(int code, String message) {
        // Finishes the host activity, not just this fragment. The fragment must be attached, or
        // getActivity() returns null. A second refused call finds it finishing and opens no second login.
        if (getActivity().isFinishing()) return;
        getActivity().finish();
        Router.build("Login").go(mContext);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A loading dialog still showing goes with the fragment.
        closeLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Each getter reads its key again on every call and casts the result to the type of the value
     * passed with it (-1 or an empty string). A value stored under that key with another type
     * fails the cast.
     */
    public int getFarmingId() {
        return (int) SharePreferencesUtils.get(mContext, "_User", "farming_id", -1);
    }

    public String getAccount() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "account", "");
    }

    public String getServiceName() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "nickname", "");

    }

    public String getImageFace() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "image_face", "");

    }

    public String getToken() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "token", "");

    }

    public String getTeamCode() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "team_code", "");
    }

    /**
     * "_Device" values, kept apart from the login location that getLoginProvince, getLoginCity and
     * getLoginDistrict read from "_User".
     */
    public String getProvince() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "province", "");
    }

    public String getCity() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "city", "");
    }

    public String getDistrict() {
        return (String) SharePreferencesUtils.get(mContext, "_Device", "district", "");
    }

    /**
     * "_PAY" fields of a payment request. getMch_id reads "partnerId" and getPackageX reads
     * "packageValue".
     */
    public String getAppId() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "appId", "");
    }

    public String getMch_id() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "partnerId", "");
    }

    public String getPrepay_id() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "prepayId", "");
    }

    public String getNonceStr() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "nonceStr", "");
    }

    public String getTimeStamp() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "timeStamp", "");
    }

    public String getPackageX() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "packageValue", "");
    }

    public String getSign() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "sign", "");
    }

    public int getPayType() {
        return (int) SharePreferencesUtils.get(mContext, "_PAY", "type", -1);
    }

    public String getInfo() {
        return (String) SharePreferencesUtils.get(mContext, "_PAY", "info", "");
    }

    public int getErpServiceId() {
        return (int) SharePreferencesUtils.get(mContext, "_User", "erp_service_id", -1);
    }
    public String getLoginProvince(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "province", "");
    }

    public String getLoginCity(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "city", "");
    }
    public String getLoginDistrict(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "district", "");
    }
    public String getTeamPerson(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "team_person", "");
    }
    public String getTeamPersonPhone(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "team_person_name", "");
    }
    public int getTeamNumber(){
        return  (int) SharePreferencesUtils.get(mContext, "_User", "team_number", -1);
    }
    public int getType(){
        return  (int) SharePreferencesUtils.get(mContext, "_User", "type", -1);
    }
    public String getAddress(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "address", "");
    }
    public String getTeamName(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "team_name", "");
    }

    /**
     * The isRegistered check turns a repeated call into a no-op instead of an EventBus exception
     * for a second registration.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Does nothing when this fragment is not registered.
     */
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
