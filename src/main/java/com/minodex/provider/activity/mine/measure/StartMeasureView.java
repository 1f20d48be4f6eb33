package com.minodex.provider.activity.mine.measure;

import com.minodex.common.BaseView;

/**
 * 测量
 */
public interface StartMeasureView extends BaseView {
}
