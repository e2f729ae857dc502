/*
 * Carries one flag that the showImageDetail bridge handler posts on EventBus to show or hide image
 * details.
 */
package com.ai.renbero.event;

public class ShowImageDetailEvent {
    private boolean showTag;

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public ShowImageDetailEvent(boolean showTag) {
        this.showTag = showTag;
    }
}
