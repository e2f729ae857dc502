/*
 * One profile row: a title resource id, its main text, an optional phone code string and a flag
 * for whether the row may be changed.
 */
package com.renbero.bean;

public class EditProfileInfoItemData {
    private boolean canChange;  //标志位，标识哪一项可以编辑
    private int titleResourceId;
    private String mainContent;
    private String phoneCodeNumb;

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public void setTitleResourceId(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public String getPhoneCodeNumb() {
        return phoneCodeNumb;
    }

    public void setPhoneCodeNumb(String phoneCodeNumb) {
        this.phoneCodeNumb = phoneCodeNumb;
    }

    /**
     * Sets only title and content; canChange starts false and phoneCodeNumb stays null until their
     * setters run.
     */
    public EditProfileInfoItemData(int titleResourceId, String mainContent) {
        this.titleResourceId = titleResourceId;
        this.mainContent = mainContent;
    }


    public boolean isCanChange() {
        return canChange;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

}
