/*
 * Holds two separate PictureInfo lists, one for loading and one for unloading, each null until its
 * setter runs.
 */
package com.renbero.bean;

import java.util.List;

public class PictureContainerRespData {

    /**
     * The two lists are independent, and nothing here stops the same PictureInfo from appearing in
     * both.
     */
    private List<PictureInfo> loadingPictureList;
    private List<PictureInfo> unloadingPictureList;

    public List<PictureInfo> getLoadingPictureList() {
        return loadingPictureList;
    }

    public void setLoadingPictureList(List<PictureInfo> loadingPictureList) {
        this.loadingPictureList = loadingPictureList;
    }

    public List<PictureInfo> getUnloadingPictureList() {
        return unloadingPictureList;
    }

    public void setUnloadingPictureList(List<PictureInfo> unloadingPictureList) {
        this.unloadingPictureList = unloadingPictureList;
    }
}
