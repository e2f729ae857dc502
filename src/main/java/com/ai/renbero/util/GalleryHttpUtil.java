/*
 * Loads AI gallery categories and the default album from the server through RemoteTask
 * observables, and keeps the answers in one process-wide instance: top-level categories in a list,
 * sub-categories in a map keyed by parent category id. Each request subscribes with a
 * ListenerSubscriber subclass whose onNext first updates the cache and then forwards the data,
 * while errors and completion go straight to an optional listener. getCategoryInfoList stays empty
 * until getCategoryListOnLine has succeeded, and getSubCategoryByCategory returns null for a
 * category until getSubCategoryListOnline has succeeded for it. The default-album answer is stored
 * through DataUtil rather than in this class.
 */
package com.ai.renbero.util;

import android.content.Context;

import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.task.RxHttpResponseListener;
import com.renbero.util.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AI图库与分类的服务器交互：分类缓存（一级分类，按一级分类id缓存的二级分类）与默认相册
 */
public class GalleryHttpUtil {

    private static GalleryHttpUtil instance;

    /**
     * Synchronized, so two threads calling at once for the first time still end up sharing a
     * single instance.
     */
    public synchronized static GalleryHttpUtil getInstance() {
        if (instance == null) {
            instance = new GalleryHttpUtil();
        }
        return instance;
    }

    /**
     * The getter hands out this same list object, so a later reload refills it in place and
     * callers holding it see the new contents.
     */
    private final List<CategoryInfo> categoryInfoList = new ArrayList<>();

    /**
     * 二级分类缓存，<一级分类id，子类的list>
     */
    private final Map<Integer, List<CategoryInfo>> subCategoryMap = new HashMap<>();

    /**
     * The cached top-level categories; empty until getCategoryListOnLine has loaded them.
     */
    public List<CategoryInfo> getCategoryInfoList() {
        return categoryInfoList;
    }

    /**
     * Turns true after any successful sub-category load for this id, even an empty one, because a
     * null reply is stored as an empty list; this separates loaded-but-empty from never-loaded.
     */
    public boolean isGotSubCategory(CategoryInfo categoryInfo) {
        return subCategoryMap.containsKey(categoryInfo.categoryId);
    }

    /**
     * Null when the sub-categories of this category were not loaded yet.
     */
    public List<CategoryInfo> getSubCategoryByCategory(CategoryInfo categoryInfo) {
        return subCategoryMap.get(categoryInfo.categoryId);
    }

    /**
     * Loads the top-level categories into the cache, then tells the listener (which may be null)
     * with the list.
     */
    public void getCategoryListOnLine(Context context, final RxHttpResponseListener listener) {
        RemoteTask.getCategoryList(context).subscribe(new ListenerSubscriber<List<CategoryInfo>>(listener) {
            @Override
            public void onNext(List<CategoryInfo> list) {
                // Cleared first so that a reload replaces the old categories instead of appending
                // to them; a null reply leaves the cache empty.
                categoryInfoList.clear();
                if (list != null) {
                    categoryInfoList.addAll(list);
                }
                // Runs after the cache update, so a listener that reads getCategoryInfoList from
                // onSuccess already sees the new list.
                super.onNext(list);
            }
        });
    }

    public void getSubCategoryListOnline(Context context, final CategoryInfo categoryInfo, final RxHttpResponseListener listener) {
        RemoteTask.getSubCategoryList(context, categoryInfo.categoryId).subscribe(new ListenerSubscriber<List<CategoryInfo>>(listener) {
            @Override
            public void onNext(List<CategoryInfo> list) {
                // A repeated load for the same parent id overwrites the earlier entry.
                subCategoryMap.put(categoryInfo.categoryId, list == null ? new ArrayList<>() : list);
                super.onNext(list);
            }
        });
    }

    /**
     * Asks for the user's default album and keeps its id as the album of the AI pictures.
     */
    public void getDefaultPhoto(Context context, final RxHttpResponseListener listener) {
        RemoteTask.getDefaultPhotoInfo(context).subscribe(new ListenerSubscriber<GalleryDefaultInfoRespData>(listener) {
            @Override
            public void onNext(GalleryDefaultInfoRespData data) {
                if (data != null) {
                    // A null answer leaves the previously stored album id unchanged.
                    DataUtil.getInstance().setAllGalleryGroupId(data.getAllPhotoId());
                }
                super.onNext(data);
            }
        });
    }

    /**
     * Passes the answer on to a listener, which may be null.
     */
    private static class ListenerSubscriber<T> extends CommonSubscriber<T> {
        private final RxHttpResponseListener mListener;

        ListenerSubscriber(RxHttpResponseListener listener) {
            mListener = listener;
        }

        @Override
        public void onCompleted() {
            if (mListener != null) {
                mListener.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            // CommonSubscriber's own error handling runs first, and only then is the listener
            // told.
            super.onError(e);
            if (mListener != null) {
                mListener.onError(e);
            }
        }

        @Override
        public void onNext(T data) {
            // Only forwards the data; the anonymous subclasses above update the cache and then
            // call this through super.onNext.
            if (mListener != null) {
                mListener.onSuccess(data);
            }
        }
    }
}
