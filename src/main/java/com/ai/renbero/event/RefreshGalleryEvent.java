package com.ai.renbero.event;

/**
 * 图库有新图片，通知刷新
 */
public class RefreshGalleryEvent {
    /**
     * Which AI screen saved: 1 = recognition (top 3 / direct), 2 = cable, 3 = inspection.
     */
    private final int type;

    public RefreshGalleryEvent(int type) {
        this.type = type;
    }
}
