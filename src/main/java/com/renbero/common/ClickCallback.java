package com.renbero.common;

public interface ClickCallback {
    /**
     * Receives the position of the clicked item.
     */
    public void onItemClick(int postion);
}
