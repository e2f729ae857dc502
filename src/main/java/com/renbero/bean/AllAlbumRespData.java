package com.renbero.bean;

import java.util.List;

/**
 * All gallery groups (albums) of the account.
 */
public class AllAlbumRespData {
    private List<GalleryGroup> rows;

    public List<GalleryGroup> getRows() {
        return rows;
    }
}
