/*
 * Contract that lets a fragment answer a back press with a boolean.
 */
package com.ai.renbero.other;

public interface FragmentBackHandler {
    boolean onMyBackPressed();
}
