/*
 * Holds one picture or video record and serves it to the map clustering library as a ClusterItem.
 * getPosition parses the latitude and longitude strings, swaps an empty or zero value for the
 * class defaults and writes that default back into the field, so reading a position can change the
 * record. getBaiduPosition reuses the same numbers. The category getters create and keep an empty
 * object rather than return null, getCategoryContent turns the content fraction into a percent
 * label, and the favorite methods read and flip favoriteSwitch.
 */
package com.renbero.bean;

import android.text.TextUtils;

import com.renbero.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so serializing an instance also serializes the nested account, file and category
 * objects, and each of them must be serializable too.
 */
public class PictureInfo implements Serializable, ClusterItem {

    /**
     * Not final, so assigning either default changes the fallback position for every record read
     * afterwards.
     */
    public static double DEFAULT_LATITUDE = 30.275017;
    public static double DEFAULT_LONGITUDE = 120.022384;
    public int pictureId;
    public String pictureName;
    public String createTime;
    public String updateTime;
    /**
     * Kept as decimal strings; getPosition parses them and may overwrite them.
     */
    public String latitude;
    public String longitude;
    public int deleteFlag;
    public int memorySize;

    public String localPicPath;
    public String generateUrl;
    public String picturePatch;//图片地址
    public String takenDate;

    public AccountInfo accountResponse;
    public FileUploadedInfo fileInfo;
    public CategoryInfo categoryInfo;
    public CategoryInfo subCategoryInfo;
    public String content;//需求中的报价
    public int favoriteSwitch; //收藏开关（收藏的图片才有该参数，1是已收藏，0则是未收藏）
    public String cityInfo;
    //增加选中选项
    public boolean isSelect;
    public boolean isShowContent;
    private List<RecoveryResponseListBean> recoveryResponseList;

    private String extension;//(媒体类型：mp4或jpg)
    private String pictureExt;
    private boolean addIconItem;

    /**
     * Each axis is checked on its own. For example, latitude "0" and longitude "120.5" give
     * LatLng(30.275017, 120.5), and latitude now holds the default string. A non-empty value that
     * is not a number makes Double.valueOf throw NumberFormatException.
     */
    @Override
    public LatLng getPosition() {
        // 无坐标或坐标为0时使用默认位置
        if (TextUtils.isEmpty(latitude) || Double.valueOf(latitude)==0){
            // Concatenation stores the default in string form, so the Double.valueOf below parses
            // it back to the same number.
            latitude = DEFAULT_LATITUDE + "";
        }

        if (TextUtils.isEmpty(longitude) || Double.valueOf(longitude)==0){
            longitude = DEFAULT_LONGITUDE + "";
        }

        return new LatLng(Double.valueOf(latitude),Double.valueOf(longitude));
    }

    /**
     * Copies the numbers into Baidu's LatLng unchanged, with no datum conversion, and has the same
     * default fallback and write-back as getPosition.
     */
    public com.baidu.mapapi.model.LatLng getBaiduPosition() {
        LatLng position = getPosition();

        return new com.baidu.mapapi.model.LatLng(position.latitude,position.longitude);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * The created object is stored, so edits made through the returned value persist on this
     * record.
     */
    public CategoryInfo getCategoryInfo() {
        if (categoryInfo==null){
            categoryInfo = new CategoryInfo();
        }

        return categoryInfo;
    }

    public CategoryInfo getSubCategoryInfo() {
        if (subCategoryInfo==null){
            subCategoryInfo = new CategoryInfo();
        }

        return subCategoryInfo;
    }

    /**
     * Builds a new object on each call and never stores it. Content "0.257" gives (int) 25.7,
     * which is 25 and is shown as "25%". Empty content, unparsable content (the exception is
     * swallowed) and any result of 0 or less leave dictLabel unset.
     */
    public CategoryInfo getCategoryContent() {
        CategoryInfo categoryInfo = new CategoryInfo();
        if (!TextUtils.isEmpty(content)) {
            try {
                int valuePre = (int)(100 * Float.valueOf(content));
                if (valuePre > 0){
                    categoryInfo.dictLabel = valuePre + "%";
                }
            } catch (Exception e) {
            }
        }
        return categoryInfo;
    }

    public boolean isFavorited(){
        // Only 1 counts as favorited; any other value reads as not favorited.
        return favoriteSwitch==1;
    }

    public int getFavoritedIconId(){
        return isFavorited()?R.mipmap.ic_floating_menu_favorited : R.mipmap.ic_floating_menu_favorite;
    }

    /**
     * Changes only this object in memory. Any value other than 1, including unexpected ones,
     * becomes 1.
     */
    public void switchFavorite(){
        if (favoriteSwitch==1){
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

    public String getPictureExt() {
        return pictureExt;
    }

    public void setPictureExt(String pictureExt) {
        this.pictureExt = pictureExt;
    }

    public boolean isAddIconItem() {
        return addIconItem;
    }

    public void setAddIconItem(boolean addIconItem) {
        this.addIconItem = addIconItem;
    }

    public boolean isPhoto() {
        // The check is exact and case-sensitive, so only "mp4" counts as a video. A null
        // extension, "MP4" or "jpg" all count as a photo.
        return !"mp4".equals(extension);
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
