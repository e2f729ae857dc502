/*
 * Carries one market inquiry being published: the ask id, the market, a one-time price with its
 * unit, location, validity time, cargo details, and dictionary entries for countries and the port.
 * Every field is stored and returned unchanged, with no parsing or checks. Declaring the single
 * constructor removes the default one, so every instance is created with an ask id.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * 市场询价信息
 */

public class PublishMarketInfo implements Serializable {

    /**
     * Set by the constructor and still changeable through setAskId.
     */
    private long askId;
    private String market;//市场名称
    /**
     * Kept as text, so no numeric check is made here, and its unit is held in a separate field.
     */
    private String oneTimeQuotePriceStr;//一口价
    /**
     * A free-text location that is passed through as given.
     */
    private String detailLocationStr;
    /**
     * Held by reference, so a caller that changes the SellerValidTime it passed in also changes
     * this record.
     */
    private SellerValidTime validTime;

    private String cargoName;
    private String cargoDesc;
    /**
     * The dictionary entries stay null until one is chosen, so a caller reading them must handle
     * null.
     */
    private CommonDicData startCountryDic;//仓库所在国家
    //进口码头
    private CommonDicData portDic;

    /**
     * Plain text, unlike the country fields, which hold dictionary entries.
     */
    private String cityOfChinaStr;
    private CommonDicData originCountryDic;
    private String oneTimeQuotePriceTypeStr;//报价单位

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getOneTimeQuotePriceTypeStr() {
        return oneTimeQuotePriceTypeStr;
    }

    public void setOneTimeQuotePriceTypeStr(String oneTimeQuotePriceTypeStr) {
        this.oneTimeQuotePriceTypeStr = oneTimeQuotePriceTypeStr;
    }

    public String getOneTimeQuotePriceStr() {
        return oneTimeQuotePriceStr;
    }

    public void setOneTimeQuotePriceStr(String oneTimeQuotePriceStr) {
        this.oneTimeQuotePriceStr = oneTimeQuotePriceStr;
    }

    public String getDetailLocationStr() {
        return detailLocationStr;
    }

    public void setDetailLocationStr(String detailLocationStr) {
        this.detailLocationStr = detailLocationStr;
    }

    public SellerValidTime getValidTime() {
        return validTime;
    }

    public void setValidTime(SellerValidTime validTime) {
        this.validTime = validTime;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoDesc() {
        return cargoDesc;
    }

    public void setCargoDesc(String cargoDesc) {
        this.cargoDesc = cargoDesc;
    }

    public CommonDicData getStartCountryDic() {
        return startCountryDic;
    }

    public void setStartCountryDic(CommonDicData startCountryDic) {
        this.startCountryDic = startCountryDic;
    }

    public CommonDicData getPortDic() {
        return portDic;
    }

    public void setPortDic(CommonDicData portDic) {
        this.portDic = portDic;
    }

    public String getCityOfChinaStr() {
        return cityOfChinaStr;
    }

    public void setCityOfChinaStr(String cityOfChinaStr) {
        this.cityOfChinaStr = cityOfChinaStr;
    }

    public CommonDicData getOriginCountryDic() {
        return originCountryDic;
    }

    public void setOriginCountryDic(CommonDicData originCountryDic) {
        this.originCountryDic = originCountryDic;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    /**
     * The only way to create an instance, so the ask id is fixed from the start.
     */
    public PublishMarketInfo(long askId) {
        this.askId = askId;
    }
}
