/*
 * Requests one page of stock products for an ERP company id and keyword, and passes the response's
 * result to MyStorageView on success. The request is registered through addDisposable with a
 * BaseObserver on the base view, and only its success path is overridden here.
 */
package com.minodex.provider.activity.mine.storage;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.MyStorage;

public class MyStoragePresenter extends BasePresenter<MyStorageView> {

    private MyStorageView mMyStorageView;

    public MyStoragePresenter(MyStorageView baseView) {
        super(baseView);
        mMyStorageView = baseView;
    }

    public void findStorageProduct(int erpCompanyId, String key, int pageNum, int pageSize) {
        addDisposable(FarmerApiManager.getFarmerApiManager().findStorageProduct(erpCompanyId, key, pageNum, pageSize), new BaseObserver<BaseResponse<MyStorage>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<MyStorage> baseResponse) {
                // Only the payload goes to the activity, which reads its product list directly.
                mMyStorageView.findStorageProductSuccess(baseResponse.getResult());
            }
        });
    }
}
