/*
 * Static helpers shared across screens: resource lookups, app language selection, keyboard hiding
 * and view measuring, price and unit display choices, date and countdown formatting, a watermark
 * renderer, a single-choice dialog, a draggable-view touch handler and a media-permission request.
 * The class holds no state of its own. The language helpers read the saved language first and fall
 * back to the system locale. The price helpers pick the buyer or seller field of a PriceVoBean, in
 * its base or Lbs variant, from the country code and the unit stored in AiProperty. The dialog and
 * permission helpers report back through callbacks.
 */
package com.ai.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.PriceVoBean;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.DensityUtil;
import com.ai.renbero.common.MediaPermissionCallback;
import com.ai.renbero.event.PublishChooseImgFromListEvent;
import com.renbero.event.RefreshAskDetailEvent;
import com.ai.renbero.event.RefreshAskListEvent;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.event.RefreshMyQuoteListEvent;
import com.renbero.event.RefreshQuoteDetailEvent;
import com.renbero.util.LogUtil;
import com.renbero.util.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class CommonUtil {


    /**
     * Drawable
     */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * 颜色
     *
     * @param context
     * @param id
     * @return
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int getDimensionPx(Context context, int id) {
        // getDimension returns the dimension already scaled to pixels as a float, and the cast
        // truncates it, so 10.5px becomes 10.
        return (int) context.getResources().getDimension(id);
    }

    public static float getDimensionDp(Context context, int id) {
        // Converts back to dp by dividing the truncated pixel size by the display density: a 42px
        // dimension at density 2.625 gives 16.0. The truncation in getDimensionPx can make the
        // result slightly smaller than the declared dp value.
        return getDimensionPx(context, id) / ViewUtil.getInstance().getDensity(context);
    }

    /**
     * 设置drawable 的 tintColor
     *
     * @param colorId 颜色id
     */
    public static void setDrawableCompatTint(Context context, Drawable drawableCompat, int colorId) {

        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource that would otherwise share that state.
        drawableCompat.mutate();
        DrawableCompat.setTint(drawableCompat, CommonUtil.getColor(context, colorId));

    }


    /**
     * Applies the saved language to the given context's resources. Nothing changes when no
     * language is saved. A saved code outside the listed cases leaves the existing locale in place
     * but still reapplies the configuration. Text already set on views is not updated by this
     * call.
     */
    public static void switchLanguage(Context context) {
        String language = com.renbero.util.CommonUtil.getSavedLanguage();
        if (TextUtils.isEmpty(language)) {
            return;
        }

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();

        switch (language) {
            case "en":
                config.locale = Locale.ENGLISH;
                break;
            case "zh":
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "ar":
                config.locale = new Locale("ar");
                break;
            case "de":
                config.locale = new Locale("de");
                break;
            case "es":
                config.locale = new Locale("es");
                break;
            case "fr":
                config.locale = new Locale("fr");
                break;
            case "it":
                config.locale = new Locale("it");
                break;
            case "ja":
                config.locale = new Locale("ja");
                break;
            case "ko":
                config.locale = new Locale("ko");
                break;
            case "pt":
                config.locale = new Locale("pt");
                break;
            case "ru":
                config.locale = new Locale("ru");
                break;
            default:
                break;
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * Decides from the saved language when one exists, and otherwise from the application's system
     * locale. If reading the locale throws, isCn stays true, so Chinese is the fallback.
     */
    public static boolean isChineseLanguage() {
        String language = com.renbero.util.CommonUtil.getSavedLanguage();
        if (!TextUtils.isEmpty(language)) {
            return "zh".equals(language);
        }
        boolean isCn = true;
        try {
            Context context = AiProperty.getApplication();
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale systemLocale = configuration.locale;
            String language0 = systemLocale.getLanguage();
            isCn = "zh".equals(language0);
        } catch (Exception e) {
        }


        return isCn;
    }

    /**
     * Returns the saved language code, or the system locale's language code, such as "en", when
     * none is saved.
     */
    public static String getLanguagePreStr() {
        String language = com.renbero.util.CommonUtil.getSavedLanguage();
        if (!TextUtils.isEmpty(language)) {
            return language;
        } else {
            Context context = AiProperty.getApplication();
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale systemLocale = configuration.locale;
            String language0 = systemLocale.getLanguage();
            return language0;
        }
    }

    /**
     * Adds a region to two codes for request headers: "zh" becomes "zh-CN" and "en" becomes
     * "en-US". Any other code, such as "fr", passes through unchanged.
     */
    public static String getLanguagePreStrForHeader() {
        String current = getLanguagePreStr();
        if (current.equals("zh")) {
            current = "zh-CN";
        } else if (current.equals("en")) {
            current = "en-US";
        }
        return current;
    }


    /**
     * Measures a view that has not been laid out yet, so that its measured size can be read
     * afterwards. A missing LayoutParams is treated as match-parent width and wrap-content height.
     */
    public static void measureView(View child) {
        ViewGroup.LayoutParams p = (ViewGroup.LayoutParams) child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 means unspecified mode with size 0. A fixed positive width therefore
        // becomes an exact spec, while MATCH_PARENT and WRAP_CONTENT become unspecified.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A positive height is measured exactly. WRAP_CONTENT, MATCH_PARENT and 0 are measured
        // with no limit, which gives the content's natural height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }


    /**
     * The view supplies both the context used to reach the input method service and the window
     * token passed to the hide request.
     */
    public static void hideKeyboard(View view) {
        Context mContext = view.getContext();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive is true when some view is active in the input method; otherwise there is no
        // keyboard to hide and no request is made.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static void hideInput(Activity activity) {
        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null until the window's decor view exists, for example before
        // setContentView, and then no request is made.
        View inputView = activity.getWindow().peekDecorView();
        if (inputView != null) {
            systemService.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }


    /**
     * isVipUser returns false for every argument, so this returns false.
     */
    public static boolean isBuyer() {

        return isVipUser(false);

    }


    /**
     * Gives the same result as isVipUser for the given flag.
     */
    public static boolean isSell(boolean isBuyer) {
        if (isVipUser(isBuyer)) {
            return true;
        }
        return false;
    }

    /**
     * 刷新价格相关页面
     */
    public static void postRefreshAllPricePageEvent() {
        // Posts five refresh events, one per price-related page, to the default EventBus. Each
        // subscriber registered for that event type receives it.
        EventBus.getDefault().post(new RefreshMyQuoteListEvent());
        EventBus.getDefault().post(new RefreshAskListEvent(4));
        EventBus.getDefault().post(new RefreshQuoteDetailEvent());
        EventBus.getDefault().post(new RefreshAskDetailEvent());
        EventBus.getDefault().post(new RefreshMarketEvent());
    }


    /**
     * 保留三位小数，所以不用 %.2f
     *
     * @param price
     * @return
     */
    public static String manageSellerTopPrice(double price) {

        // Rounds to three decimals before formatting: 12.34567 becomes 12346 / 1000.0 = 12.346,
        // shown as "12.346". String.format uses the default locale, so the decimal separator
        // follows the device locale.
        price = Math.round(price * 1000) / 1000.0;
        String format = String.format("%.3f", price);

        return format;
    }

    /**
     * Checks that a number has no more decimal digits than its price level allows: level 1 allows
     * one, level 2 allows two, and any other level allows three.
     */
    public static boolean isInputNumberValid(double n, int priceLevel) {
        String s = Double.toString(n);
        int pointLen = s.indexOf(".");
        int rightLen = 0;
        // Counts the characters after the point in Double.toString: 1.25 gives pointLen 1 and
        // rightLen 4 - 1 - 1 = 2, so it passes level 2 but fails level 1. A whole number such as 3
        // prints as "3.0", so rightLen is 1 and it passes every level.
        if (pointLen > 0) {
            rightLen = s.length() - 1 - pointLen;
        }
        if (priceLevel == 1) {
            return rightLen <= 1;
        } else if (priceLevel == 2) {
            return rightLen <= 2;
        } else {
            return rightLen <= 3;
        }
    }

    /**
     * Splits a second count into days, hours, minutes and seconds and builds a remaining-time
     * label prefixed by ask_left. Fields are not zero-padded: 90061 seconds gives 1 day with 3661
     * left, then 1 hour, 1 minute and 1 second, shown as prefix + "1" + day unit + "1:1:1".
     */
    public static String secondToTime(Context context, long second) {
        long day = second / 86400;
        second = second % 86400;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String dayStr = context.getString(R.string.left_time_day);
        String hourStr = context.getString(R.string.left_time_hour);
        String minuteStr = context.getString(R.string.left_time_min);
        String secondStr = context.getString(R.string.left_time_second);

        String leftTime = context.getString(R.string.ask_left);

        // The largest non-zero unit picks the format. Days and hours use the colon form; minutes
        // and seconds use the unit strings.
        if (day > 0) {
            return leftTime + day + dayStr + hour + ":" + minute + ":" + second;
        }
        if (hour > 0) {
            return leftTime + hour + ":" + minute + ":" + second;
        }
        if (minute > 0) {
            // This minute-level format uses the localized minute and seconds units.
            return leftTime + minute + minuteStr + second + secondStr;
        }

        if (second > 0) {
            return leftTime + second + secondStr;
        }
        // Zero or negative input falls through every check and shows the ended text.
        return context.getString(R.string.ask_time_end);
    }


    /**
     * 主要是处理一下选中的商品分类
     */
    public static void manageChoosePic(Activity activity, PublishChooseImgFromListEvent chooseImgEvent) {
        // Returns early when nothing was chosen. The list is read from the event again each time
        // it is used.
        if (chooseImgEvent.getChooseList() == null || chooseImgEvent.getChooseList().size() <= 0) {
            return;
        }
        CategoryInfo category = null;
        CategoryInfo category2 = null;
        if (chooseImgEvent.getChooseList().size() > 0) {
            // Takes the first item whose main category has a non-zero id. That item's sub category
            // is kept only if it also has a non-zero id, and items after the match are not
            // examined.
            for (int i = 0; i < chooseImgEvent.getChooseList().size(); i++) {
                PublishItemBean t = chooseImgEvent.getChooseList().get(i);
                if (t.categoryInfo != null && t.categoryInfo.categoryId != 0) {
                    category = t.categoryInfo;
                    if (t.subCategoryInfo != null && t.subCategoryInfo.categoryId != 0) {
                        category2 = t.subCategoryInfo;
                    }
                    break;
                }
            }
        }

        List<CategoryInfo> categories = new ArrayList<>();
        // The category objects are changed in place: the main one is marked type 0 and the sub one
        // type 1, so the event's items also see the new types.
        if (category != null) {
            category.setCategoryType(0);
            categories.add(category);
            if (category2 != null) {
                category2.setCategoryType(1);
                categories.add(category2);
            } else {
                // Without a usable sub category, a new CategoryInfo built with 1 fills the second
                // slot, so the list holds two entries whenever a main category was found.
                categories.add(new CategoryInfo(1));
            }
        }
    }

    /**
     * 根据国家和用户选择的重量单位获取买入价或卖出价的字符串
     *
     * @param countryCode
     */
    public static String getPriceStrFromPriceVo(String countryCode, PriceVoBean priceVo, boolean isBuyer) {

        // A null priceVo yields an empty string rather than failing.
        if (priceVo == null) {
            return "";
        }
        String priceStr = "";
        // Only the exact lower-case code "cn" uses the base price string, whatever unit is
        // selected. Any other code, including null or "CN", uses the Lbs string only when the user
        // has selected LBS.
        if ("cn".equals(countryCode)) {

            if (isBuyer) {
                priceStr = priceVo.getBuyerPriceStr();
            } else {
                priceStr = priceVo.getSellerPriceStr();
            }

        } else {
            if (isUserSelectLbsUnit()) {
                if (isBuyer) {
                    priceStr = priceVo.getBuyerPriceLbsStr();
                } else {
                    priceStr = priceVo.getSellerPriceLbsStr();
                }
            } else {
                if (isBuyer) {
                    priceStr = priceVo.getBuyerPriceStr();
                } else {
                    priceStr = priceVo.getSellerPriceStr();
                }
            }
        }
        return priceStr;
    }

    /**
     * Makes the same field choice as getPriceStrFromPriceVo but returns the numeric Double.
     * priceVo must be non-null here because it is dereferenced without a check.
     */
    public static Double getPriceNumberStrFromPriceVo(String countryCode, PriceVoBean priceVo, boolean isBuyer) {
        if ("cn".equals(countryCode)) {
            if (isBuyer) {
                return priceVo.getBuyerPrice();
            } else {
                return priceVo.getSellerPrice();
            }
        } else {
            if (isUserSelectLbsUnit()) {
                if (isBuyer) {
                    return priceVo.getBuyerPriceLbs();
                } else {
                    return priceVo.getSellerPriceLbs();
                }
            } else {
                if (isBuyer) {
                    return priceVo.getBuyerPrice();
                } else {
                    return priceVo.getSellerPrice();
                }
            }
        }
    }


    /**
     * @return true代表选中的是磅单位
     */
    public static boolean isUserSelectLbsUnit(){
        // Compares the stored unit with "LBS" exactly and case-sensitively, so a null or
        // differently cased value counts as not Lbs.
        if("LBS".equals(AiProperty.getInstance().getSelectUnit())){
            return true;
        }
        return false;
    }

    /**
     * 目前根据国家和用户选择的重量单位来确定展示那些交易参数
     * @param countryCode
     * @return
     */
    public static boolean needUseLbsWeightOrPrice(String countryCode) {
        // True only for a country code other than "cn" combined with the LBS unit; "cn" always
        // uses the default weight and price parameters.
        if ("cn".equals(countryCode)) {
            return false;
        } else {
            if(isUserSelectLbsUnit()){
                return true;
            }else {
                return false;
            }
        }


    }


    public static boolean isChinaMarket(String countryCode) {
        if ("cn".equals(countryCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 生成水印图
     */
    public static Bitmap generateWatermarkBitmap(Context context, Bitmap bitmap) {
        // Draws the source image and then a language-specific logo onto a new bitmap of the same
        // size. The source bitmap is left unchanged, and the caller owns both bitmaps.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // RGB_565 has no alpha channel, so transparent areas of the source come out opaque in the
        // result.
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);  // 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(bitmap, 0, 0, null);// 在 0，0坐标开始画入原图片

        boolean isCn = CommonUtil.isChineseLanguage();
        Bitmap mWatermark;
        // The logo follows isChineseLanguage, so the saved language picks it, or the system locale
        // when no language is saved.
        if(isCn){
            mWatermark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ds_doctor_logo_ch);
        }else {
            mWatermark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ds_doctor_logo_en);
        }

        // Places the logo at the bottom-left corner: a 400px-high image with a 60px logo gives top
        // 340. A logo taller than the image is drawn from the top and cut off at the bottom.
        int top = height - mWatermark.getHeight();
        if (top < 0) {
            top = 0;
        }
        cv.drawBitmap(mWatermark, 0, top, null);
        return newb;
    }


    public static boolean isListEmpty(List list) {
        if (list == null) {
            return true;
        }
        return list.isEmpty();
    }

    /**
     * Reads the string as a UTC time and formats it in the device's default time zone with the
     * same pattern, so 12:00:00 UTC prints as 20:00:00 on a UTC+8 device. Empty or null input
     * gives an empty string, and unparseable input is returned unchanged.
     */
    public static String transformLocalTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parse = sdf.parse(dateStr);

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf1.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    public static String transformLocalTimeForAiImageDetail(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        // Parses a month/day/two-digit-year value as UTC midnight and reformats it as
        // year-month-day in the device time zone. SimpleDateFormat places a two-digit year within
        // a century window around the current date.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parse = sdf.parse(dateStr);

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            return sdf1.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * Shows a single-choice dialog that lists each element's toString and reports the selected
     * index to the callback only when confirm is pressed. Cancel closes the dialog without a
     * callback, and null data shows no dialog.
     */
    public static void commonChooseInfo(Context context, List data, int defaultPosition, String title, ClickCallback callback) {
        // A one-element array lets the anonymous listeners below update the selection, because
        // captured locals must be effectively final.
        int[] selectPos = new int[]{0};
        if (data == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).toString());
        }
        // If the user confirms without tapping an item, defaultPosition is reported. A value of -1
        // shows no item checked and is passed back as -1.
        selectPos[0] = defaultPosition;
        String[] array = list.toArray(new String[data.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setSingleChoiceItems(array, defaultPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("item choose is :" + which);
                selectPos[0] = which;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reports the last tapped index. The callback must be non-null, or confirming
                // throws.
                callback.onItemClick(selectPos[0]);
            }
        });
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Looks up the file path stored in the media DATA column for a content Uri. Returns null when
     * the query gives no cursor or no rows.
     */
    public static String getImagePathFromUri(Context context, Uri contentUri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
        String imagePath = null;
        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws if the provider has no DATA column; the finally
                // block still closes the cursor.
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return imagePath;
    }


    /**
     * Parses and formats in the device's default time zone, so only the layout changes: the time
     * part is dropped and dashes become slashes. Empty input gives an empty string, and
     * unparseable input is returned unchanged.
     */
    public static String transformTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parse = sdf.parse(dateStr);

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
            return sdf1.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * Makes a view draggable within the window while letting a short touch act as a click. The
     * listener keeps the grab offset and the down position between events. Because the listener
     * returns false, MOVE and UP reach it only if the view itself consumes ACTION_DOWN, as a
     * clickable view does.
     */
    public static void setCsMove(Context context, View mFloatingActionButton) {
        mFloatingActionButton.setOnTouchListener(new View.OnTouchListener() {

            private float dX;        //初始话一开始按下的X轴的值
            private float dY;        //初始话一开始按下的Y轴的值
            private float pointDownX1;//按下时记录的位置，松开时用来判断是否发生了拖动
            private float pointDownY1;
            private float pointDownX2;
            private float pointDownY2;
            private float mResultX;        //记录移动后的X值
            private float mResultY;        //记录移动后的Y值

            @Override
            public boolean onTouch(View v, MotionEvent e) {

                switch (e.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // Stores the offset between the view's position and the raw finger
                        // position, so the same point of the view stays under the finger while it
                        // moves.
                        dX = v.getX() - e.getRawX();
                        dY = v.getY() - e.getRawY();
                        pointDownX1 = v.getX();
                        pointDownY1 = v.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Stops a parent, such as a scrolling container, from taking over the
                        // gesture during a drag.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        float newX = e.getRawX() + dX;
                        float newY = e.getRawY() + dY;

                        float mWidth = v.getMeasuredWidth();    //获取宽度
                        float mHeight = v.getMeasuredHeight();    //获取高度

                        //对x轴的位置进行限定的代码
                        if (newX < 0) {
                            // Keeps the view inside the window width: with a 1080px window and a
                            // 150px-wide view, X stays within 0..930.
                            newX = 0;
                        } else if (newX > DensityUtil.getWindowWidth() - v.getMeasuredWidth()) {
                            newX = DensityUtil.getWindowWidth() - v.getMeasuredWidth();
                        }

                        //对y轴的位置进行限定的代码
                        if (newY < 0) {
                            // The bottom limit subtracts the cm_dp_120 dimension as well as the
                            // view height from DensityUtil.getScreenHeight(), so the view cannot
                            // be dragged into that band.
                            newY = 0;
                        } else if (newY > DensityUtil.getScreenHeight() - v.getMeasuredHeight() - getDimensionPx(context,
                                R.dimen.cm_dp_120)) {
                            newY = DensityUtil.getScreenHeight() - v.getMeasuredHeight() - getDimensionPx(context,
                                    R.dimen.cm_dp_120);
                        }
                        mResultX = newX;        //记录移动后的X值
                        mResultY = newY;        //记录移动后的Y值
                        v.setX(newX);
                        v.setY(newY);
                        break;

                    // A move of more than 50px on either axis since ACTION_DOWN counts as a drag.
                    // Returning true then consumes the UP, so the view's click does not fire.
                    case MotionEvent.ACTION_UP:
                        pointDownX2 = v.getX();
                        pointDownY2 = v.getY();

                        if (Math.abs(pointDownX2 - pointDownX1) > 50
                                || Math.abs(pointDownY2 - pointDownY1) > 50) {
                            return true;
                        }
                        break;
                }
                // Returning false lets the view's own touch handling run, so a tap with little
                // movement still clicks.
                return false;
            }
        });
    }




    /**
     * 按系统版本请求读取媒体文件所需的权限
     */
    public static void requestMediaPermission(Context context, boolean needVideo, Fragment fragment, Activity activity, MediaPermissionCallback mediaPermissionCallback) {
        List<String> permissionList = new ArrayList<>();
        // API 33 and later use the granular media permissions, adding video only when asked; older
        // versions request the storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES");
            if (needVideo) {
                permissionList.add("android.permission.READ_MEDIA_VIDEO");
            }
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
        }

        // A request is made if any one permission in the list is missing, and the whole list is
        // requested, including permissions already granted.
        boolean isNeedPermission = false;
        for (String p : permissionList) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                isNeedPermission = true;
                break;
            }
        }

        if (isNeedPermission) {
            // The fragment is preferred over the activity, and results arrive in that component's
            // onRequestPermissionsResult with request code 1201. onShowAllowPermission runs before
            // the system prompt. If both the fragment and the activity are null, neither callback
            // runs.
            if (fragment != null) {
                mediaPermissionCallback.onShowAllowPermission();
                fragment.requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1201);
            } else if (activity != null) {
                mediaPermissionCallback.onShowAllowPermission();
                activity.requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1201);
            }
        } else {
            // When every permission is already granted, onGrant runs at once and no prompt is
            // shown.
            mediaPermissionCallback.onGrant();
        }
    }

    /**
     * Returns false whatever the flag.
     */
    public static boolean isVipUser(boolean isBuyer) {
        return false;
    }

}
