package com.renbero.bean;

import java.io.Serializable;

/**
 * A shipping container of a sales contract: its number, status, cover picture and the buyer's and
 * supplier's photo albums.
 */
public class ContainerResponseBean implements Serializable {
    private String containerId;
    private String containerNo;
    private String containerStatus;
    private String coverUrl;
    private long buyPhotoAlbumId;
    private long supplierPhotoAlbumId;

    public String getContainerId() {
        return containerId;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public String getContainerStatus() {
        return containerStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getBuyPhotoAlbumId() {
        return buyPhotoAlbumId;
    }

    public long getSupplierPhotoAlbumId() {
        return supplierPhotoAlbumId;
    }
}
