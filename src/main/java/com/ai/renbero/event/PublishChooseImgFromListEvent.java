/*
 * Event that carries the chosen PublishItemBean list and a flag saying whether the choice came
 * from multi-selection.
 */
package com.ai.renbero.event;

import com.ai.renbero.bean.PublishItemBean;

import java.util.List;

public class PublishChooseImgFromListEvent {
    private boolean isFromMulti;
    private List<PublishItemBean> mChooseList;

    public boolean isFromMulti() {
        return isFromMulti;
    }

    public void setFromMulti(boolean fromMulti) {
        isFromMulti = fromMulti;
    }

    public PublishChooseImgFromListEvent(boolean isFromMulti, List<PublishItemBean> mChooseList) {
        this.isFromMulti = isFromMulti;
        // Stores the caller's list reference, so any later change the sender makes to that list is
        // visible to receivers.
        this.mChooseList = mChooseList;
    }

    public List<PublishItemBean> getChooseList() {
        return mChooseList;
    }

    public void setChooseList(List<PublishItemBean> chooseList) {
        this.mChooseList = chooseList;
    }
}
