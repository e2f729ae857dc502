/*
 * Page of plan rows with a total count; each RowsDTO holds ship and account fields, a monthly and
 * an original price, display texts, enable and select flags, and a googleGid string.
 * getPriceStrReplaceZero formats a price for display, dropping the ".0" from whole numbers.
 */
package com.renbero.bean;

import java.util.List;

public class PayPlanData {
    private int total;
    /**
     * rows is null until setRows; total is a separate int and is not derived from the list size.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {
        private int shipId;
        private String shipName;
        private String accountNum;
        private String accountText;
        private double priceMonth;
        private double originalPrice;
        private String shipText;
        /**
         * enable and selectTag are independent flags, both false until set.
         */
        private boolean enable;
        private boolean selectTag;
        private String googleGid;

        public int getShipId() {
            return shipId;
        }

        public void setShipId(int shipId) {
            this.shipId = shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getAccountNum() {
            return accountNum;
        }

        public void setAccountNum(String accountNum) {
            this.accountNum = accountNum;
        }

        public String getAccountText() {
            return accountText;
        }

        public void setAccountText(String accountText) {
            this.accountText = accountText;
        }

        public double getPriceMonth() {
            return priceMonth;
        }

        /**
         * Uses only the value passed in, not the row's fields. Casting to long truncates toward
         * zero; if the double equals that long it prints with %d, so 12.0 gives "12". Otherwise %s
         * uses Double's text form, so 12.5 gives "12.5". NaN casts to 0, fails the equality test
         * and prints "NaN"; 1e20 saturates the cast at Long.MAX_VALUE, also fails and prints
         * "1.0E20".
         */
        public String getPriceStrReplaceZero(double value) {
            String tempString;
            long tempLong = (long) value;
            if (value == tempLong) {  //整型
                tempString = String.format("%d", tempLong);
            } else {
                tempString = String.format("%s", value);
            }
            return tempString;
        }

        public void setPriceMonth(double priceMonth) {
            this.priceMonth = priceMonth;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getShipText() {
            return shipText;
        }

        public void setShipText(String shipText) {
            this.shipText = shipText;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isSelectTag() {
            return selectTag;
        }

        public void setSelectTag(boolean selectTag) {
            this.selectTag = selectTag;
        }

        public String getGoogleGid() {
            return googleGid;
        }

        public void setGoogleGid(String googleGid) {
            this.googleGid = googleGid;
        }
    }
}
