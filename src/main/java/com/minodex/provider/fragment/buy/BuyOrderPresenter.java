package com.minodex.provider.fragment.buy;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.api.bean.BuyOrders;
import com.minodex.provider.api.bean.ServiceOrders;

/**
 * Buy-order counterpart of ServicePresenter: each method sends one request and passes only success
 * on to BuyOrderView. Several methods call product-order endpoints, e.g. allocBuyOrder uses
 * allocProductOrder.
 */
public class BuyOrderPresenter extends BasePresenter<BuyOrderView> {
    /**
     * Same object as passed to super, typed as BuyOrderView for the callbacks.
     */
    private BuyOrderView mBuyOrderView;

    public BuyOrderPresenter(BuyOrderView baseView) {
        super(baseView);
        mBuyOrderView = baseView;
    }

    /**
     * 订单管理——>买货管理
     *
     * @param status   订单状态
     * @param pageNum  页码
     * @param pageSize 条数
     * @param type     用户类型
     */
    public void showBuyOrders(int status, int pageNum, int pageSize, int type) {
        // Unlike the service order list, this query takes no keyword.
        addDisposable(FarmerApiManager.getFarmerApiManager().findProdcutOrderByService(status, pageNum, pageSize, type),
                new BaseObserver<BaseResponse<BuyOrders>>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse<BuyOrders> serviceOrdersBaseResponse) {
                        mBuyOrderView.showBuyOrdersSuccess(serviceOrdersBaseResponse.getResult());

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
     * @param orderId 订单ID
     * @param teamId  合作队ID
     * @param userId  派单人(添加订单的人)
     */
    public void allocBuyOrder(int orderId, int teamId, int userId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().allocProductOrder(orderId, teamId, userId),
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
     * @param ordersId  订单ID
     * @param allotType 订单类型
     * @param key       开关值
     * @param val       冻结预付款
     */
    public void confirmBuyOrder(int ordersId, int allotType, String key, String val) {
        // key and val are sent as strings exactly as given. OrderDetailsPresenter.confirmBuyOrder
        // makes this same call.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmProductOrder(ordersId, allotType, key, val),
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
     * @param teamId 合作队的ID
     */
    public void findServiceTeamByJointly(int teamId, final BuyOrders.OrdersBean ordersBean) {
        // Same team endpoint as in ServicePresenter, but the captured bean is a
        // BuyOrders.OrdersBean. It is handed back so the view knows which order to dispatch.
        addDisposable(FarmerApiManager.getFarmerApiManager().findServiceTeamByJointly(teamId),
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
     * @param orderId 订单ID
     * @param userId  操作人
     */
    public void cancelRefundBuyOrder(int orderId, int userId) {
        // Same endpoint as OrderDetailsPresenter.requestRefundOrder.
        addDisposable(FarmerApiManager.getFarmerApiManager().cancelRefundProductOrder(orderId, userId),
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
     * @param orderId 订单ID
     * @param userId  操作人
     */
    public void confirmRefundBuyOrder(int orderId, int userId) {
        // Same endpoint as OrderDetailsPresenter.confirmRefundBuyOrder.
        addDisposable(FarmerApiManager.getFarmerApiManager().confirmRefundProductOrder(orderId, userId),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mBuyOrderView.confirmRefundBuyOrderSuccess();
                    }
                });
    }
}
