/*
 * Builds the app's modal dialogs. A sizing helper widens a showing dialog to a fraction of the
 * screen width. A rename dialog for a gallery group sends the entered name to GalleryManager, and
 * three single-choice pickers cover other choices. Each picker reads a JSON list from
 * SharedPreferencesUtil, parses it with Gson and preselects the entry whose dictDataId matches the
 * caller's current value. On confirm it returns both the index and the list element through
 * DialogCallback. When the stored JSON is missing, a picker logs and shows nothing.
 */
package com.renbero.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.SellerValidTime;
import com.renbero.manager.GalleryManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 各种对话框工具
 */
public class DialogUtil {

    /**
     * 调整dialog的窗口大小
     */
    public static void setDialogSize(final Dialog dialog, final float rate) {
        // Only a dialog that is already showing is resized; otherwise this does nothing, so
        // callers must call it after show().
        if (dialog != null && dialog.isShowing()) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics outDm = dialog.getContext().getResources().getDisplayMetrics();
                // Only the width changes; the height keeps its layout value. For a 1080 px wide
                // screen at the default rate of 7/9, the width becomes 1080 × 7 / 9 = 840 px.
                int width = (int) ((float) outDm.widthPixels * rate);
                ViewGroup.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = width;
                dialog.getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
            }
        }
    }

    public static void setDialogSize(Dialog dialog) {
        // The default rate of 7/9 is about 0.78 of the screen width.
        setDialogSize(dialog, 7f / 9f);
    }

    /**
     * 编辑分组名称弹窗
     */
    public static void editGroupNameDialog(Context context, GalleryGroup galleryGroup, GalleryManager.EditGroupListener editGroupListener) {
        // Inflates through a themed wrapper so that the custom view picks up MyAlertStyle,
        // matching the dialog built below.
        View view = LayoutInflater.from(new ContextThemeWrapper(context, R.style.MyAlertStyle)).inflate(R.layout.dialog_rename_gallery_groyp, null);
        EditText editText = view.findViewById(R.id.file_name);
        // With a null group, the inflated title and text stay as the layout defines them, and the
        // null group is still passed to modifyGroup on confirm.
        if(galleryGroup != null) {
            TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
            dialogTitle.setText(R.string.new_group_name);
            editText.setText(galleryGroup.getTrainName());
        }
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyAlertStyle).setView(view).create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editText.requestFocus();
                editText.selectAll();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        dialog.show();
        // Must come after show(), since setDialogSize ignores dialogs that are not showing.
        setDialogSize(dialog);

        TextView cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView confirm = view.findViewById(R.id.btn_confirm);

        // Confirm starts disabled when the field is empty or holds only whitespace; for example, "
        // " trims to "" and disables it.
        confirm.setEnabled(!TextUtils.isEmpty(editText.getText().toString().trim()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // Applies the same rule on every edit; the text later sent on confirm is not
                // trimmed.
                confirm.setEnabled(!TextUtils.isEmpty(content));
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Asks the window to keep the soft keyboard visible whenever the field gains
                    // focus.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        editText.requestFocus();
        editText.selectAll();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editText.requestFocus();
                editText.selectAll();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard on every dismissal, whether it comes from cancel, confirm or
                // an outside touch.
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw field text goes to GalleryManager together with the original group and
                // the caller's listener, which receives the outcome.
                dialog.dismiss();
                GalleryManager.getInstance().modifyGroup(context, galleryGroup, editText.getText().toString(), editGroupListener);
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Go action acts as a confirm tap only while confirm is enabled, so
                // an empty name cannot be submitted from the keyboard. Other actions return false
                // and get default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    return confirm.isEnabled() && confirm.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Shared by all pickers; object is the chosen list element, and its type depends on the dialog
     * (SellerValidTime or CommonDicData).
     */
    public interface DialogCallback {
        /**
         * 确认选择后的回调
         *
         * @param index  选中项的位置
         * @param object 对话框结果，具体类型由对话框决定
         */
        void onChooseCallback(int index, Object object);
    }


    //显示选择有效期
    public static void showChooseValidTime(Context context, DialogCallback callback, SellerValidTime choseType) {
        // A one-element array lets the anonymous listeners update the selection, since captured
        // locals must be effectively final.
        int[] mSelectValidTimePosTemp = new int[]{0};
        List<SellerValidTime> mSellerValidTimeList = null;
        String mAuthJson = SharedPreferencesUtil.getString("biz_prescription", "");
        // An empty or absent stored string leaves the list null, and the method returns below
        // without a dialog.
        if (!TextUtils.isEmpty(mAuthJson)) {
            mSellerValidTimeList = new Gson().fromJson(mAuthJson, new TypeToken<List<SellerValidTime>>() {
            }.getType());
        }
        if (mSellerValidTimeList == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }

        List<SellerValidTime> mSellerValidTimeListRet = mSellerValidTimeList;

        List<String> mSellerValidTimeListStr = new ArrayList<>();
        int initChosePos = 0;
        for (int i = 0; i < mSellerValidTimeList.size(); i++) {
            // The label list stays index-aligned with the parsed list, so the index the dialog
            // reports maps straight back to an element.
            mSellerValidTimeListStr.add(mSellerValidTimeList.get(i).myTransToString(context));
            if (choseType != null) {
                // Ids are compared with ==. If several entries match, the last one wins; with no
                // match or a null choseType, the first entry is preselected.
                if (choseType.getDictDataId() == mSellerValidTimeList.get(i).getDictDataId()) {
                    initChosePos = i;
                }
            }
        }
        mSelectValidTimePosTemp[0] = initChosePos;
        final String[] sellerValidTimeListStr = mSellerValidTimeListStr.toArray(new String[mSellerValidTimeList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.choose_valid_time));
        builder.setSingleChoiceItems(sellerValidTimeListStr, initChosePos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                LogUtil.log("item choose is :" + item);
                // Only records the tap; nothing is reported until confirm.
                mSelectValidTimePosTemp[0] = item;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Reports the selected index and the parsed element at that index.
                callback.onChooseCallback(mSelectValidTimePosTemp[0], mSellerValidTimeListRet.get(mSelectValidTimePosTemp[0]));
            }
        });
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Cancel just closes the dialog without calling the callback.
        builder.show();
    }

    //显示选择条款
    public static void showChoosePortType(Context context, DialogCallback callback, CommonDicData choseType) {
        int[] mSelectValidTimePosTemp = new int[]{0};
        List<CommonDicData> mPortTypeList = null;
        String mAuthJson = SharedPreferencesUtil.getString("biz_ask_payment", "");
        if (!TextUtils.isEmpty(mAuthJson)) {
            mPortTypeList = new Gson().fromJson(mAuthJson, new TypeToken<List<CommonDicData>>() {
            }.getType());
        }
        if (mPortTypeList == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }

        List<CommonDicData> mPortTypeListRet = mPortTypeList;

        List<String> mPortTypeListStr = new ArrayList<>();
        int initChosePos = 0;
        for (int i = 0; i < mPortTypeList.size(); i++) {
            // Same flow as showChooseValidTime, except that labels come from toString and the list
            // comes from the "biz_ask_payment" key.
            mPortTypeListStr.add(mPortTypeList.get(i).toString());
            if (choseType != null) {
                if (choseType.getDictDataId() == mPortTypeList.get(i).getDictDataId()) {
                    initChosePos = i;
                }
            }
        }
        mSelectValidTimePosTemp[0] = initChosePos;
        final String[] sellerValidTimeListStr = mPortTypeListStr.toArray(new String[mPortTypeList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.choose_term));
        builder.setSingleChoiceItems(sellerValidTimeListStr, initChosePos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                LogUtil.log("item choose is :" + item);
                mSelectValidTimePosTemp[0] = item;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                callback.onChooseCallback(mSelectValidTimePosTemp[0], mPortTypeListRet.get(mSelectValidTimePosTemp[0]));
            }
        });
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    public static void chooseBuyerPort(Context context, DialogCallback callback, CommonDicData choseType, CommonDicData destPort, boolean cancelable) {
        int[] mSelectValidTimePosTemp = new int[]{0};
        List<CommonDicData> mPortList = null;
        String mAuthJson = SharedPreferencesUtil.getString("TEST_PORT", "");
        if (!TextUtils.isEmpty(mAuthJson)) {
            mPortList = new Gson().fromJson(mAuthJson, new TypeToken<List<CommonDicData>>() {
            }.getType());
        }
        if (mPortList == null) {
            LogUtil.log("mCountryInfo is null");
            return;
        }
        List<CommonDicData> mRealPort = new ArrayList<>();

        List<String> mPortTypeListStr = new ArrayList<>();
        int initChosePos = 0;
        // A null choseType ends here, after the list is parsed, without a dialog.
        if (choseType == null) {
            return;
        }

        // The terms "CIF" and "CNF" keep only entries typed "DESTINATION PORT"; any other value
        // keeps every entry of another type. For example, "FOB" drops all destination ports.
        boolean mIsChoseDestPort = "CIF".equals(choseType.getDictValue()) || "CNF".equals(choseType.getDictValue());

        for (CommonDicData dicData : mPortList) {
            if (mIsChoseDestPort) {
                if ("DESTINATION PORT".equals(dicData.getDictType())) {
                    mRealPort.add(dicData);
                }
            } else {
                if (!"DESTINATION PORT".equals(dicData.getDictType())) {
                    mRealPort.add(dicData);
                }
            }
        }

        // Preselection matches destPort, not choseType, against the filtered list, so every index
        // refers to mRealPort.
        for (int i = 0; i < mRealPort.size(); i++) {
            mPortTypeListStr.add(mRealPort.get(i).toString());
            if (destPort != null) {
                if (destPort.getDictDataId() == mRealPort.get(i).getDictDataId()) {
                    initChosePos = i;
                }
            }
        }
        mSelectValidTimePosTemp[0] = initChosePos;
        final String[] sellerValidTimeListStr = mPortTypeListStr.toArray(new String[mRealPort.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.choose_port));
        builder.setSingleChoiceItems(sellerValidTimeListStr, initChosePos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                LogUtil.log("item choose is :" + item);
                mSelectValidTimePosTemp[0] = item;
            }
        });
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With an empty filtered list, the dialog still opens with no items, and confirm
                // returns without calling back.
                if (mRealPort.isEmpty()) {
                    return;
                }
                callback.onChooseCallback(mSelectValidTimePosTemp[0], mRealPort.get(mSelectValidTimePosTemp[0]));
            }
        });
        // 当点击屏幕 是否可取消
        builder.setCancelable(cancelable);
        // No negative button is added, so when cancelable is false, confirm is the only way to
        // close the dialog.
        builder.show();
    }
}
