package com.renbero.event;

/**
 * A video was bound to the album groupId; that album's picture list reloads.
 */
public class VideoRefreshGalleryEvent {
    private final String groupId;

    public VideoRefreshGalleryEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
