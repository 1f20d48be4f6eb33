package com.minodex.provider.activity.mine;

import com.minodex.common.BaseView;

/**
 * 个人/团队信息/接待团队信息
 */
public interface PersonalInfoView extends BaseView {

}
