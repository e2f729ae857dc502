package com.renbero.common;

/**
 * The two buttons of a tip dialog: left and right.
 */
public interface CommonDialogCallback {

    void onLeftClick();

    void onRightClick();
}
