/*
 * Drives the service-order screens. Each public method builds one FarmerApiManager request and
 * registers it through addDisposable together with a BaseObserver. On success, the observer's
 * onSuccess forwards either the response's result or a bare completion signal to the matching
 * ServiceView callback. The only state the class keeps is the view reference.
 * findServiceTeamByJointly hands its order bean back with the team list, so the view receives both
 * in one callback. Only the success path is written here; anything else is left to BaseObserver,
 * which is given mBaseView.
 */
package com.minodex.provider.fragment;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.OrderCounts;
import com.minodex.provider.api.bean.ServiceOrders;

public class ServicePresenter extends BasePresenter<ServiceView> {
    /**
     * Holds the constructor's view typed as ServiceView, so the anonymous observers can call its
     * screen-specific success methods; it is assigned only in the constructor.
     */
    private ServiceView mServiceView;

    public ServicePresenter(ServiceView baseView) {
        super(baseView);
        mServiceView = baseView;
    }


    /**
     * 订单管理——>服务管理——>待确认,待服务,待付款等
     *
     * @param erpServiceId 服务账号id
     * @param keyword  关键字,搜索的名字或电话
     * @param status   订单状态
     * @param page     页码
     * @param pageNum  条数
     */
    public void showServiceOrders(int erpServiceId, String keyword, int status, int page, int pageNum) {
        // The request and its observer are passed to addDisposable from BasePresenter as a pair.
        // The keyword goes to findOrderBySerivce unchanged, so what an empty or partial name or
        // phone matches is decided there, not here.
        addDisposable(
                FarmerApiManager.getFarmerApiManager().findOrderBySerivce(erpServiceId, keyword, status, page, pageNum),
                new BaseObserver<BaseResponse<ServiceOrders>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<ServiceOrders> serviceOrdersBaseResponse) {
                        // The page of orders is passed through without a null check, so
                        // showServiceOrderSuccess must cope with whatever getResult returns.
                        mServiceView.showServiceOrderSuccess(serviceOrdersBaseResponse.getResult());
                    }
                });
    }

    /**
     * 获取公司管理的村圈
     *
     * @param parentId 用户的村圈ID
     */
    public void findBranchTeams(int parentId, ServiceOrders.OrdersBean bean) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findParentAllBranch(parentId),
                new BaseObserver<BaseResponse<BranchTeams>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<BranchTeams> branchTeamsBaseResponse) {

                    }
                });
    }

    /**
     * @param erpServiceId 派单人(添加订单的人)
     * @param teamId  合作队ID
     * @param orderId 订单ID
     */
    public void allocSerivceOrder(int erpServiceId, int teamId, int orderId) {
        // All three arguments are int, so the call compiles even if two are swapped. The order
        // erpServiceId, teamId, orderId must match allocSerivceOrder exactly.
        addDisposable(FarmerApiManager.getFarmerApiManager().allocSerivceOrder(erpServiceId, teamId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The response body is never read; a successful response alone triggers
                        // allocSerivceOrderSuccess, which takes no data.
                        mServiceView.allocSerivceOrderSuccess();
                    }
                });
    }


    /**
     * 服务订单——>待确认——>确认付全款
     *
     * @param erpServiceId 操作者
     * @param orderId 订单ID
     */
    public void confirmSerivceOrder(int erpServiceId, int orderId) {
        // Only the operator id and order id are sent. A successful response carries nothing the
        // view needs, so confirmSerivceOrderSuccess gets no arguments.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmSerivceOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mServiceView.confirmSerivceOrderSuccess();
                    }
                });
    }


    /**
     * 获取合作队的队员
     * 服务订单——>待确认——>派单
     *
     * @param erpServiceId 服务账号id
     */
    public void findServiceTeamByJointly(int erpServiceId, final ServiceOrders.OrdersBean ordersBean) {
        // ordersBean is not sent to the server. It is final so the anonymous observer can capture
        // it, and it comes back unchanged next to the team list, telling the view which order the
        // teams were fetched for.
        addDisposable(FarmerApiManager.getFarmerApiManager().findServiceTeamByJointly(erpServiceId),
                new BaseObserver<BaseResponse<BranchTeams>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<BranchTeams> branchTeamsBaseResponse) {
                        mServiceView.findServiceTeamByJointlySuccess(
                                branchTeamsBaseResponse.getResult(), ordersBean);
                    }
                });
    }


    /**
     * 服务订单——>待付款——>点击提醒付款
     *
     * @param orderId 订单ID
     */
    public void remindPayment(int orderId) {
        // Unlike the other order actions in this class, only the order id is sent, with no
        // operator id.
        addDisposable(FarmerApiManager.getFarmerApiManager().remindPayment(orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mServiceView.remindPaymentOrderSuccess();
                    }
                });
    }


    /**
     * 服务订单——>售后订单——>申请退款
     *
     * @param erpServiceId 操作人
     * @param orderId 订单ID
     */
    public void cancelRefundSerivceOrder(int erpServiceId, int orderId) {
        // Has the same shape as confirmRefundSerivceOrder below: operator id first, then order id,
        // and a success callback with no data.
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelRefundSerivceOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mServiceView.cancelRefundSerivceOrderSuccess();
                    }
                });
    }


    /**
     * 服务订单——>售后订单——>确认退款
     *
     * @param erpServiceId 操作人
     * @param orderId 订单ID
     */
    public void confirmRefundSerivceOrder(int erpServiceId, int orderId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmRefundSerivceOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mServiceView.confirmRefundSerivceOrderSuccess();
                    }
                });
    }

    /**
     * Fetches the order counts for erpServiceId across the service-management statuses and passes
     * them to getServiceOrderCountSuccess.
     */
    public void getServiceOrderCount(int erpServiceId) {
        // The whole OrderCounts result goes to the view in one callback; reading the count for
        // each status is left to getServiceOrderCountSuccess.
        addDisposable(FarmerApiManager.getFarmerApiManager().getServiceOrderCount(erpServiceId),
                new BaseObserver<BaseResponse<OrderCounts>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<OrderCounts> orderCountsBaseResponse) {
                        mServiceView.getServiceOrderCountSuccess(orderCountsBaseResponse.getResult());

                    }
                });
    }

}
