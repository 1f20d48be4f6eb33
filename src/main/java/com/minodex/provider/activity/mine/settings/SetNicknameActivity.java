/*
 * Lets the user edit a nickname held in the "_User" preferences. onCreate fills the field with the
 * stored value, defaulting to an empty string. Save writes the trimmed text back under the same
 * file and key and closes; back closes without writing.
 */
package com.minodex.provider.activity.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.R;

/**
 * 设置昵称. The nickname is only kept in the "_User" prefs; the server has no call for it.
 */
@Route("SetNickname")
public class SetNicknameActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.edt_nickname)
    AppCompatEditText mEdtNickname;
    @BindView(R.id.btn_save)
    AppCompatButton mBtnSave;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nickname);
        ButterKnife.bind(this);

        // The cast expects a String under this key; the "" default leaves the field blank when no
        // nickname was saved.
        mEdtNickname.setText((String) SharePreferencesUtils.get(mContext, "_User", "nickname", ""));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Surrounding whitespace is trimmed before saving, so an entry of only spaces is saved
            // as an empty nickname.
            case R.id.btn_save:
                // Settings reads it back in onResume.
                SharePreferencesUtils.put(mContext, "_User", "nickname", mEdtNickname.getText().toString().trim());
                // Closing right after the write returns to the screen that opened this one.
                finish();
                break;
        }
    }
}
