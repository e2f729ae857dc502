/*
 * One photo group plus its list state: the id, names and a list of GalleryGroup details sit beside
 * a PhotoCategoryDetailItemAdapter reference and an expand flag, so a list row can keep its own
 * nested adapter and open or closed state with the data.
 */
package com.renbero.bean;

import com.renbero.adapter.PhotoCategoryDetailItemAdapter;

import java.util.List;

public class PhotoCategoryRespData {

    /**
     * The group id is a double, so whole ids read as values like 3.0.
     */
    private double groupId;
    private String groupName;
    private String groupChineseName;
    private List<GalleryGroup> groupDetailResponseList;
    /**
     * Null until setAdapter is called; this class never creates an adapter itself.
     */
    private PhotoCategoryDetailItemAdapter mAdapter;
    private boolean isExpand;

    public double getGroupId() {
        return groupId;
    }

    public void setGroupId(double groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupChineseName() {
        return groupChineseName;
    }

    public void setGroupChineseName(String groupChineseName) {
        this.groupChineseName = groupChineseName;
    }

    public List<GalleryGroup> getGroupDetailResponseList() {
        return groupDetailResponseList;
    }

    public void setGroupDetailResponseList(List<GalleryGroup> groupDetailResponseList) {
        this.groupDetailResponseList = groupDetailResponseList;
    }

    public PhotoCategoryDetailItemAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(PhotoCategoryDetailItemAdapter adapter) {
        this.mAdapter = adapter;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
