/*
 * Holds a process-wide cache of gallery data (pictures, groups, the all-photos group, main
 * categories and per-category sub-categories) and fills it from RemoteTask requests. Each online
 * method subscribes to a RemoteTask observable, stores the returned rows in the matching cache
 * field, then passes them to the optional RxHttpResponseListener. Completion and errors are
 * forwarded unchanged. The all-photos group is picked by matching group ids against the
 * all-gallery id kept in DataUtil.
 */
package com.renbero.util;

import android.content.Context;

import com.renbero.bean.AllAlbumRespData;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.SelectCategory;
import com.renbero.bean.SelectCategoryRepData;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 负责相册组件与服务器交互相关工具
 */
public class GalleryHttpUtil {

    /**
     * Created lazily by the synchronized getInstance and shared by every caller.
     */
    private static GalleryHttpUtil instance;

    public synchronized static GalleryHttpUtil getInstance() {
        if (instance == null) {
            instance = new GalleryHttpUtil();
        }
        return instance;
    }

    /**
     * Changes only through its setter and stays null until something stores a list.
     */
    private List<PictureInfo> allPictureInfoList;   //本地已缓存所有图片数据

    public void setAllPictureInfoList(List<PictureInfo> allPictureInfoList){
        this.allPictureInfoList = allPictureInfoList;
    }

    public List<PictureInfo> getAllPictureInfoList(){
        return this.allPictureInfoList;
    }

    private GalleryGroup allPhotoGroup;

    public void setAllPhotoGroup(GalleryGroup allPhotoGroup){
        this.allPhotoGroup = allPhotoGroup;
    }

    public GalleryGroup getAllPhotoGroup(){
        return this.allPhotoGroup;
    }

    private List<GalleryGroup> galleryGroupList; //本地已缓存所有分组数据

    public void setGalleryGroupList(List<GalleryGroup> galleryGroupList) {
        this.galleryGroupList = galleryGroupList;
    }

    public List<GalleryGroup> getGalleryGroupList() {
        // Replaced by an empty list when null, so callers never get null; the same list object is
        // returned until the setter replaces it.
        if(galleryGroupList == null){
            galleryGroupList = new ArrayList<>();
        }
        return this.galleryGroupList;
    }

    private List<CategoryInfo> categoryInfoList; //本地已缓存所有图片分类数据

    public void setCategoryInfoList(List<CategoryInfo> categoryInfoList) {
        this.categoryInfoList = categoryInfoList;
    }

    public List<CategoryInfo> getCategoryInfoList() {
        if(categoryInfoList == null){
            categoryInfoList = new ArrayList<>();
        }
        return this.categoryInfoList;
    }

    /**
     * 二级分类缓存，<父类，子类的list>
     */
    private Map<CategoryInfo, List<CategoryInfo>> subCategoryMap = new HashMap<>();

    /**
     * Map lookups use CategoryInfo's equals and hashCode. This returns null for a category not
     * loaded yet, and isGotSubCategory tells that case apart.
     */
    public List<CategoryInfo> getSubCategoryByCategory(CategoryInfo categoryInfo){
        return subCategoryMap.get(categoryInfo);
    }

    public boolean isGotSubCategory(CategoryInfo categoryInfo){
        if(subCategoryMap.containsKey(categoryInfo)){
            return true;
        }
        return false;
    }

    public void getAllGroupListOnline(Context context, final RxHttpResponseListener listener, boolean isSearch, String groupName, CustomRowData rowData, String fromWhere) {
        RemoteTask.getAllAlbumGroup(context, isSearch, groupName, rowData, fromWhere).subscribe(new Subscriber<AllAlbumRespData>() {
            @Override
            public void onCompleted() {
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onNext(AllAlbumRespData allAlbumRespData) {
                if (allAlbumRespData != null) {
                    if (allAlbumRespData.getRows() != null) {
                        // Search results go only to the listener. The cache and the all-photos
                        // group change only for a full listing, which replaces the whole group
                        // list.
                        if (!isSearch) {
                            GalleryHttpUtil.this.setGalleryGroupList(allAlbumRespData.getRows());
                            for (GalleryGroup group : allAlbumRespData.getRows()) {
                                // The first group whose train id equals DataUtil's all-gallery id
                                // becomes the all-photos group; without a match, the previous
                                // value stays.
                                if(group.getTrainId() == DataUtil.getInstance().getAllGalleryGroupId()) {
                                    getInstance().setAllPhotoGroup(group);
                                    break;
                                }
                            }
                        }
                        // A null response or null rows skips both the cache and onSuccess.
                        if (listener != null) {
                            listener.onSuccess(allAlbumRespData.getRows());
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the category groups (GET /category/group/list) into the cached category list as main
     * categories: dictDataId is the group id, dictLabel and dictValue its name.
     */
    public void getCategoryListOnLine(Context context, final RxHttpResponseListener listener) {
        RemoteTask.getPhotoCategory(context).subscribe(new CategorySubscriber(listener, CategoryInfo.CATEGORY_TYPE_MAIN, null));
    }

    /**
     * Loads the commodity items of a category group (GET /item/list) into the sub-category cache
     * under that category: dictDataId is the item id, dictLabel and dictValue its name.
     */
    public void getSubCategoryListOnline(Context context, CategoryInfo categoryInfo, final RxHttpResponseListener listener){
        // categoryInfo must not be null: its dictDataId selects the items, and the object itself
        // becomes the cache key.
        RemoteTask.getPhotoSubCategory(context, categoryInfo.dictDataId, null)
                .subscribe(new CategorySubscriber(listener, CategoryInfo.CATEGORY_TYPE_SUB, categoryInfo));
    }

    /** Keeps a category answer as CategoryInfo entries and passes them to the listener. */
    private class CategorySubscriber extends Subscriber<SelectCategoryRepData> {
        /**
         * A null parent marks a main-category load; otherwise the result is stored under parent.
         */
        private final RxHttpResponseListener listener;
        private final int type;
        private final CategoryInfo parent;

        CategorySubscriber(RxHttpResponseListener listener, int type, CategoryInfo parent) {
            this.listener = listener;
            this.type = type;
            this.parent = parent;
        }

        @Override
        public void onCompleted() {
            if (listener != null) {
                listener.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (listener != null) {
                listener.onError(e);
            }
        }

        @Override
        public void onNext(SelectCategoryRepData data) {
            if (data == null || data.getRows() == null) {
                return;
            }
            List<CategoryInfo> list = new ArrayList<>();
            for (SelectCategory row : data.getRows()) {
                CategoryInfo info = new CategoryInfo(type);
                // Main rows take the category group id and sub rows take the item id; for example,
                // a sub row with item id 12 becomes a CategoryInfo with dictDataId 12.
                info.dictDataId = parent == null ? row.getCategoryGroupId() : row.getItemId();
                info.dictLabel = row.toString();
                info.dictValue = row.toString();
                list.add(info);
            }
            // A main load replaces the whole category list, while a sub load replaces only that
            // parent's entry in the map.
            if (parent == null) {
                setCategoryInfoList(list);
            } else {
                subCategoryMap.put(parent, list);
            }
            if (listener != null) {
                listener.onSuccess(list);
            }
        }
    }
}
