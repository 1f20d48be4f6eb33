/*
 * Builds the personal menu screen: binds its rows, shows or hides the team rows according to
 * getType(), and turns each row click into navigation by Router path name. The service row instead
 * opens a confirmation dialog that can dial the service number from string resources. Bindings
 * made in onCreateView are released in onDestroyView.
 */
package com.minodex.provider.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chenenyu.router.Router;
import com.minodex.common.BaseFragment;
import com.minodex.common.utils.CellPhoneUtils;
import com.minodex.provider.R;
import com.minodex.provider.dialog.TipsDialog;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView {
    @BindView(R.id.rl_personal_info)
    RelativeLayout mRlPersonalInfo;
    @BindView(R.id.rl_team_request)
    RelativeLayout mRlTeamRequest;
    @BindView(R.id.rl_team_list)
    RelativeLayout mRlTeamList;
    @BindView(R.id.ll_order)
    LinearLayoutCompat mLlOrder;
    @BindView(R.id.ll_evaluate)
    LinearLayoutCompat mLlEvaluate;
    Unbinder unbinder;
    @BindView(R.id.ll_food_storage)
    LinearLayoutCompat mLlFoodStorage;
    @BindView(R.id.rl_my_team)
    RelativeLayout mRlMyTeam;
    @BindView(R.id.rl_service)
    RelativeLayout mRlService;
    @BindView(R.id.rl_settings)
    RelativeLayout mRlSettings;
    @BindView(R.id.ll_money)
    LinearLayoutCompat mLlMoney;
    @BindView(R.id.rl_my_last)
    RelativeLayout mRlMyLast;


    /**
     * Inflates the menu layout and binds the rows; the Unbinder is kept for onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mine, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A type of 0 shows the team request and team list rows and hides the my-last row; any
        // other value does the reverse.
        if (getType() == 0) {
            mRlTeamRequest.setVisibility(View.VISIBLE);
            mRlTeamList.setVisibility(View.VISIBLE);
            mRlMyLast.setVisibility(View.GONE);
        } else {
            mRlTeamRequest.setVisibility(View.GONE);
            mRlTeamList.setVisibility(View.GONE);
            mRlMyLast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Every id listed in the annotation has a case below; a click on any of them goes to exactly
     * one screen or to the service dialog.
     */
    @OnClick({R.id.rl_personal_info, R.id.rl_team_request, R.id.rl_team_list, R.id.ll_order,
            R.id.ll_evaluate, R.id.ll_food_storage, R.id.rl_my_team, R.id.rl_service, R.id.rl_settings,
            R.id.ll_money, R.id.rl_my_last})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_personal_info:
                Router.build("PersonalInfo").go(mContext);
                break;
            case R.id.rl_team_request:
                Router.build("TeamRequest").go(mContext);
                break;
            case R.id.rl_team_list:
                Router.build("TeamList").go(mContext);
                break;
            case R.id.ll_order:
                Router.build("MyOrder").go(mContext);
                break;
            case R.id.ll_evaluate:
                Router.build("MyComment").go(mContext);
                break;
            case R.id.ll_food_storage:
                Router.build("MyStorage").go(mContext);
                break;
            case R.id.rl_my_team:
                Router.build("MyTeam").go(mContext);
                break;
            case R.id.rl_service:
                // A new dialog is built on each click, without a title, with the service number as
                // its message.
                TipsDialog tipsDialog = new TipsDialog(mContext);

                tipsDialog.setCancel("取消");
                tipsDialog.setConfirm("拨打");
                tipsDialog.setTitleVisible(View.GONE);
                tipsDialog.setMessage(getString(R.string.service_num));
                tipsDialog.setMessageColor(ContextCompat.getColor(mContext, R.color.black));
                // Cancel only closes the dialog; confirm closes it and passes the same service
                // number string to CellPhoneUtils.callPhone.
                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        tipsDialog.dismiss();
                        CellPhoneUtils.callPhone(mContext, getString(R.string.service_num));
                    }
                });

                tipsDialog.show();
                break;
            case R.id.rl_settings:
                Router.build("Settings").go(mContext);
                break;
            case R.id.ll_money:
                Router.build("MyMoney").go(mContext);
                break;
            // Row only visible when getType() is not 0; it opens the MyLast screen.
            case R.id.rl_my_last:
                Router.build("MyLast").go(mContext);
                break;
        }
    }
}
