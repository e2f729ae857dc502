/*
 * Holds a wanted id and a push switch value, both ints, set together by the only constructor and
 * changeable through setters.
 */
package com.renbero.bean;

public class ChangeAttentionPushParam {
    private int wantedId;
    private int pushSwitch;

    public int getWantedId() {
        return wantedId;
    }

    public void setWantedId(int wantedId) {
        this.wantedId = wantedId;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    /**
     * Declaring this constructor removes Java's default one, so both values must be given at
     * creation.
     */
    public ChangeAttentionPushParam(int wantedId, int pushSwitch) {
        this.wantedId = wantedId;
        this.pushSwitch = pushSwitch;
    }
}
