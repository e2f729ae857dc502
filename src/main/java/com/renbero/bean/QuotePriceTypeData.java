/*
 * Holds one quote detail as a mutable bean: server-side ids, prices and timestamps, plus fields
 * the client fills for display, selection, seller price entry and delivery and payment terms. No
 * method computes or checks anything; each getter returns its field and each setter stores its
 * argument as given, so object fields are null, numbers zero and flags false until a caller sets
 * them. An instance can hold a list of further instances of the same class, with
 * quoteListGroupPosition recording where it sits in such a list, so one object can stand for a
 * group of alternative quote entries.
 */
package com.renbero.bean;

import java.util.List;

public class QuotePriceTypeData {

    private int quoteDetailId;
    private int buyerUserId;
    private int quoteId;
    private int askId;
    private int askDetailId;
    /**
     * Typed as Object, like quoteIds and askIds, so the value can be of any runtime type and
     * callers must check or cast it before use.
     */
    private Object snapshotId;
    private Object quoteIds;
    private Object askIds;
    /**
     * Nested objects stay null until set, so getDicker and getPriceVo return null then and callers
     * must null-check before reading their fields.
     */
    private DickerBean dicker;
    private PriceVoBean priceVo;
    /**
     * The price fields are independent doubles: nothing here derives any one of them from another
     * or keeps them consistent, so whoever sets one must update the others.
     */
    private double quotedPrice;
    private double quotedPriceLbs;
    private double sellerPrice;
    private double totalQuotePrice;
    private double weight;
    /**
     * Kept as text, like createTime and updateTime, with no parsing or format check in this class.
     */
    private String quoteType;
    private String createTime;
    private String updateTime;

    /*自定义字段*/
    private boolean needShowLine;
    /**
     * The dictionary fields hold display entries chosen for this quote; they are separate from
     * numeric ids such as paymentId, and setting one does not update the other.
     */
    private CommonDicData buyerCountryDict;//国家
    private CommonDicData portDict;//港口
    private CommonDicData paymentDict;//付款方式
    private String quoteDetailState;//报价明细状态
    private String quoteState;//报价单状态
    /**
     * Starts false; read via isSelected and changed via setSelected, whose names drop the field's
     * own is prefix.
     */
    private boolean isSelected;
    /**
     * Each element is another QuotePriceTypeData, so the structure can nest; the setter keeps the
     * caller's list reference rather than a copy, so later changes to that list show through
     * getQuoteDetailList.
     */
    private List<QuotePriceTypeData> quoteDetailList;//不同报价方式的列表
    /**
     * Not checked against the list's size; an index stored here stays valid only while the list
     * keeps that order.
     */
    private int quoteListGroupPosition;//在quoteDetailList中的位置


    /*卖家 - 买家输入的钱数*/
    private double editInputNumber;
    /**
     * Text form of editInputNumber kept in a separate field; neither setter updates the other, so
     * code that edits the amount must set both to keep them in step.
     */
    private String editInputNumberStr;
    /*卖家 - 买家是否已经拍了*/
    private boolean goodsSellerAlreadyDicker;
    /*卖家 - 卖家是否已经点击过确定出售商品*/
    private boolean goodsSellerClickConfirm;
    /*买家 - 买家选择的卖家的相关信息*/
    private CompanyInfo buyerCompanyInfo;


    /*收货与付款信息*/
    private CommonDicData receiveTypeDict; // 收货方式
    /**
     * Held as a String, not a number, so any arithmetic on the ratio needs parsing first, and a
     * null or non-numeric value must be handled there.
     */
    private String advanceRatio;//预付款比例
    private String receiveCity;
    private String receiveAddress;
    /**
     * receiveTypeId and paymentId are plain ints that default to 0 when unset, so through these
     * getters alone a 0 cannot be told apart from a missing choice.
     */
    private int receiveTypeId;
    private int paymentId;//付款条件id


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

    public Object getAskIds() {
        return askIds;
    }

    public void setAskIds(Object askIds) {
        this.askIds = askIds;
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

    public double getTotalQuotePrice() {
        return totalQuotePrice;
    }

    public void setTotalQuotePrice(double totalQuotePrice) {
        this.totalQuotePrice = totalQuotePrice;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isNeedShowLine() {
        return needShowLine;
    }

    public void setNeedShowLine(boolean needShowLine) {
        this.needShowLine = needShowLine;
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

    /**
     * false 未被选中
     * true 被选中
     */
    public boolean isSelected() {
        // Returns the raw flag with no link to list membership; selecting one entry does not clear
        // the flag on others in quoteDetailList.
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getQuoteDetailState() {
        return quoteDetailState;
    }

    public void setQuoteDetailState(String quoteDetailState) {
        this.quoteDetailState = quoteDetailState;
    }

    public int getQuoteListGroupPosition() {
        return quoteListGroupPosition;
    }

    public void setQuoteListGroupPosition(int quoteListGroupPosition) {
        this.quoteListGroupPosition = quoteListGroupPosition;
    }

    public String getQuoteState() {
        return quoteState;
    }

    public void setQuoteState(String quoteState) {
        this.quoteState = quoteState;
    }

    public List<QuotePriceTypeData> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<QuotePriceTypeData> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public double getEditInputNumber() {
        return editInputNumber;
    }

    public void setEditInputNumber(double editInputNumber) {
        this.editInputNumber = editInputNumber;
    }

    public boolean isGoodsSellerAlreadyDicker() {
        return goodsSellerAlreadyDicker;
    }

    public void setGoodsSellerAlreadyDicker(boolean goodsSellerAlreadyDicker) {
        this.goodsSellerAlreadyDicker = goodsSellerAlreadyDicker;
    }


    public String getEditInputNumberStr() {
        return editInputNumberStr;
    }

    public void setEditInputNumberStr(String editInputNumberStr) {
        this.editInputNumberStr = editInputNumberStr;
    }


    public boolean isGoodsSellerClickConfirm() {
        return goodsSellerClickConfirm;
    }

    public void setGoodsSellerClickConfirm(boolean goodsSellerClickConfirm) {
        this.goodsSellerClickConfirm = goodsSellerClickConfirm;
    }

    public CompanyInfo getBuyerCompanyInfo() {
        return buyerCompanyInfo;
    }

    public void setBuyerCompanyInfo(CompanyInfo buyerCompanyInfo) {
        this.buyerCompanyInfo = buyerCompanyInfo;
    }

    /**
     * 收货方式
     */
    public CommonDicData getReceiveTypeDict() {
        return receiveTypeDict;
    }

    public void setReceiveTypeDict(CommonDicData receiveTypeDict) {
        this.receiveTypeDict = receiveTypeDict;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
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

    public int getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(int receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }
}
