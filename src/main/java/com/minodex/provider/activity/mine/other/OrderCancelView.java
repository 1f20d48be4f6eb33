/*
 * Callbacks the presenter uses to tell the cancel screen that a request succeeded.
 */
package com.minodex.provider.activity.mine.other;

import com.minodex.common.BaseView;

public interface OrderCancelView extends BaseView {

  void cancelOrderSuccess();

  void requestRefundOrderSuccess();

}
