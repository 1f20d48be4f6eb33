/*
 * Screen that shows one team's member count and drone count, loaded by team id from the launching
 * intent. onCreate sets the layout, binds the views, and asks the presenter for the team only when
 * an id was passed. The answer comes back through findTeamByIdSuccess, which fills the two
 * counters. Taps on the back arrow close the screen, and taps on the order-status text open the
 * "OrderStatus" route with the same team id.
 */
package com.minodex.provider.activity.mine.teamlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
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
import com.minodex.provider.api.bean.TeamInfo;

/**
 * The router opens this screen by the route name "TeamDetails"; callers must pass an int extra
 * "teamId".
 */
@Route("TeamDetails")
public class TeamDetailsActivity extends BaseActivity<TeamDetailsPresenter> implements TeamDetailsView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_num_fly)
    TextView mTvNumFly;
    @BindView(R.id.tv_num_service)
    TextView mTvNumService;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;

    /**
     * Holds -1 when no id was passed; onCreate uses that value to skip the request.
     */
    private int mTeamId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_details);
        // Binding runs after setContentView, so the lookups in the binding find the layout's
        // views.
        ButterKnife.bind(this);

        // A missing extra gives -1, in which case no request is made and the counters keep
        // whatever the layout shows.
        mTeamId = getIntent().getIntExtra("teamId", -1);
        if (mTeamId != -1) {
            mPresenter.findTeamById(mTeamId);
        }
    }

    @Override
    protected TeamDetailsPresenter createPresenter() {
        return new TeamDetailsPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_order_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_status:
                // mTeamId is forwarded as is, so if this screen opened without an id, the
                // order-status screen receives -1.
                Router.build("OrderStatus").with("teamId", mTeamId).go(mContext);
                break;
        }
    }

    @Override
    public void findTeamByIdSuccess(TeamInfo teamInfo) {
        TeamInfo.TeamInfoBean info = teamInfo.getTeamInfo();
        // The counts are printed with unit characters appended, e.g. teamNumber 5 shows "5人" and
        // uavNumber 3 shows "3架".
        mTvNumService.setText(info.getTeamNumber() + "人");
        mTvNumFly.setText(info.getUavNumber() + "架");
    }
}
