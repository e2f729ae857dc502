package com.renbero.other;

/**
 * description: fragment back处理器
 */
public interface FragmentBackHandler {
    /**
     * Returns true when the fragment consumed the back press, so the host should not handle it
     * further.
     */
    boolean onMyBackPressed();
}
