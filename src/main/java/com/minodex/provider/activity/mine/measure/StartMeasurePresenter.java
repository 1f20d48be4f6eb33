/*
 * Presenter for the measure screen: it hands the view to the base class and keeps a typed
 * reference, adding no behavior.
 */
package com.minodex.provider.activity.mine.measure;

import com.minodex.common.BasePresenter;

public class StartMeasurePresenter extends BasePresenter<StartMeasureView> {

    private StartMeasureView mStartMeasureView;

    public StartMeasurePresenter(StartMeasureView startMeasureView){
        super(startMeasureView);
        this.mStartMeasureView = startMeasureView;
    }
}
