package com.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.Gson;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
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

import java.util.Locale;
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
import com.renbero.common.ClickCallback;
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
        context.startActivity(new android.content.Intent().setClassName(context, "com.renbero.activity.MainTabActivity"));
        EventBus.getDefault().post(new LoginFinishEvent());
        if (finishCurrent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Measures a view before layout so its size can be read. If there are no layout params, it
     * assumes MATCH_PARENT width and WRAP_CONTENT height. Width is measured against a zero-sized
     * parent, so MATCH_PARENT resolves to 0.
     */
    public static void measureView(View child) {
        ViewGroup.LayoutParams p = (ViewGroup.LayoutParams) child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // Only a fixed positive height is measured EXACTLY. MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) are both measured UNSPECIFIED, which gives the view its natural height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    public static void hideKeyboard(View view) {
        Context mContext = view.getContext();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This uses the view's application window token, so the keyboard is hidden for the window
        // that owns the view.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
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
        // Draws the source image onto an RGB_565 copy, which drops alpha. A transparent source
        // therefore gets a black background.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);  // 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(bitmap, 0, 0, null);// 在 0，0坐标开始画入原图片

        boolean isCn = CommonUtil.isChineseLanguage();
        Bitmap mWatermark;
        if(isCn){
            mWatermark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ds_doctor_logo_ch);
        }else {
            mWatermark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ds_doctor_logo_en);
        }

        // Pins the logo to the bottom-left corner. If the logo is taller than the image, top is
        // clamped to 0 and the logo is cropped at the bottom.
        int top = height - mWatermark.getHeight();
        if (top < 0) {
            top = 0;
        }
        cv.drawBitmap(mWatermark, 0, top, null);
        return newb;
    }

    /**
     * Treats the input as a UTC timestamp and reformats it in the device's default time zone.
     * Input that cannot be parsed is returned unchanged.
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

    public static void commonChooseInfo(Context context, List data, int defaultPosition, String title, ClickCallback callback) {
        // A one-element array lets the anonymous listeners update the selection, because captured
        // locals must be effectively final.
        int[] selectPos = new int[]{0};
        if (data == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each item is shown using its toString().
            list.add(data.get(i).toString());
        }
        selectPos[0] = defaultPosition;
        String[] array = list.toArray(new String[data.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setSingleChoiceItems(array, defaultPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectPos[0] = which;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm reports the last item tapped, or defaultPosition if nothing was tapped.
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
     * A drop-down under the anchor listing the items by toString (the typed keyword's match
     * highlighted); a tap reports the position and closes it.
     */
    public static PopupWindow showPopWindow(View anchor, Context context, List list,
                                           CreateGalleryInfoAdapter.SupplierChooseCallback callback,
                                           int xOff, int yOff, String keyword) {
        PopupWindow popupWindow = new PopupWindow(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_search_filter_type, null);
        popupWindow.setContentView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.search_type_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChooseSearchTypeAdapter adapter = new ChooseSearchTypeAdapter(context, new ArrayList(), 0);
        adapter.setDataInfo(list, keyword);
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                popupWindow.dismiss();
                callback.onClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        popupWindow.setWidth(anchor.getWidth());
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return popupWindow;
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
        context.startActivity(new android.content.Intent().setClassName(context, "com.renbero.activity.EditProfileActivity"));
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
}
