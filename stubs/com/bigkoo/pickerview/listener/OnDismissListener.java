// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (Android-PickerView, not served by Maven Central).
package com.bigkoo.pickerview.listener;

/**
 * Told when the picker closes, whichever way; the argument is the picker.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
