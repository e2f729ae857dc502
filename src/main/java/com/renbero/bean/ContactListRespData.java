/*
 * Holds a supplier's contact rows. Each row carries a name and phone as received, plus a selection
 * flag that setChooseTag sets.
 */
package com.renbero.bean;

import java.util.List;

/**
 * The contacts of a supplier.
 */
public class ContactListRespData {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String contactName;
        private String contactPhone;
        /**
         * Ticked in the list; kept only on the phone.
         */
        private transient boolean chooseTag;

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public boolean isChooseTag() {
            return chooseTag;
        }

        /**
         * The field is transient, so serialization skips it and a freshly made row reads false.
         */
        public void setChooseTag(boolean chooseTag) {
            this.chooseTag = chooseTag;
        }
    }
}
