/*
 * Requests the appraisal summary for a service id from FarmerApiManager and passes the unwrapped
 * result to the screen. The call is registered through addDisposable with a BaseObserver built on
 * mBaseView, and only the success case is handled here.
 */
package com.minodex.provider.activity.mine;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.MyAppraise;

/**
 * <pre>
 *     desc   : 我的评价Presenter
 * </pre>
 */

public class MyCommentPresenter extends BasePresenter<MyCommentView> {

    /**
     * The same object that is passed to super, kept with its MyCommentView type for the success
     * callback.
     */
    private MyCommentView mMyCommentView;

    public MyCommentPresenter(MyCommentView baseView) {
        super(baseView);
        this.mMyCommentView = baseView;
    }

    public void getMyAppraise(int serviceId) {
        addDisposable(FarmerApiManager.getFarmerApiManager().getMyAppraise(serviceId), new BaseObserver<BaseResponse<MyAppraise>>(mBaseView) {
            @Override
            public void onSuccess(BaseResponse<MyAppraise> result) {
                // Unwraps the BaseResponse and passes only its result payload to the view.
                mMyCommentView.getMyAppraiseSuccess(result.getResult());
            }
        });
    }
}
