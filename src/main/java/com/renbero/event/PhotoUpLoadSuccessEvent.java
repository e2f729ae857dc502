/*
 * Carries one path string, set by the constructor and replaceable through setOriPath.
 */
package com.renbero.event;

public class PhotoUpLoadSuccessEvent {
    private String oriPath;

    public String getOriPath() {
        return oriPath;
    }

    public void setOriPath(String oriPath) {
        this.oriPath = oriPath;
    }

    public PhotoUpLoadSuccessEvent(String oriPath) {
        this.oriPath = oriPath;
    }
}
