/*
 * Turns app-level calls about accounts, verification codes, service and product orders, teams,
 * wallets, storage and messages into JSON request bodies for the FarmerApiService interface. Each
 * request-building method copies its arguments into a Gson JsonObject, wraps the text as an
 * application/json RequestBody and passes it to the matching service method, returning that
 * method's Observable unchanged. Every such method calls getFarmerApiService, directly or through
 * a delegate, and that call rebuilds the OkHttp client, the Retrofit instance and the service,
 * overwriting the static fields. When a request is sent, an interceptor adds the token and account
 * read from the "_User" preferences. Password arguments are replaced by their Md5.md5 digest
 * before they enter a body.
 */
package com.minodex.provider.api;

import android.text.TextUtils;

import cn.codestate.codec.Md5;

import com.minodex.common.BaseResponse;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.okloginterceptor.Level;
import com.minodex.okloginterceptor.LoggingInterceptor;
import com.minodex.provider.ProviderApp;
import com.minodex.provider.api.bean.Advs;
import com.minodex.provider.api.bean.AllPushInfo;
import com.minodex.provider.api.bean.BillRecords;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.BuyOrders;
import com.minodex.provider.api.bean.CashRecords;
import com.minodex.provider.api.bean.FarmerFile;
import com.minodex.provider.api.bean.MachineCategories;
import com.minodex.provider.api.bean.MyAppraise;
import com.minodex.provider.api.bean.MyLastTeamInfo;
import com.minodex.provider.api.bean.MyOrder;
import com.minodex.provider.api.bean.MyStorage;
import com.minodex.provider.api.bean.MyWalletInfo;
import com.minodex.provider.api.bean.Notices;
import com.minodex.provider.api.bean.OrderCounts;
import com.minodex.provider.api.bean.OrderDetails;
import com.minodex.provider.api.bean.PushInfos;
import com.minodex.provider.api.bean.ServiceOrderDetails;
import com.minodex.provider.api.bean.ServiceOrders;
import com.minodex.provider.api.bean.Statis;
import com.minodex.provider.api.bean.StorageWarning;
import com.minodex.provider.api.bean.TeamInfo;
import com.minodex.provider.api.bean.TeamMember;
import com.minodex.provider.api.bean.TeamMembers;
import com.minodex.provider.api.bean.User;
import com.minodex.provider.api.bean.Weather;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no instance state, because every field is static. The instance returned by
 * getFarmerApiManager exists only so callers reach the request methods through one shared object.
 * The protocol URLs above are plain concatenations of HOST and a path, so a provider.host value
 * ending in a slash would put a doubled slash into them.
 */
public class FarmerApiManager {

    /**
     * host
     */
    public static final String HOST = System.getProperty("provider.host", "https://api.provider.example");

    /**
     * 农户协议
     */
    public static final String API_PROTOCOL = HOST + "/qn/agreement";
    /**
     * 注册协议
     */
    public static final String API_PROTOCOL_ZHUCE = HOST + "/qn/zhuce";
    /**
     * 用户隐私
     */
    public static final String API_PROTOCOL_YINSI = HOST + "/qn/yinsi";
    /**
     * 用户协议
     */
    public static final String API_PROTOCOL_FUWU = HOST + "/qn/fuwu";

    /**
     * Overwritten by every getFarmerApiService call, so it refers only to the client built most
     * recently. Apart from being passed to the Retrofit builder in that same call, it is not read
     * anywhere in this class.
     */
    private static OkHttpClient sOkHttpClient;
    /**
     * Has the same lifetime as sOkHttpClient. It is replaced on each getFarmerApiService call and
     * used only to create the service within that call.
     */
    private static Retrofit sRetrofit;
    /**
     * Assigned and then returned within getFarmerApiService. It is never checked for null or
     * reused, so no caching of the service happens through it.
     */
    private static volatile FarmerApiService sFarmerApiService;
    /**
     * Set once by getFarmerApiManager and shared by all callers after that.
     */
    private static FarmerApiManager sFarmerApiManager;

    /**
     * Creates the single manager lazily. The unsynchronised null test skips the lock once the
     * instance exists. The second test inside the lock stops two threads that both saw null from
     * each creating their own object.
     */
    public static FarmerApiManager getFarmerApiManager() {
        if (sFarmerApiManager == null) {
            synchronized (FarmerApiManager.class) {
                if (sFarmerApiManager == null) {
                    sFarmerApiManager = new FarmerApiManager();
                }
            }
        }

        return sFarmerApiManager;
    }

    /**
     * Builds a complete HTTP stack on each call: a new OkHttpClient with two interceptors, a new
     * Retrofit on HOST, and a new FarmerApiService proxy, all stored in the static fields. Every
     * request method calls this before handing over its body, so no client, connection pool or
     * logging executor is shared between two requests made through this class. The method is
     * public and static, so other code can get a service carrying the same token and account
     * headers without going through the manager.
     */
    public static FarmerApiService getFarmerApiService() {
        // OkHttp runs application interceptors in the order they are added. This logging
        // interceptor therefore wraps the header interceptor below and is handed the request
        // before the token and account headers exist. A fresh single-thread executor is created
        // for it every time getFarmerApiService runs.
        sOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(Platform.INFO)
                        .enableAndroidStudio_v3_LogsHack(true)
                        .executor(Executors.newSingleThreadExecutor())
                        .build()
                ).addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read here, when the call executes after subscription, not
                        // when the client is built. A token saved by a later login therefore
                        // reaches every request sent after it. With nothing stored, the default ""
                        // is used and the header still goes out with an empty value. The cast
                        // throws ClassCastException if the stored value is not a String.
                        String token = (String) SharePreferencesUtils.get(ProviderApp.getContext(), "_User", "token", "");
                        // The account is read from the same "_User" store with the same "" default
                        // and the same String cast as the token.
                        String account = (String) SharePreferencesUtils.get(ProviderApp.getContext(), "_User", "account", "");

