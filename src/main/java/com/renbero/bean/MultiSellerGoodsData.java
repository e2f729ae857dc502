/*
 * Wraps one AskDetailRespData with list-item state: an expand flag, a current position, a picture
 * list and a category list, plus an initCategory flag.
 */
package com.renbero.bean;

import java.util.ArrayList;
import java.util.List;

public class MultiSellerGoodsData {
    private boolean isExpand;
    /**
     * Starts false and changes only through its setter; nothing here ties it to whether
     * categoryInfoList has content.
     */
    private boolean initCategory = false;
    private AskDetailRespData itemRespData;
    public int mCurrentPosition;
    /**
     * Both lists start as empty ArrayLists, but setCategoryInfoList and the public mPicList field
     * let null be put in.
     */
    private List<CategoryInfo> categoryInfoList = new ArrayList<>();
    public List<String> mPicList = new ArrayList<>();

    public boolean isInitCategory() {
        return initCategory;
    }

    public void setInitCategory(boolean initCategory) {
        this.initCategory = initCategory;
    }

    public AskDetailRespData getItemRespData() {
        return itemRespData;
    }

    public void setItemRespData(AskDetailRespData itemRespData) {
        this.itemRespData = itemRespData;
    }

    public List<CategoryInfo> getCategoryInfoList() {
        return categoryInfoList;
    }

    public void setCategoryInfoList(List<CategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
