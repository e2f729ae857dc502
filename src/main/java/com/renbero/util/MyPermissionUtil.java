/*
 * Requests Android runtime permissions and routes the outcome to a PermissionCallback. Each
 * request method first checks every permission: if all are held it calls onGrant at once;
 * otherwise it calls onShowAllowPermission and asks the activity, using one of three request
 * codes. The activity must pass its result to handleMediaPermission, which uses the callback
 * stored by the latest request on the shared singleton. Only one request should therefore be
 * pending at a time.
 */
package com.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionUtil {
    private static MyPermissionUtil instance;
    /**
     * The three codes tell this class's results apart from other requests in the same activity;
     * handleMediaPermission treats all three alike.
     */
    private static final int MEDIA_PERMISSION_REQUEST_CODE = 501;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 502;
    private final static int COMMON_PERMISSION_REQUEST_CODE = 503;


    /**
     * Overwritten by each request, so the result of an earlier pending request goes to the newer
     * callback.
     */
    private PermissionCallback mPermissionCallback;

    private MyPermissionUtil() {
    }

    public static synchronized MyPermissionUtil getInstance() {
        if (instance == null) {
            instance = new MyPermissionUtil();
        }
        return instance;
    }

    /**
     * 在此过程中请求所有权限。如果已经拥有权限，会直接回调onGrant()方法。
     *
     * @param context         用于检查权限
     * @param needVideoAccess 是否需要视频权限
     */

    public void requestMediaPermission(Context context, boolean needVideoAccess, Activity activity, PermissionCallback permissionCallback) {
        mPermissionCallback = permissionCallback;
        boolean lackPermissions = false;//是否缺少权限
        List<String> itemsRequested = new ArrayList<>();
        // API 33 and above use the granular media permissions, with video added only when
        // needVideoAccess is set; older versions ask for external storage read and write.
        if (Build.VERSION.SDK_INT >= 33) {//Android 13之后新增从READ_MEDIA_IMAGES && READ_MEDIA_VIDEO权限
            itemsRequested.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (needVideoAccess) {
                itemsRequested.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            itemsRequested.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            itemsRequested.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        for (String permissionItem : itemsRequested) {
            if (ContextCompat.checkSelfPermission(context, permissionItem) != PackageManager.PERMISSION_GRANTED) {
                lackPermissions = true;
                break;
            }
        }
        // When activity is null and a permission is missing, no callback is called at all.
        if (lackPermissions) {
            if (activity != null) {
                permissionCallback.onShowAllowPermission();
                activity.requestPermissions(itemsRequested.toArray(new String[itemsRequested.size()]), MEDIA_PERMISSION_REQUEST_CODE);
            }
        } else {
            permissionCallback.onGrant();
        }
    }

    public void handleMediaPermission(int requestCode, @NonNull String[] permissions,
                                      @NonNull int[] grantResults, Activity myActivity) {
        switch (requestCode) {
            case MEDIA_PERMISSION_REQUEST_CODE:
            case LOCATION_PERMISSION_REQUEST_CODE:
            case COMMON_PERMISSION_REQUEST_CODE:
                if (mPermissionCallback != null) {
                    // Every entry must be granted; an empty array, as when the
                    // dialog is interrupted, counts as denied.
                    int deniedIndex = -1;
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedIndex = i;
                            break;
                        }
                    }
                    boolean isAllGranted = grantResults.length > 0 && deniedIndex < 0;

                    if (isAllGranted) {
                        mPermissionCallback.onGrant();
                    } else {
                        boolean isForeverDenied = false;
                        // After a denial, shouldShowRequestPermissionRationale returning false is
                        // taken to mean that the user chose not to be asked again.
                        int checkIndex = deniedIndex >= 0 && deniedIndex < permissions.length ? deniedIndex : 0;
                        if (permissions.length > 0 && !myActivity.shouldShowRequestPermissionRationale(permissions[checkIndex])) {
                            isForeverDenied = true;
                        }
                        mPermissionCallback.onDeny(isForeverDenied);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 申请定位所需要的定位权限
     */
    public void requestLocation(Context context, PermissionCallback permissionCallback) {
        mPermissionCallback = permissionCallback;
        boolean lackPermissions = false;//是否缺少权限
        List<String> itemsRequested = new ArrayList<>();
        // Coarse and fine location are asked for together, and both must be held to skip the
        // request.
        itemsRequested.add(Manifest.permission.ACCESS_COARSE_LOCATION);//非精准定位权限
        itemsRequested.add(Manifest.permission.ACCESS_FINE_LOCATION);//精准定位权限

        for (String permissionItem : itemsRequested) {
            if (ContextCompat.checkSelfPermission(context, permissionItem) != PackageManager.PERMISSION_GRANTED) {
                lackPermissions = true;
                break;
            }
        }
        if (lackPermissions) {
            // context must be an Activity here, or the cast throws ClassCastException.
            if (context != null) {
                permissionCallback.onShowAllowPermission();
                ((Activity) context).requestPermissions(itemsRequested.toArray(new String[itemsRequested.size()]), LOCATION_PERMISSION_REQUEST_CODE);
            }
        } else {
            permissionCallback.onGrant();
        }
    }

    /**
     * General form of the two methods above, for any list of permission names; an empty list has
     * nothing missing, so onGrant is called at once.
     */
    public void requestPermission(Context context, List<String> needPermissionList, PermissionCallback permissionCallback) {
        mPermissionCallback = permissionCallback;
        boolean lackPermissions = false;//是否缺少权限
        for (String permissionItem : needPermissionList) {
            if (ContextCompat.checkSelfPermission(context, permissionItem) != PackageManager.PERMISSION_GRANTED) {
                lackPermissions = true;
                break;
            }
        }
        if (lackPermissions) {
            if (context != null) {
                permissionCallback.onShowAllowPermission();
                ((Activity) context).requestPermissions(needPermissionList.toArray(new String[needPermissionList.size()]), COMMON_PERMISSION_REQUEST_CODE);
            }
        } else {
            permissionCallback.onGrant();
        }
    }

    /**
     * onShowAllowPermission fires just before the system dialog, onGrant on success, and onDeny
     * with whether asking again is blocked.
     */
    public interface PermissionCallback {
        void onShowAllowPermission();

        void onGrant();

        void onDeny(boolean foreverDenied);
    }
}
