/*
 * Declares the farmer-side backend calls as a Retrofit interface. Each method POSTs a RequestBody
 * that the caller has already built to a fixed path, and returns an RxJava Observable of
 * BaseResponse. The response is typed with a bean when the reply carries data and left raw when
 * only the status matters. The interface holds no state, and Retrofit generates its
 * implementation, so the Retrofit instance that creates it needs an RxJava call adapter for these
 * return types. Some paths back two methods each: resetPwd, updatePwd and updateAccount. Each
 * method in such a pair sends an identical request, so picking one over the other changes only the
 * call-site name. Paths with no leading slash, such as teamApply, cancelProductOrder and
 * updateTeamInfo, resolve relative to the base URL's path; the rest resolve from its host root.
 */
package com.minodex.provider.api;

import com.minodex.common.BaseResponse;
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 农民端接口-接口放在这边使用
 */

public interface FarmerApiService {
    /**
     * 登录
     */
    @POST("/ny/erp/login")
    Observable<BaseResponse<User>> login(@Body RequestBody requestBody);

    /**
     * 注册-获取验证码
     */
    @POST("/ny/common/getVerCode")
    Observable<BaseResponse> getVerCode(@Body RequestBody requestBody);

    /**
     * 注册-下一步
     */
    @POST("/ny/common/checkVerCode")
    Observable<BaseResponse> checkVerCode(@Body RequestBody requestBody);

    /**
     * 注册-创建家庭农场
     */
    @POST("ny/erp/teamApply")
    Observable<BaseResponse> teamApply(@Body RequestBody requestBody);

    /**
     * 获取-天气
     */
    @POST("/ny/weather/getWeather")
    Observable<BaseResponse<Weather>> getWeather(@Body RequestBody requestBody);

    /**
     * 服务商/农庄主单个服务订单数量
     */
    @POST("/ny/order/service/erp/getServiceOrderCount")
    Observable<BaseResponse<OrderCounts>> getServiceOrderCount(@Body RequestBody requestBody);

    /**
     * 农庄主-查询报告时间区间内订单量（农机服务订单报告-饼图）（粮食收购）
     */
    @POST("/ny/order/service/findOrderReport")
    Observable<BaseResponse<MyOrder>> findOrderReport(@Body RequestBody requestBody);

    /**
     * This is the product-order counterpart of findOrderReport. Its reply is decoded into the same
     * MyOrder bean, so both report endpoints must return JSON of that one shape or the missing
     * fields stay unset.
     */
    @POST("/ny/order/product/findProductOrderReport")
    Observable<BaseResponse<MyOrder>> findProductOrderReport(@Body RequestBody requestBody);

    /**
     * The path segment is sent exactly as written, so it must match the server's spelling. The
     * ServiceOrders list it returns sits alongside findOrderById, which fetches
     * ServiceOrderDetails for a single service order.
     */
    @POST("/ny/order/service/findOrderBySerivce")
    Observable<BaseResponse<ServiceOrders>> findOrderBySerivce(@Body RequestBody requestBody);

    /**
     * 服务商/农庄主查询农机服务订单详情接口
     */
    @POST("/ny/order/service/findOrderById")
    Observable<BaseResponse<ServiceOrderDetails>> findOrderById(@Body RequestBody requestBody);

    /**
     * 服务商/农庄主分配、补派农机订单
     */
    @POST("/ny/order/service/erp/upMuSerivceOrder")
    Observable<BaseResponse> upMuSerivceOrder(@Body RequestBody requestBody);

    /**
     * @Desc 重置密码 （验证码）
     */
    @POST("/ny/erp/set/resetPwd")
    Observable<BaseResponse> resetPwd(@Body RequestBody requestBody);

    /**
     * 服务商/种植大户订单详情接口
     */
    @POST("/ny/order/product/findProdcutOrderById")
    Observable<BaseResponse<OrderDetails>> findProdcutOrderById(@Body RequestBody requestBody);

