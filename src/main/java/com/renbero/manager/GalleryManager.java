/*
 * Renames a gallery group on the server and reports progress to an optional listener, through one
 * lazily created shared manager. The listener hears onEditStart before the request, onEditSuccess
 * with the group the server returns, then onEditFinish when the stream ends or fails.
 */
package com.renbero.manager;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.bean.GalleryGroup;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;

import rx.Subscriber;

public class GalleryManager {
    private static GalleryManager instance;

    /**
     * Synchronized so that two threads making the first call still share a single instance.
     */
    public static synchronized GalleryManager getInstance() {
        if (instance == null)
            instance = new GalleryManager();
        return instance;
    }

    public interface EditGroupListener {
        void onEditStart();

        void onEditFinish();

        void onEditSuccess(GalleryGroup group);

        void onEditError(String msg);
    }

    private GalleryManager() {
    }

    /**
     * 编辑组名
     *
     * @param context
     * @param group
     * @param groupname
     */
    public void modifyGroup(Context context, final GalleryGroup group, String groupname, final EditGroupListener listener) {
        // An empty or null name returns before any listener call.
        if (TextUtils.isEmpty(groupname)) {
            return;
        }
        if (group == null) {
            if (listener != null) {
                listener.onEditStart();
            }
            return;
        }
        // An unchanged name sends no request; the listener only gets onEditFinish.
        if (TextUtils.equals(group.getTrainName(), groupname)) {
            if (listener != null) {
                listener.onEditFinish();
            }
            return;
        }
        if (listener != null) {
            listener.onEditStart();
        }
        RemoteTask.editGalleryGroup(context, group.getTrainId(), groupname)
                .subscribe(new Subscriber<GalleryGroup>() {
                    @Override
                    public void onCompleted() {
                        if (listener != null) {
                            listener.onEditFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onEditFinish();
                            // The error is cast to HttpServerError, and its message goes to
                            // onEditError after onEditFinish.
                            HttpServerError httpError = (HttpServerError) e;
                            if (httpError != null) {
                                listener.onEditError(httpError.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(GalleryGroup galleryGroup) {
                        // A null group from the server skips onEditSuccess, so the listener then
                        // sees only onEditFinish from onCompleted.
                        if (listener != null && galleryGroup != null) {
                            listener.onEditSuccess(galleryGroup);
                        }
                    }
                });
    }
}
