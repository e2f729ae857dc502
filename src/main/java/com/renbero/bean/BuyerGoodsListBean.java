/*
 * Mutable holder for one goods detail row: ids, names and descriptions in two language fields,
 * weights, category entries, images, a quote map and price data. Every accessor reads or writes
 * its field directly, with no checks or conversion. Fields that are never set keep Java defaults:
 * 0 for numbers, false for booleans and null for objects.
 */
package com.renbero.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class BuyerGoodsListBean {

    private int detailId;
    private int askId;
    private int categoryId;
    private int subCategoryId;
    private String askCover;
    private String detailName;
    private String detailNameZh;
    /**
     * weight and weightLbs are separate fields; setting one never updates the other, so any
     * conversion between them is up to the caller.
     */
    private double weight;
    private double weightLbs;
    private String descriptions;
    private String descriptionsZh;
    private int contactedFlag;
    /**
     * Null until set; each AskGoodsData holds only a long picture id, unlike the int ids above.
     */
    private List<AskGoodsData> askGoods;
    /**
     * Kept apart from buyerEditInputNumberStr: the double and the String are set independently,
     * and nothing here parses one into the other.
     */
    private double buyerEditInputNumber;

    private String detailState;

    /**
     * Both dictionary entries are CategoryInfo, so comparing them follows CategoryInfo.equals
     * rather than object identity.
     */
    private CategoryInfo categoryDict;
    private CategoryInfo subCategoryDict;

    /**
     * LinkedHashMap keeps keys in insertion order, so iterating this map returns quote entries in
     * the order they were added; the setter's parameter type accepts only that ordered map, not
     * any Map.
     */
    private LinkedHashMap<String, QuotePriceTypeData> topQuoteDetailMap;

    /**
     * The list reference is stored as given and the getter returns that same list, so callers
     * share it.
     */
    private List<String> imageList;

    /**
     * Primitive boolean, so an unset value reads as false rather than null.
     */
    private boolean sellerConfirmTag;//卖家已确认
    private String buyerEditInputNumberStr;

    private PriceVoBean expectPriceVo;//期望价格

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public CategoryInfo getCategoryDict() {
        return categoryDict;
    }

    public void setCategoryDict(CategoryInfo categoryDict) {
        this.categoryDict = categoryDict;
    }

    public CategoryInfo getSubCategoryDict() {
        return subCategoryDict;
    }

    public void setSubCategoryDict(CategoryInfo subCategoryDict) {
        this.subCategoryDict = subCategoryDict;
    }

    public String getAskCover() {
        return askCover;
    }

    public void setAskCover(String askCover) {
        this.askCover = askCover;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getDetailNameZh() {
        return detailNameZh;
    }

    public void setDetailNameZh(String detailNameZh) {
        this.detailNameZh = detailNameZh;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeightLbs() {
        return weightLbs;
    }

    public void setWeightLbs(double weightLbs) {
        this.weightLbs = weightLbs;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getDescriptionsZh() {
        return descriptionsZh;
    }

    public void setDescriptionsZh(String descriptionsZh) {
        this.descriptionsZh = descriptionsZh;
    }

    public int getContactedFlag() {
        return contactedFlag;
    }

    public void setContactedFlag(int contactedFlag) {
        this.contactedFlag = contactedFlag;
    }

    public List<AskGoodsData> getAskGoods() {
        return askGoods;
    }

    public void setAskGoods(List<AskGoodsData> askGoods) {
        this.askGoods = askGoods;
    }

    public double getBuyerEditInputNumber() {
        return buyerEditInputNumber;
    }

    public void setBuyerEditInputNumber(double buyerEditInputNumber) {
        this.buyerEditInputNumber = buyerEditInputNumber;
    }

    public String getDetailState() {
        return detailState;
    }

    public void setDetailState(String detailState) {
        this.detailState = detailState;
    }

    public LinkedHashMap<String, QuotePriceTypeData> getTopQuoteDetailMap() {
        return topQuoteDetailMap;
    }

    public void setTopQuoteDetailMap(LinkedHashMap<String, QuotePriceTypeData> topQuoteDetailMap) {
        this.topQuoteDetailMap = topQuoteDetailMap;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public boolean isSellerConfirmTag() {
        return sellerConfirmTag;
    }

    public void setSellerConfirmTag(boolean sellerConfirmTag) {
        this.sellerConfirmTag = sellerConfirmTag;
    }

    public String getBuyerEditInputNumberStr() {
        return buyerEditInputNumberStr;
    }

    public void setBuyerEditInputNumberStr(String buyerEditInputNumberStr) {
        this.buyerEditInputNumberStr = buyerEditInputNumberStr;
    }

    public PriceVoBean getExpectPriceVo() {
        return expectPriceVo;
    }

    public void setExpectPriceVo(PriceVoBean expectPriceVo) {
        this.expectPriceVo = expectPriceVo;
    }
}
