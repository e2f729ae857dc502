/*
 * Asks for media or camera runtime permissions and reports the outcome through a
 * PermissionCallback. A request method stores the callback and checks each permission. It then
 * either calls onGrant at once, or calls onShowAllowPermission and asks the system with request
 * code 501. The activity must pass its permission result to handleMediaPermission, which turns it
 * into onGrant or onDeny. Both request paths share that code and the single callback field, so a
 * new request replaces a pending one's callback.
 */
package com.ai.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPermissionUtil {
    private final static int MEDIA_PERMISSION_REQUEST_CODE = 501;

    private static MyPermissionUtil instance;

    /**
     * Synchronized lazy creation, so every caller shares one instance and its stored callback.
     */
    public static synchronized MyPermissionUtil getInstance() {
        if (instance == null) {
            instance = new MyPermissionUtil();
        }
        return instance;
    }

    public interface PermissionCallback {
        void onGrant();

        /**
         * alwaysDeny is true when the system would no longer show a rationale for the first
         * requested permission.
         */
        void onDeny(boolean alwaysDeny);

        void onShowAllowPermission();
    }

    private MyPermissionUtil() {

    }

    private PermissionCallback mPermissionCallback;

    /**
     * From API 33 this asks for READ_MEDIA_IMAGES, plus READ_MEDIA_VIDEO when hasVideoPermission
     * is set; earlier levels ask for external storage write and read. If any one is missing, the
     * whole list is requested. With a null activity the method returns without calling any
     * callback.
     */
    public void requestMediaPermission(Context context, boolean hasVideoPermission, Activity activity, PermissionCallback permissionCallback) {
        mPermissionCallback = permissionCallback;
        List<String> allowNeedPermissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            allowNeedPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (hasVideoPermission) {
                allowNeedPermissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        }else {
            allowNeedPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            allowNeedPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        boolean needPermission = false;
        for (String perm : allowNeedPermissionList) {
            if (ContextCompat.checkSelfPermission(context,
                    perm) != PackageManager.PERMISSION_GRANTED) {
                needPermission = true;
                break;
            }
        }
        if (needPermission) {
            if (activity != null) {
                mPermissionCallback.onShowAllowPermission();
                activity.requestPermissions(allowNeedPermissionList.toArray(new String[allowNeedPermissionList.size()]), MEDIA_PERMISSION_REQUEST_CODE);
            }
            return;
        }

        mPermissionCallback.onGrant();

    }

    public void handleMediaPermission(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        if (requestCode == MEDIA_PERMISSION_REQUEST_CODE && mPermissionCallback != null) {
            // Only the first result decides. With images granted and video denied, grantResults[0]
            // is granted and onGrant runs. An empty result array counts as a denial.
            boolean isConfirmPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (isConfirmPermission) {

                mPermissionCallback.onGrant();
            } else {
                //是否是 “不再提示"时候拒绝的
                boolean deniedDesNeverShowAgainClick = false;
                if (permissions.length > 0) {
                    // A denial with no rationale to show is read as a permanent denial. With empty
                    // permissions the flag stays false.
                    deniedDesNeverShowAgainClick = !activity.shouldShowRequestPermissionRationale(permissions[0]);
                }
                mPermissionCallback.onDeny(deniedDesNeverShowAgainClick);
            }
        }
    }

    /**
     * Same flow as the media request but with CAMERA only. It reuses request code 501, so its
     * result also goes through handleMediaPermission.
     */
    public void requestCameraPermission(Context context, Activity activity, PermissionCallback permissionCallback) {
        mPermissionCallback = permissionCallback;
        List<String> allowNeedPermissionList = new ArrayList<>();
        allowNeedPermissionList.add(Manifest.permission.CAMERA);
        boolean needPermission = false;
        for (String perm : allowNeedPermissionList) {
            if (ContextCompat.checkSelfPermission(context,
                    perm) != PackageManager.PERMISSION_GRANTED) {
                needPermission = true;
                break;
            }
        }
        if (needPermission) {
            if (activity != null) {
                mPermissionCallback.onShowAllowPermission();
                activity.requestPermissions(allowNeedPermissionList.toArray(new String[allowNeedPermissionList.size()]), MEDIA_PERMISSION_REQUEST_CODE);
            }
            return;
        }

        mPermissionCallback.onGrant();
    }
}
