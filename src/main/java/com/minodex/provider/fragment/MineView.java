package com.minodex.provider.fragment;

import com.minodex.common.BaseView;

/**
 * The profile menu loads nothing, so it needs only the BaseView callbacks.
 */
public interface MineView extends BaseView {
}
