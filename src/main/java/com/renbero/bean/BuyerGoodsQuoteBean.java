/*
 * Mutable record of one quote line: ids that link it to a buyer, a quote and an ask detail,
 * prices, weight, state strings, delivery and payment choices, and two price objects. It can nest
 * further instances of itself through quoteDetailList, which forms a tree of quote entries. Two
 * booleans, needShowLine and isSelected, default to false when never set. Accessors read and write
 * fields directly, without validation.
 */
package com.renbero.bean;

import java.util.List;

public class BuyerGoodsQuoteBean {

    /**
     * This is an int here, whereas BuyerQuoteRequestData.QuoteDetailListBean keeps quoteDetailId
     * as a String, so copying between the two needs a conversion such as String.valueOf.
     */
    private int quoteDetailId;
    private int buyerUserId;
    private int quoteId;
    private int askId;
    private int askDetailId;
    /**
     * snapshotId and quoteIds are declared as Object, so any value can be stored; readers must
     * check the runtime type before casting.
     */
    private Object snapshotId;
    private String quoteType;
    private double quotedPriceLbs;
    private double weight;
    /**
     * Stored as given; nothing in this class derives it from quotedPrice or quotedPriceLbs and
     * weight, so keeping them consistent is up to whoever sets them.
     */
    private double totalQuotePrice;

    /**
     * Times are kept as raw Strings, and no parsing or format check happens here.
     */
    private String createTime;

    private String updateTime;
    private Object quoteIds;
    private DickerBean dicker;
    /**
     * priceVo and originalPriceVo are two independent PriceVoBean references; setting one leaves
     * the other unchanged.
     */
    private PriceVoBean priceVo;

    private String quoteState;
    private double quotedPrice;
    private double sellerPrice;
    private String quoteDetailState;
    private boolean needShowLine;

    /**
     * The field is named isSelected, but its accessors are isSelected and setSelected; the boolean
     * defaults to false.
     */
    private boolean isSelected;
    /**
     * Holds more BuyerGoodsQuoteBean objects, so code that walks it recursively must stop at
     * entries whose list is null.
     */
    private List<BuyerGoodsQuoteBean> quoteDetailList;

    /**
     * The ratio is a String here, as in both request classes, so no numeric range is enforced.
     */
    private String advanceRatio;
    private int receiveTypeId;
    private String receiveCity;
    private String receiveAddress;
    /**
     * Country, port and payment choices are CommonDicData entries, while receiveTypeId is a plain
     * int.
     */
    private CommonDicData buyerCountryDict;
    private CommonDicData portDict;

    private CommonDicData paymentDict;

    private PriceVoBean originalPriceVo;

    public int getQuoteDetailId() {
        return quoteDetailId;
    }

    public void setQuoteDetailId(int quoteDetailId) {
        this.quoteDetailId = quoteDetailId;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public int getAskDetailId() {
        return askDetailId;
    }

    public void setAskDetailId(int askDetailId) {
        this.askDetailId = askDetailId;
    }

    public Object getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(Object snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public double getQuotedPriceLbs() {
        return quotedPriceLbs;
    }

    public void setQuotedPriceLbs(double quotedPriceLbs) {
        this.quotedPriceLbs = quotedPriceLbs;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTotalQuotePrice() {
        return totalQuotePrice;
    }

    public void setTotalQuotePrice(double totalQuotePrice) {
        this.totalQuotePrice = totalQuotePrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getQuoteIds() {
        return quoteIds;
    }

    public void setQuoteIds(Object quoteIds) {
        this.quoteIds = quoteIds;
    }

    public DickerBean getDicker() {
        return dicker;
    }

    public void setDicker(DickerBean dicker) {
        this.dicker = dicker;
    }

    public PriceVoBean getPriceVo() {
        return priceVo;
    }

    public void setPriceVo(PriceVoBean priceVo) {
        this.priceVo = priceVo;
    }

    public String getQuoteState() {
        return quoteState;
    }

    public void setQuoteState(String quoteState) {
        this.quoteState = quoteState;
    }

    public double getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(double quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public double getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(double sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public String getQuoteDetailState() {
        return quoteDetailState;
    }

    public void setQuoteDetailState(String quoteDetailState) {
        this.quoteDetailState = quoteDetailState;
    }

    public boolean isNeedShowLine() {
        return needShowLine;
    }

    public void setNeedShowLine(boolean needShowLine) {
        this.needShowLine = needShowLine;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<BuyerGoodsQuoteBean> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<BuyerGoodsQuoteBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public int getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(int receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public CommonDicData getBuyerCountryDict() {
        return buyerCountryDict;
    }

    public void setBuyerCountryDict(CommonDicData buyerCountryDict) {
        this.buyerCountryDict = buyerCountryDict;
    }

    public CommonDicData getPortDict() {
        return portDict;
    }

    public void setPortDict(CommonDicData portDict) {
        this.portDict = portDict;
    }

    public CommonDicData getPaymentDict() {
        return paymentDict;
    }

    public void setPaymentDict(CommonDicData paymentDict) {
        this.paymentDict = paymentDict;
    }

    public PriceVoBean getOriginalPriceVo() {
        return originalPriceVo;
    }

    public void setOriginalPriceVo(PriceVoBean originalPriceVo) {
        this.originalPriceVo = originalPriceVo;
    }
}
