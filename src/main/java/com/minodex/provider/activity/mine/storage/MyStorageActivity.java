/*
 * Shows the stock for the current ERP service as one list row per product SKU, with keyword search
 * and a link to the warning-threshold screen. Each load calls
 * MyStoragePresenter.findStorageProduct with the id from getErpServiceId(), the current keyword
 * and a fixed first page of 100. The presenter answers through findStorageProductSuccess, which
 * flattens the result and shows either the list or the empty view. A load runs at start-up, when
 * the search field is emptied, on the keyboard search action, and when a SetWarningEvent arrives
 * from the warning screen. mKeyword holds the latest search text, so each reload repeats the
 * active search.
 */
package com.minodex.provider.activity.mine.storage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.provider.R;
import com.minodex.provider.adapter.MyStorageAdapter;
import com.minodex.provider.api.bean.MyStorage;
import com.minodex.provider.api.bean.StorageSkuBean;
import com.minodex.provider.event.SetWarningEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("MyStorage")
public class MyStorageActivity extends BaseActivity<MyStoragePresenter> implements MyStorageView {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_search)
    AppCompatImageView mIvSearch;
    @BindView(R.id.edt_search)
    AppCompatEditText mEdtSearch;
    @BindView(R.id.iv_clear_edt)
    ImageView mIvClearEdt;
    @BindView(R.id.rv_my_storage)
    RecyclerView mRvMyStorage;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat mLlEmpty;

    /**
     * Replaced by the server's list on every successful load; it holds products, not the SKU rows
     * the list shows.
     */
    private List<MyStorage.ProductsBean> mProductsBeans = new ArrayList<>();
    /**
     * Null until the user types, so the first load sends no keyword; every later reload reuses the
     * latest text.
     */
    private String mKeyword;
    /**
     * A new adapter is built and attached on each successful load rather than updated in place.
     */
    private MyStorageAdapter mMyStorageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_storage);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected MyStoragePresenter createPresenter() {
        return new MyStoragePresenter(this);
    }

    private void initView() {
        mRvMyStorage.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvMyStorage.setLayoutManager(linearLayoutManager);
        // The first load runs before any typing, so mKeyword is still null here.
        mPresenter.findStorageProduct(getErpServiceId(), mKeyword, 1, 100);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored on every keystroke so the search action and later reloads use the current
                // text.
                mKeyword = s.toString();
                // Typing alone does not search; only an emptied field reloads, which fetches the
                // full list. A click on the clear icon also lands here, because it sets the text
                // to empty.
                if (TextUtils.isEmpty(s)) {
                    mIvClearEdt.setVisibility(View.INVISIBLE);
                    mPresenter.findStorageProduct(getErpServiceId(), mKeyword, 1, 100);
                } else {
                    mIvClearEdt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts the keyboard's search action or a hardware Enter press. The event can be
                // null for soft-keyboard actions, and only the key-down half of Enter counts, so
                // one press starts one search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软件盘
                    InputMethodManager inputMethodManager = (InputMethodManager) mEdtSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(
                            mEdtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
                    );
                    mPresenter.findStorageProduct(getErpServiceId(), mKeyword, 1, 100);
                    // Returning true consumes the action; any other action returns false and gets
                    // the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_edt, R.id.tv_set_warning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_edt:
                // Emptying the text fires onTextChanged, which hides this icon and reloads the
                // full list.
                mEdtSearch.setText("");
                break;
            case R.id.tv_set_warning:
                // Opens SetWarningActivity, which is routed under this name; its success event
                // later refreshes this list.
                Router.build("SetWarning").go(mContext);
                break;
        }
    }

    /**
     * SetWarningActivity posts this event after a threshold is saved. It is delivered on the main
     * thread so it can drive the presenter and the views, and it reloads the list with the current
     * keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetWarningEvent setWarningEvent) {
        mPresenter.findStorageProduct(getErpServiceId(), mKeyword, 1, 100);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onDestroy keeps this screen subscribed while the
        // warning screen is on top of it, so it still gets the event.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void findStorageProductSuccess(MyStorage myStorage) {
        // Each product carries a list of SKUs, and one row is built per SKU with the product name
        // and cover URL copied into it. For example, two products with 3 and 1 SKUs give 4 rows.
        mProductsBeans = myStorage.getProducts();
        if (mProductsBeans.size() > 0) {
            List<StorageSkuBean> storageSkuBeanList = new ArrayList<>();
            for (int i = 0; i < mProductsBeans.size(); i++) {
                System.out.println("库存商品名称：" + mProductsBeans.get(i).getProductName());
                for (int j = 0; j < mProductsBeans.get(i).getSkuList().size(); j++) {
                    System.out.println("库存商品参数：" + mProductsBeans.get(i).getSkuList().get(j).getSkuPropertys());
                    StorageSkuBean storageSkuBean = new StorageSkuBean();
                    storageSkuBean.setProductName(mProductsBeans.get(i).getProductName());
                    storageSkuBean.setSkuId(mProductsBeans.get(i).getSkuList().get(j).getSkuId());
                    storageSkuBean.setSkuPropertys(mProductsBeans.get(i).getSkuList().get(j).getSkuPropertys());
                    storageSkuBean.setSkuStock(mProductsBeans.get(i).getSkuList().get(j).getSkuStock());
                    storageSkuBean.setProductCoverUrl(mProductsBeans.get(i).getProductCoverUrl());
                    storageSkuBeanList.add(storageSkuBean);
                }
            }
            mLlEmpty.setVisibility(View.GONE);
            mRvMyStorage.setVisibility(View.VISIBLE);
            mMyStorageAdapter = new MyStorageAdapter();
            mMyStorageAdapter.setStorageSkuBeans(storageSkuBeanList);
            mRvMyStorage.setAdapter(mMyStorageAdapter);
        } else {
            // With no products, the empty view replaces the list.
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvMyStorage.setVisibility(View.GONE);
        }

    }

}
