package com.renbero.event;

import com.renbero.bean.VisitCustomerReq;

/**
 * A follow-up was saved (VisitCustomerActivity); the web page gets it as JSON {success, edit, data}.
 */
public class VisitCustomerEvent {
    private boolean success;
    private boolean edit;
    private VisitCustomerReq data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setData(VisitCustomerReq data) {
        this.data = data;
    }
}
