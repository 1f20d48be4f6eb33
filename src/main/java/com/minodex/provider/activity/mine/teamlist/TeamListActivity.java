/*
 * Shows the teams for the current ERP service in a RecyclerView and lets the user open, add or
 * delete them. Each resume asks TeamListPresenter for the teams, and its findBranchTeamsSuccess
 * callback refills the shared list and attaches TeamAdapter. The edit button switches the adapter
 * between mode 0 and mode 1. The adapter reports add, delete and detail taps back through
 * TeamListListener. A confirmed delete goes to the presenter, and its success resets the edit mode
 * and reloads the list.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.adapter.TeamAdapter;
import com.minodex.provider.api.bean.BranchTeams;
import com.minodex.provider.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

@Route("TeamList")
public class TeamListActivity extends BaseActivity<TeamListPresenter> implements TeamListView, TeamAdapter.TeamListListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_team_list)
    RecyclerView mRvTeamList;
    @BindView(R.id.ll_edit)
    LinearLayoutCompat mLlEdit;
    @BindView(R.id.tv_op)
    TextView mTvOp;
    private TeamAdapter mTeamAdapter;
    /**
     * Holds the list handed to TeamAdapter; it is cleared and refilled on every load rather than
     * replaced.
     */
    private List<BranchTeams.TeamsBean> mTeamsBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        ButterKnife.bind(this);
        // Tells RecyclerView that changes to item content do not change its own size.
        mRvTeamList.setHasFixedSize(true);
        mRvTeamList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is only attached to the RecyclerView after the first successful load, so
        // until then the list shows nothing.
        mTeamAdapter = new TeamAdapter();
    }


    @Override
    protected TeamListPresenter createPresenter() {
        return new TeamListPresenter(this);
    }

    @Override
    public void findBranchTeamsSuccess(BranchTeams branchTeams) {
        mTeamsBeans.clear();
        mTeamsBeans.addAll(branchTeams.getTeams());
        // A default-constructed bean is appended after the server's teams, so three teams give the
        // adapter four items.
        BranchTeams.TeamsBean teamsBean = new BranchTeams.TeamsBean();
        mTeamsBeans.add(teamsBean);
        mTeamAdapter.setTeamsBeans(mTeamsBeans);
        mTeamAdapter.setTeamListListener(this);
        // The listener and adapter are set again on every load, which also rebinds all rows with
        // the current edit mode.
        mRvTeamList.setAdapter(mTeamAdapter);
    }

    @Override
    public void delTeamSuccess() {
        showToast("删除成功");
        // No notifyDataSetChanged here, because the reload below calls setAdapter again and rows
        // are redrawn then.
        mTeamAdapter.setEditMode(0);
        mTvOp.setText("编辑");
        mPresenter.findBranchTeams(getErpServiceId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*获取团队*/
        mPresenter.findBranchTeams(getErpServiceId());
    }


    @OnClick({R.id.iv_back, R.id.ll_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit:
                // Mode 0 counts as normal and any other value counts as editing, so each tap flips
                // between 0 and 1 along with the label.
                if (mTeamAdapter.getEditMode() == 0) {
                    mTeamAdapter.setEditMode(1);
                    mTvOp.setText("取消");
                } else {
                    mTeamAdapter.setEditMode(0);
                    mTvOp.setText("编辑");
                }
                // Redraws every row so the new mode shows at once.
                mTeamAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onAddTeam() {
        Router.build("TeamRequest").go(mContext);
    }

    @Override
    public void onDeleteTeam(List<BranchTeams.TeamsBean> delTeams) {
        // An empty selection only shows a toast and never opens the confirmation dialog.
        if (delTeams.size() > 0) {
            // The ids are collected before the dialog opens, and the confirm callback captures
            // them.
            List<Integer> teamIds = new ArrayList<>();
            for (BranchTeams.TeamsBean delTeam : delTeams) {
                teamIds.add(delTeam.getTeamId());
            }
            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setConfirm("确定");
            tipsDialog.setCancel("取消");
            tipsDialog.setMessage("确定删除吗？");
            tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                @Override
                public void onCancel() {
                    tipsDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    tipsDialog.dismiss();
                    mPresenter.delTeam(getErpServiceId(), teamIds);
                }
            });
            tipsDialog.show();
        } else {
            showToast("请选择需要删除的团队");
        }
    }

    @Override
    public void onTeamDetails(BranchTeams.TeamsBean teamsBean) {
        // Only the team id is passed, so the details screen must find the rest itself.
        Router.build("TeamDetails")
                .with("teamId", teamsBean.getTeamId())
                .go(mContext);
    }
}
