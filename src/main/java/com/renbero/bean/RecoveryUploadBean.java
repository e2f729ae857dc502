/*
 * Pairs a numeric content value with an element id, both zero until set; the sample in the class
 * comment shows the expected key names.
 */
package com.renbero.bean;

public class RecoveryUploadBean {

    /**
     * content : 0.0
     * elementId : 27
     */

    private double content;
    private int elementId;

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
}
