/*
 * Callback that reports a tapped list item by its position index.
 */
package com.renbero.common;

public interface BaseRecyclerViewCallback {
    public void onItemClick(int postion);
}
