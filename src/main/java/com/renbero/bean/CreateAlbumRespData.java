package com.renbero.bean;

/**
 * The album (train) the server created.
 */
public class CreateAlbumRespData {
    private String trainId;

    public String getTrainId() {
        return trainId;
    }
}
