/*
 * Callback the password presenter makes once the server accepts a password change.
 */
package com.minodex.provider.activity.mine.settings;

import com.minodex.common.BaseView;

public interface UpdatePasswordView extends BaseView {
    void updatePasswordSuccess();
}
