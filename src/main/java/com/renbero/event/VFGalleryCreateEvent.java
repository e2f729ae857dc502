package com.renbero.event;

/**
 * The factory-visit page created the visit's album; VFUploadPreviewActivity moves its staged
 * files into the folder named by the album id.
 */
public class VFGalleryCreateEvent {
    private final String galleryId;

    public VFGalleryCreateEvent(String galleryId) {
        this.galleryId = galleryId;
    }

    public String getGalleryId() {
        return galleryId;
    }
}
