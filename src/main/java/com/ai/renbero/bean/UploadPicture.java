/*
 * Builds the request body for uploading a picture. Location and taken time are filled in when the
 * object is constructed, and getJsonObject serializes all fields through Gson into a JSONObject.
 */
package com.ai.renbero.bean;

import com.renbero.util.DataUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class UploadPicture implements Serializable {
    /**
     * Field initializers run on each construction, so the coordinates are read from DataUtil once,
     * when the object is created, and are not refreshed later.
     */
    public String latitude = DataUtil.getInstance().getLatitude();
    public String longitude = DataUtil.getInstance().getLongitude();
    public FileUploadedInfo fileInfo;

    /**
     * Milliseconds since the epoch, taken at construction and stored as a decimal string.
     */
    public String takenDate = "" + System.currentTimeMillis();
    public long memorySize;
    public String pictureExt;

    public String areaCoordinates;
    public int categoryId;
    public int subCategoryId;
    private List<RecoveryUploadBean> recoveryReqList;
    /**
     * Kept in step with recoveryReqList only through setRecoveryReqList. Both end up in the JSON
     * under their own field names.
     */
    private List<RecoveryUploadBean> recoveryRequestList;
    public float content;

    private List<RecoveryUploadBean> oldRecoveryList;
    private String remark;

    /**
     * Gson serializes every non-transient field, private ones included, into JSON text, which is
     * then parsed into a JSONObject. Any failure in either step yields null rather than an
     * exception, so callers must check for null.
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

    public List<RecoveryUploadBean> getRecoveryReqList() {
        return recoveryReqList;
    }

    /**
     * Assigns the same list reference to both fields, so the JSON carries it under two keys.
     * Changing the list later changes both.
     */
    public void setRecoveryReqList(List<RecoveryUploadBean> recoveryReqList) {
        this.recoveryReqList = recoveryReqList;
        recoveryRequestList = recoveryReqList;
    }

    public List<RecoveryUploadBean> getOldRecoveryList() {
        return oldRecoveryList;
    }

    public void setOldRecoveryList(List<RecoveryUploadBean> oldRecoveryList) {
        this.oldRecoveryList = oldRecoveryList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
