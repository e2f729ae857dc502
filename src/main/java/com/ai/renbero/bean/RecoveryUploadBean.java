/*
 * Pairs an element id with a content value for sending recovery data. The one-argument constructor
 * sets only the id, so content stays 0.0 until setContent is called.
 */
package com.ai.renbero.bean;

public class RecoveryUploadBean {

    private int elementId;
    private double content;

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }

    public int getElementId() {
        return elementId;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }


    public RecoveryUploadBean(int elementId) {
        this.elementId = elementId;
    }
    public RecoveryUploadBean() {
    }
}
