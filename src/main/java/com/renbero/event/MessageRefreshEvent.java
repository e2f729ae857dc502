/*
 * Holds a refresh type code, a long ask id and a multi flag. The two constructors differ only in
 * whether isMulti is passed in.
 */
package com.renbero.event;

public class MessageRefreshEvent {
    private int refreshType;
    private long askId;
    private boolean isMulti;

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    /**
     * Leaves isMulti at its default of false, which is the same as passing false to the
     * three-argument constructor.
     */
    public MessageRefreshEvent(int refreshType, long askId) {
        this.refreshType = refreshType;
        this.askId = askId;
    }

    public MessageRefreshEvent(int refreshType, long askId, boolean isMulti) {
        this.refreshType = refreshType;
        this.askId = askId;
        this.isMulti = isMulti;
    }

    public boolean isMulti() {
        return isMulti;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }
}