    /**
     * 取消农机服务订单
     */
    @POST("/ny/order/service/farming/cancelSerivceOrder")
    Observable<BaseResponse> cancelSerivceOrder(@Body RequestBody baseParams);

    /**
     * @Desc 上传文件
     */
    @POST("/ny/file/uploadFile")
    Observable<BaseResponse<FarmerFile>> uploadFile(@Body RequestBody requestBody);

    /**
     * 非农机订单退款
     */
    @POST("/ny/order/service/farming/refundSerivceOrder")
    Observable<BaseResponse> refundSerivceOrder(@Body RequestBody bodyParams);

    /**
     * 农机主订单退款
     */
    @POST("/ny/order/service/erp/confirmRefundSerivceOrder")
    Observable<BaseResponse> confirmRefundSerivceOrder(@Body RequestBody bodyParams);

    /**
     * 农机主订单取消退款
     */
    @POST("/ny/order/service/erp/cancelRefundSerivceOrder")
    Observable<BaseResponse> cancelRefundSerivceOrder(@Body RequestBody bodyParams);

    /**
     * 服务商/种植大户订单列表
     */
    @POST("/ny/order/product/findProdcutOrderByService")
    Observable<BaseResponse<BuyOrders>> findProdcutOrderByService(@Body RequestBody bodyParams);

    /**
     * @Desc 服务商/农庄主订单 ：提醒服务订单
     */
    @POST("/ny/order/service/farming/remindSerivceOrder")
    Observable<BaseResponse> remindSerivceOrder(@Body RequestBody paramsBody);

    /**
     * @Desc 服务商/农庄主我的钱包(tab)
     */
    @POST("/ny/erp/wallet/myWallet")
    Observable<BaseResponse<MyWalletInfo>> myWallet(@Body RequestBody paramsBody);

    /**
     * @Desc 服务商/农庄主我的钱包-提现
     */
    @POST("/ny/cash/addCash")
    Observable<BaseResponse> addCash(@Body RequestBody paramsBody);

    /**
     * @Desc 我的钱包-提现（提现明细）（ERP）
     */
    @POST("/ny/cash/findCashRecord")
    Observable<BaseResponse<CashRecords>> findCashRecord(@Body RequestBody paramsBody);

    /**
     * @Desc 我的钱包-资金明细
     */
    @POST("/ny/bill/findBillRecord")
    Observable<BaseResponse<BillRecords>> findBillRecord(@Body RequestBody paramsBody);

    /**
     * 重置支付密码 （验证码）
     */
    @POST("/ny/erp/set/resetPwd")
    Observable<BaseResponse> resetPwdService(@Body RequestBody resetPwdBody);

    /**
     * @Desc 修改PDA信息（普通）
     */
    @POST("/ny/erp/set/updateInfo")
    Observable<BaseResponse> updateInfo(@Body RequestBody requestBody);

    /**
     * @Desc 服务商/农庄主我的钱包-填写微信账号
     */
    @POST("/ny/erp/wallet/bindingWechat")
    Observable<BaseResponse> bindingWechat(@Body RequestBody requestBody);

    /**
     * @Desc 服务商/农庄主我的钱包-填写支付宝账号
     */
    @POST("/ny/erp/wallet/bindingZhifubao")
    Observable<BaseResponse> bindingZhifubao(@Body RequestBody requestBody);

    /**
     * @Desc 更改支付密码 (验证码)
     */
    @POST("/ny/erp/set/updatePwd")
    Observable<BaseResponse> updatePwdService(@Body RequestBody updatePwdBody);

    /**
     * @Desc 修改支付密码 (原始密码)
     */
    @POST("/ny/erp/set/updatePwd")
    Observable<BaseResponse> updateServicePwd(@Body RequestBody updatePwdBody);

