package com.renbero.util;

import android.content.pm.PackageManager;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renbero.R;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.adapter.CommonUploadImageAdapter;
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.renbero.R;
import com.renbero.activity.ChoosePlanActivity;
import com.renbero.activity.EditProfileActivity;
import com.renbero.activity.MainTabActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.PriceVoBean;
import com.renbero.common.BaseRecyclerViewCallback;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.DateChooseCallback;
import com.renbero.common.DecimalInputFilter;
import com.renbero.common.CsSuccessCallback;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.UpgradeTipDialog;
import com.renbero.event.LoginFinishEvent;
import com.renbero.event.RefreshAskDetailEvent;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.event.RefreshMyQuoteListEvent;
import com.renbero.event.RefreshQuoteDetailEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.renbero.R;
import com.renbero.adapter.ChooseSearchTypeAdapter;
import com.renbero.adapter.CreateGalleryInfoAdapter;
import com.renbero.bean.CustomRowRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.ai.renbero.common.ClickCallback;
import com.renbero.common.CsSuccessCallback;
import com.renbero.common.NeedFillUserInfoCallback;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CommonUtil {

    private static boolean sUmInit;

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int getDimensionPx(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    /**
     * 设置drawable 的 tintColor
     */
    public static void setDrawableCompatTint(Context context, Drawable drawableCompat, int colorId) {
        drawableCompat.mutate();
        DrawableCompat.setTint(drawableCompat, getColor(context, colorId));
    }

    /**
     * The language the user chose in the settings ("zh_CN" or "en_US" under save_language), as a
     * bare code such as "zh"; empty when none was chosen.
     */
    public static String getSavedLanguage() {
        String language = SharedPreferencesUtil.getString("save_language", "");
        int split = language.indexOf('_');
        return split > 0 ? language.substring(0, split) : language;
    }

    /**
     * Applies the language saved by the user to this context's resources; an empty preference
     * leaves the system locale in place.
     */
    public static void switchLanguage(Context context) {
        String language = getSavedLanguage();
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        config.locale = "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : new Locale(language);
        resources.updateConfiguration(config, dm);
    }

    /**
     * A language chosen by the user wins over the system locale.
     */
    public static boolean isChineseLanguage() {
        String language = getSavedLanguage();
        if (!TextUtils.isEmpty(language)) {
            return "zh".equals(language);
        }
        Locale systemLocale = MyApplication.getAppContext().getResources().getConfiguration().locale;
        return "zh".equals(systemLocale.getLanguage());
    }

    public static void hideInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View inputView = ((Activity) context).getWindow().peekDecorView();
        if (inputView != null) {
            systemService.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    /**
     * 刷新价格相关页面
     */
    public static void postRefreshAllPricePageEvent() {
        EventBus.getDefault().post(new RefreshMyQuoteListEvent());
        EventBus.getDefault().post(new RefreshQuoteDetailEvent());
        EventBus.getDefault().post(new RefreshAskDetailEvent());
        EventBus.getDefault().post(new RefreshMarketEvent());
    }

    /**
     * 友盟统计初始化，每个进程只做一次
     */
    public static void initUm(Context context, int mode) {
        if (sUmInit) {
            return;
        }
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        sUmInit = true;
    }

    /**
     * Loads the user info of the saved token (GET app/getInfo). A server error hands its message
     * to the callback instead of showing it, since the callers show it themselves.
     */
    public static void getUserInfoByToken(Context context, final UserInfoCallback callback) {
        RemoteTask.getSaasUserInfo(context).subscribe(new CommonSubscriber<LoginRespData>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpServerError) {
                    callback.onLoadFinish(false, null, e.getMessage());
                } else {
                    super.onError(e);
                    callback.onLoadFinish(false, null, "");
                }
            }

            @Override
            public void onNext(LoginRespData loginRespData) {
                callback.onLoadFinish(true, loginRespData, "");
            }
        });
    }

    /**
     * Keeps the logged-in user's info: its JSON (read back across the app), the account and
     * tenant ids and the weight unit.
     */
    public static void setBaseInfo(LoginRespData loginRespData) {
        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(loginRespData));
        if (loginRespData.getUser() != null) {
            DataUtil.getInstance().setAccountId(loginRespData.getUser().getUserId());
            if (loginRespData.getUser().getUserSetting() != null) {
                MyApplication.getApplication().setSelectUnit(loginRespData.getUser().getUserSetting().getWeightUnit(), 1);
            }
        }
        if (loginRespData.getTenant() != null) {
            DataUtil.getInstance().setTenantId(loginRespData.getTenant().getTenantId());
        }
    }

    /**
     * Ends a login: keeps the user info, opens the main screen and closes the login screens
     * (LoginFinishEvent closes the welcome screen).
     *
     * @param finishCurrent also closes the screen that logged in
     */
    public static void loginSuccess(Context context, LoginRespData loginRespData, CommonProgressDialog progressDialog, boolean finishCurrent) {
        setBaseInfo(loginRespData);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        MainTabActivity.newInstance(context);
        EventBus.getDefault().post(new LoginFinishEvent());
        if (finishCurrent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void hideKeyboard(View view) {
        com.ai.renbero.util.CommonUtil.hideKeyboard(view);
    }

    /**
     * Whether a price set at updateTime (UTC, yyyy-MM-dd HH:mm:ss) is new: set within the last
     * 24 hours. A missing or unreadable time is not new.
     */
    public static boolean manageLatestTag(String updateTime) {
        if (TextUtils.isEmpty(updateTime)) {
            return false;
        }
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            long age = System.currentTimeMillis() - sdf.parse(updateTime).getTime();
            return age < 24 * 60 * 60 * 1000L;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * An administrator of the organisation: one of the user's roles is "Admin" (the roles are
     * shown joined, e.g. "Admin/Buyer").
     */
    public static boolean isAminUser(LoginRespData loginRespData) {
        if (loginRespData == null || loginRespData.getUser() == null || loginRespData.getUser().getRoles() == null) {
            return false;
        }
        for (LoginRespData.UserDTO.RolesDTO role : loginRespData.getUser().getRoles()) {
            if (role != null && "admin".equalsIgnoreCase(role.getRoleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A server time in UTC written with a T ("2024-05-01T08:30:00", trailing fractions or zone
     * ignored) as local time "yyyy-MM-dd HH:mm:ss"; text that does not parse is returned as is.
     */
    public static String transformLocalTimeWithT(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(sdf.parse(dateStr));
        } catch (java.text.ParseException e) {
            return dateStr;
        }
    }

    /**
     * The app's mipmap (else drawable) resource of that name; 0 when there is none.
     */
    public static int getResourceIdByName(String name) {
        Context context = MyApplication.getAppContext();
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A single-choice list dialog of the items' toString texts, starting on defaultPosition;
     * confirm reports the chosen position.
     */
    public static void commonChooseInfo(Context context, List data, int defaultPosition, String title, ClickCallback callback) {
        com.ai.renbero.util.CommonUtil.commonChooseInfo(context, data, defaultPosition, title, callback);
    }

    /**
     * @return true代表选中的是磅单位
     */
    public static boolean isUserSelectLbsUnit() {
        return "LBS".equals(MyApplication.getApplication().getSelectUnit());
    }

    /**
     * The file path of a picked picture: a plain path or file Uri as it is, a content Uri looked up
     * in the media store (null when it has no row).
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        if (contentUri.getScheme() == null || "file".equals(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        return com.ai.renbero.util.CommonUtil.getImagePathFromUri(context, contentUri);
    }

    /**
     * Milliseconds of a chosen date: "yyyy-MM-dd" at the current time of day, or a full
     * "yyyy-MM-dd HH:mm:ss" as it is, both in the device's zone. 0 when the text is empty or not a
     * date.
     */
    public static long getTimestampWithCurrentTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        try {
            if (dateStr.length() == 19) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr).getTime();
            }
            Calendar now = Calendar.getInstance();
            Calendar date = Calendar.getInstance();
            date.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateStr));
            date.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
            date.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
            date.set(Calendar.SECOND, now.get(Calendar.SECOND));
            return date.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Shows a server time in the device's zone with the given pattern. The server time is
     * "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd"), in UTC when isUtc, else already local. Empty gives
     * "", text that is not a time is returned unchanged.
     */
    public static String transformLocalTimeWithFormat(String dateStr, String format, boolean isUtc) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateStr.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
        if (isUtc) {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            Date parse = sdf.parse(dateStr);
            return new SimpleDateFormat(format).format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    /**
     * Lets the field take numbers with at most digits decimal places.
     */
    public static void setInputMaxDecimalFilter(EditText editText, int digits) {
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(digits)});
    }

    /**
     * Like setInputMaxDecimalFilter, and refuses an input that would make the number greater than
     * max.
     */
    public static void setInputMaxDecimalFilterWithIn(EditText editText, int digits, float max) {
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(digits), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String newString = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
                if (TextUtils.isEmpty(newString) || ".".equals(newString)) {
                    return null;
                }
                try {
                    return Double.parseDouble(newString) > max ? "" : null;
                } catch (NumberFormatException e) {
                    return "";
                }
            }
        }});
    }

    /**
     * A date picker starting on year, month (1-12), day; the pick is reported with a month of
     * 1-12.
     */
    public static void showDateDialog(Context context, int year, int month, int day, DateChooseCallback callback) {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int y, int m, int d) {
                callback.onSelect(y, m + 1, d);
            }
        }, year, month - 1, day).show();
    }

    /**
     * Shows the pictures of an image row in a grid; in input mode they can be added and removed.
     * statisticInfo is the event sent on a tap ("" for none).
     */
    public static void setImgRecyclerView(Context context, List<PublishItemBean> imgList, RecyclerView recyclerView,
                                          String statisticInfo, boolean inputMode) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        CommonUploadImageAdapter adapter = new CommonUploadImageAdapter(context, imgList, inputMode);
        adapter.setStatisticInfo(statisticInfo);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A drop-down list of the items' toString texts under the anchor, with the entry equal to
     * selectName marked; a tap reports its position and closes the list. Its content view holds
     * the list as search_type_recycler_view, so callers can refill and show it again.
     */
    public static PopupWindow showPopWindow(View anchor, Context context, List data,
                                            CreateGalleryInfoAdapter.SupplierChooseCallback callback,
                                            int xOff, int yOff, String selectName) {
        PopupWindow popupWindow = new PopupWindow(context);
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_search_filter_type, null);
        popupWindow.setContentView(customView);
        popupWindow.setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = customView.findViewById(R.id.search_type_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(context, new ArrayList(), 0);
        adapter.setDataInfo(data, selectName == null ? "" : selectName);
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                popupWindow.dismiss();
                callback.onClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return popupWindow;
    }

    /**
     * Measures a view before layout so its size can be read. If there are no layout params, it
     * assumes MATCH_PARENT width and WRAP_CONTENT height. Width is measured against a zero-sized
     * parent, so MATCH_PARENT resolves to 0.
     */
    public static void measureView(View child) {
        com.ai.renbero.util.CommonUtil.measureView(child);
    }

    /**
     * This depends entirely on isVipUser. isVipUser currently always returns false, so isBuyer
     * always returns false too.
     */
    public static boolean isBuyer() {

        return isVipUser(false);

    }

    public static boolean isVipUser(boolean isBuyer) {
        return false;
    }

    /**
     * 生成水印图
     */
    public static Bitmap generateWatermarkBitmap(Context context, Bitmap bitmap) {
        return com.ai.renbero.util.CommonUtil.generateWatermarkBitmap(context, bitmap);
    }

    /**
     * Treats the input as a UTC timestamp and reformats it in the device's default time zone.
     * Input that cannot be parsed is returned unchanged.
     */
    public static String transformLocalTime(String dateStr) {
        return com.ai.renbero.util.CommonUtil.transformLocalTime(dateStr);
    }

    /**
     * The MD5 of a text as 32 hex digits; the album lists name their cached video frames by the
     * video's url this way.
     */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves the first frame of a local video as a JPEG in cache/video_cover and returns its path;
     * the path names no file when the frame cannot be read.
     */
    public static String getVideoCoverFromLocalVideo(String videoPath) {
        File dir = new File(MyApplication.getApplication().getExternalCacheDir(), "video_cover");
        dir.mkdirs();
        File cover = new File(dir, new File(videoPath).getName() + ".jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                try (FileOutputStream os = new FileOutputStream(cover)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return cover.getAbsolutePath();
    }

    /**
     * Runs the next step when the profile has a name and a phone number; otherwise asks for them
     * and opens the profile screen.
     */
    public static void needAddUserInfo(Context context, NeedFillUserInfoCallback callback) {
        LoginRespData data = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        if (data != null && data.getUser() != null && !TextUtils.isEmpty(data.getUser().getNickName())
                && !TextUtils.isEmpty(data.getUser().getPhonenumber())) {
            callback.actionNext();
            return;
        }
        Toast.makeText(context, R.string.toast_fill_user_info, Toast.LENGTH_SHORT).show();
        EditProfileActivity.newInstance(context);
    }

    /**
     * Fetches the custom columns of the albums (GET /custom/column/list), keeps them split into
     * the album form's and the album list's columns (shp_cs_data, shp_cs_list_data), then calls
     * back; the callback may be null.
     */
    public static void loadCsData(Context context, CsSuccessCallback callback) {
        RemoteTask.getAllColumnData(context).subscribe(new CommonSubscriber<CustomRowRespData>() {
            @Override
            public void onNext(CustomRowRespData data) {
                if (data != null && data.getRows() != null) {
                    PropUtil.setDataShp(new Gson().toJson(data));
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Whether the logged-in user holds this permission: it is in the user info's list, or the list
     * holds "*:*:*" and allowAll is set. An empty permission is open to every user.
     */
    public static boolean checkHaveSaasPermission(String permission, boolean allowAll) {
        if (TextUtils.isEmpty(permission)) {
            return true;
        }
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        if (loginRespData == null || loginRespData.getPermissions() == null) {
            return false;
        }
        return loginRespData.getPermissions().contains(permission)
                || (allowAll && loginRespData.getPermissions().contains("*:*:*"));
    }

    /**
     * The upgrade dialog: watch the introduction video, or upgrade (the plans); its text offers
     * an e-mail to the team. The listener, when given, hears the choice after it is acted on.
     */
    public static void showWatchVideoOrContactDialog(Context context, UpgradeTipDialog.ActionListener listener) {
        StatisticUtil.eventClick(StatisticUtil.SHOW_UPGRADE_DIALOG);
        UpgradeTipDialog dialog = new UpgradeTipDialog(context, context.getString(R.string.upgrade_dialog_title),
                new SpannableString(context.getString(R.string.upgrade_dialog_tip)),
                context.getString(R.string.upgrade_dialog_video), context.getString(R.string.upgrade_dialog_upgrade));
        dialog.setActionListener(new UpgradeTipDialog.ActionListener() {
            @Override
            public void onActionCancel() {
                StatisticUtil.eventClick(StatisticUtil.CLICK_UPGRADE_DIALOG_VIDEO);
                MyJsWebViewActivity.newInstance(context, "", "?router=video&func=up-grade");
                if (listener != null) {
                    listener.onActionCancel();
                }
            }

            @Override
            public void onActionConfirm() {
                StatisticUtil.eventClick(StatisticUtil.CLICK_UPGRADE_DIALOG_UPGRADE);
                ChoosePlanActivity.newInstance(context);
                if (listener != null) {
                    listener.onActionConfirm();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * The Google map's gestures, as the Baidu map of the same screens sets them: drag and zoom
     * (pinch and double tap) allowed.
     */
    public static void initGoogleMapInfo(com.google.android.gms.maps.GoogleMap googleMap) {
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
    }

    /**
     * Counts the decimal digits in Double.toString output. Price level 1 allows 1 digit, level 2
     * allows 2, and any other level allows 3. Whole numbers print as "5.0", which counts as one
     * digit, so they pass at every level.
     */
    public static boolean isInputNumberValid(double n, int priceLevel) {
        return com.ai.renbero.util.CommonUtil.isInputNumberValid(n, priceLevel);
    }

    /**
     * 根据国家和用户选择的重量单位获取买入价或卖出价的字符串
     *
     * @param countryCode
     */
    public static String getPriceStrFromPriceVo(String countryCode, PriceVoBean priceVo, boolean isBuyer) {
        return com.ai.renbero.util.CommonUtil.getPriceStrFromPriceVo(countryCode, priceVo, isBuyer);
    }

    /**
     * This follows the same selection rules as getPriceStrFromPriceVo, but priceVo must not be
     * null here.
     */
    public static Double getPriceNumberStrFromPriceVo(String countryCode, PriceVoBean priceVo, boolean isBuyer) {
        return com.ai.renbero.util.CommonUtil.getPriceNumberStrFromPriceVo(countryCode, priceVo, isBuyer);
    }

    /**
     * 目前根据国家和用户选择的重量单位来确定展示那些交易参数
     * @param countryCode
     * @return
     */
    public static boolean needUseLbsWeightOrPrice(String countryCode) {
        return com.ai.renbero.util.CommonUtil.needUseLbsWeightOrPrice(countryCode);
    }

    public static boolean isChinaMarket(String countryCode) {
        return com.ai.renbero.util.CommonUtil.isChinaMarket(countryCode);
    }
}
