/*
 * Carries a picture's location, time, file info and size with no defaults; getJsonObject converts
 * through Gson and returns null on any failure.
 */
package com.renbero.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

public class UploadPictureSimple implements Serializable {

    public String latitude;
    public String longitude;
    public String takenDate;
    public FileUploadedInfo fileInfo;
    public long memorySize;

    public JSONObject getJsonObject() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (Exception e) {
            return null;
        }
    }
}
