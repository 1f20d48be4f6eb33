/*
 * Shows a two-tab list of bill records and cash records in one shared RecyclerView. Tapping a tab
 * restyles both tab headers and asks InOutPresenter for that tab's records. The presenter's
 * success callback then either fills the list with a new adapter or hides it behind the empty
 * view. Bill records are requested on create.
 */
package com.minodex.provider.activity.mine.money;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.adapter.InAdapter;
import com.minodex.provider.adapter.OutAdapter;
import com.minodex.provider.api.bean.BillRecords;
import com.minodex.provider.api.bean.CashRecords;

@Route("InOut")
public class InOutActivity extends BaseActivity<InOutPresenter> implements InOutView {

  @BindView(R.id.iv_back)
  AppCompatImageView mIvBack;
  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;
  @BindView(R.id.tv_in)
  AppCompatTextView mTvIn;
  @BindView(R.id.line_in)
  View mLineIn;
  @BindView(R.id.ll_in)
  LinearLayoutCompat mLlIn;
  @BindView(R.id.tv_out)
  AppCompatTextView mTvOut;
  @BindView(R.id.line_out)
  View mLineOut;
  @BindView(R.id.ll_out)
  LinearLayoutCompat mLlOut;
  @BindView(R.id.rv_in_out)
  RecyclerView mRvInOut;
  @BindView(R.id.ll_empty)
  LinearLayoutCompat mLlEmpty;
  /**
   * Both adapters feed mRvInOut, so only the one set last is shown, and each is rebuilt on every
   * response.
   */
  private InAdapter mInAdapter;
  private OutAdapter mOutAdapter;


  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_in_out);
    ButterKnife.bind(this);
    // Tells RecyclerView that adapter changes won't change its own size, so it can skip a relayout
    // when items change.
    mRvInOut.setHasFixedSize(true);
    mRvInOut.setLayoutManager(new LinearLayoutManager(mContext));
    // Requests page 1 with up to 100 records; no later page is ever requested here, so records
    // past the 100th are not shown.
    mPresenter.findBillRecord(getErpServiceId(), 1, 100);
  }


  @Override
  protected InOutPresenter createPresenter() {
    return new InOutPresenter(this);
  }


  @OnClick({R.id.iv_back, R.id.ll_in, R.id.ll_out})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.ll_in:
        // 0 selects the bill-record tab and 1 the cash-record tab; refreshUi ignores any other
        // value.
        refreshUi(0);
        break;
      case R.id.ll_out:
        refreshUi(1);
        break;
    }
  }

  private void refreshUi(int which) {
    switch (which) {
      case 0:
        mTvIn.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        mTvOut.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        mLineIn.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the hidden underline's space, unlike GONE, so the tab keeps its layout
        // when deselected.
        mLineOut.setVisibility(View.INVISIBLE);
        mPresenter.findBillRecord(getErpServiceId(), 1, 100);
        break;
      case 1:
        mTvIn.setTextColor(ContextCompat.getColor(mContext, R.color.colorUnselected));
        mTvOut.setTextColor(ContextCompat.getColor(mContext, R.color.colorSelected));
        mLineIn.setVisibility(View.INVISIBLE);
        mLineOut.setVisibility(View.VISIBLE);
        mPresenter.findCashRecord(getErpServiceId(), 1, 100);
        break;
    }
  }

  @Override
  public void findCashRecordSuccess(CashRecords cashRecords) {
    // An empty list hides the RecyclerView and shows mLlEmpty; for example, 0 cash records shows
    // only the empty view, while 3 are passed to a new OutAdapter and the list is shown.
    if (cashRecords.getCashRecords().size() > 0) {
      mLlEmpty.setVisibility(View.GONE);
      mRvInOut.setVisibility(View.VISIBLE);
      mOutAdapter = new OutAdapter();
      mOutAdapter.setCashRecordsBeans(cashRecords.getCashRecords());
      mRvInOut.setAdapter(mOutAdapter);
    } else {
      mLlEmpty.setVisibility(View.VISIBLE);
      mRvInOut.setVisibility(View.GONE);
    }
  }

  @Override
  public void findBillRecordSuccess(BillRecords billRecords) {
    // Same handling as for cash records, but with InAdapter for bill records.
    if (billRecords.getBillRecords().size() > 0) {
      mLlEmpty.setVisibility(View.GONE);
      mRvInOut.setVisibility(View.VISIBLE);
      mInAdapter = new InAdapter();
      mInAdapter.setBillRecordsBeans(billRecords.getBillRecords());
      mRvInOut.setAdapter(mInAdapter);
    } else {
      mLlEmpty.setVisibility(View.VISIBLE);
      mRvInOut.setVisibility(View.GONE);
    }
  }
}
