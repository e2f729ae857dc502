/*
 * Builds the sheet in code without a layout file. builder() must run before any setter or show(),
 * because it creates mSheet, mCancel and mDialog, which every other method uses. The title and
 * item rows go into mSheet, a vertical column above a separate cancel row. Tapping an item or the
 * cancel row dismisses the one shared mDialog.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbero.R;
import com.renbero.common.DensityUtil;

/**
 * A sheet of choices at the bottom of the screen: an optional title, one row per item and a
 * cancel row. builder() makes the dialog; the setters return the sheet so calls chain.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Hex colour strings, turned into colour ints with Color.parseColor each time a row is
         * made.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mSheet;
    private TextView mCancel;
    /**
     * A running count of added items that gives each new item its number, so the first item added
     * is 1.
     */
    private int mItemCount;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        // This is 16 dp in pixels; the outer padding and the gap above the cancel row use half of
        // it, 8 dp.
        int pad = DensityUtil.dp2px(mContext, 16);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad / 2, 0, pad / 2, pad / 2);
        mSheet = new LinearLayout(mContext);
        mSheet.setOrientation(LinearLayout.VERTICAL);
        mSheet.setBackgroundResource(R.drawable.actionsheet_top_normal);
        root.addView(mSheet);
        // The cancel row starts with the Blue text colour, and setCancel can change its text and
        // colour later.
        mCancel = row(mContext.getString(R.string.cancel), Color.parseColor(SheetItemColor.Blue.color));
        mCancel.setBackgroundResource(R.drawable.actionsheet_top_normal);
        // This reads mDialog, which is assigned further down; a click can only come after show(),
        // when it is set.
        mCancel.setOnClickListener(v -> mDialog.dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad / 2;
        root.addView(mCancel, lp);
        // Setting the full window width as the minimum makes the sheet span the screen instead of
        // shrinking to its text.
        root.setMinimumWidth(DensityUtil.getWindowWidth());
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        return this;
    }

    private TextView row(String text, int color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(17);
        tv.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dp2px(mContext, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** A grey title row above the items, with a background drawable. */
    public ActionSheetDialog setTitle(String title, int colorInt, int drawableRes) {
        // The title is built as a normal row and then shrunk to 13 sp. Index 0 puts it above items
        // that were added earlier, so setTitle may follow addSheetItem.
        TextView tv = row(title, colorInt);
        tv.setTextSize(13);
        tv.setBackgroundResource(drawableRes);
        mSheet.addView(tv, 0);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Items are numbered from 1 in the order they are added; a tap closes the sheet first. */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        // The pre-increment means the third call gets which = 3. Each row keeps its own copy of
        // the number.
        final int which = ++mItemCount;
        // A null color falls back to Blue.
        TextView tv = row(strItem, Color.parseColor((color == null ? SheetItemColor.Blue : color).color));
        tv.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, and it is still dismissed when
            // listener is null.
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        mSheet.addView(tv);
        return this;
    }

    /**
     * mCancel is created in builder(), so this must be called after it.
     */
    public void setCancel(String text, int colorInt) {
        mCancel.setText(text);
        mCancel.setTextColor(colorInt);
    }

    public void show() {
        mDialog.show();
    }
}
