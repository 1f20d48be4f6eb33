/*
 * Lets the user rate a customer on an order by picking one of two options in three rows and typing
 * a comment, then sends the rating through the presenter. A click on a row stores 0 or 1 in that
 * row's int field and restyles the row's two labels. A click on commit checks the text and all
 * three fields, then picks the service-order or product-order presenter call from the order type
 * read in onCreate. When the presenter reports success through a view callback, the screen posts a
 * CommentFinishEvent on the default EventBus and closes.
 */
package com.minodex.provider.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.event.CommentFinishEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务商订单评价
 */
@Route("ServiceOrderComment")
public class ServiceOrderCommentActivity extends BaseActivity<ServiceCommentPresenter> implements ServiceOrderCommentView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_manner)
    TextView mTvManner;
    @BindView(R.id.tv_ok_manner)
    TextView mTvOkManner;
    @BindView(R.id.ll_ok_manner)
    LinearLayout mLlOkManner;
    @BindView(R.id.tv_not_ok_manner)
    TextView mTvNotOkManner;
    @BindView(R.id.ll_not_ok_manner)
    LinearLayout mLlNotOkManner;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.tv_ok_degree)
    TextView mTvOkDegree;
    @BindView(R.id.ll_ok_degree)
    LinearLayout mLlOkDegree;
    @BindView(R.id.tv_not_ok_degree)
    TextView mTvNotOkDegree;
    @BindView(R.id.ll_not_ok_degree)
    LinearLayout mLlNotOkDegree;
    @BindView(R.id.tv_owe)
    TextView mTvOwe;
    @BindView(R.id.tv_ok_owe)
    TextView mTvOkOwe;
    @BindView(R.id.ll_ok_owe)
    LinearLayout mLlOkOwe;
    @BindView(R.id.tv_not_ok_owe)
    TextView mTvNotOkOwe;
    @BindView(R.id.ll_not_ok_owe)
    LinearLayout mLlNotOkOwe;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;

    /**
     * -1 means nothing chosen yet. The commit branch refuses to submit while this field or either
     * of the next two is still -1, and the click handler only ever stores 0 or 1.
     */
    private int mAttitude = -1;   //态度
    private int mCooperate = -1; //配合
    private int mRepudiation = -1;    //拖欠
    /**
     * Read from the "orderId" extra in onCreate, -1 if the extra is absent, and passed to the
     * presenter unchanged.
     */
    private int mOrderId;
    private int mOrderType = 0; //0 表示项目  1表示产品

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order_comment);
        // Must follow setContentView, because the binding looks up every view as required in the
        // inflated layout and fails on the first id it cannot find.
        ButterKnife.bind(this);
        mOrderId = getIntent().getIntExtra("orderId", -1);
        // At commit only 0 selects the service-order call. Any other value, including the -1 used
        // when the extra is absent, takes the product-order call.
        mOrderType = getIntent().getIntExtra("orderType", -1);
    }

    @Override
    protected ServiceCommentPresenter createPresenter() {
        return new ServiceCommentPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_ok_manner, R.id.ll_not_ok_manner, R.id.ll_ok_degree,
            R.id.ll_not_ok_degree, R.id.ll_ok_owe, R.id.ll_not_ok_owe, R.id.btn_commit})
    public void onViewClicked(View view) {
        // All eight bound click targets arrive here with the clicked view, so the view id picks
        // the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_ok_manner:
                refreshAttitude(1);
                break;
            case R.id.ll_not_ok_manner:
                refreshAttitude(0);
                break;
            case R.id.ll_ok_degree:
                refreshCooperate(1);
                break;
            case R.id.ll_not_ok_degree:
                refreshCooperate(0);
                break;
            // In this row the "ok" option stores 0 and the "not ok" option stores 1, the reverse
            // of the other two rows. refreshRepudiation styles the labels to match.
            case R.id.ll_ok_owe:
                refreshRepudiation(0);
                break;
            case R.id.ll_not_ok_owe:
                refreshRepudiation(1);
                break;
            case R.id.btn_commit:
                // Trimmed, so input made only of spaces counts as empty.
                String content = mEdtContent.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // appears. For example, empty text with nothing selected reports the missing text,
                // not the missing choices.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入评价内容");
                    return;
                }
                if (mAttitude == -1) {
                    showToast("请选择客户的态度");
                    return;
                }
                if (mCooperate == -1) {
                    showToast("请选择客户的配合度");
                    return;
                }
                if (mRepudiation == -1) {
                    showToast("请选择客户是否拖欠款项");
                    return;
                }

                // Both presenter calls take the same arguments. The result comes back later
                // through the matching success callback, not here.
                if (mOrderType == 0) {
                    mPresenter.addAppraiseServiceOrderByService(getErpServiceId(), mOrderId, mAttitude, mCooperate, mRepudiation, content);
                } else {
                    mPresenter.addAppraiseProductOrderByService(getErpServiceId(), mOrderId, mAttitude, mCooperate, mRepudiation, content);
                }
                break;
        }
    }


    /**
     * Stores the choice first so the commit check sees it, then gives the chosen label the
     * selected background and colour and the other label the unselected ones. A value other than 0
     * or 1 would be stored but change no styling.
     */
    private void refreshCooperate(int type) {
        mCooperate = type;
        switch (type) {
            case 1:
                mTvOkDegree.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvNotOkDegree.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvOkDegree.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                mTvNotOkDegree.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
            case 0:
                mTvOkDegree.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvNotOkDegree.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvOkDegree.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                mTvNotOkDegree.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                break;
        }
    }

    /**
     * Same pattern as refreshCooperate for the attitude row: 1 highlights the ok label and 0 the
     * not-ok label.
     */
    private void refreshAttitude(int type) {
        mAttitude = type;
        switch (type) {
            case 1:
                mTvOkManner.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvNotOkManner.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvOkManner.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                mTvNotOkManner.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
            case 0:
                mTvOkManner.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvNotOkManner.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvOkManner.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                mTvNotOkManner.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                break;

        }
    }

    /**
     * Unlike the other two rows, 1 highlights the not-ok label and 0 the ok label, matching the
     * values the click handler passes.
     */
    private void refreshRepudiation(int type) {
        mRepudiation = type;
        switch (type) {
            case 1:
                mTvOkOwe.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvNotOkOwe.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvOkOwe.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                mTvNotOkOwe.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                break;
            case 0:
                mTvOkOwe.setBackgroundResource(R.drawable.shape_comment_selected);
                mTvNotOkOwe.setBackgroundResource(R.drawable.shape_comment_unselected);
                mTvOkOwe.setTextColor(ContextCompat.getColor(mContext, R.color.color_comment_select));
                mTvNotOkOwe.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                break;
        }
    }

    /**
     * Posting before finish lets any EventBus subscriber react to the completed rating as this
     * screen closes.
     */
    @Override
    public void addAppraiseServiceOrderByServiceSuccess() {
        showToast("评价成功");
        EventBus.getDefault().post(new CommentFinishEvent());
        finish();
    }

    /**
     * Same toast, event and finish as the service-order callback, used after the product-order
     * call succeeds.
     */
    @Override
    public void addAppraiseProductOrderByServiceSuccess() {
        showToast("评价成功");
        EventBus.getDefault().post(new CommentFinishEvent());
        finish();
    }
}
