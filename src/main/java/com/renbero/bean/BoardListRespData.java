package com.renbero.bean;

/**
 * Answer of getBoardList: how many notices have the asked status (0 = unread).
 */
public class BoardListRespData {
    private int total;

    public int getTotal() {
        return total;
    }
}
