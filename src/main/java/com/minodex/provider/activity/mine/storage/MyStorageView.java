/*
 * Callback that receives a loaded page of stock products from the presenter.
 */
package com.minodex.provider.activity.mine.storage;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.MyStorage;

public interface MyStorageView extends BaseView {
    void findStorageProductSuccess(MyStorage myStorage);
}
