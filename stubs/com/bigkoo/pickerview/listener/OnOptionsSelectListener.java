// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central): the chosen option.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** Positions in the first, second and third column (this picker has one column: option2 and options3 are 0). */
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
