/*
 * Drives the buy-order screens in the same pattern as ServicePresenter. Each method sends one
 * FarmerApiManager product-order request through addDisposable, then on success calls the matching
 * BuyOrderView method, with the result or with no data. Listing, dispatch, confirmation with a
 * distributor's name and phone, and the two refund steps each map to their own product-order
 * endpoint. findServiceTeamByJointly reuses the service-side team lookup but carries a
 * BuyOrders.OrdersBean back instead. The only state held is the view reference.
 */
package com.minodex.provider.fragment.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.BuyOrders;
import com.minodex.provider.api.bean.ServiceOrders;

public class BuyOrderPresenter extends BasePresenter<BuyOrderView> {
    /**
     * Typed view reference used by every observer below; it is assigned only in the constructor.
     */
    private BuyOrderView mBuyOrderView;

    public BuyOrderPresenter(BuyOrderView baseView) {
        super(baseView);
        mBuyOrderView = baseView;
    }

    /**
     * 订单管理——>买货管理
     *
     * @param erpServiceId 服务账号id
     * @param status   订单状态
     * @param page     页码
     * @param pageNum  条数
     */
    public void showBuyOrders(int erpServiceId, int status, int page, int pageNum) {
        // Unlike ServicePresenter.showServiceOrders there is no keyword parameter, so only the
        // status and paging values narrow the list.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProdcutOrderByService(erpServiceId, status, page, pageNum),
                new BaseObserver<BaseResponse<BuyOrders>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<BuyOrders> buyOrdersBaseResponse) {
                        // The result goes to the view without a null check, so
                        // showBuyOrdersSuccess must handle whatever getResult returns.
                        mBuyOrderView.showBuyOrdersSuccess(buyOrdersBaseResponse.getResult());

                    }
                });
    }

    /**
     * 获取公司管理的村圈
     *
     * @param parentId 用户的村圈ID
     */
    public void findBranchTeams(final int parentId, final ServiceOrders.OrdersBean bean) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findParentAllBranch(parentId),
                new BaseObserver<BaseResponse<BranchTeams>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<BranchTeams> branchTeamsBaseResponse) {

                    }
                });
    }

    /**
     * 订单管理——>买货管理——>待确认——>派单按钮
     *
     * @param erpServiceId 派单人(添加订单的人)
     * @param teamId  合作队ID
     * @param orderId 订单ID
     */
    public void allocBuyOrder(int erpServiceId, int teamId, int orderId) {
        // Calls allocProductOrder, the product-side counterpart of allocSerivceOrder. Because
        // every parameter is int, the order erpServiceId, teamId, orderId must match it exactly.
        addDisposable(FarmerApiManager.getFarmerApiManager().allocProductOrder(erpServiceId, teamId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mBuyOrderView.allocBuyOrderSuccess();
                    }
                });
    }

    /**
     * 订单管理——>买货管理
     *
     * @param erpServiceId     服务账号id
     * @param orderId          订单ID
     * @param distributorName  配送员名称
     * @param distributorPhone 配送员手机号码
     */
    public void confirmBuyOrder(int erpServiceId, int orderId, String distributorName, String distributorPhone) {
        // The distributor's name and phone go out as given. OrderDetailsPresenter.confirmBuyOrder
        // makes this same call.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmProductOrder(erpServiceId, orderId, distributorName, distributorPhone),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mBuyOrderView.confirmBuyOrderSuccess();
                    }
                });
    }

    /**
     * 订单管理——>买货管理——>待确认——>派单
     *
     * @param erpServiceId 服务账号id
     */
    public void findServiceTeamByJointly(int erpServiceId, final BuyOrders.OrdersBean ordersBean) {
        // Uses the same endpoint as ServicePresenter.findServiceTeamByJointly; only the type of
        // the captured bean differs, which is why BuyOrderView declares its own callback. The bean
        // is final so the observer can capture it.
        addDisposable(FarmerApiManager.getFarmerApiManager().findServiceTeamByJointly(erpServiceId),
                new BaseObserver<BaseResponse<BranchTeams>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<BranchTeams> branchTeamsBaseResponse) {
                        mBuyOrderView.findServiceTeamByJointlySuccess(
                                branchTeamsBaseResponse.getResult(), ordersBean);
                    }
                });
    }

    /**
     * 订单管理——>买货管理——>待收货——>申请退款
     *
     * @param erpServiceId 操作人
     * @param orderId 订单ID
     */
    public void cancelRefundBuyOrder(int erpServiceId, int orderId) {
        // cancelRefundProductOrder is also what OrderDetailsPresenter.requestRefundOrder calls, so
        // the list and detail screens trigger the same server action.
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelRefundProductOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mBuyOrderView.cancelRefundBuyOrderSuccess();
                    }
                });
    }

    /**
     * 订单管理——>买货管理——>售后服务——>退款申请——>确认退款
     *
     * @param erpServiceId 操作人
     * @param orderId 订单ID
     */
    public void confirmRefundBuyOrder(int erpServiceId, int orderId) {
        // OrderDetailsPresenter.confirmRefundBuyOrder makes this same call with the same
        // arguments.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmRefundProductOrder(erpServiceId, orderId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mBuyOrderView.confirmRefundBuyOrderSuccess();
                    }
                });
    }
}
