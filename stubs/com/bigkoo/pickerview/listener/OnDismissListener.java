// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central): the picker closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
