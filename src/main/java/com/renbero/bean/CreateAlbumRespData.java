package com.renbero.bean;

/**
 * The album (train) the server created; a trainId of -1 means none was made.
 */
public class CreateAlbumRespData {
    private int trainId;

    public int getTrainId() {
        return trainId;
    }
}