    /**
     * @Desc 更改支付账号状态
     */
    @POST("/ny/erp/set/updateAccount")
    Observable<BaseResponse> updateAccount(@Body RequestBody updateAccountBody);

    /**
     * @Desc 更改支付账号状态(service)
     */
    @POST("/ny/erp/set/updateAccount")
    Observable<BaseResponse> updateAccountService(@Body RequestBody updateAccountBody);

    /**
     * @Desc 客户确认退款申请 （服务商）
     */
    @POST("/ny/order/product/erp/confirmProductOrder")
    Observable<BaseResponse> confirmProductOrder(@Body RequestBody confirmBody);

    /**
     * @Desc 用户取消退款申请 （服务商）
     */
    @POST("ny/order/product/erp/cancelProductOrder")
    Observable<BaseResponse> cancelProductOrder(@Body RequestBody cancelProductOrderBody);

    /**
     * @Desc 农庄主分配服务商
     */
    @POST("/ny/order/service/erp/allocSerivceOrder")
    Observable<BaseResponse> allocSerivceOrder(@Body RequestBody allocSerivceOrderBody);

    /**
     * @Desc 农庄主客户确认退款申请
     */
    @POST("/ny/order/service/erp/confirmSerivceOrder")
    Observable<BaseResponse> confirmSerivceOrder(@Body RequestBody confirmSerivce);

    /**
     * @Desc 农庄主用户取消退款申请
     */
    @POST("/ny/order/service/erp/cancelSerivceOrder")
    Observable<BaseResponse> cancelSerivceOrderByService(@Body RequestBody cancelSerivce);

    /**
     * @Desc 农机服务完毕提交订单
     */
    @POST("/ny/order/service/erp/finishSerivceOrder")
    Observable<BaseResponse> finishSerivceOrder(@Body RequestBody bodyParams);

    /**
     * @Desc 根据父类中的类型获取子分类
     */
    @POST("/ny/machine/findAllCategory")
    Observable<BaseResponse<MachineCategories>> findAllMachineCategory(@Body RequestBody params);

    /**
     * @Desc 通过数据库的Id获取详情数据
     */
    @POST("/ny/erp/findTeamById")
    Observable<BaseResponse<TeamInfo>> findTeamById(@Body RequestBody params);

    /**
     * @Desc 获取当前农庄上下级管理的信息
     */
    @POST("/ny/erp/mySuperior")
    Observable<BaseResponse<MyLastTeamInfo>> mySuperior(@Body RequestBody params);

    /**
     * @Desc 根据类型获取指定类型 [轮播图]
     */
    @POST("/ny/adv/findAdvByType")
    Observable<BaseResponse<Advs>> findAdvByType(@Body RequestBody params);

    /**
     * 代理：农户买农资，上级指向
     */
    @POST("/ny/erp/findParentAllBranch")
    Observable<BaseResponse<BranchTeams>> findParentAllBranch(@Body RequestBody params);

    /**
     * 代理：农户买种子，上级指向
     */
    @POST("/ny/erp/findServiceTeamByJointly")
    Observable<BaseResponse<BranchTeams>> findServiceTeamByJointly(@Body RequestBody params);

    /**
     * 个人中心：农户扫码添加下级
     */
    @POST("/ny/erp/team/addMember")
    Observable<BaseResponse> addMember(@Body RequestBody params);

    /**
     * 个人中心：查看我的管理的员工
     */
    @POST("/ny/erp/team/findAllMember")
    Observable<BaseResponse<TeamMembers>> findAllMember(@Body RequestBody params);

    /**
     * @Desc 通过类型查看当前公告的信息 个人中心-》关于我们
     */
    @POST("/ny/notice/findNoticeByType")
    Observable<BaseResponse<Notices>> findNoticeByType(@Body RequestBody params);

    /**
     * @Desc 此方法为修改信息
     */
    @POST("ny/erp/updateTeamInfo")
    Observable<BaseResponse> updateTeamInfo(@Body RequestBody params);


