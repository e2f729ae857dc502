/*
 * Value holder filled in one step by its constructor with an ask id, port, payment, advance ratio,
 * receive details and ask version; setters can change any field afterwards.
 */
package com.renbero.bean;

public class BuyerOneTimeOfferRequestData {
    private long askId;
    private String portId;
    private int paymentId;
    private String advanceRatio;
    private String receiveTypeId;
    private String receiveCity;
    private String receiveAddress;
    private long askVersion;

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(String receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    /**
     * This is the only constructor, so Java supplies no no-argument one. Parameters run portId,
     * paymentId, askId rather than in field order. Five are Strings and two are longs, so swapped
     * arguments such as receiveCity and receiveAddress, or askId and askVersion, still compile.
     */
    public BuyerOneTimeOfferRequestData(String portId, int paymentId, long askId, String advanceRatio, String receiveTypeId, String receiveCity, String receiveAddress, long askVersion) {
        this.portId = portId;
        this.paymentId = paymentId;
        this.askId = askId;
        this.advanceRatio = advanceRatio;
        this.receiveTypeId = receiveTypeId;
        this.receiveCity = receiveCity;
        this.receiveAddress = receiveAddress;
        this.askVersion = askVersion;
    }

    public long getAskVersion() {
        return askVersion;
    }

    public void setAskVersion(long askVersion) {
        this.askVersion = askVersion;
    }
}
