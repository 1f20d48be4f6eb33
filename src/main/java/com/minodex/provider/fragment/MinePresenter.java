package com.minodex.provider.fragment;

import com.minodex.common.BasePresenter;

/**
 * The profile menu sends no requests of its own.
 */
public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView baseView) {
        super(baseView);
    }
}
