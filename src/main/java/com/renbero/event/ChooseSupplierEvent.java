/*
 * Pairs a content string with a chosen id, both set in the constructor. Unlike
 * ChooseCommodityEvent, it has no block position.
 */
package com.renbero.event;

public class ChooseSupplierEvent {
    private String content;
    private int chooseId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getChooseId() {
        return chooseId;
    }

    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
    }

    public ChooseSupplierEvent(String content, int chooseId) {
        this.content = content;
        this.chooseId = chooseId;
    }

}
