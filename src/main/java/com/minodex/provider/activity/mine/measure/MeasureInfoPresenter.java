/*
 * Uploads a changed area for an order through FarmerApiManager. When the call succeeds it calls
 * the view's upMuSerivceOrderSuccess; handling of failure is left to BaseObserver with the base
 * view.
 */
package com.minodex.provider.activity.mine.measure;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;

public class MeasureInfoPresenter extends BasePresenter<MeasureInfoView> {
    /**
     * Same object as the base view, typed as MeasureInfoView so the success callback can be
     * called.
     */
    private MeasureInfoView mMeasureInfoView;

    public MeasureInfoPresenter(MeasureInfoView baseView) {
        super(baseView);
        mMeasureInfoView = baseView;
    }

    public void upMuSerivceOrder(int erpServiceId, int orderId, double area) {
        // The request is registered with addDisposable, so the base presenter holds on to it.
        addDisposable(FarmerApiManager.getFarmerApiManager().upMuSerivceOrder(erpServiceId, orderId, area),
                new BaseObserver<BaseResponse>(mBaseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        mMeasureInfoView.upMuSerivceOrderSuccess();
                    }
                });
    }
}
