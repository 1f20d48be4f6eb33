/*
 * Callback through which MyLastPresenter hands the fetched superior team info to its screen.
 */
package com.minodex.provider.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.MyLastTeamInfo;

public interface MyLastView extends BaseView{

    void mySuperiorSuccess(MyLastTeamInfo result);
}
