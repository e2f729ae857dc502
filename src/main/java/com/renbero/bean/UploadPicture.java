/*
 * Describes one uploaded picture with its categories, location, time, file details and recovery
 * entries, and turns itself into a JSONObject.
 */
package com.renbero.bean;

import com.renbero.util.DataUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class UploadPicture implements Serializable {
    public int categoryId;
    public int subCategoryId;
    /**
     * Read from DataUtil once when the object is created; takenDate below is the creation time in
     * milliseconds as a decimal string.
     */
    public String latitude = DataUtil.getInstance().getLatitude();
    public String longitude = DataUtil.getInstance().getLongitude();
    public String takenDate = System.currentTimeMillis() + "";
    public FileUploadedInfo fileInfo;
    public long memorySize;
    public String areaCoordinates;//区域坐标，圆形为圆心的坐标信息，多边形为闭合的多边形的坐标信息
    public String pictureExt;
    public float content;
    private List<RecoveryUploadBean> recoveryRequestList;

    public JSONObject getJsonObject() {
        try {
            // Gson writes every non-transient field, the private recovery list included, to JSON
            // text, which is parsed into an org.json object; any exception returns null.
            return new JSONObject(new Gson().toJson(this));
        } catch (Exception e) {
            return null;
        }
    }

    public List<RecoveryUploadBean> getRecoveryRequestList() {
        return recoveryRequestList;
    }

    public void setRecoveryRequestList(List<RecoveryUploadBean> recoveryRequestList) {
        this.recoveryRequestList = recoveryRequestList;
    }
}
