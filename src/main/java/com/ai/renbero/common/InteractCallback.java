/*
 * Hooks the host app implements so AI screens can publish, save, open the gallery or run other
 * actions. The save, gallery and common-action hooks report back through a callback passed in.
 */
package com.ai.renbero.common;

import android.content.Context;

public interface InteractCallback {
    public static final int NOTICE_TYPE_OPEN_WIKI = 100;

    void onPublish(int type, String id, String para);// 1=> 发布市场,para空
    void onSave(int type, String id, boolean isSaveOnly, NoticeCallback noticeCallback);//1 => 导出类别分类,2=>线缆,para="无",3=>识别结果,para="无"
    void onOpenGallery(int allowTakePhoto, OpenGalleryCallback openGalleryCallback);
    //上传线缆反馈，修改类别内容展示
    void onCommonAction(Context mContext,int type,String para,CommonReCallback callback);
}
