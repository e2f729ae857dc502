/*
 * Carries a list of PublishItemBean picks and a flag for where the pick came from. Both are set by
 * the constructor and can be replaced through setters.
 */
package com.renbero.event;

import com.renbero.bean.PublishItemBean;

import java.util.List;

public class PublishChooseImgFromListEvent {
    private boolean isFromMulti; //是否来源于多标签页面
    private List<PublishItemBean> mChooseList;

    public boolean isFromMulti() {
        return isFromMulti;
    }

    public void setFromMulti(boolean fromMulti) {
        isFromMulti = fromMulti;
    }

    /**
     * Keeps the caller's list reference rather than making a copy.
     */
    public PublishChooseImgFromListEvent(boolean isFromMulti, List<PublishItemBean> chooseList) {
        this.isFromMulti = isFromMulti;
        mChooseList = chooseList;
    }

    public List<PublishItemBean> getChooseList() {
        return mChooseList;
    }

    public void setChooseList(List<PublishItemBean> chooseList) {
        mChooseList = chooseList;
    }
}
