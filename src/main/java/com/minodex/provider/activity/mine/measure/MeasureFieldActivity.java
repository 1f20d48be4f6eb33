/*
 * Measures a field's area from GPS fixes taken while the user walks its edge. onCreate reads the
 * position extra, notes the start time and starts GPS updates. Each fix reaches addPoint through
 * mLocationListener. addPoint appends a point relative to the first fix, adds the leg length and
 * recomputes area, mu, elapsed time, path length and speed for the text views. The title pauses
 * updates and shows the bottom bar, whose buttons resume, cancel, or post a FinishMasureEvent with
 * the rounded mu and close.
 */
package com.minodex.provider.activity.mine.measure;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.provider.R;
import com.minodex.provider.activity.mine.measure.area.Latlng2Point2D;
import com.minodex.provider.activity.mine.measure.area.Point2D;
import com.minodex.provider.event.FinishMasureEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 测量土地: records GPS fixes while the field is walked round and shows the enclosed area. 完成
 * sends the area in mu back to MeasureInfo for the "position" it was opened with.
 */
@Route("MeasureField")
public class MeasureFieldActivity extends BaseActivity {
    /**
     * 1 亩 in square metres.
     */
    private static final double SQUARE_METRES_PER_MU = 666.67;

    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_square)
    TextView mTvSquare;
    @BindView(R.id.tv_mu)
    TextView mTvMu;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.btn_continue)
    AppCompatButton mBtnContinue;
    @BindView(R.id.btn_cancel)
    AppCompatButton mBtnCancel;
    @BindView(R.id.btn_finish)
    AppCompatButton mBtnFinish;

    /**
     * Passed unchanged to FinishMasureEvent; it is -1 when the caller gave no "position" extra.
     */
    private int mPosition;
    /**
     * Duration and speed are measured from this moment, so time spent paused is counted too.
     */
    private long mStartTime;
    private LocationManager mLocationManager;
    /**
     * Origin for every converted point; the first fix sets it and it is kept for the life of the
     * screen.
     */
    private LatLng mFirst;
    private Location mLast;
    /**
     * Walked points in metres relative to the first fix.
     */
    private List<Point2D.Double> mPoints = new ArrayList<>();
    private double mDistance;
    /**
     * Latest area in mu; it stays 0 until the first fix arrives, so finishing before any fix
     * reports 0.
     */
    private double mMu;

    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            addPoint(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_field);
        ButterKnife.bind(this);

        mPosition = getIntent().getIntExtra("position", -1);
        mStartTime = SystemClock.elapsedRealtime();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Location permission is asked for on the login screen.
        startRecording();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void startRecording() {
        // Asks for fixes with a minimum interval of 1000 ms and a minimum movement of 1 m. Calling
        // this again after a pause registers the same listener again.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, mLocationListener);
    }

    private void addPoint(Location location) {
        LatLng cur = new LatLng(location.getLatitude(), location.getLongitude());
        if (mFirst == null) {
            mFirst = cur;
        }
        mPoints.add(Latlng2Point2D.convert(mFirst, cur));
        if (mLast != null) {
            mDistance += mLast.distanceTo(location);
        }
        mLast = location;

        // The area is recomputed over all points on every fix, so the work grows with the number
        // of fixes.
        double square = Latlng2Point2D.caculate(mPoints, mPoints.size());
        // Example: 1333.34 m² / 666.67 gives 2.00 mu.
        mMu = square / SQUARE_METRES_PER_MU;
        long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
        mTvSquare.setText(String.format("%.2f", square));
        mTvMu.setText(String.format("%.2f", mMu));
        // Example: 3725 s shows as 01:02:05, since 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 %
        // 60 = 5.
        mTvDuration.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        mTvLine.setText(String.format("%.2f", mDistance));
        // Average speed in metres per second; the zero check keeps a fix in the first second from
        // showing Infinity or NaN.
        mTvSpeed.setText(String.format("%.2f", seconds == 0 ? 0 : mDistance / seconds));
    }

    /**
     * 结束测量 (tv_title) pauses recording and shows 继续测量 / 取消测量 / 完成.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.btn_continue, R.id.btn_cancel, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_title:
                // Stopping updates freezes mPoints. Continuing appends to the same list, keeping
                // mFirst and mLast rather than starting over.
                mLocationManager.removeUpdates(mLocationListener);
                mLlBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_continue:
                mLlBottom.setVisibility(View.GONE);
                startRecording();
                break;
            case R.id.btn_finish:
                EventBus.getDefault().post(new FinishMasureEvent()
                        .setPosition(mPosition)
                        .setArea(Math.round(mMu * 100) / 100.0));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops GPS updates and addPoint calls once the views are gone.
        mLocationManager.removeUpdates(mLocationListener);
    }
}
