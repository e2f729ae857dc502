/*
 * Holds an int type, for which four constants are declared here, plus optional wanted, ask, quote
 * and category ids and a category name. Only type is set at construction; the other ints stay 0
 * and the name stays null until their setters run.
 */
package com.renbero.event;

public class AskFragmentEvent {
    /**
     * The four codes are distinct values from 1 to 4. The constructor and setType accept any int,
     * so nothing ties type to these constants.
     */
    public static final int ENTER_ASK_FRAGMENT = 1;
    public static final int LEAVE_ASK_FRAGMENT = 2;
    public static final int ENTER_ASK_DETAIL_FRAGMENT = 3;
    public static final int LEAVE_ASK_DETAIL_FRAGMENT = 4;

    private int type;
    private int wantedId;
    private int askId;
    private int quoteId;
    private String category_name;
    private int categoryId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AskFragmentEvent(int type) {
        this.type = type;
    }

    public int getWantedId() {
        return wantedId;
    }

    public void setWantedId(int wantedId) {
        this.wantedId = wantedId;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
