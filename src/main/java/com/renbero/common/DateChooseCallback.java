/*
 * Callback that receives the year, month and day chosen by a user.
 */
package com.renbero.common;

public interface DateChooseCallback {

    void onSelect(int year, int month, int day);
}
