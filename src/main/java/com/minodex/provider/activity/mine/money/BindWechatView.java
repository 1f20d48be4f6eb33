/*
 * Callbacks the presenter makes when a code is sent, when binding succeeds, or when WeChat profile
 * data arrives.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.WeChatUserInfo;

public interface BindWechatView extends BaseView {
	
	void onSendVerCodeSuccess();

	void bindWechatSuccess();

	void userinfoSuccess(WeChatUserInfo weChatUserInfo);

}
