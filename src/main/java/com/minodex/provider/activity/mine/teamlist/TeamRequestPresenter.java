/*
 * Sends the team screen's requests through the farmer API manager and reports each success to
 * TeamRequestView: apply, update, ID card upload, team lookup and machine category list. Every
 * method follows one pattern. It passes an API call to addDisposable along with a BaseObserver
 * built on the base presenter's view. When the call succeeds, it invokes the matching typed
 * callback. Nothing in this class handles failures; only the success path is written here.
 */
package com.minodex.provider.activity.mine.teamlist;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.bean.FarmerFile;
import com.minodex.provider.api.bean.MachineCategories;
import com.minodex.provider.api.bean.TeamInfo;

import java.io.File;

public class TeamRequestPresenter extends BasePresenter<TeamRequestView> {

  /**
   * The same view as the one given to the base presenter, kept with its specific type so the
   * success callbacks can be called.
   */
  private TeamRequestView mTeamRequestView;

  public TeamRequestPresenter(TeamRequestView teamRequestView) {
    super(teamRequestView);
    this.mTeamRequestView = teamRequestView;
  }

  /**
   * Passes every form value, in this order, straight to teamApply. Values are not checked or
   * converted here.
   */
  public void teamRequest(int erpServiceId, String account, String teamName, int teamNumber, String province, String city,
                   String district, String address, String teamPerson, String teamPersonPhone,
                   String contactsName, String contactsPhone, int uavNumber, String cardFront, String cardBack,
                   String machineCategory) {
    addDisposable(FarmerApiManager.getFarmerApiManager().teamApply(erpServiceId, account, teamName, teamNumber, province, city,
      district, address, teamPerson, teamPersonPhone, contactsName, contactsPhone, uavNumber, cardFront, cardBack, machineCategory),
      new BaseObserver<BaseResponse>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse response) {
          // A plain BaseResponse carries no result to forward, so the view is only told that the
          // call succeeded.
          mTeamRequestView.teamRequestSuccess();
        }
      });
  }

  /**
   * Unlike teamRequest, this sends the team id in place of the account, and no machine
   * category.
   */
  public void updateTeamInfo(int erpServiceId, int teamId, String teamName, int teamNumber, String province, String city,
                      String district, String address, String teamPerson, String teamPersonPhone, String contactsName,
                      String contactsPhone, int uavNumber, String cardFront, String cardBack) {
    addDisposable(FarmerApiManager.getFarmerApiManager().updateTeamInfo(erpServiceId, teamId, teamName, teamNumber, province, city,
      district, address, teamPerson, teamPersonPhone, contactsName, contactsPhone, uavNumber, cardFront, cardBack),
      new BaseObserver<BaseResponse>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse response) {
          // Called after an update succeeds, separately from teamRequestSuccess, so the view can
          // handle an edit apart from a new application.
          mTeamRequestView.updateTeamInfoSuccess();
        }
      });
  }

  /**
   * Uploads the file and passes the resulting FarmerFile to uploadIdCardSuccess.
   */
  public void uploadIdCard(File file) {
    addDisposable(FarmerApiManager.getFarmerApiManager().uploadFile(file),
      new BaseObserver<BaseResponse<FarmerFile>>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse<FarmerFile> response) {
          // The view receives getResult() as is; this presenter does not check it.
          mTeamRequestView.uploadIdCardSuccess(response.getResult());
        }
      });
  }

  /**
   * Looks up one team by id and hands the TeamInfo result to findTeamByIdSuccess.
   */
  public void findTeamById(int id) {
    addDisposable(FarmerApiManager.getFarmerApiManager().findTeamById(id),
      new BaseObserver<BaseResponse<TeamInfo>>(mBaseView) {
        @Override
        public void onSuccess(BaseResponse<TeamInfo> response) {
          mTeamRequestView.findTeamByIdSuccess(response.getResult());
        }
      });
  }

  /**
   * Takes no arguments; the full category list comes back as one MachineCategories value.
   */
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
