/*
 * Holds the state of one publishing form: the chosen images, the helpers that tag them and show
 * progress and the list, and the typed goods name, weight and description. The category ids start
 * at -1 to mean that none is chosen.
 */
package com.renbero.bean;

import com.renbero.adapter.PublishImageAdapter;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.util.ChooseTagUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishData implements Serializable {

    //region image info
    public int mGroupId;
    /**
     * Starts empty, so items can be added before any other setup.
     */
    public List<PublishItemBean> mImageList = new ArrayList<>();
    /**
     * Serializing an instance also serializes these helper objects, so each one must be
     * serializable.
     */
    public ChooseTagUtil mChooseTagUtil;
    public CommonProgressDialog mCommonProgressDialog;
    public PublishImageAdapter mPublishImageAdapter;
    //endregion

    //region fill message
    public List<CategoryInfo> mExtraCategoryList = new ArrayList<>();
    public String goodsNameStr = "";
    public String goodsWeightStr = "";
    public String goodsDesStr = "";
    public int masterCategoryId = -1;
    public int subCategoryId = -1;
    /**
     * A raw List, so the type of its elements is not checked when they are added.
     */
    public List picIdList = new ArrayList<>();

    boolean haveSelectTime;//防止二次提示清除选择的有效时间
    private SellerValidTime sellerValidTime;
    private boolean isLocalImg;
    //endregion

    public boolean isLocalImg() {
        return isLocalImg;
    }

    public void setLocalImg(boolean localImg) {
        isLocalImg = localImg;
    }

    public SellerValidTime getSellerValidTime() {
        return sellerValidTime;
    }

    public void setSellerValidTime(SellerValidTime sellerValidTime) {
        this.sellerValidTime = sellerValidTime;
    }

    public boolean isHaveSelectTime() {
        return haveSelectTime;
    }

    public void setHaveSelectTime(boolean haveSelectTime) {
        this.haveSelectTime = haveSelectTime;
    }
}
