/*
 * A form for one team member's name and phone, used both to add and to edit. The "memberId" intent
 * extra picks the mode. When it is absent, the id is -1 and the form starts blank. When it is
 * present, onCreate fetches that member, and the result fills both fields and sets the title to
 * "编辑队员". Commit checks both fields, then calls upMember or addTeamMember, and either success
 * shows a toast and finishes the activity.
 */
package com.minodex.provider.activity.mine.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.TeamMember;

@Route("TeamMember")
public class TeamMemberActivity extends BaseActivity<TeamMemberPresenter> implements TeamMemberView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.edt_name)
    AppCompatEditText mEdtName;
    @BindView(R.id.tv_phone)
    AppCompatTextView mTvPhone;
    @BindView(R.id.edt_phone)
    AppCompatEditText mEdtPhone;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    /**
     * -1 means add mode; any other value is the id of the member being edited.
     */
    private int mTeamMemberId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_team_member);
        ButterKnife.bind(this);
        mTeamMemberId = getIntent().getIntExtra("memberId", -1);
        if (mTeamMemberId != -1) {
            // This runs after ButterKnife.bind, so the views are bound before getTeamMemberSuccess
            // writes to them.
            mPresenter.getTeamMember(mTeamMemberId);
        }
    }

    @Override
    protected TeamMemberPresenter createPresenter() {
        return new TeamMemberPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Input is trimmed, so whitespace-only text counts as empty. Name is checked
                // before phone, so only the first missing field is reported.
                String name = mEdtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入队员姓名");
                    return;

                }
                String phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入队员联系方式");
                    return;

                }
                // The mode read in onCreate decides between update and create; both calls use the
                // current service id.
                if (mTeamMemberId != -1) {
                    mPresenter.upMember(getErpServiceId(), mTeamMemberId, name, phone);
                } else {
                    mPresenter.addTeamMember(getErpServiceId(), name, phone);
                }
                break;
        }
    }

    @Override
    public void addTeamMemberSuccess() {
        showToast("添加成功");
        finish();
    }

    @Override
    public void getTeamMemberSuccess(TeamMember teamMember) {
        mTvTitle.setText("编辑队员");
        // The fields are filled from the nested member object in the response.
        TeamMember.MemberBean member = teamMember.getMember();
        mEdtName.setText(member.getMemberName());
        mEdtPhone.setText(member.getMemberPhone());
    }

    @Override
    public void upMemberSuccess() {
        showToast("编辑成功");
        finish();
    }
}
