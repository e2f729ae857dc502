package com.renbero.util;

import android.content.pm.PackageManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.Gson;
import com.renbero.R;
import com.renbero.activity.ChoosePlanActivity;
import com.renbero.activity.MainTabActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.LoginRespData;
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

import java.util.Locale;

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
        Context mContext = view.getContext();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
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
     * Loads the organisation's custom column sets, "train" (shp_cs_data) and "train-list"
     * (shp_cs_list_data), and keeps them; the callback, when given, runs once both are kept.
     */
    public static void loadCsData(Context context, CsSuccessCallback callback) {
        RemoteTask.getColumnData(context).subscribe(new CommonSubscriber<CustomRowRespData>() {
            @Override
            public void onNext(CustomRowRespData trainData) {
                SharedPreferencesUtil.putString("shp_cs_data", new Gson().toJson(trainData));
                RemoteTask.getListColumnData(context).subscribe(new CommonSubscriber<CustomRowRespData>() {
                    @Override
                    public void onNext(CustomRowRespData trainListData) {
                        SharedPreferencesUtil.putString("shp_cs_list_data", new Gson().toJson(trainListData));
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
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
}
