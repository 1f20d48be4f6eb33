/*
 * Carries a single public flag saying whether the keyboard is visible.
 */
package com.minodex.provider.keyboard;

/**
 * 键盘可见性事件
 */

public class KeyboardVisibleEvent {

    public boolean isVisible;

    public KeyboardVisibleEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

}
