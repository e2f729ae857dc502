/*
 * Pairs a content string with a chosen id and, optionally, the adapter position of the product
 * block the choice belongs to.
 */
package com.renbero.event;

public class ChooseCommodityEvent {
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

    public ChooseCommodityEvent(String content, int chooseId) {
        this.content = content;
        this.chooseId = chooseId;
    }

    /**
     * Position of the product block (in a batch form) the commodity was chosen for.
     */
    private int parenAdpPos;

    /**
     * Delegates to the two-argument constructor, then adds the position. With the shorter
     * constructor parenAdpPos stays 0, so a value of 0 may mean either position 0 or none given.
     */
    public ChooseCommodityEvent(String content, int chooseId, int parenAdpPos) {
        this(content, chooseId);
        this.parenAdpPos = parenAdpPos;
    }

    public int getParenAdpPos() {
        return parenAdpPos;
    }
}
