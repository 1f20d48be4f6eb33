/*
 * Callback a screen implements to learn an area upload succeeded.
 */
package com.minodex.provider.activity.mine.measure;

import com.minodex.common.BaseView;

public interface MeasureInfoView extends BaseView {
    void upMuSerivceOrderSuccess();
}
