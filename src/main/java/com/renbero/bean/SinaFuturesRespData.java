/*
 * Holds one futures index reading: Chinese and English names, the newest and previous values as
 * strings, a numeric change, and the date and time as separate strings. Nothing here computes
 * changeIndex from newestIndex and yesterdayIndex; each is stored as set, so a caller that updates
 * one price must update the change itself.
 */
package com.renbero.bean;

public class SinaFuturesRespData {

    private String futureIndexChinaName;
    private String futureIndexEnglishName;
    private String newestIndex;//最新价格
    private String yesterdayIndex;//昨日价格
    /**
     * The only numeric price field, defaulting to 0.0 when unset, so a missing change and a flat
     * market read the same.
     */
    private double changeIndex;
    private String futureDate;
    private String futureTime;

    public String getFutureIndexChinaName() {
        return futureIndexChinaName;
    }

    public void setFutureIndexChinaName(String futureIndexChinaName) {
        this.futureIndexChinaName = futureIndexChinaName;
    }

    public String getFutureIndexEnglishName() {
        return futureIndexEnglishName;
    }

    public void setFutureIndexEnglishName(String futureIndexEnglishName) {
        this.futureIndexEnglishName = futureIndexEnglishName;
    }

    public String getNewestIndex() {
        return newestIndex;
    }

    public void setNewestIndex(String newestIndex) {
        this.newestIndex = newestIndex;
    }

    public String getYesterdayIndex() {
        return yesterdayIndex;
    }

    public void setYesterdayIndex(String yesterdayIndex) {
        this.yesterdayIndex = yesterdayIndex;
    }

    public double getChangeIndex() {
        return changeIndex;
    }

    public void setChangeIndex(double changeIndex) {
        this.changeIndex = changeIndex;
    }

    public String getFutureDate() {
        return futureDate;
    }

    public void setFutureDate(String futureDate) {
        this.futureDate = futureDate;
    }

    public String getFutureTime() {
        return futureTime;
    }

    public void setFutureTime(String futureTime) {
        this.futureTime = futureTime;
    }
}
