/*
 * Subclasses supply getShowString, and toString always returns its result.
 */
package com.renbero.bean;

public abstract class IntlData {

    @Override
    public String toString() {
        return getShowString();
    }

    public abstract String getShowString();

}
