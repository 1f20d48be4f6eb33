/*
 * Success callbacks that the activity implements for its presenter's two rating calls.
 */
package com.minodex.provider.fragment;

import com.minodex.common.BaseView;

public interface ServiceOrderCommentView extends BaseView {
    void addAppraiseServiceOrderByServiceSuccess();

    void  addAppraiseProductOrderByServiceSuccess();
}
