/*
 * Holds a hello message, a message to send and a silent flag; the boolean field is named isSilent,
 * but its accessors are isSilent and setSilent.
 */
package com.renbero.bean;

public class ChatParamDataBean {
    private String helloMsg;
    private String sendMsg;
    private boolean isSilent;

    public String getHelloMsg() {
        return helloMsg;
    }

    public void setHelloMsg(String helloMsg) {
        this.helloMsg = helloMsg;
    }

    public String getSendMsg() {
        return sendMsg;
    }

    public void setSendMsg(String sendMsg) {
        this.sendMsg = sendMsg;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public void setSilent(boolean silent) {
        isSilent = silent;
    }
}
