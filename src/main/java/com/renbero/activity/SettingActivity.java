/*
 * Builds the settings screen: views are bound in onCreate, the current language is shown, and the
 * two switches are restored from shared preferences and given listeners. Every row click goes
 * through one onClick, which opens a dialog for language choice, cache clearing, logout or account
 * deletion, or opens AgreementActivity. Worker threads never touch views directly. They post back
 * through mHandler on the main looper. The shared mCommonProgressDialog is shown before each slow
 * step and dismissed from that posted runnable. onResume redraws the deletion-state row every time
 * the screen returns to the foreground.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.QuitLoginEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.BadgeUtils;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.setting_title_tv)
    TextView settingTitleTv;
    @BindView(R.id.change_language_tv)
    TextView changeLanguageTv;
    @BindView(R.id.change_language_arrow)
    ImageView changeLanguageArrow;
    @BindView(R.id.change_language_rl)
    RelativeLayout changeLanguageRl;
    @BindView(R.id.change_language_line)
    View changeLanguageLine;
    @BindView(R.id.clear_cache_tv)
    TextView clearCacheTv;
    @BindView(R.id.clear_cache_arrow)
    ImageView clearCacheArrow;
    @BindView(R.id.clear_cache_rl)
    RelativeLayout clearCacheRl;
    @BindView(R.id.clear_cache_line)
    View clearCacheLine;
    @BindView(R.id.privacy_tv)
    TextView privacyTv;
    @BindView(R.id.privacy_arrow)
    ImageView privacyArrow;
    @BindView(R.id.privacy_rl)
    RelativeLayout privacyRl;
    @BindView(R.id.contract_rl)
    RelativeLayout contractRl;
    @BindView(R.id.log_out_tv)
    TextView logOutTv;
    @BindView(R.id.current_language_tv)
    TextView currentLanguageTv;
    @BindView(R.id.person_suggest_switch)
    Switch personSuggestSwitch;
    @BindView(R.id.push_switch)
    Switch pushSwitch;
    @BindView(R.id.delete_account_rl)
    RelativeLayout deleteAccountRl;
    @BindView(R.id.delete_account_state_tv)
    TextView deleteAccountStateTv;
    @BindView(R.id.delete_account_icon)
    ImageView deleteAccountIcon;

    /**
     * Bound to the main looper so that runnables posted from worker threads in clearCatch and the
     * switch listeners run on the UI thread, the only thread allowed to touch the progress dialog
     * and toasts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Index picked in the language dialog, 0 for Chinese and 1 for English; chooseLanguage seeds
     * it, every radio tap overwrites it, and the Confirm button reads it.
     */
    private int mCheckItem;
    /**
     * Single progress dialog created in initView; the show and dismiss calls from cache clearing
     * and from both switches all act on this one instance.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Starts this screen from any Context; the Intent carries no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order matters: ButterKnife.bind must follow setContentView so the views exist, and initView
     * must create mCommonProgressDialog before chinaVerifyTools attaches switch listeners that
     * show it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        chinaVerifyTools();
    }

    /**
     * Labels the current-language row with a fixed literal picked by CommonUtil.isChineseLanguage,
     * not with a string resource.
     */
    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        String currentLanguage;
        if (CommonUtil.isChineseLanguage()) {
            currentLanguage = "中文";
        } else {
            currentLanguage = "English";
        }
        currentLanguageTv.setText(currentLanguage);
    }

    /**
     * Reads nothing, matching newInstance, which puts no extras on the Intent.
     */
    private void initIntentData() {

    }

    /**
     * One handler for all seven clickable rows bound in SettingActivity_ViewBinding. The privacy
     * and contract rows both open AgreementActivity, passing 0 and 1 respectively.
     */
    @OnClick({R.id.back_img, R.id.change_language_rl, R.id.clear_cache_rl, R.id.privacy_rl, R.id.contract_rl,
            R.id.log_out_tv, R.id.delete_account_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.change_language_rl:
                chooseLanguage();
                break;
            case R.id.clear_cache_rl:
                showClearCacheDialog();
                break;
            case R.id.privacy_rl:
                AgreementActivity.newInstance(this, 0);
                break;
            case R.id.contract_rl:
                AgreementActivity.newInstance(this, 1);
                break;
            case R.id.log_out_tv:
                showQuitLoginDialog();
                break;
            case R.id.delete_account_rl:
                deleteAccount();
                break;
            default:
                break;
        }
    }

    /**
     * 清除缓存弹框
     */
    private void showClearCacheDialog() {
        // Only the positive button runs clearCatch; Cancel, a tap outside or Back just close the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.more_setting_clear_cache_tip));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SettingActivity.this.clearCatch();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Glide's memory cache is cleared right away on the calling UI thread. A worker thread then
     * waits, clears the disk cache and posts the dismissal of the progress dialog back through
     * mHandler. As a result, the dialog stays up for at least 1200 ms.
     */
    private void clearCatch() {
        mCommonProgressDialog.show();
        Glide.get(MyApplication.getApplication()).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Fixed pause so the progress dialog stays visible even when the disk clear is
                    // instant; an interrupt only cuts the wait short.
                    Thread.sleep(1200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 清除缓存必须在子线程中
                Glide.get(MyApplication.getApplication()).clearDiskCache();
                // The dismissal is posted because the dialog may only be touched on the UI thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCommonProgressDialog.dismiss();
                    }
                });
            }
        }).start();
    }

    /**
     * 退出登录
     */
    private void quitLogin() {
        //退出登录清除角标个数
        try {
            // The badge resets sit in a try with an empty catch, so any exception there is
            // swallowed and logout carries on.
            BadgeUtils.setCount(0, this);
            BadgeUtils.setNotificationBadge(0, this);
        } catch (Exception e) {
        }


        //退出融云
        MyRongUtil.quitRong();
        //离开登录需要清除的信息
        DataUtil.getInstance().setAccountId(0);
        // Together with the gallery lists and the token below, this resets the account state held
        // in the DataUtil, GalleryHttpUtil and app base info singletons.
        DataUtil.getInstance().setTenantId(null);
        //清除系统相册的数据
        GalleryHttpUtil.getInstance().setAllPhotoGroup(null);
        GalleryHttpUtil.getInstance().setAllPictureInfoList(null);
        GalleryHttpUtil.getInstance().setGalleryGroupList(null);
        // The token becomes an empty string, not null.
        MyApplication.getApplication().getAppBaseInfo().setToken("");

        // Steps run in this order: open WelcomeActivity, finish this screen, then post
        // QuitLoginEvent on the default EventBus so that registered subscribers can react to the
        // logout.
        WelcomeActivity.newInstance(this);
        finish();
        EventBus.getDefault().post(new QuitLoginEvent());
    }

    /**
     * Same confirm pattern as the clear-cache dialog; only Confirm runs quitLogin.
     */
    private void showQuitLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.alert_quit_login));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SettingActivity.this.quitLogin();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Shows a single-choice list from R.array.array_language, treating index 0 as Chinese and 1 as
     * English, with the current language preselected. Confirm compares mCheckItem to the starting
     * index, and only a change saves and restarts. Example: the current language is English, so
     * the list starts at 1; the user taps item 0 and presses Confirm, and zh_CN is stored. Back or
     * a tap outside discards the choice.
     */
    private void chooseLanguage() {
        final String[] languageList = getResources().getStringArray(R.array.array_language);
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle(getString(R.string.account_change_language_dialog_title));
        // The locale is mapped to a code and the code back to an index, so both checkedItem and
        // mCheckItem start at 0 for Chinese and at 1 for any other language.
        int checkedItem = 0;
        String language;
        if (CommonUtil.isChineseLanguage()) {
            language = "zh_CN";
        } else {
            language = "en_US";
        }
        if ("zh_CN".equals(language)) {
            checkedItem = 0;
            mCheckItem = 0;
        } else {
            checkedItem = 1;
            mCheckItem = 1;
        }
        builder.setSingleChoiceItems(languageList, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mCheckItem = which;
            }
        });
        // Copy captured by the Confirm listener, which needs an effectively final value, whereas
        // mCheckItem keeps changing as the user taps.
        int finalCheckedItem = checkedItem;
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the choice is unchanged, Confirm just closes the dialog and saves nothing.
                if (finalCheckedItem != mCheckItem) {
                    if (mCheckItem == 0) {
                        SharedPreferencesUtil.putString("save_language", "zh_CN");
                    } else {
                        SharedPreferencesUtil.putString("save_language", "en_US");
                    }
                    // After the code is saved, switchLanguage applies it, this screen finishes,
                    // and MainTabActivity starts with CLEAR_TASK | NEW_TASK, which removes every
                    // activity in the task so the app is rebuilt under the new language.
                    CommonUtil.switchLanguage(SettingActivity.this);
                    finish();
                    Intent intent = new Intent(SettingActivity.this, MainTabActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        // No negative button is set, so only Confirm can commit a choice.
        builder.show();
    }


    /**
     * Restores both switches, defaulting to false when a key was never written. The listeners are
     * attached before setChecked, but their isPressed guard makes these programmatic changes
     * return early, so restoring the switches never writes preferences or posts a request.
     */
    private void chinaVerifyTools() {
        setSwitchListener();
        // 给个性化服务设置启停
        boolean isSwitch = SharedPreferencesUtil.getBoolean("person_suggest_shp_147", false);
        if (isSwitch) {
            personSuggestSwitch.setChecked(true);
        } else {
            personSuggestSwitch.setChecked(false);
        }
        // 给消息推送设置启停
        setPushSwitchListener();
        // The push switch follows the same attach-then-restore order as the personalized switch
        // above.
        boolean isPushSwitch = SharedPreferencesUtil.getBoolean("push_switch_shp_147", false);
        if (isPushSwitch) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }


    }

    /**
     * Personalized-suggestion switch: a touch toggle saves the new value under
     * person_suggest_shp_147 at once, then shows the progress dialog and calls
     * RemoteTask.eventPost. Because the preference is written before the request, it stays changed
     * however the request ends.
     */
    private void setSwitchListener() {
        personSuggestSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean openTag) {
                // This guard keeps the setChecked calls in chinaVerifyTools from saving or posting
                // anything.
                if (!compoundButton.isPressed()) {
                    return;// 判断是否为手动点击，不是则直接 return
                }
                SharedPreferencesUtil.putBoolean("person_suggest_shp_147", openTag);
                mCommonProgressDialog.show();
                RemoteTask.eventPost(SettingActivity.this, "test")
                        .subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // Both onNext and onError wait 1200 ms on a new thread, then, on
                                // the main thread, dismiss the dialog and show the toast matching
                                // openTag. The user therefore sees the same message whether the
                                // request succeeded or failed.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(SettingActivity.this, "个性化服务已开启", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(SettingActivity.this,"个性化服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            }

                            // On failure, the saved preference and the switch position are both
                            // left as the user set them.
                            @Override
                            public void onError(Throwable e) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(SettingActivity.this, "个性化服务已开启", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(SettingActivity.this,"个性化服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            }

                            // Nothing happens on completion; the dialog is dismissed from onNext
                            // or onError.
                            @Override
                            public void onCompleted() {
                            }
                        });
            }
        });
    }

    /**
     * Same flow as setSwitchListener, except that the value is stored under push_switch_shp_147
     * and the toasts refer to the push service.
     */
    private void setPushSwitchListener() {
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean openTag) {
                if (!compoundButton.isPressed()) {
                    return;// 判断是否为手动点击，不是则直接 return
                }
                SharedPreferencesUtil.putBoolean("push_switch_shp_147", openTag);
                mCommonProgressDialog.show();
                RemoteTask.eventPost(SettingActivity.this, "test")
                        .subscribe(new CommonSubscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // The delay and the main-thread post mirror the personalized
                                // switch, so both switches keep the dialog up for at least 1200
                                // ms.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(SettingActivity.this, "推送服务已开启", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(SettingActivity.this,"推送服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            }

                            @Override
                            public void onError(Throwable e) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(1200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mCommonProgressDialog.dismiss();
                                                if (openTag) {
                                                    Toast.makeText(SettingActivity.this, "推送服务已开启", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(SettingActivity.this,"推送服务已关闭", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            }

                            @Override
                            public void onCompleted() {
                            }
                        });
            }
        });
    }

    /**
     * A deleteState of 1 means a deletion is already pending, so the row opens
     * DeleteAccountActivity instead of asking again. Otherwise, Confirm stores a new
     * DeleteAccountInfo in DataUtil, with state 1 and the current time in milliseconds, and
     * redraws the row at once instead of waiting for onResume.
     */
    private void deleteAccount() {
        if (DataUtil.getInstance().getAccountInfo().getDeleteState() == 1) {
            DeleteAccountActivity.newInstance(SettingActivity.this);
        } else {
            // Uses the framework android.app.AlertDialog builder, whereas the other dialogs on
            // this screen use the AppCompat one.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SettingActivity.this);
            builder.setTitle(getString(R.string.dialog_notice));
            builder.setMessage("确认进行注销吗, 注销后将无法继续使用");
            builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    DeleteAccountInfo deleteAccountInfo = new DeleteAccountInfo();
                    deleteAccountInfo.setDeleteState(1);
                    deleteAccountInfo.setDeleteStartTime(System.currentTimeMillis());
                    DataUtil.getInstance().setAccountInfo(deleteAccountInfo);

                    setDeleteAccountInfoView();
                }
            });
            builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            android.app.AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * Shows the pending label and icon only when deleteState is 1. Otherwise both become
     * INVISIBLE, which keeps their layout space instead of collapsing it.
     */
    private void setDeleteAccountInfoView() {
        if (DataUtil.getInstance().getAccountInfo().getDeleteState() == 1) {
            deleteAccountStateTv.setText("注销中");
            deleteAccountStateTv.setVisibility(View.VISIBLE);
            deleteAccountIcon.setVisibility(View.VISIBLE);
        } else {
            deleteAccountStateTv.setVisibility(View.INVISIBLE);
            deleteAccountIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on every return to the foreground, including right after onCreate, so the deletion row
     * is always redrawn from DataUtil.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDeleteAccountInfoView();
    }
}
