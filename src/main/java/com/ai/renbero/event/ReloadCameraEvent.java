package com.ai.renbero.event;

/**
 * 重新加载相机view
 */
public class ReloadCameraEvent {
}
