package com.ai.renbero.event;

/**
 * 刷新ai相册列表
 */
public class RefreshAiGalleryList {
}
