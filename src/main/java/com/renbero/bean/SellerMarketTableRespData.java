/*
 * Holds one row of the seller market price table: an id, the category and item name, several price
 * values kept as display strings, and three flags for how the row is shown and whether it is
 * chosen. Getters and setters only store and return values; no price is parsed or compared here.
 */
package com.renbero.bean;

public class SellerMarketTableRespData {

    /**
     * Stored as a double, so an id such as 12 reads back as 12.0 and needs an int cast where an
     * integer id is expected.
     */
    private double marketVariableId;
    private String category;//分类
    private String itemName;//材料名称
    private String newest;//最新价格
    private String change;//涨跌
    private String cmxCu;//cmx钢厂铜
    private String lmeCu;//lme现货
    private String sellPrice;//售卖价格
    /**
     * Starts true while isTableTop and isChoose start false, so a fresh row shows its selection
     * marker but is not chosen.
     */
    private boolean showChoose = true;//是否显示小圆圈
    private boolean isTableTop;
    private boolean isChoose;


    public double getMarketVariableId() {
        return marketVariableId;
    }

    public void setMarketVariableId(double marketVariableId) {
        this.marketVariableId = marketVariableId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getNewest() {
        return newest;
    }

    public void setNewest(String newest) {
        this.newest = newest;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getCmxCu() {
        return cmxCu;
    }

    public void setCmxCu(String cmxCu) {
        this.cmxCu = cmxCu;
    }

    public String getLmeCu() {
        return lmeCu;
    }

    public void setLmeCu(String lmeCu) {
        this.lmeCu = lmeCu;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
    }

    public boolean isTableTop() {
        return isTableTop;
    }

    public void setTableTop(boolean tableTop) {
        isTableTop = tableTop;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
