/*
 * Lets the user view and change the stock-warning threshold for the current ERP service. On
 * creation it asks SetWarningPresenter for the stored value and shows it in the input field.
 * Confirm parses the input into mNum and sends it to the server. On success the screen posts a
 * SetWarningEvent so MyStorageActivity reloads, saves mNum under the "warning" key of the "_User"
 * preferences, and closes.
 */
package com.minodex.provider.activity.mine.storage;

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
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.R;
import com.minodex.provider.api.bean.StorageWarning;
import com.minodex.provider.event.SetWarningEvent;

import org.greenrobot.eventbus.EventBus;

@Route("SetWarning")
public class SetWarningActivity extends BaseActivity<SetWarningPresenter> implements SetWarningView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_warning)
    AppCompatTextView mTvWarning;
    @BindView(R.id.edt_warning)
    AppCompatEditText mEdtWarning;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    /**
     * The last value sent to the server. updateWarningSuccess reads it again, so it must be set
     * before updateWarning is called.
     */
    private int mNum;

    @Override
    protected SetWarningPresenter createPresenter() {
        return new SetWarningPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_warning);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Fills the field with the server's current threshold.
        mPresenter.getWarning(getErpServiceId());
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                String warning = mEdtWarning.getText().toString().trim();
                // nothing to save while the field is empty
                if (TextUtils.isEmpty(warning)) {
                    break;
                }
                // The number is parsed as decimal text, so "15" gives 15. A number too large for an
                // int is refused and asked for again.
                try {
                    mNum = Integer.valueOf(warning);
                } catch (NumberFormatException e) {
                    showToast("请输入预警数量");
                    break;
                }
                mPresenter.updateWarning(getErpServiceId(),mNum);
                break;
        }
    }

    @Override
    public void getWarningSuccess(StorageWarning storageWarning) {
        // Concatenating with an empty string turns the value into text; for example 20 becomes
        // "20".
        mEdtWarning.setText(storageWarning.getWarningNum()+"");
    }

    @Override
    public void updateWarningSuccess() {
        showToast("更新成功");
        // MyStorageActivity is still registered beneath this screen, so this event makes it reload
        // its list.
        EventBus.getDefault().post(new SetWarningEvent());
        SharePreferencesUtils.put(mContext, "_User", "warning",mNum);
        finish();
    }
}
