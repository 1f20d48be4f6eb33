/*
 * Fetches and saves the stock-warning threshold for an ERP company id and passes only successful
 * results back to SetWarningView. Each request is registered through addDisposable with a
 * BaseObserver built on the base view, and only its success path is overridden here.
 */
package com.minodex.provider.activity.mine.storage;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.StorageWarning;

public class SetWarningPresenter extends BasePresenter<SetWarningView> {

    private SetWarningView mSetWarningView;

    public SetWarningPresenter(SetWarningView baseView) {
        super(baseView);
        mSetWarningView = baseView;
    }

    public void getWarning(int erpCompanyId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getProductStockWarning(erpCompanyId), new BaseObserver<BaseResponse<StorageWarning>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<StorageWarning> storageWarningBaseResponse) {
                // Passes the response payload to the activity, which puts it into the input field.
                mSetWarningView.getWarningSuccess(storageWarningBaseResponse.getResult());
            }
        });
    }

    public void updateWarning(int erpCompanyId, int warningNum) {
        // The response body is not read; success alone starts the view's save, notify and close
        // steps.
        addDisposable(FarmerApiManager.getFarmerApiManager().upProductStockWarning(erpCompanyId, warningNum), new BaseObserver<BaseResponse>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mSetWarningView.updateWarningSuccess();
            }
        });
    }
}
