/*
 * Wraps a count response as a status code, a data payload and a message, each with a plain getter
 * and setter. The nested DataBean holds quote and ask counters plus create and update times, again
 * as plain fields with accessors. Nothing here checks or derives any value.
 */
package com.renbero.bean.li;

import com.renbero.bean.QuoteOrAskCountRespData;

public class GetQouteCount {

    /**
     * Status code as set. No value is treated as success or failure here.
     */
    private int code;
    /**
     * Payload typed as QuoteOrAskCountRespData. It stays null until set.
     */
    private QuoteOrAskCountRespData data;
    private String message;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public QuoteOrAskCountRespData getData() {
        return data;
    }

    public void setData(QuoteOrAskCountRespData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Counter record with one int per count and two timestamps kept as raw strings.
     */
    public static class DataBean {

        private int activeQuoteCount;
        private int contactedAskCount;
        /**
         * Timestamps are stored as text with no parsing, so their format is whatever the setter
         * received.
         */
        private String createTime;
        private int expiredQuoteCount;
        private int soldQuoteCount;
        /**
         * Stored on its own. It is not computed from or kept in step with the active, expired and
         * sold counts.
         */
        private int totalQuoteCount;
        private String updateTime;

        public int getActiveQuoteCount() {
            return activeQuoteCount;
        }

        public void setActiveQuoteCount(int activeQuoteCount) {
            this.activeQuoteCount = activeQuoteCount;
        }

        public int getContactedAskCount() {
            return contactedAskCount;
        }

        public void setContactedAskCount(int contactedAskCount) {
            this.contactedAskCount = contactedAskCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getExpiredQuoteCount() {
            return expiredQuoteCount;
        }

        public void setExpiredQuoteCount(int expiredQuoteCount) {
            this.expiredQuoteCount = expiredQuoteCount;
        }

        public int getTotalQuoteCount() {
            return totalQuoteCount;
        }

        public void setTotalQuoteCount(int totalQuoteCount) {
            this.totalQuoteCount = totalQuoteCount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getSoldQuoteCount() {
            return soldQuoteCount;
        }

        public void setSoldQuoteCount(int soldQuoteCount) {
            this.soldQuoteCount = soldQuoteCount;
        }
    }
}
