/*
 * Serializable payload carrying category and sub-category ids beside their "before" values, a
 * content amount, a picture id and a list of RecoveryUploadBean items.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class EditCategory implements Serializable {
    private List<RecoveryUploadBean> recoveryRequestList;
    public String categoryId;
    public String subCategoryId;
    public String beforeCategoryId;
    public String beforeSubCategoryId;
    /**
     * Boxed Float, so content may be null, while pictureId defaults to 0.
     */
    public Float content;
    public int pictureId;

    public List<RecoveryUploadBean> getRecoveryRequestList() {
        return recoveryRequestList;
    }

    public void setRecoveryRequestList(List<RecoveryUploadBean> recoveryRequestList) {
        this.recoveryRequestList = recoveryRequestList;
    }
}
