/*
 * Holds one picture's record as a serializable bean. It carries server fields such as id, name,
 * path, size, timestamps, coordinates, a category pair and a favorite flag, plus client-only view
 * state such as selection, content visibility, and local or generated paths. The category getters
 * create an empty CategoryInfo on first access, so those getters never return null. The favorite
 * flag is an int where only 1 means favorited; switchFavorite flips it, and getFavoritedIconId
 * picks the matching icon from it.
 */
package com.ai.renbero.bean;

import com.ai.renbero.R;

import java.io.Serializable;
import java.util.List;

public class PictureInfo implements Serializable {
    public FileUploadedInfo fileInfo;

    public int pictureId;
    public String pictureName;
    public String picturePatch;
    public int memorySize;
    public String createTime;
    public String updateTime;
    public int deleteFlag;

    public String latitude;
    public String longitude;

    public String content;
    public String takenDate;

    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;

    public String cityInfo;
    public int favoriteSwitch;

    /**
     * These fallback coordinates are static and not final, so assigning to them changes the value
     * seen through every reference.
     */
    public static double DEFAULT_LATITUDE  = 30.275017;
    public static double DEFAULT_LONGITUDE = 120.022384;

    public boolean isShowContent = false;
    public String localPicPath;
    public String generateUrl;

    public boolean isSelect;
    private List<RecoveryResponseListBean> recoveryResponseList;

    /**
     * Lazily replaces a null category with an empty CategoryInfo and stores it in the field, so
     * later reads and writes go to that same object.
     */
    public CategoryInfo getCategoryInfo() {
        if (categoryInfo==null) {
            categoryInfo = new CategoryInfo();
        }
        return categoryInfo;
    }

    public CategoryInfo getSubCategoryInfo() {
        if (subCategoryInfo==null) {
            subCategoryInfo = new CategoryInfo();
        }
        return subCategoryInfo;
    }

    /**
     * Only the exact value 1 counts as favorited; 0, 2 or any other value reads as not favorited.
     */
    public boolean isFavorited() {
        return favoriteSwitch==1;
    }

    public int getFavoritedIconId() {
        return isFavorited() ? R.mipmap.ic_floating_menu_favorited : R.mipmap.ic_floating_menu_favorite;
    }

    /**
     * Any value other than 1 becomes 1. For example, 2 becomes 1, and toggling it again gives 0.
     */
    public void switchFavorite() {
        if (favoriteSwitch == 1) {
            favoriteSwitch = 0;
        } else {
            favoriteSwitch = 1;
        }
    }

    public List<RecoveryResponseListBean> getRecoveryResponseList() {
        return recoveryResponseList;
    }

    public void setRecoveryResponseList(List<RecoveryResponseListBean> recoveryResponseList) {
        this.recoveryResponseList = recoveryResponseList;
    }

    private String pictureExt;
    private boolean addIconItem;

    public String getPictureExt() {
        return pictureExt;
    }

    public void setPictureExt(String ext) {
        pictureExt = ext;
    }


    public boolean isAddIconItem() {
        return addIconItem;
    }

    public void setAddIconItem(boolean addIconItem) {
        this.addIconItem = addIconItem;
    }
}
