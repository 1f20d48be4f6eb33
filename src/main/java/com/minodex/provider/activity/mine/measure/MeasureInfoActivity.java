/*
 * Lets the user set a field's total area and the areas of blocks inside it, and shows the real
 * area: the total minus the sum of the block areas, never below zero. Areas arrive by typing, or
 * from measuring screens that post FinishMasureEvent, with position -1 for the total and a list
 * index for a block. Every change recomputes the real area through getRealArea. Confirm shows a
 * dialog, and on confirm the presenter uploads the real area for the order; on success
 * ModifyMeasureInfoEvent is posted and the screen closes.
 */
package com.minodex.provider.activity.mine.measure;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.utils.MathUtils;
import com.minodex.provider.R;
import com.minodex.provider.adapter.MeasureBlockAdapter;
import com.minodex.provider.api.bean.Block;
import com.minodex.provider.dialog.TipsDialog;
import com.minodex.provider.event.FinishMasureEvent;
import com.minodex.provider.event.ModifyMeasureInfoEvent;
import com.minodex.provider.keyboard.KeyboardVisibleEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by the route name "MeasureInfo". As the adapter's listener it receives per-block measure,
 * add and typed-input callbacks.
 */
@Route("MeasureInfo")
public class MeasureInfoActivity extends BaseActivity<MeasureInfoPresenter> implements MeasureInfoView,
        MeasureBlockAdapter.OnBlockMeasureListener {
    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_measure_total)
    TextView mTvMeasureTotal;
    @BindView(R.id.tv_to_measure)
    TextView mTvToMeasure;
    @BindView(R.id.edt_measure_total)
    AppCompatEditText mEdtMeasureTotal;
    @BindView(R.id.rv_measure_block)
    RecyclerView mRvMeasureBlock;
    @BindView(R.id.tv_real_area)
    AppCompatTextView mTvRealArea;
    @BindView(R.id.ll_left)
    LinearLayoutCompat mLlLeft;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.ll_right)
    LinearLayoutCompat mLlRight;
    @BindView(R.id.ll_nav_bottom)
    LinearLayout mLlNavBottom;

    private MeasureBlockAdapter mMeasureBlockAdapter;
    /**
     * Block list given to the adapter; this class adds to it and changes its areas, then tells the
     * adapter where it needs to redraw.
     */
    private List<Block> mBlocks = new ArrayList<>();
    /**
     * Order the area is uploaded for; stays -1 when the intent carries no "orderId".
     */
    private int mOrderId = -1;
    /**
     * Total area from typing or measuring; 0 until one of them sets it.
     */
    private double mTotalArea = 0.0d;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_info);
        ButterKnife.bind(this);

        // -1 is passed through unchanged to the upload if the extra is missing.
        mOrderId = getIntent().getIntExtra("orderId", -1);
        mMeasureBlockAdapter = new MeasureBlockAdapter();
        mMeasureBlockAdapter.setBlocks(mBlocks);
        mMeasureBlockAdapter.setOnBlockMeasureListener(this);
        mRvMeasureBlock.setHasFixedSize(true);
        mRvMeasureBlock.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMeasureBlock.setAdapter(mMeasureBlockAdapter);

        mEdtMeasureTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit of the total reparses it and refreshes the real area, for example "12.5"
            // gives 12.5 and an empty field gives 0.
            @Override
            public void afterTextChanged(Editable editable) {
                String area = editable.toString();
                // Empty text, or text that is no number yet such as a lone ".", counts as a total of 0.
                if (TextUtils.isEmpty(area)) {
                    mTotalArea = 0.0d;
                } else {
                    try {
                        mTotalArea = Double.valueOf(area);
                    } catch (NumberFormatException e) {
                        mTotalArea = 0.0d;
                    }
                }
                // Also runs when onMessageEvent sets the field's text, so a measured total is
                // parsed back from its own string.
                final double realArea = getRealArea(mTotalArea, mBlocks);
                mTvRealArea.setText(String.valueOf(realArea));
            }
        });
    }

    @Override
    protected MeasureInfoPresenter createPresenter() {
        return new MeasureInfoPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_to_measure, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_measure:
                // Position -1 marks the total, matching the -1 branch in onMessageEvent when the
                // measured result comes back.
                Router.build("StartMeasure")
                        .with("position", -1)
                        .go(mContext);
                break;
            case R.id.btn_confirm:
                // Recomputed from the current total and blocks at tap time, not read from the
                // displayed text.
                final double realArea = getRealArea(mTotalArea, mBlocks);
                // getRealArea clamps to 0, so this also rejects a total not larger than the block
                // sum, for example a total of 10 with blocks of 4 and 7.
                if (realArea <= 0) {
                    showToast("实际面积不能为0");
                    return;
                }
                final TipsDialog tipsDialog = new TipsDialog(mContext);
                tipsDialog.setConfirm("确定");
                tipsDialog.setCancel("取消");
                tipsDialog.setMessage("确定修改面积吗？");
                tipsDialog.setOnChooseListener(new TipsDialog.OnChooseListener() {
                    @Override
                    public void onCancel() {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // realArea was fixed when the button was tapped, so edits made while the
                        // dialog is open are not uploaded.
                        mPresenter.upMuSerivceOrder(getErpServiceId(), mOrderId, realArea);
                        tipsDialog.dismiss();
                    }
                });
                tipsDialog.show();
                break;
        }
    }

    /**
     * A total of 0 or less returns 0 without summing the blocks. Otherwise block areas are summed
     * and subtracted with MathUtils, for example a total of 20 with blocks of 5.5 and 3 gives
     * 11.5, and a negative result is clamped to 0.
     */
    private double getRealArea(double totalArea, List<Block> blocks) {
        if (totalArea <= 0.0d) {
            return 0.0d;
        }
        double area = 0.0d;
        for (Block block : blocks) {
            area = MathUtils.addDouble(area, block.getArea());
        }
        final double realArea = MathUtils.subDouble(totalArea, area);
        return realArea < 0.0d ? 0.0d : realArea;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishMasureEvent event) {
        final double area = event.getArea();
        final int position = event.getPosition();
        // Any other position is used as an index into mBlocks, so it must be within the list or
        // get throws.
        if (position == -1) {
            mTotalArea = area;
            // Setting the text triggers the watcher, which reparses the total and recomputes the
            // real area as well.
            mEdtMeasureTotal.setText(String.valueOf(mTotalArea));
        } else {
            mBlocks.get(position).setArea(area);
            mMeasureBlockAdapter.notifyDataSetChanged();
        }
        final double realArea = getRealArea(mTotalArea, mBlocks);
        mTvRealArea.setText(String.valueOf(realArea));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent event) {
        // On keyboard hide the adapter is set again, so every row is rebuilt from mBlocks.
        if (!event.isVisible) {
            mMeasureBlockAdapter.setBlocks(mBlocks);
            mRvMeasureBlock.setAdapter(mMeasureBlockAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed from start until destroy, so results posted by measuring screens are received
        // when this screen comes back to the front.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void onToMeasure(int position) {
        // Passes the block's list index, which comes back in FinishMasureEvent to select the block
        // to update.
        Router.build("StartMeasure")
                .with("position", position)
                .go(mContext);
    }

    @Override
    public void onAddBlock() {
        Block block = new Block();
        mBlocks.add(block);
        // The new block joins the sum in getRealArea, but the real area text is not refreshed
        // here.
        mMeasureBlockAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHandInput(String area, int position) {
        // Empty input, or input that is no number yet such as a lone ".", counts as 0 for that block.
        double dblArea;
        try {
            // Empty input, or input that is not yet a number, such as ".", sets the block's area
            // to 0.
            dblArea = TextUtils.isEmpty(area) ? 0.0d : Double.valueOf(area);
        } catch (NumberFormatException e) {
            dblArea = 0.0d;
        }
        // Only the model is updated; the adapter is not notified, so the list is not redrawn on
        // each keystroke.
        mBlocks.get(position).setArea(dblArea);
        final double realArea = getRealArea(mTotalArea, mBlocks);
        mTvRealArea.setText(String.valueOf(realArea));
    }

    @Override
    public void upMuSerivceOrderSuccess() {
        showToast("修改成功");
        // Posted before finish so that subscribers hear of the change while this screen is
        // closing.
        EventBus.getDefault().post(new ModifyMeasureInfoEvent());
        finish();
    }
}
