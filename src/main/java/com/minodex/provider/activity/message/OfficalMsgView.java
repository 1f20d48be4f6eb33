package com.minodex.provider.activity.message;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.PushInfos;

/**
 * Implemented by the three message lists; receives one page of pushes.
 */
public interface OfficalMsgView extends BaseView {

    void findPushInfoByErpServiceIdSuccess(PushInfos pushInfos);
}