    /**
     * @Desc 农庄主分配种植大户订单
     */
    @POST("/ny/order/product/erp/allocProductOrder")
    Observable<BaseResponse> allocProductOrder(@Body RequestBody params);

    /**
     * @Desc 农庄主同意退款
     */
    @POST("/ny/order/product/erp/confirmRefundProductOrder")
    Observable<BaseResponse> confirmRefundProductOrder(@Body RequestBody params);

    /**
     * @Desc 农庄主拒绝退款
     */
    @POST("/ny/order/product/erp/cancelRefundProductOrder")
    Observable<BaseResponse> cancelRefundProductOrder(@Body RequestBody params);

    /**
     * @Desc 添加评论
     */
    @POST("/ny/appraise/erp/addAppraise")
    Observable<BaseResponse> addAppraise(@Body RequestBody params);

    /**
     * @Desc 添加服务订单评论
     */
    @POST("/ny/appraise/farming/service/addAppraise")
    Observable<BaseResponse> addAppraiseServiceOrderByService(@Body RequestBody params);


    /**
     * @Desc 获取解释权灾害信息
     */
    @POST("/ny/push/findPushInfoByErpServiceId")
    Observable<BaseResponse<PushInfos>> findPushInfoByErpServiceId(@Body RequestBody httpParams);

    /**
     * @Desc 通知服务商付款
     */
    @POST("/ny/order/service/erp/remindPayment")
    Observable<BaseResponse> remindPayment(@Body RequestBody httpParams);

    /**
     * @Desc 购买树木提交订单
     */
    @POST("/ny/appraise/farming/product/addAppraise")
    Observable<BaseResponse> appraiseProductOrder(@Body RequestBody httpParams);

    /**
     * @Desc 从农商通获取库存预警数量
     */
    @POST("/ny/erp/factory/getProductStockWarning")
    Observable<BaseResponse<StorageWarning>> getProductStockWarning(@Body RequestBody requestBody);

    /**
     * @Desc 更新库存预警数量
     */
    @POST("/ny/erp/factory/upProductStockWarning")
    Observable<BaseResponse> upProductStockWarning(@Body RequestBody requestBody);

    /**
     * @Desc 根据type查看仓库的信息
     */
    @POST("/ny/erp/factory/findProduct")
    Observable<BaseResponse<MyStorage>> findStorageProduct(@Body RequestBody requestBody);

    /**
     * @Desc 获取灾害区分的次数
     */
    @POST("/ny/push/getTotalPushByErpServiceId")
    Observable<BaseResponse<Statis>> getTotalPushByErpServiceId(@Body RequestBody requestBody);

    /**
     * @Desc 获取个人的所有评论
     */
    @POST("/ny/erp/appraise/getMyAppraise")
    Observable<BaseResponse<MyAppraise>> getMyAppraise(@Body RequestBody params);

    /**
     * @Desc 获取分区产品信息
     */
    @POST("/ny/push/getNewPushInfoByErpServiceId")
    Observable<BaseResponse<AllPushInfo>> getNewPushInfoByErpServiceId(@Body RequestBody params);

    /**
     * @Desc 删除管理者的信息
     */
    @POST("/ny/erp/team/delMember")
    Observable<BaseResponse> delMember(@Body RequestBody params);

    /**
     * @Desc 更新管理者的信息
     */
    @POST("/ny/erp/team/upMember")
    Observable<BaseResponse> upMember(@Body RequestBody params);

    /**
     * @Desc 通过ID获取管理者的信息
     */
    @POST("/ny/erp/team/getMemberById")
    Observable<BaseResponse<TeamMember>> getMemberById(@Body RequestBody params);

    /**
     * @Desc 删除该团队
     */
    @POST("/ny/erp/delTeam")
    Observable<BaseResponse> delTeam(@Body RequestBody Params);
}
