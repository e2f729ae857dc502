/*
 * Has no state, so the class type alone is the message.
 */
package com.renbero.event;

public class ReloadCameraEvent {
    //用于在询价二级页面重新打开相机页面
}
