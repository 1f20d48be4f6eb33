/*
 * Callback contract through which the presenter gives the screen a loaded service order.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.ServiceOrderDetails;

public interface ServiceOrderStatusDetailsView extends BaseView {

    void showOrderDetailsSuccess(ServiceOrderDetails serviceOrderDetails);
}
