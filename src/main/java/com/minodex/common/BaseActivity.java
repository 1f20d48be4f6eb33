/*
 * Base for the app's screens. onCreate fills the context fields, gets a presenter from the
 * subclass through createPresenter and registers the screen with BaseApp; onDestroy closes any
 * loading dialog and detaches that presenter. BaseObserver calls the BaseView methods during a
 * request: showLoading at subscribe time, hideLoading on completion or error, toasts for failures
 * and a jump to the "Login" route for refused sessions. The remaining getters read stored values
 * from the "_User", "_Device" and "_PAY" preference files on every call.
 */
package com.minodex.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.chenenyu.router.Router;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.common.widget.FarmerLoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Both fields point at this screen and are set only in onCreate, so they are null before it
     * runs. showToast, the loading dialog and every getter use mContext.
     */
    public Context mContext;
    public Activity mActivity;
    /**
     * presenter
     */
    protected P mPresenter;
    /**
     * 进度条
     */
    private FarmerLoadingDialog mProgressDialog;

    /**
     * The fields are set before createPresenter runs, so an implementation may already use
     * mContext or mActivity when building its presenter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        mPresenter = createPresenter();
        BaseApp.getInstance().addActivity(this);
    }

    /**
     * May return null: onDestroy checks mPresenter before detaching, so a screen without a
     * presenter needs no stub.
     */
    protected abstract P createPresenter();


    /**
     * Does nothing when no dialog was ever created or when it is already hidden, so hideLoading
     * may be called more often than showLoading.
     */
    private void closeLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The dialog is built on first use and then reused. setCancelable(false) keeps the back key
     * from dismissing it, so only hideLoading or onDestroy closes it.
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

    /**
     * String concatenation turns a null exception message into the toast "出错：null".
     */
    @Override
    public void showError(Throwable e) {
        showToast("出错：" + e.getMessage());
    }

    /**
     * The code is dropped; only the server message reaches the toast.
     */
    @Override
    public void showFailure(int code, String message) {
        showToast("出错：" + message);
    }


    @Override
    public void toLogin(int code, String message) {
        // Finishing first keeps this screen off the back stack behind login. code and message are
        // ignored. A second refused call of the same screen finds it finishing and opens no second login.
        if (isFinishing()) return;
        finish();
        Router.build("Login").go(mContext);
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A loading dialog still showing goes with the screen.
        closeLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Each getter reads one key from a named preference file on every call. It passes a value of
     * the expected type (-1 or an empty string) and casts the result, so a value stored under that
     * key with another type fails the cast with ClassCastException.
     */
    public int getFarmingId() {
        return (int) SharePreferencesUtils.get(mContext, "_User", "farming_id", -1);
    }

    public String getAccount() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "account", "");
    }

    /**
     * Reads "we_chat_nickname", a key separate from the "nickname" key that getServiceName
     * returns.
     */
    public String getWeChatNickname() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "we_chat_nickname", "");
    }

    public String getServiceName() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "nickname", "");
    }

    public String getToken() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "token", "");
    }

    public String getTeamCode() {
        return (String) SharePreferencesUtils.get(mContext, "_User", "team_code", "");
    }
    /**
     * getProvince, getCity and getDistrict read the "_Device" file. getLoginProvince, getLoginCity
     * and getLoginDistrict read the same key names from "_User", so the two sets are stored apart
     * and can differ.
     */
    public String getProvince(){
        return  (String)SharePreferencesUtils.get(mContext, "_Device", "province", "");
    }
    public String getCity(){
        return  (String)SharePreferencesUtils.get(mContext, "_Device", "city", "");
    }
    public String getDistrict(){
        return  (String)SharePreferencesUtils.get(mContext, "_Device", "district", "");
    }
    /**
     * Each "_PAY" getter returns one stored payment request field. Key names differ from method
     * names in places: getMch_id reads "partnerId" and getPackageX reads "packageValue".
     */
    public String getAppId(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "appId", "");
    }
    public String getMch_id(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "partnerId", "");
    }
    public String getPrepay_id(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "prepayId", "");
    }
    public String getNonceStr(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "nonceStr", "");
    }
    public String getTimeStamp(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "timeStamp", "");
    }
    public String getPackageX(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "packageValue", "");
    }
    public String getSign(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "sign", "");
    }
    public int getPayType(){
        return (int)SharePreferencesUtils.get(mContext, "_PAY","type",-1);
    }
    public String getInfo(){
        return  (String)SharePreferencesUtils.get(mContext, "_PAY", "info", "");
    }
    public int getErpServiceId(){
        return  (int) SharePreferencesUtils.get(mContext, "_User", "erp_service_id", -1);
    }
    public String getImageFace(){
        return  (String) SharePreferencesUtils.get(mContext, "_User", "image_face", "");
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
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Guarded the same way, so calling it when this screen was never registered does nothing.
     */
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
