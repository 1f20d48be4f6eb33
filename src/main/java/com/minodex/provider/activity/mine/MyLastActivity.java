/*
 * Shows details of the current service's superior team: code, name, member count, region, address,
 * contact person and phone. onCreate binds the views and asks MyLastPresenter via mySuperior.
 * mySuperiorSuccess then copies the parent-info fields into the value text views. The label views
 * and row layouts are bound, but only the value views are written.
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
import com.minodex.provider.api.bean.MyLastTeamInfo;

/**
 * <pre>
 *     desc   : 我的上级页面
 * </pre>
 */

@Route("MyLast")
public class MyLastActivity extends BaseActivity<MyLastPresenter> implements MyLastView {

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
    @BindView(R.id.tv_contact_name)
    AppCompatTextView mTvContactName;
    @BindView(R.id.tv_contact_name_value)
    AppCompatTextView mTvContactNameValue;
    @BindView(R.id.rl_contact_name)
    RelativeLayout mRlContactName;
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


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_last);
        ButterKnife.bind(this);
        // The request is sent after binding, because its callback writes to the bound value views.
        mPresenter.mySuperior(getErpServiceId());
    }

    @Override
    protected MyLastPresenter createPresenter() {
        return new MyLastPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clicks on the title bar are bound but do nothing.
            case R.id.rl_title:
                break;
        }
    }

    @Override
    public void mySuperiorSuccess(MyLastTeamInfo myLastTeamInfo) {
        //设置信息
        MyLastTeamInfo.ParentInfoBean pInfo = myLastTeamInfo.getParentInfo();
        // When the reply has no parent info, every value view keeps whatever the layout gave it.
        if (pInfo != null) {
            mTvTeamCodeValue.setText(pInfo.getTeamCode());
            mTvTeamNameValue.setText(pInfo.getServiceName());
            mTvTeamNumValue.setText(pInfo.getTeamNumber());
            // Province, city and district are joined with no separator. For example, "A省", "B市"
            // and "C区" display as "A省B市C区".
            mTvChooseZoneValue.setText(pInfo.getProvince() + pInfo.getCity() + pInfo.getDistrict());
            mTvAddressValue.setText(pInfo.getAddress());
            mTvContactNameValue.setText(pInfo.getTeamPerson());
            mTvContactValue.setText(pInfo.getTeamPersonPhone());
        }
    }
}
