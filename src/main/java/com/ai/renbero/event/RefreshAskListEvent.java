/*
 * Asks for the inquiry list to refresh, carrying an int type that is set once.
 */
package com.ai.renbero.event;

/**
 * 刷新询价列表
 */
public class RefreshAskListEvent {
    private final int type;

    public RefreshAskListEvent(int type) {
        this.type = type;
    }
}
