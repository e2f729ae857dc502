package com.renbero.event;

/**
 * The albums changed (here or in the AI module); the album list reloads. from tells the posting
 * screen apart (0 album info edit, 1 AI recognition, 2 manual or cable feedback, 3 AI save).
 */
public class RefreshGalleryEvent {
    final int from;

    public RefreshGalleryEvent(int from) {
        this.from = from;
    }
}