                        // addHeader appends rather than replaces, so a request that already
                        // carried a token or account header leaves with two values for that name.
                        // The original request is not changed; a rebuilt copy is what continues
                        // down the chain.
                        Request request = chain.request().newBuilder()
                                .addHeader("token", token)
                                .addHeader("account",account)
                                .build();

                        // Passing the rebuilt request here, rather than chain.request(), is what
                        // makes the two headers reach the network.
                        return chain.proceed(request);
                    }
                })
                .build();

        // The RxJava2 adapter makes each service method return an Observable that sends nothing
        // until it is subscribed to. The Gson converter decodes the reply into the BaseResponse
        // type the service method declares. Retrofit rejects a base URL whose path does not end in
        // a slash. A bare host passes because its path is just "/", but a provider.host that adds
        // a path segment must end with one.
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .baseUrl(HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit returns a dynamic proxy here. Without eager validation, each interface method's
        // annotations are parsed when that method is first invoked, not at this point.
        sFarmerApiService = sRetrofit.create(FarmerApiService.class);

        return sFarmerApiService;
    }

    /**
     * 农户 + 服务站   获取验证码
     */
    public Observable<BaseResponse> getVerCode(String mobile, int type) {
        // Shared by the six code-request wrappers below. For example, getVerCode("123", 2) sends
        // {"mobile":"123","type":2}. A null mobile is written as "mobile":null rather than left
        // out, because Gson stores a null string as JSON null and writes nulls when serialising.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("type", type);
        String json = jsonObject.toString();
        // When the media type has no charset, OkHttp's String overload adds one. The body
        // therefore goes out as application/json; charset=utf-8, encoded in UTF-8. The same
        // construction is repeated in every JSON method below.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        // Everything up to here, including building a new client, runs the moment this method is
        // called. Only the network exchange waits for a subscriber.
        return getFarmerApiService().getVerCode(requestBody);
    }

    /**
     * 农户 + 服务站  验证验证码
     */
    public Observable<BaseResponse> checkVerCode(String mobile, int type, String verCode) {
        // The type must be the number that was used when the code was requested. Each check
        // wrapper below uses the same number as the request wrapper for the same flow.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("verCode", verCode);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().checkVerCode(requestBody);
    }


    /**
     * 注册，获取验证码
     *
     * @param phone
     * @return
     */
    public Observable<BaseResponse> getVerCodeRegister(String phone) {
        // Type 0, the same number checkVerCodeRegister sends, so the request and the check for
        // registration stay paired.
        return getVerCode(phone, 0);
    }

    /**
     * 忘记密码，获取验证码
     *
     * @param mobile
     * @return
     */
    public Observable<BaseResponse> getVerCodeFarmerForget(String mobile) {
        // Type 1, paired with checkVerCodeFarmerForget.
        return getVerCode(mobile, 1);
    }

    /**
     * 农户 修改手机获取验证码
     *
     * @param mobile
     * @return
     */
    public Observable<BaseResponse> getVerCodeFarmerModifyPhone(String mobile) {
        // Type 2, paired with checkVerCodeFarmerModifyPhone.
        return getVerCode(mobile, 2);
    }
    /**
     * 服务站 （账号， 密码） 修改手机获取验证码
     */
    public Observable<BaseResponse> getVerCodeServiceModifyPhone(String mobile){
        // Type 3, paired with checkVerCodeServiceModifyPhone.
        return getVerCode(mobile, 3);
    }

    /**
     * 服务 -- 忘记密码获取短信验证码
     */
    public Observable<BaseResponse> getVerCodeServiceForget(String mobile){
        // Type 4, paired with checkVerCodeServiceForget.
        return getVerCode(mobile, 4);
    }

    /**
     * 服务站 绑定微信，支付宝获取验证码
     */
    public Observable<BaseResponse> getVerCodeServiceBinding(String mobile){
        // Type 5, paired with checkVerCodeServiceBinding. Changing one of these numbers on only
        // one side would make the check send a different type from the request.
        return getVerCode(mobile, 5);
    }

    /**
     * 农户 + 服务站  验证验证码返回
     */
    public Observable<BaseResponse> checkVerCodeRegister(String mobile, String verCode) {
        // Type 0, matching getVerCodeRegister.
        return checkVerCode(mobile, 0, verCode);
    }

    /**
     * 忘记密码，验证验证码
     */
    public Observable<BaseResponse> checkVerCodeFarmerForget(String mobile, String verCode) {
        // Type 1, matching getVerCodeFarmerForget.
        return checkVerCode(mobile, 1, verCode);
    }

    /**
     * 农户 修改手机验证验证码
     */
    public Observable<BaseResponse> checkVerCodeFarmerModifyPhone(String mobile, String verCode) {
        // Type 2, matching getVerCodeFarmerModifyPhone.
        return checkVerCode(mobile, 2, verCode);
    }
    /**
     * 服务站 修改手机验证验证码
     */
    public Observable<BaseResponse>  checkVerCodeServiceModifyPhone(String mobile, String verCode){
       // Type 3, matching getVerCodeServiceModifyPhone.
       return checkVerCode(mobile, 3, verCode);
    }
    /**
     * 服务站 忘记密码验证验证码
     * @param mobile 手机
     * @param verCode  验证码
     * @return
     */
    public Observable<BaseResponse> checkVerCodeServiceForget(String mobile, String verCode){
        // Type 4, matching getVerCodeServiceForget.
        return checkVerCode(mobile, 4, verCode);
    }

    /**
     * Checks a code requested through getVerCodeServiceBinding; both use type 5.
     */
    public Observable<BaseResponse> checkVerCodeServiceBinding(String mobile,String verCode){
        return checkVerCode(mobile, 5, verCode);
    }
    /**
     * 登录
     */
    public Observable<BaseResponse<User>> login(String account, String password, String pushCid) {
        // The body carries the account as given, the password only as its digest under
        // loginPassword, and pushCid as given, with null becoming JSON null. Nothing here saves
        // the reply. The header interceptor only sees a token once something else writes it to the
        // "_User" preferences.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        // Hashing on the client means the raw password text never appears in the request body.
        jsonObject.addProperty("loginPassword", Md5.md5(password));
        jsonObject.addProperty("pushCid", pushCid);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().login(requestBody);
    }

    /**
     * 广告轮播图
     */
    public Observable<BaseResponse<Advs>> findAdvByType(int advType) {
        // advType is passed through untouched; no range check happens here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("advType", advType);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findAdvByType(requestBody);
    }

    /**
     * 公告
     */
    public Observable<BaseResponse<Notices>> findNoticeByType(int noticeType) {
        // Same single-field shape as findAdvByType, keyed noticeType.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("noticeType", noticeType);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findNoticeByType(requestBody);
    }

    /**
     * 重置密码
     */
    public Observable<BaseResponse> resetPwd(String account, String loginPassword, String verCode) {
        // Resets the password by account plus verification code.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        // The new password goes under loginPassword, the same key login uses, and is hashed the
        // same way. The same password text therefore produces the same value in both bodies.
        jsonObject.addProperty("loginPassword", Md5.md5(loginPassword));
        jsonObject.addProperty("verCode", verCode);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().resetPwd(requestBody);
    }

    /**
     * 修改资料
     */
    public Observable<BaseResponse> updateInfo(int erpServiceId, String imageFace) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        // imageFace is left out when it is null or "", since TextUtils.isEmpty covers both. For
        // example, updateInfo(7, "") sends only {"erpServiceId":7} instead of an empty image
        // value.
        if (!TextUtils.isEmpty(imageFace)) {
            jsonObject.addProperty("imageFace", imageFace);
        }

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().updateInfo(requestBody);
    }

    /**
     * Delegates unchanged to updateInfo, so it follows that method's rule that an empty imageFace
     * is omitted.
     */
    public Observable<BaseResponse> updateImageFace(int erpServiceId, String imageFace) {
        return updateInfo(erpServiceId, imageFace);
    }


    /**
     * 修改账号
     */
    public Observable<BaseResponse> updateAccount(String account, String mobile, String loginPassword, String verCode) {
        // Sends the account, the new mobile, the verification code and the password digest under
        // loginPassword. The order of the addProperty calls only fixes the key order in the JSON
        // text.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("verCode", verCode);
        jsonObject.addProperty("loginPassword", Md5.md5(loginPassword));

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().updateAccount(requestBody);
    }

    /**
     * 修改服务站密码
     */
    public Observable<BaseResponse> updateServicePwd(String account, String oldPwd, String newPwd) {
        // Both passwords are hashed independently, so only digests leave the device.
        // updatePwdService builds a body of the same shape but sends it through a different
        // service method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("oldPassword", Md5.md5(oldPwd));
        jsonObject.addProperty("newPassword", Md5.md5(newPwd));

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().updateServicePwd(requestBody);
    }


    /**
     * 上传文件
     */
    public Observable<BaseResponse<FarmerFile>> uploadFile(File file) {
        // The file body streams from disk when the request is written, which happens after
        // subscription, so the file must still exist then. Its media type is guessed from the path
        // by getMimeType.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse(getMimeType(file.getPath())), file);
        // Builds a multipart form with one part named "file". file.getName() supplies the filename
        // without any directory, so /a/b/photo.jpg is sent as photo.jpg.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), photoRequestBody)
                .build();

        return getFarmerApiService().uploadFile(multipartBody);
    }

    /**
     * Maps a path to a MIME type using only its extension, through the platform's file-name map.
     * The file's bytes are never inspected.
     */
    private String getMimeType(String path) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(path);

        // An extension the map does not know yields null. application/octet-stream is used
        // instead, so MediaType.parse always receives a type string.
        if (null == type) {
            type = "application/octet-stream";
        }

        return type;
    }

    /**
     * 销售订单详情
     */
    public Observable<BaseResponse<OrderDetails>> findProdcutOrderById(int erpServiceId, int orderId) {
        // Fetches sales order detail by service account and order id. The body has the same shape
        // as findOrderById but is decoded as OrderDetails.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findProdcutOrderById(requestBody);
    }

    /**
     * 服务订单详情
     */
    public Observable<BaseResponse<ServiceOrderDetails>> findOrderById(int erpServiceId, int orderId) {
        // Fetches service order detail. The body matches findProdcutOrderById; only the service
        // method and the decoded type ServiceOrderDetails differ.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findOrderById(requestBody);
    }

    /**
     * 提醒接单
     */
    public Observable<BaseResponse> remindSerivceOrder(int orderId) {
        // Only the order id goes into the body, with no erpServiceId. The request still carries
        // the token and account headers added by the interceptor.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().remindSerivceOrder(requestBody);
    }

    /**
     * 服务申请售后
     */
    public Observable<BaseResponse> refundSerivceOrder(int userFarmingId, int orderId, String refundCause, String refundDetails) {
        // The refund request is keyed by userFarmingId rather than erpServiceId. Cause and details
        // are free text sent as given, with null values written as JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userFarmingId", userFarmingId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("refundCause", refundCause);
        jsonObject.addProperty("refundDetails", refundDetails);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().refundSerivceOrder(requestBody);
    }

    /**
     * 服务订单
     */
    public Observable<BaseResponse<ServiceOrders>> findOrderBySerivce(int erpServiceId, String keyword, int status, int pageSize, int pageNum) {
        // keyword is always added, unlike findStorageProduct, which drops an empty one. A null
        // keyword reaches the server as "keyword":null and "" as an empty string. pageSize and
        // pageNum pass through without range checks.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("keyword", keyword);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findOrderBySerivce(requestBody);
    }

    /**
     * 查询所有分支团队
     */
    public Observable<BaseResponse<BranchTeams>> findParentAllBranch(int erpServiceId) {
        JsonObject jsonObject = new JsonObject();
        // The erpServiceId argument is sent under the key parentId. The caller's own service id is
        // therefore the parent whose branches are listed.
        jsonObject.addProperty("parentId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findParentAllBranch(requestBody);
    }

    /**
     * 服务订单转派
     */
    public Observable<BaseResponse> allocSerivceOrder(int erpServiceId, int allocErpServiceId, int orderId) {
        // Two account ids of the same int type sit side by side here, so argument order alone
        // tells the current account from the one the order is handed to. allocProductOrder builds
        // the same body and its javadoc names the two roles.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("allocErpServiceId", allocErpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().allocSerivceOrder(requestBody);
    }

    /**
     * 服务订单确认 接单
     */
    public Observable<BaseResponse> confirmSerivceOrder(int erpServiceId, int orderId) {
        // Accepting a service order needs only the account and order ids. Compare
        // confirmProductOrder, which also sends distributor details.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().confirmSerivceOrder(requestBody);
    }

    /**
     * 协作转派
     */
    public Observable<BaseResponse<BranchTeams>> findServiceTeamByJointly(int erpServiceId) {
        // Returns the same BranchTeams type as findParentAllBranch, but sends the id under
        // erpServiceId instead of parentId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findServiceTeamByJointly(requestBody);
    }

    /**
     * 服务取消订单
     */
    public Observable<BaseResponse> cancelSerivceOrderByService(int erpServiceId, int orderId, String cancelCause, String cancelDetails) {
        // Sends the same four keys as cancelProductOrder, but to the service-order method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("cancelCause", cancelCause);
        jsonObject.addProperty("cancelDetails", cancelDetails);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().cancelSerivceOrderByService(requestBody);
    }

    /**
     * 完成服务订单
     * 用药、施肥字段为空或数量为 -1 时不提交
     */
    public Observable<BaseResponse> finishSerivceOrder(int erpServiceId
            , int orderId
            , double actualMu
            , String serviceAddress
            , String serviceContactsPhone
            , double serviceTotalMoney
            , String cropsType
            , String pesticidesType
            , double pesticidesAmount
            , String fertilizerTypes
            , double fertilizerAmount) {

        // Ids, actualMu, address, contact phone, total money and cropsType are always sent. The
        // two type strings are omitted when null or empty, and the two amounts when exactly -1.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("actualMu", actualMu);
        jsonObject.addProperty("serviceAddress", serviceAddress);
        jsonObject.addProperty("serviceContactsPhone", serviceContactsPhone);
        jsonObject.addProperty("serviceTotalMoney", serviceTotalMoney);
        jsonObject.addProperty("cropsType", cropsType);
        // Pesticide type and amount are tested separately, so a type can be sent without an amount
        // and the other way round.
        if (!TextUtils.isEmpty(pesticidesType)) {
            jsonObject.addProperty("pesticidesType", pesticidesType);
        }
        // -1 is compared exactly as a double. A pesticidesAmount of 0 is sent as 0.0 and -1.5 is
        // sent too; only -1 leaves the key out. For example, type "" with amount -1 sends neither
        // pesticide key.
        if (pesticidesAmount != -1) {
            jsonObject.addProperty("pesticidesAmount", pesticidesAmount);
        }
        // Fertilizer follows the same omission rule as pesticide, on its own pair of fields.
        if (!TextUtils.isEmpty(fertilizerTypes)) {
            jsonObject.addProperty("fertilizerTypes", fertilizerTypes);
        }
        if (fertilizerAmount != -1) {
            jsonObject.addProperty("fertilizerAmount", fertilizerAmount);
        }

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().finishSerivceOrder(requestBody);
    }

    /**
     * 服务
     * 提醒缴费
     */
    public Observable<BaseResponse> remindPayment(int orderId) {
        // Sends a payment reminder by order id only, like remindSerivceOrder.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().remindPayment(requestBody);
    }

    /**
     * 服务 撤销售后
     */
    public Observable<BaseResponse> cancelRefundSerivceOrder(int erpServiceId, int orderId) {
        // cancelRefundProductOrder builds the same two-key body for product orders.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().cancelRefundSerivceOrder(requestBody);
    }

    /**
     * 服务 确认退款
     */
    public Observable<BaseResponse> confirmRefundSerivceOrder(int erpServiceId, int orderId) {
        // The body is identical to cancelRefundSerivceOrder; only the service method differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().confirmRefundSerivceOrder(requestBody);
    }


    /**
     * 服务 修改密码
     */
    public Observable<BaseResponse> updatePwdService(String account, String oldPwd, String newPwd) {
        // Builds the same body as updateServicePwd: the account plus both passwords as Md5.md5
        // digests under oldPassword and newPassword.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("oldPassword", Md5.md5(oldPwd));
        jsonObject.addProperty("newPassword", Md5.md5(newPwd));

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().updatePwdService(requestBody);
    }

    /**
     * 服务 修改账号
     */
    public Observable<BaseResponse> updateAccountService(String account, String mobile, String oldPwd, String verCode) {
        // Unlike updateAccount, the password digest goes under oldPassword, not loginPassword. The
        // other keys match that method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("oldPassword", Md5.md5(oldPwd));
        jsonObject.addProperty("verCode", verCode);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().updateAccountService(requestBody);
    }

    /**
     * 服务 重置密码
     */
    public Observable<BaseResponse> resetPwdService(String account,String oldPwd,String verCode){
        // The password argument, named oldPwd, is hashed and sent as oldPassword together with the
        // account and verification code. This body has no separate new-password key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("account", account);
        jsonObject.addProperty("oldPassword", Md5.md5(oldPwd));
        jsonObject.addProperty("verCode", verCode);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().resetPwdService(requestBody);
    }
    /**
     * 服务
     * 商品订单评价
     */
    public Observable<BaseResponse> appraiseProductOrder(int erpServiceId, int orderId
            , int attitude /** 服务态度 */
            , int cooperate /** 服务配合 */
            , int isRepudiation /** 是否拒付 */
            , String appraiseContent /** 点评内容*/) {

        // The four appraisal values pass through as given. Nothing here bounds the integers, and
        // isRepudiation is sent as a number, not a boolean.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("attitude", attitude);
        jsonObject.addProperty("cooperate", cooperate);
        jsonObject.addProperty("isRepudiation", isRepudiation);
        jsonObject.addProperty("appraiseContent", appraiseContent);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().appraiseProductOrder(requestBody);
    }


    /**
     * 服务评价
     */
    public Observable<BaseResponse> addAppraiseServiceOrderByService(int erpServiceId, int orderId
            , int attitude /** 服务态度 */
            , int cooperate /** 服务配合 */
            , int isRepudiation /** 是否拒付 */
            , String appraiseContent /** 点评内容*/) {
        // Builds exactly the same six keys as appraiseProductOrder; only the service method called
        // differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("attitude", attitude);
        jsonObject.addProperty("cooperate", cooperate);
        jsonObject.addProperty("isRepudiation", isRepudiation);
        jsonObject.addProperty("appraiseContent", appraiseContent);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().addAppraiseServiceOrderByService(requestBody);
    }

    /**
     * 服务获取订单 数
     *
     * @param erpServiceId
     * @return
     */
    public Observable<BaseResponse<OrderCounts>> getServiceOrderCount(int erpServiceId) {
        // Fetches order counts for one service account, using a single erpServiceId key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().getServiceOrderCount(requestBody);
    }

    /**
     * 服务 申请入驻
     *
     * @param erpServiceId           服务账号id
     * @param account                账号
     * @param teamName               团队名称
     * @param teamNumber             队/服务人员数量
     * @param province               省
     * @param city                   市
     * @param area                   区
     * @param address                团队地址
     * @param teamPerson             负责人
     * @param teamPersonPhone        负责人电话
     * @param contactsName           联系人
     * @param contactsPhone          联系电话
     * @param uavNumber              无人机数量
     * @param cardFront              身份证正面
     * @param cardBack               身份证反面
     * @param machineCategory        机械类型
     * @return
     */
    public Observable<BaseResponse> teamApply(int erpServiceId
            , String account
            , String teamName
            , int teamNumber
            , String province
            , String city
            , String area
            , String address
            , String teamPerson
            , String teamPersonPhone
            , String contactsName
            , String contactsPhone
            , int uavNumber
            , String cardFront
            , String cardBack
            , String machineCategory) {

        // The team name is sent under name and the area argument under district, so the body keys
        // differ from the parameter names. teamNumber and uavNumber are ints and go out as JSON
        // numbers; the other values are strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("account",account);
        jsonObject.addProperty("name", teamName);
        jsonObject.addProperty("teamNumber", teamNumber);
        jsonObject.addProperty("province", province);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("district", area);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("teamPerson", teamPerson);
        jsonObject.addProperty("teamPersonPhone", teamPersonPhone);
        jsonObject.addProperty("contactsName", contactsName);
        jsonObject.addProperty("contactsPhone", contactsPhone);
        jsonObject.addProperty("uavNumber", uavNumber);
        jsonObject.addProperty("cardFront", cardFront);
        jsonObject.addProperty("account",account);
        jsonObject.addProperty("cardBack", cardBack);
        // machineCategory is a single string value; updateTeamInfo has no such key.
        jsonObject.addProperty("machineCategory", machineCategory);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().teamApply(requestBody);
    }

    /**
     * 服务 修改资料
     *
     * @param erpServiceId          服务账号id
     * @param teamId                团队id
     * @param teamName              团队名称
     * @param teamNumber            队/服务人员数量
     * @param province              省
     * @param city                  市
     * @param area                  区
     * @param address               详细地址
     * @param teamPerson            负责人
     * @param teamPersonPhone       负责人电话
     * @param contactsName          联系人
     * @param contactsPhone         联系电话
     * @param uavNumber             无人机数量
     * @param cardFront             身份证正面
     * @param cardBack              身份证反面
     * @return
     */
    public Observable<BaseResponse> updateTeamInfo(int erpServiceId
            , int teamId
            , String teamName
            , int teamNumber
            , String province
            , String city
            , String area
            , String address
            , String teamPerson
            , String teamPersonPhone
            , String contactsName
            , String contactsPhone
            , int uavNumber
            , String cardFront
            , String cardBack) {
        // Uses the same renames as teamApply (name, district) and adds teamId. This body has no
        // account or machineCategory key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("teamId", teamId);
        jsonObject.addProperty("name", teamName);
        jsonObject.addProperty("teamNumber", teamNumber);
        jsonObject.addProperty("province", province);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("district", area);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("teamPerson", teamPerson);
        jsonObject.addProperty("teamPersonPhone", teamPersonPhone);
        jsonObject.addProperty("contactsName", contactsName);
        jsonObject.addProperty("contactsPhone", contactsPhone);
        jsonObject.addProperty("uavNumber", uavNumber);
        jsonObject.addProperty("cardFront", cardFront);
        jsonObject.addProperty("cardBack", cardBack);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().updateTeamInfo(requestBody);
    }

    /**
     * 服务 团队管理 删除
     *
     * @param erpServiceId service eprId
     * @param teamIds      删除id 的集合
     * @return
     */
    public Observable<BaseResponse> delTeam(int erpServiceId, List<Integer> teamIds) {

        // The ids go out as a JSON array in list order. For example, erpServiceId 3 with [5, 9]
        // sends {"erpServiceId":3,"teamIds":[5,9]}. An empty list sends an empty array.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        JsonArray jsonArray = new JsonArray();
        // The for-each loop dereferences the list, so a null list throws NullPointerException
        // here, before any request object exists.
        for (Integer teamId : teamIds) {
            jsonArray.add(teamId);
        }
        jsonObject.add("teamIds", jsonArray);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().delTeam(requestBody);
    }

    /**
     * 服务 我的团队
     */
    public Observable<BaseResponse<TeamInfo>> findTeamById(int erpServiceId) {
        // Looks up the caller's own team by account id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findTeamById(requestBody);
    }

    /**
     * 服务 获取所有的机械类型
     */
    public Observable<BaseResponse<MachineCategories>> findAllMachineCategory() {
        // Takes no arguments, so the body is the empty object {}. It is still sent as JSON, so the
        // service method receives a body.
        JsonObject jsonObject = new JsonObject();

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findAllMachineCategory(requestBody);
    }

    /**
     * 服务 添加团队成员
     */
    public Observable<BaseResponse> addMember(int erpServiceId, String memberName, String memberPhone) {
        // Name and phone are sent as given; no format check on the phone happens here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("memberName", memberName);
        jsonObject.addProperty("memberPhone", memberPhone);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().addMember(requestBody);
    }

    /**
     * 服务 修改添加团队成员
     *
     * @param erpServiceId
     * @param memberId
     * @param memberName
     * @param memberPhone
     * @return
     */
    public Observable<BaseResponse> upMember(int erpServiceId, int memberId, String memberName, String memberPhone) {

        // Uses the same keys as addMember plus memberId, which picks the member to change.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("memberId", memberId);
        jsonObject.addProperty("memberName", memberName);
        jsonObject.addProperty("memberPhone", memberPhone);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().upMember(requestBody);
    }

    /**
     * 服务 删除团队成员
     *
     * @param erpServiceId
     * @param memberIds
     * @return
     */
    public Observable<BaseResponse> delMember(int erpServiceId, List<Integer> memberIds) {
        // Builds the array the same way as delTeam, under memberIds, and behaves the same on an
        // empty or null list.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        JsonArray jsonArray = new JsonArray();
        for (Integer memberId : memberIds) {
            jsonArray.add(memberId);
        }
        jsonObject.add("memberIds", jsonArray);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().delMember(requestBody);
    }

    /**
     * 服务 查询商品订单
     */
    public Observable<BaseResponse<BuyOrders>> findProdcutOrderByService(int erpServiceId, int status, int pageSize, int pageNum) {
        // Lists product orders filtered by status and paged. Unlike findOrderBySerivce, there is
        // no keyword key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findProdcutOrderByService(requestBody);
    }

    /**
     * 服务 转派商品
     *
     * @param erpServiceId      当前服务账号id
     * @param allocErpServiceId 转派服务账号id
     * @param orderId
     * @return
     */
    public Observable<BaseResponse> allocProductOrder(int erpServiceId, int allocErpServiceId, int orderId) {

        // Uses the same three keys as allocSerivceOrder. The javadoc fixes the roles: erpServiceId
        // is the current account and allocErpServiceId the target.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("allocErpServiceId", allocErpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().allocProductOrder(requestBody);
    }

    /**
     * 服务 商品接单
     *
     * @param erpServiceId 服务账号id
     * @param orderId
     * @return
     */
    public Observable<BaseResponse> confirmProductOrder(int erpServiceId, int orderId, String distributorName, String distributorPhone) {
        // Accepting a product order also sends the distributor name and phone as given.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("distributorName", distributorName);
        jsonObject.addProperty("distributorPhone", distributorPhone);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().confirmProductOrder(requestBody);
    }

    /**
     * 服务 取消订单
     *
     * @param erpServiceId  服务账号id
     * @param orderId
     * @param cancelCause   取消原因
     * @param cancelDetails 取消详情
     * @return
     */
    public Observable<BaseResponse> cancelProductOrder(int erpServiceId, int orderId, String cancelCause, String cancelDetails) {
        // Builds the same body as cancelSerivceOrderByService, sent to the product-order method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("cancelCause", cancelCause);
        jsonObject.addProperty("cancelDetails", cancelDetails);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().cancelProductOrder(requestBody);
    }

    /**
     * 服务 撤销售后
     *
     * @param erpServiceId 服务账号id
     * @param orderId
     * @return
     */
    public Observable<BaseResponse> cancelRefundProductOrder(int erpServiceId, int orderId) {
        // Sends only the account and order ids.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().cancelRefundProductOrder(requestBody);
    }

    /**
     * 服务 确认退款
     *
     * @param erpServiceId
     * @param orderId
     * @return
     */
    public Observable<BaseResponse> confirmRefundProductOrder(int erpServiceId, int orderId) {
        // The body is identical to cancelRefundProductOrder; the service method alone decides
        // which action is requested.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("orderId", orderId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().confirmRefundProductOrder(requestBody);
    }

    /**
     * 服务 获取天气数据
     *
     * @param city 城市名
     * @return
     */
    public Observable<BaseResponse<Weather>> getWeather(String city) {
        // Sends only a city name and no account id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("city", city);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().getWeather(requestBody);
    }

    /**
     * Fetches the superior team record for an account, using a single erpServiceId key and
     * decoding the reply as MyLastTeamInfo.
     */
    public Observable<BaseResponse<MyLastTeamInfo>> mySuperior(int erpServiceId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().mySuperior(requestBody);
    }

    /**
     * Fetches appraisals for one account, using a single erpServiceId key.
     */
    public Observable<BaseResponse<MyAppraise>> getMyAppraise(int erpServiceId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().getMyAppraise(requestBody);
    }

    /**
     * 获取用户团队所有成员
     *
     * @param erpServiceId
     * @return
     */
    public Observable<BaseResponse<TeamMembers>> findAllMember(int erpServiceId) {
        // Fetches all members of the account's team in one response, with no paging keys.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findAllMember(requestBody);
    }

    /**
     * 服务 查询服务报表
     *
     * @param erpServiceId
     * @param pageSize
     * @param pageNum
     * @param startTime
     * @param endTime
     * @return
     */
    public Observable<BaseResponse<MyOrder>> findOrderReport(int erpServiceId, int pageSize, int pageNum, String startTime, String endTime) {
        // Combines report paging with a time window. startTime and endTime are sent as the
        // caller's strings without parsing, so their format is whatever the caller passes.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("startTime", startTime);
        jsonObject.addProperty("endTime", endTime);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findOrderReport(requestBody);
    }

    /**
     * 查询商品报表
     *
     * @param erpServiceId
     * @param pageSize
     * @param pageNum
     * @param startTime
     * @param endTime
     * @return
     */
    public Observable<BaseResponse<MyOrder>> findProductOrderReport(int erpServiceId, int pageSize, int pageNum, String startTime, String endTime) {
        // Uses the same keys as findOrderReport and the same MyOrder result type; only the service
        // method differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("startTime", startTime);
        jsonObject.addProperty("endTime", endTime);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findProductOrderReport(requestBody);
    }

    /**
     * Fetches the wallet summary for one account.
     */
    public Observable<BaseResponse<MyWalletInfo>> myWallet(int erpServiceId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().myWallet(requestBody);
    }

    /**
     * Sends a Wechat openid together with a mobile and verification code. The code is not checked
     * on the client.
     */
    public Observable<BaseResponse> bindingWechat(int erpServiceId, String wechatOpenid, String mobile, String verCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("wechatOpenid", wechatOpenid);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("verCode", verCode);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().bindingWechat(requestBody);
    }

    /**
     * 绑定支付宝
     *
     * @param erpServiceId
     * @param zhifubaoName
     * @param zhifubaoAccount
     * @param mobile
     * @param verCode
     * @return
     */
    public Observable<BaseResponse> bindingZhifubao(int erpServiceId, String zhifubaoName, String zhifubaoAccount, String mobile, String verCode) {
        // Follows the same pattern as bindingWechat, with a Zhifubao name and account in place of
        // the openid. getVerCodeServiceBinding, type 5, is the wrapper whose comment names this
        // binding flow.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("zhifubaoName", zhifubaoName);
        jsonObject.addProperty("zhifubaoAccount", zhifubaoAccount);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("verCode", verCode);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().bindingZhifubao(requestBody);
    }

    /**
     * 账单记录
     *
     * @param erpServiceId
     * @param pageSize
     * @param pageNum
     * @return
     */
    public Observable<BaseResponse<BillRecords>> findBillRecord(int erpServiceId, int pageSize, int pageNum) {
        // Fetches paged bill records; pageSize and pageNum are sent unchanged.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findBillRecord(requestBody);
    }

    /**
     * 提现记录
     *
     * @param erpServiceId
     * @param pageSize
     * @param pageNum
     * @return
     */
    public Observable<BaseResponse<CashRecords>> findCashRecord(int erpServiceId, int pageSize, int pageNum) {
        // Uses the same keys as findBillRecord, sent to the cash-record method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findCashRecord(requestBody);
    }

    /**
     * 提现
     *
     * @param erpServiceId
     * @param cashReach
     * @param money
     * @return
     */
    public Observable<BaseResponse> addCash(int erpServiceId, int cashReach, String money) {
        // money stays a String, so it is sent as a JSON string. "100.50" goes out as
        // "money":"100.50" with its trailing zero intact, while cashReach is sent as a number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("cashReach", cashReach);
        jsonObject.addProperty("money", money);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().addCash(requestBody);
    }

    /**
     * 我的仓库
     *
     * @param erpServiceId
     * @param keyword
     * @param pageSize
     * @param pageNum
     * @return
     */
    public Observable<BaseResponse<MyStorage>> findStorageProduct(int erpServiceId, String keyword, int pageSize, int pageNum) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        // keyword is left out when null or empty. For example, findStorageProduct(1, "", 20, 1)
        // sends only erpServiceId, pageSize and pageNum.
        if (!TextUtils.isEmpty(keyword)) {
            jsonObject.addProperty("keyword", keyword);
        }
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findStorageProduct(requestBody);
    }

    /**
     * 团队成员信息
     *
     * @param memberId
     * @return
     */
    public Observable<BaseResponse<TeamMember>> getMemberById(int memberId) {
        // Looks up one member by memberId alone, with no account id in the body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberId", memberId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().getMemberById(requestBody);
    }

    /**
     * 服务 获取库存预警
     *
     * @param erpServiceId
     * @return
     */
    public Observable<BaseResponse<StorageWarning>> getProductStockWarning(int erpServiceId) {
        // Reads the stock warning value for one account.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().getProductStockWarning(requestBody);
    }

    /**
     * 服务 修改库存预警
     *
     * @param erpServiceId
     * @param productStockWarning
     * @return
     */
    public Observable<BaseResponse> upProductStockWarning(int erpServiceId, int productStockWarning) {
        // productStockWarning is an int, so this method cannot send a fractional threshold.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("productStockWarning", productStockWarning);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().upProductStockWarning(requestBody);
    }

    /**
     * 获取最新消息
     *
     * @param erpServiceId
     * @return
     */
    public Observable<BaseResponse<AllPushInfo>> getNewPushInfoByErpServiceId(int erpServiceId) {
        // Fetches the latest push messages for the account.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().getNewPushInfoByErpServiceId(requestBody);
    }

    /**
     * 服务 消息中心
     * pushtype 消息类型
     *
     * @param erpServiceId
     * @return
     */
    public Observable<BaseResponse<PushInfos>> findPushInfoByErpServiceId(int erpServiceId, int pushtype, int pageSize, int pageNum) {
        // The lower-case parameter pushtype is written under the key pushType.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pushType", pushtype);
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNum);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().findPushInfoByErpServiceId(requestBody);
    }


    /**
     * 服务录入实际亩数
     *
     * @param erpServiceId
     * @param orderId
     * @param actualMu
     * @return
     */
    public Observable<BaseResponse> upMuSerivceOrder(int erpServiceId, int orderId, double actualMu) {

        // actualMu is a double and goes out as a JSON number, for example 12.5.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("erpServiceId", erpServiceId);
        jsonObject.addProperty("actualMu", actualMu);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().upMuSerivceOrder(requestBody);
    }


    /**
     * 获取消息未处理数
     *
     * @param erpServiceId
     * @return
     */
    public Observable<BaseResponse<Statis>> getTotalPushByErpServiceId(int erpServiceId) {
        // Fetches unprocessed message counts for one account, using a single erpServiceId key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("erpServiceId", erpServiceId);

        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return getFarmerApiService().getTotalPushByErpServiceId(requestBody);
    }
}
