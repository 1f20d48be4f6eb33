/*
 * Success callbacks the team request presenter calls, one for each of its requests; each carries
 * that request's unwrapped result, if it has one.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.FarmerFile;
import com.minodex.provider.api.bean.MachineCategories;
import com.minodex.provider.api.bean.TeamInfo;

public interface TeamRequestView extends BaseView {
  void teamRequestSuccess();

  void updateTeamInfoSuccess();

  void uploadIdCardSuccess(FarmerFile file);

  void findTeamByIdSuccess(TeamInfo team);

  void findMachineCategoriesSuccess(MachineCategories categories);
}
