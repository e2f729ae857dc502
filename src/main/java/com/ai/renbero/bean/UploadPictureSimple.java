/*
 * Minimal upload body with only location, file info, taken date and size. Unlike UploadPicture,
 * its fields are not prefilled and stay null or 0 until assigned.
 */
package com.ai.renbero.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

public class UploadPictureSimple implements Serializable {
    public String latitude;
    public String longitude;
    public FileUploadedInfo fileInfo;
    public String takenDate;
    public long memorySize;

    /**
     * Serializes through Gson and then parses into a JSONObject, returning null if either step
     * fails.
     */
    public JSONObject getJsonObject() {
        JSONObject jsonObject = null;
        try {
            Gson mGson = new Gson();

            jsonObject = new JSONObject(mGson.toJson(this));
        } catch (Exception e) {
            return null;
        }
        return jsonObject;
    }

}
