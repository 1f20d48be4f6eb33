/*
 * Shows the current service's team members in a RecyclerView and lets the user toggle an edit mode
 * to delete members, or open a member form to add or edit one. onResume asks the presenter for the
 * list every time the screen becomes visible, and findAllMemberSuccess rebuilds the adapter from
 * the result. Deletion runs from the adapter callback to a confirm dialog, then to
 * presenter.delMember, and then to delMemberSuccess, which resets edit mode and reloads the list.
 * Adding and opening details both route to "TeamMember" and differ only in whether a memberId
 * extra is passed.
 */
package com.minodex.provider.activity.mine.team;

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
import com.minodex.provider.adapter.TeamMemberAdapter;
import com.minodex.provider.api.bean.TeamMembers;
import com.minodex.provider.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

@Route("MyTeam")
public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements MyTeamView, TeamMemberAdapter.MyTeamListener {


    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_op)
    TextView mTvOp;
    @BindView(R.id.ll_edit)
    LinearLayoutCompat mLlEdit;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rv_my_team)
    RecyclerView mRvMyTeam;

    /**
     * Replaced by a new instance on each successful load, so it stays null until the first
     * findAllMember response arrives.
     */
    private TeamMemberAdapter mMyTeamAdapter;
    /**
     * One list instance is reused across reloads: it is cleared, refilled and handed to each new
     * adapter.
     */
    private List<TeamMembers.MembersBean> mTeamMembers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        // Tells RecyclerView that item changes never change its own size, so it can skip a full
        // relayout of itself.
        mRvMyTeam.setHasFixedSize(true);
        mRvMyTeam.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected MyTeamPresenter createPresenter() {
        return new MyTeamPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the list when the user returns from
        // TeamMemberActivity, so adds and edits made there show up.
        mPresenter.findAllMember(getErpServiceId());
    }

    @OnClick({R.id.iv_back, R.id.ll_edit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit:
                // Nothing to edit until the member list has come.
                if (mMyTeamAdapter == null) {
                    break;
                }
                // Edit mode is a two-state toggle: 0 becomes 1 with the label "取消", and any other
                // value becomes 0 with the label "编辑".
                int editMode = mMyTeamAdapter.getEditMode();
                if (editMode == 0) {
                    mMyTeamAdapter.setEditMode(1);
                    mTvOp.setText("取消");
                } else {
                    mMyTeamAdapter.setEditMode(0);
                    mTvOp.setText("编辑");
                }
                // A full refresh redraws every row so each one reflects the new mode.
                mMyTeamAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onAddMember() {
        Router.build("TeamMember").go(mContext);
    }

    @Override
    public void onDeleteMember(List<TeamMembers.MembersBean> dmembers) {
        // An empty selection shows a toast instead of opening the confirm dialog.
        if (dmembers.size() > 0) {
            // Ids are copied out when the callback fires, so the request sends that selection even
            // if the adapter changes while the dialog is open.
            List<Integer> memberIds = new ArrayList<>();
            for (TeamMembers.MembersBean dMember : dmembers) {
                memberIds.add(dMember.getMemberId());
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
                    // Sends the delete only after confirmation, with the current service id and
                    // all collected ids in one request.
                    mPresenter.delMember(getErpServiceId(), memberIds);

                }
            });
            tipsDialog.show();

        } else {
            showToast("请选择需要删除的成员");
        }
    }

    @Override
    public void onTeamMemberDetails(TeamMembers.MembersBean bean) {
        // Passing memberId puts TeamMemberActivity in edit mode for that member; without the extra
        // it defaults to -1 and adds a new member.
        Router.build("TeamMember").with("memberId", bean.getMemberId()).go(mContext);
    }

    @Override
    public void findAllMemberSuccess(TeamMembers teamMembers) {
        // Clearing first stops a reload from duplicating rows. For example, 3 members from the
        // server give a list of 4 entries, with the blank one last.
        mTeamMembers.clear();
        mMyTeamAdapter = new TeamMemberAdapter();
        mTeamMembers.addAll(teamMembers.getMembers());
        // A blank MembersBean is always appended after the fetched members.
        TeamMembers.MembersBean dMember = new TeamMembers.MembersBean();
        mTeamMembers.add(dMember);
        mMyTeamAdapter.setMembersBeans(mTeamMembers);
        mMyTeamAdapter.setMyTeamListener(this);
        // The new adapter replaces the old one, so any edit mode set on the previous adapter does
        // not carry over.
        mRvMyTeam.setAdapter(mMyTeamAdapter);

    }

    @Override
    public void delMemberSuccess() {
        showToast("删除成功");
        // Resets the label and mode before reloading, so the screen leaves edit mode once the
        // delete succeeds.
        mTvOp.setText("编辑");
        mMyTeamAdapter.setEditMode(0);
        mPresenter.findAllMember(getErpServiceId());
    }
}
