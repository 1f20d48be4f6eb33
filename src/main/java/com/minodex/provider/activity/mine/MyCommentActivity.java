/*
 * Shows the current service's appraisal summary: the total, satisfied and dissatisfied counts, the
 * satisfaction percentage, and an icon chosen by that percentage. onCreate binds the views and
 * asks MyCommentPresenter for the data. The presenter calls back getMyAppraiseSuccess, which fills
 * in the texts and picks the icon.
 */
package com.minodex.provider.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.MyAppraise;

/**
 * <pre>
 *     desc   : 我的评论类
 * </pre>
 */

@Route("MyComment")
public class MyCommentActivity extends BaseActivity<MyCommentPresenter> implements MyCommentView {


    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_comment)
    ImageView mIvComment;
    @BindView(R.id.tv_comment_percent)
    TextView mTvCommentPercent;
    @BindView(R.id.tv_comment_details)
    TextView mTvCommentDetails;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        ButterKnife.bind(this);
        // The request is sent after ButterKnife.bind, because its callback writes to the bound
        // views.
        mPresenter.getMyAppraise(getErpServiceId());

    }

    @Override
    protected MyCommentPresenter createPresenter() {
        return new MyCommentPresenter(this);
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
    public void getMyAppraiseSuccess(MyAppraise myAppraise) {
        MyAppraise.AppraiseBean myAppraiseBean = myAppraise.getAppraise();
        // For example, a total of 12, 9 good and 3 bad shows "(12个评价，9个满意，3个不满意)".
        mTvCommentDetails.setText("("+myAppraiseBean.getTotalNumber()+"个评价，"+myAppraiseBean.getGoodNumber()
                +"个满意，"+myAppraiseBean.getBadNumber()+"个不满意)");
        mTvCommentPercent.setText(myAppraiseBean.getProportion() +"%");
        // The cut-off is 50: a proportion of 49 shows bumanyi, and 50 or more shows manyi.
        if (myAppraiseBean.getProportion() < 50) {
            mIvComment.setImageResource(R.drawable.bumanyi);
        } else {
            mIvComment.setImageResource(R.drawable.manyi);
        }
    }
}
