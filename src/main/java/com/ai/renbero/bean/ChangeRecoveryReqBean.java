/*
 * Request-side recovery entry pairing an int elementId with a double content value. clone is not
 * overridden, so any copy is Object's shallow one.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

public class ChangeRecoveryReqBean implements Serializable, Cloneable {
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
