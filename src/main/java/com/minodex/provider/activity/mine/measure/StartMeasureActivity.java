/*
 * Entry screen before a measurement: it takes the target position from its intent and, on start,
 * opens the "MeasureField" route with that position and closes itself. Position -1 stands for the
 * total area and any other value for a block index, as set by the screen that opened it.
 */
package com.minodex.provider.activity.mine.measure;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;

@Route("StartMeasure")
public class StartMeasureActivity extends BaseActivity<StartMeasurePresenter> implements StartMeasureView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.btn_start_measure)
    AppCompatButton mBtnStartMeasure;
    /**
     * Passed on unchanged; stays -1 if the intent has no "position" extra.
     */
    private int mPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_measure);
        ButterKnife.bind(this);

        mPosition = getIntent().getIntExtra("position", -1);
    }

    @Override
    protected StartMeasurePresenter createPresenter() {
        return new StartMeasurePresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_start_measure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_start_measure:
                // The position is forwarded so the measuring screen can report its result for the
                // right total or block.
                Router.build("MeasureField")
                        .with("position", mPosition)
                        .go(mContext);
                // Closed right after starting the measuring screen, so going back from there skips
                // this screen.
                finish();
                break;
        }
    }
}
