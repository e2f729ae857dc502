/*
 * Wraps a single boolean result, which reads false until a caller sets it.
 */
package com.renbero.bean;

public class TrialSwitchRespData {
    private boolean bizResult;

    public boolean isBizResult() {
        return bizResult;
    }

    public void setBizResult(boolean bizResult) {
        this.bizResult = bizResult;
    }
}
