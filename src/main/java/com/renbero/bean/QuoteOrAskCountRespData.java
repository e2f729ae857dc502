/*
 * Holds counts of asks and quotes. Active, sold and expired quotes each have a total and a
 * FullContainer and a SpellContainer count, and there is also a contacted-ask count and an overall
 * total. The class has only getters and setters. No method adds the split counts or checks them
 * against their totals, and unlike its neighbours it is not Serializable.
 */
package com.renbero.bean;

/**
 * 询价报价数量
 */

public class QuoteOrAskCountRespData {

    /**
     * The times are held as Object, so whatever type the filler supplies is kept, and a caller
     * must check or cast it before use.
     */
    private Object createTime;
    private Object updateTime;
    /**
     * The total is stored separately from its two split counts below and is not derived from them.
     */
    private int activeQuoteCount;
    private int activeFullContainerQuoteCount;
    private int activeSpellContainerQuoteCount;
    private int contactedAskCount;
    /**
     * Every count is an int that reads 0 when unset, so a missing count looks the same as a real
     * zero.
     */
    private int soldQuoteCount;
    //成交量
    private int soldFullContainerQuoteCount;
    private int soldSpellContainerQuoteCount;
    /**
     * A separate stored number; nothing here sums the active, sold and expired counts into it.
     */
    private int totalQuoteCount;
    /**
     * Stored independently, like the active and sold groups above.
     */
    private int expiredQuoteCount;
    private int expiredFullContainerQuoteCount;
    private int expiredSpellContainerQuoteCount;

    /**
     * Returns the stored object itself, with no conversion to a date or a string.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Plain accessors; none of them range-checks, so a negative count is kept and returned as
     * given.
     */
    public int getActiveQuoteCount() {
        return activeQuoteCount;
    }

    public void setActiveQuoteCount(int activeQuoteCount) {
        this.activeQuoteCount = activeQuoteCount;
    }

    public int getActiveFullContainerQuoteCount() {
        return activeFullContainerQuoteCount;
    }

    public void setActiveFullContainerQuoteCount(int activeFullContainerQuoteCount) {
        this.activeFullContainerQuoteCount = activeFullContainerQuoteCount;
    }

    public int getActiveSpellContainerQuoteCount() {
        return activeSpellContainerQuoteCount;
    }

    public void setActiveSpellContainerQuoteCount(int activeSpellContainerQuoteCount) {
        this.activeSpellContainerQuoteCount = activeSpellContainerQuoteCount;
    }

    public int getContactedAskCount() {
        return contactedAskCount;
    }

    public void setContactedAskCount(int contactedAskCount) {
        this.contactedAskCount = contactedAskCount;
    }

    public int getSoldQuoteCount() {
        return soldQuoteCount;
    }

    public void setSoldQuoteCount(int soldQuoteCount) {
        this.soldQuoteCount = soldQuoteCount;
    }

    public int getSoldFullContainerQuoteCount() {
        return soldFullContainerQuoteCount;
    }

    public void setSoldFullContainerQuoteCount(int soldFullContainerQuoteCount) {
        this.soldFullContainerQuoteCount = soldFullContainerQuoteCount;
    }

    public int getSoldSpellContainerQuoteCount() {
        return soldSpellContainerQuoteCount;
    }

    public void setSoldSpellContainerQuoteCount(int soldSpellContainerQuoteCount) {
        this.soldSpellContainerQuoteCount = soldSpellContainerQuoteCount;
    }

    public int getTotalQuoteCount() {
        return totalQuoteCount;
    }

    public void setTotalQuoteCount(int totalQuoteCount) {
        this.totalQuoteCount = totalQuoteCount;
    }

    public int getExpiredQuoteCount() {
        return expiredQuoteCount;
    }

    public void setExpiredQuoteCount(int expiredQuoteCount) {
        this.expiredQuoteCount = expiredQuoteCount;
    }

    public int getExpiredFullContainerQuoteCount() {
        return expiredFullContainerQuoteCount;
    }

    public void setExpiredFullContainerQuoteCount(int expiredFullContainerQuoteCount) {
        this.expiredFullContainerQuoteCount = expiredFullContainerQuoteCount;
    }

    public int getExpiredSpellContainerQuoteCount() {
        return expiredSpellContainerQuoteCount;
    }

    public void setExpiredSpellContainerQuoteCount(int expiredSpellContainerQuoteCount) {
        this.expiredSpellContainerQuoteCount = expiredSpellContainerQuoteCount;
    }
}
