// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView, not served by Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * The confirmed row of each wheel (this picker has one wheel; the other two are 0) and the button.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
