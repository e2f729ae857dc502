/*
 * Keeps the app's analytics event names as string constants and reports an event to two places.
 * eventClick builds a one-entry attribute map holding the current account id and records the event
 * through MobclickAgent against the application context. It then passes the same name to
 * postSelfApi, which sends it through RemoteTask.eventPost. The class holds no state of its own,
 * and both methods are static, so any screen can report an event by passing one of the constants
 * below.
 */
package com.renbero.util;

import com.renbero.base.MyApplication;
import com.renbero.task.RemoteTask;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class StatisticUtil {

    /**
     * Each constant's value is its own name in lower case; for example, CLICK_TAB_QUOTE holds
     * "click_tab_quote". Java constant names are unique, so no two values here collide and every
     * event stays distinct in the collected data. The values are only labels: nothing in this
     * class checks that a caller passes one of them.
     */
    public static final String CLICK_TAB_QUOTE = "click_tab_quote";
    public static final String CLICK_TAB_CAMERA = "click_tab_camera";
    public static final String CLICK_TAB_GALLERY = "click_tab_gallery";
    public static final String CLICK_TAB_MARKET = "click_tab_market";
    public static final String CLICK_AI_MODE = "click_ai_mode";
    public static final String CLICK_TAB_ASK = "click_tab_ask";
    public static final String CLICK_TAB_MORE = "click_tab_more";
    public static final String CLICK_REGISTER_BTN = "click_register_btn";
    public static final String CLICK_REGISTER_NEXT = "click_register_next";
    public static final String CLICK_LOGIN_BTN = "click_login_btn";
    public static final String CLICK_LOGIN_NEXT = "click_login_next";
    public static final String CLICK_LOGIN_FORGET_PW = "click_login_forget_pw";
    public static final String CLICK_IDENTIFY_CODE_NEXT = "click_identify_code_next";

    /**
     * ---------------------------------------登录/注册-----------------------------------
     */
    public static final String PAGE_ENTER_MAIN = "page_enter_main";
    public static final String PAGE_ENTER_BOARD = "page_enter_board";
    public static final String PAGE_ENTER_LOADING = "page_enter_loading";
    public static final String PAGE_ENTER_WELCOME = "page_enter_welcome";
    public static final String PAGE_ENTER_REGISTER = "page_enter_register";
    public static final String PAGE_ENTER_REGISTER_SELECT = "page_enter_register_select";
    public static final String PAGE_ENTER_EMAIL_VERIFY = "page_enter_email_verify";
    public static final String PAGE_ENTER_LOGIN = "page_enter_login";
    public static final String PAGE_ENTER_CONFIRM_PASSWORD = "page_enter_confirm_password";
    /**
     * These three names sit in the login/registration block with the page-entry names. The section
     * comments only group constants by screen, and their order has no effect on behavior.
     */
    public static final String REPORT_RE_LOGIN = "report_re_login";
    public static final String CLICK_PUSH_INFO = "click_push_info";
    public static final String RECEIVE_PUSH_INFO = "receive_push_info";


    public static final String PAGE_SHOW_IDENTIFY = "page_show_identify";
    public static final String CLICK_COMPANY_TYPE = "click_company_type";
    public static final String CLICK_PERSON_TYPE = "click_person_type";
    public static final String IDENTIFY_CODE_RESENT = "identify_code_resent";

    /**
     * ---------------------------------------拍照界面-----------------------------------
     */
    public static final String CLICK_SYSTEM_GALLERY = "click_system_gallery";
    public static final String CLICK_AI_GALLERY = "click_ai_gallery";

    /**
     * ---------------------------------------询盘主界面-----------------------------------
     */

    public static final String CLICK_WORKPLACE_UPGRADE = "click_workplace_upgrade";
    public static final String CLICK_WORKPLACE_ = "click_workplace_";
    public static final String CLICK_SHIPMENT_MODE = "click_shipment_mode";
    public static final String CLICK_INSPECT_MODE = "click_inspect_mode";
    public static final String CLICK_CROSS_SECTION_MODE = "click_cross_section_mode";
    public static final String CLICK_QUICK_MODE = "click_quick_mode";
    public static final String CLICK_GROUP_EDIT = "click_group_edit";
    public static final String CLICK_GROUP_ADD = "click_group_add";


    /**------------------------------------- 询盘模式 --------------------------------------*/
    public static final String PAGE_ENTER_AI_CABLE = "page_enter_ai_cable";
    public static final String CLICK_CABLE_SAVE = "click_cable_save";
    public static final String CLICK_CABLE_CHANGE_CONTENT = "click_cable_change_content";
    public static final String CLICK_CABLE_RETRY = "click_cable_retry";
    public static final String CLICK_CABLE_NOTHING_MATCH = "click_cable_nothing_match";
    public static final String CLICK_CABLE_CHOOSE_SIMILAR = "click_cable_choose_similar";
    public static final String CLICK_CABLE_FEEDBACK_SUBMIT = "click_cable_feedback_submit";
    public static final String CLICK_CABLE_MANUAL = "click_cable_manual";

    /*
     * ----------------------------------- 询盘模式 ----------------------------------
     * */

    //询盘界面、相册界面
    public static final String PAGE_ENTER_AI_INSPECTION = "page_enter_ai_inspection";
    public static final String PAGE_ENTER_AI_GALLERY = "page_enter_ai_gallery";
    public static final String PAGE_ENTER_AI_NOON_FERROUS = "page_enter_ai_noon_ferrous";
    //TOP3结果页
    public static final String CLICK_TOP3_RETAKE = "click_top3_retake";
    public static final String CLICK_TOP3_SAVE = "click_top3_save";
    //询盘结果页
    public static final String CLICK_INSPECTION_SAVE = "click_inspection_save";
    public static final String CLICK_INSPECTION_RETAKE = "click_inspection_retake";

    /*
     * ---------------------------- 取件及报价拍照界面 --------------------------------
     */
    public static final String PAGE_ENTER_FEEDBACK_CAMERA = "page_enter_feedback_camera";
    public static final String CLICK_TAKE_PHOTO = "click_take_photo";

    /*
     * ---------------------------- 取件及报价相册界面 --------------------------------
     */
    public static final String PAGE_ENTER_FEEDBACK_GALLERY = "page_enter_feedback_gallery";


    /**
     * ---------------------------------------行情界面-----------------------------------
     */
    public static final String PAGE_ENTER_MARKET_PRICE = "page_enter_market_price";
    public static final String CLICK_SUB_CATEGORY = "click_sub_category";
    public static final String CLICK_MASTER_CATEGORY = "click_master_category";
    public static final String SEARCH_CATEGORY_PRICE = "search_category_price";
    public static final String CHANGE_PRICE_CATEGORY = "change_price_category";
    public static final String CLICK_PRICE_ITEM = "click_price_item";
    public static final String PAGE_ENTER_SOLD_LIST = "page_enter_sold_list";

    /*
     * --------------------------- 卖家辅助管理界面 ----------------------------------
     */

    public static final String PAGE_ENTER_MARKET_MGMT = "page_enter_market_mgmt";
    public static final String PAGE_ENTER_CUSTOMER_LIST = "page_enter_customer_list";

    /*
     * ----------------------------买家界面 我要报价 ----------------------------------
     */

    public static final String PAGE_ENTER_SHIPPING_RATE = "page_enter_shipping_rate";

    /*
     * ----------------------------更多界面--------------------------------------------
     */

    public static final String VIEW_UPGRADE_MEMBERSHIP = "view_upgrade_membership";
    public static final String CLICK_UPGRADE_MEMBERSHIP = "click_upgrade_membership";
    public static final String CLICK_SELECT_MEMBERSHIP = "click_select_membership";
    public static final String CLICK_MORE_UPGRADE = "click_more_upgrade";
    public static final String CLICK_CONNECTUS_MEMBERSHIP = "click_connectus_membership";


    /*
     * ----------------------------UpgradeDialogUtil--------------------------------------------
     */
    public static final String PAGE_ENTER_SCRAP_WIKI = "page_enter_scrap_wiki";
    public static final String SHOW_UPGRADE_DIALOG = "show_upgrade_dialog";
    public static final String CLICK_UPGRADE_DIALOG_UPGRADE = "click_upgrade_dialog_upgrade";
    public static final String CLICK_UPGRADE_DIALOG_VIDEO = "click_upgrade_dialog_video";

    public static final String APP_LAUNCH = "app_launch";


    /**
     * The MobclickAgent record is made first and the server post second. A null or unknown event
     * name is forwarded unchanged to both, because nothing here checks it.
     */
    public static void eventClick(String eventName) {
        Map<String, Object> map = new HashMap<>();
        // Appending an empty string turns whatever getAccountId returns into its String form, so
        // the attribute value is always text; for example, a numeric id 42 is stored as "42" under
        // the key accountId.
        map.put("accountId", DataUtil.getInstance().getAccountId() + "");
        // The event is attributed to the application context rather than an Activity, so callers
        // that hold no Activity can still report.
        MobclickAgent.onEventObject(MyApplication.getApplication(), eventName, map);
        // The server post receives only the event name; the accountId attribute built above goes
        // to MobclickAgent alone.
        postSelfApi(eventName);
    }

    /**
     * This is public, so an event can be sent to the server without a MobclickAgent record. All
     * three Subscriber callbacks are empty, so neither the response nor any failure reaches the
     * caller.
     */
    public static void postSelfApi(String eventName) {
        RemoteTask.eventPost(MyApplication.getApplication(), eventName)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Supplying onError, even an empty one, keeps RxJava from raising
                    // OnErrorNotImplementedException when the post fails; the failure is simply
                    // dropped.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }


}
