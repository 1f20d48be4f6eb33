/*
 * Shows a read-only screen of team details. After the layout is inflated and ButterKnife fills the
 * @BindView fields, onCreate copies team code, name, size, region, address, phone and contact
 * person into the value text views. Those values come from getters that are not defined in this
 * class. PersonalInfoPresenter is created through createPresenter and holds the activity as its
 * view. The only interaction is the back arrow, which closes the screen.
 */
package com.minodex.provider.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;

/**
 * 个人/团队信息/界面
 */
@Route("PersonalInfo")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoView {

    /**
     * Each row is a label view, a value view and a RelativeLayout container. The generated
     * PersonalInfoActivity_ViewBinding assigns all of them during ButterKnife.bind, so they stay
     * null until onCreate reaches that call.
     */
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_team_code)
    AppCompatTextView mTvTeamCode;
    @BindView(R.id.tv_team_code_value)
    AppCompatTextView mTvTeamCodeValue;
    @BindView(R.id.rl_team_code)
    RelativeLayout mRlTeamCode;
    @BindView(R.id.tv_team_name)
    AppCompatTextView mTvTeamName;
    @BindView(R.id.tv_team_name_value)
    AppCompatTextView mTvTeamNameValue;
    @BindView(R.id.rl_team_name)
    RelativeLayout mRlTeamName;
    @BindView(R.id.tv_team_num)
    AppCompatTextView mTvTeamNum;
    @BindView(R.id.tv_team_num_value)
    AppCompatTextView mTvTeamNumValue;
    @BindView(R.id.rl_team_num)
    RelativeLayout mRlTeamNum;
    @BindView(R.id.tv_choose_zone)
    AppCompatTextView mTvChooseZone;
    @BindView(R.id.tv_choose_zone_value)
    AppCompatTextView mTvChooseZoneValue;
    @BindView(R.id.rl_choose_zone)
    RelativeLayout mRlChooseZone;
    @BindView(R.id.tv_address)
    AppCompatTextView mTvAddress;
    @BindView(R.id.tv_address_value)
    AppCompatTextView mTvAddressValue;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_contact)
    AppCompatTextView mTvContact;
    @BindView(R.id.tv_contact_value)
    AppCompatTextView mTvContactValue;
    @BindView(R.id.rl_contact)
    RelativeLayout mRlContact;
    @BindView(R.id.tv_access)
    AppCompatTextView mTvAccess;
    @BindView(R.id.tv_access_value)
    AppCompatTextView mTvAccessValue;
    @BindView(R.id.rl_access)
    RelativeLayout mRlAccess;
    @BindView(R.id.tv_contact_person)
    AppCompatTextView mTvContactPerson;
    @BindView(R.id.tv_contact_person_value)
    AppCompatTextView mTvContactPersonValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Must run after setContentView, because binding looks the ids up in the window's views
        // and throws if a required one is absent.
        ButterKnife.bind(this);

        //初始化个人/团队信息
        mTvTeamCodeValue.setText(getTeamCode());//设置团队编码
        mTvTeamNameValue.setText(getTeamName());//设置团队名称
        // String.valueOf turns the size into text; an int handed straight to setText would be
        // treated as a string resource id.
        mTvTeamNumValue.setText(String.valueOf(getTeamNumber()));//设置团队规模
        // The parts are joined with no separator, so province "A", city "B" and district "C" show
        // as "ABC"; a null part would appear as the text "null".
        String addressValues = getLoginProvince() + getLoginCity() + getLoginDistrict();
        mTvChooseZoneValue.setText(addressValues);//设置选择地区
        mTvAddressValue.setText(getAddress());//设置详细地址
        mTvContactValue.setText(getTeamPersonPhone());//设置联系方式
        mTvContactPersonValue.setText(getTeamPerson());//设置团队联系人
    }

    /**
     * Hands this activity to the presenter as its PersonalInfoView.
     */
    @Override
    protected PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter(this);
    }

    /**
     * Both the back arrow and the title bar route here, but only iv_back has a case, so a tap on
     * rl_title matches nothing and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.rl_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
