package com.renbero.bean;

/**
 * A Scrap100 account a supplier can be linked to; choosers show its nick name.
 */
public class Scrap100AccountListRespData {
    private long userId;
    private String nickName;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return nickName;
    }
}
