/*
 * Defines the action keys for usage statistics: market search, AI photo capture, top-3 results,
 * cable recognition and inspection results. It also has one static method that wraps a key in an
 * AiPostEvent and posts it on the default EventBus. Callers pass one of these constants, and any
 * subscriber registered for AiPostEvent on that bus receives it. No statistics call is made here:
 * the event bus only delivers the event to whatever component performs the reporting.
 */
package com.ai.renbero.common;

import com.ai.renbero.event.AiPostEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 统计工具
 */
public class AiStatisticUtil {

    /**
     * 市场搜索，搜索的分类价格
     */
    public static final String SEARCH_CATEGORY_PRICE = "search_category_price";
    /**
     * 市场搜索，切换价格tab
     */
    public static final String CHANGE_PRICE_CATEGORY = "change_price_category";
    /**
     * 市场搜索，点击市场搜索的一条数据
     */
    public static final String CLICK_PRICE_ITEM = "click_price_item";

    /**
     * ai拍照，点击拍照按钮
     */
    public static final String CLICK_TAKE_PHOTO = "click_take_photo";
    /**
     * ai拍照，点击相册
     */
    public static final String CLICK_AI_GALLERY = "click_ai_gallery";

    /**
     * top3，点击重新拍照
     */
    public static final String CLICK_TOP3_RETAKE = "click_top3_retake";
    /**
     * top3，点击保存
     */
    public static final String CLICK_TOP3_SAVE = "click_top3_save";

    /**
     * 线缆，点击重试
     */
    public static final String CLICK_CABLE_RETRY = "click_cable_retry";
    /**
     * 线缆，点击手动填充
     */
    public static final String CLICK_CABLE_MANUAL = "click_cable_manual";

    /**
     * 线缆，点击保存
     */
    public static final String CLICK_CABLE_SAVE = "click_cable_save";
    /**
     * 线缆，点击修改内容
     */
    public static final String CLICK_CABLE_CHANGE_CONTENT = "click_cable_change_content";
    /**
     * 线缆，点击提交反馈
     */
    public static final String CLICK_CABLE_FEEDBACK_SUBMIT = "click_cable_feedback_submit";

    /**
     * 线缆，没有匹配结果点击
     */
    public static final String CLICK_CABLE_NOTHING_MATCH = "click_cable_nothing_match";

    /**
     * 线缆，选结果内的选项
     */
    public static final String CLICK_CABLE_CHOOSE_SIMILAR = "click_cable_choose_similar";

    /**
     * 检测结果，点击保存
     */
    public static final String CLICK_INSPECTION_SAVE = "click_inspection_save";

    /**
     * 检测结果，重新测量
     */
    public static final String CLICK_INSPECTION_RETAKE = "click_inspection_retake";

    /**
     * 统计接口调用
     * @param action 本地定义的事件类型
     */
    public static void postSelfApi(String action) {
        //统计使用eventBus发送post
        AiPostEvent event = new AiPostEvent(action);
        // With EventBus's default posting thread mode, a subscriber runs on the caller's thread
        // before post returns.
        EventBus.getDefault().post(event);
    }
}
