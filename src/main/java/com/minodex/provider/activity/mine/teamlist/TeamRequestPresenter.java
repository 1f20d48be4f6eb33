package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.FarmerFile;
import com.minodex.provider.api.bean.MachineCategories;
import com.minodex.provider.api.bean.TeamInfo;

import java.io.File;

/**
 * Sends team requests through FarmerApiManager and passes only successful results on to the view.
 * Any other outcome is left to BaseObserver.
 */
public class TeamRequestPresenter extends BasePresenter<TeamRequestView> {

  /**
   * A typed copy of the view, so success results can reach the team-specific callbacks.
   */
  private TeamRequestView mTeamRequestView;

  public TeamRequestPresenter(TeamRequestView mTeamRequestView) {
    super(mTeamRequestView);
    this.mTeamRequestView = mTeamRequestView;
  }

  public void teamRequest(int type, String teamName, String teamCode, int zoneCode, String area, String address,
                   String organizer, String mobile, String managerName, String managerPhone,
                   String managerIdCard, String managerIdCardImage, int uavType, String uavCode, String uavBrand,
                   String uavOwner) {
    // Arguments are positional and most are Strings, so a swapped pair still compiles. The order
    // must match teamApply exactly.
    addDisposable(FarmerApiManager.getFarmerApiManager().teamApply(type, teamName, teamCode, zoneCode, area, address,
      organizer, mobile, managerName, managerPhone, managerIdCard, managerIdCardImage, uavType, uavCode, uavBrand, uavOwner),
      new BaseObserver<BaseResponse>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse response) {
          mTeamRequestView.teamRequestSuccess();
        }
      });
  }

  /**
   * Unlike teamRequest, this sends no ID card image or UAV owner, and it puts teamCode before
   * teamName.
   */
  public void updateTeamInfo(int id, int type, String teamCode, int zoneCode, String area, String teamName, String address,
                      String organizer, String mobile, String managerName, String managerPhone, String managerIdCard,
                      int uavType, String uavCode, String uavBrand) {
    addDisposable(FarmerApiManager.getFarmerApiManager().updateTeamInfo(id, type, teamCode, zoneCode, area, teamName,
      address, organizer, mobile, managerName, managerPhone, managerIdCard, uavType, uavCode, uavBrand),
      new BaseObserver<BaseResponse>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse response) {
          mTeamRequestView.updateTeamInfoSuccess();
        }
      });
  }

  /**
   * Uploads the file and passes the resulting FarmerFile to uploadAvatarSuccess.
   */
  public void uploadAvatar(File file) {
    addDisposable(FarmerApiManager.getFarmerApiManager().uploadFile(file),
      new BaseObserver<BaseResponse<FarmerFile>>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse<FarmerFile> response) {
          mTeamRequestView.uploadAvatarSuccess(response.getResult());
        }
      });
  }

  public void findTeamById(int id) {
    addDisposable(FarmerApiManager.getFarmerApiManager().findTeamById(id),
      new BaseObserver<BaseResponse<TeamInfo>>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse<TeamInfo> response) {
          mTeamRequestView.findTeamByIdSuccess(response.getResult());
        }
      });
  }

  public void findAllMachineCategory() {
    addDisposable(FarmerApiManager.getFarmerApiManager()
        .findAllMachineCategory(),
      new BaseObserver<BaseResponse<MachineCategories>>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse<MachineCategories> response) {
          mTeamRequestView.findMachineCategoriesSuccess(response.getResult());
        }
      });
  }
}
