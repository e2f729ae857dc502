/*
 * Holds the Intent extra key strings that screens share for web URLs, watermark flags, market
 * data, edit mode, search state, email and gallery options.
 */
package com.ai.renbero.common;

public class ExtraConstant {

    public static final String EXTRA_WEB_URL = "show_web_url";

    public static final String EXTRA_SHOW_WATERMARK = "show_watermark";

    public static final String EXTRA_MARKET = "extra_market";

    public static final String EXTRA_IS_EDIT_MODE = "edit_mode";

    public static final String EXTRA_EDIT_MARKET_INFO = "edit_market_info";

    public static final String EXTRA_EDIT_INFO_DATA = "edit_info_data";

    /**
     * These keys carry search-screen state: the market, the selected type position, the user type
     * and whether to open the drawer.
     */
    public static final String EXTRA_SEARCH_MARKET = "extra_search_market";
    public static final String EXTRA_SEARCH_TYPE_POS = "extra_search_type_pos";
    public static final String EXTRA_SEARCH_USER_TYPE = "extra_search_user_type";
    public static final String EXTRA_SEARCH_OPEN_DRAWER = "extra_search_open_drawer";

    /**
     * Some key strings differ from their constant names; for example, EXTRA_SHOW_FROM_ACTIVITY
     * maps to "camera_from". Readers and writers must therefore both use the constants.
     */
    public static final String EXTRA_EMAIL = "email";

    //添加分类时的入口标识(扫描/保存)
    public static final String EXTRA_ADD_CATEGORY_FROM = "add_category_from";

    //评估关闭时（打开个人信息页），显示底部弹窗
    public static final String EXTRA_SHOW_FROM_ACTIVITY = "camera_from";

    //打开ai相册时是否隐藏水印和时间戳
    public static final String EXTRA_INNER_GALLERY_MODE = "inner_gallery_mode";
}
