/*
 * Carries a list of PublishItemBean entries together with an int position. Both fields are set by
 * the constructor and can be replaced later through their setters.
 */
package com.renbero.event;

import com.renbero.bean.PublishItemBean;

import java.util.List;

public class AddPhotoEvent {

    private List<PublishItemBean> mChooseList;
    private int mPosition;

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getChooseList.
     */
    public AddPhotoEvent(List<PublishItemBean> chooseList, int position) {
        mChooseList = chooseList;
        mPosition = position;
    }

    public List<PublishItemBean> getChooseList() {
        return mChooseList;
    }

    public void setChooseList(List<PublishItemBean> chooseList) {
        mChooseList = chooseList;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
