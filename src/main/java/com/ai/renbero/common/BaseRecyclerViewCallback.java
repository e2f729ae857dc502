/*
 * Listener that receives the index of a clicked list item.
 */
package com.ai.renbero.common;

public interface BaseRecyclerViewCallback {
    void onItemClick(int i);
}
