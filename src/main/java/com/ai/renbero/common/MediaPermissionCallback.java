/*
 * Results of a media permission request: granted, denied (noting permanent denial), or prompt to
 * allow.
 */
package com.ai.renbero.common;

/**
 * 媒体权限处理
 * */
public interface MediaPermissionCallback {
    void onGrant();

    void onDeny(boolean hasAlwaysDeniedPermission);

    void onShowAllowPermission();
}
