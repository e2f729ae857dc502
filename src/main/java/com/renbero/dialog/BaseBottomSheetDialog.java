/*
 * Base bottom-sheet dialog whose subclasses supply only a layout id. The constructor inflates that
 * layout and sets it as content. onStart stretches the window to full width and height over a
 * transparent background. show() then takes the sheet container that wraps the content, sets its
 * peek height to the layout's natural height, opens it fully expanded with dragging turned off,
 * and pins it to the top centre.
 */
package com.renbero.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    /**
     * Inflated root view; after setContentView its parent is the sheet container that show()
     * configures.
     */
    private View baseView;

    public interface DialogListener {
        void onClickClose();

        void onClickConfirm();

        void onClickCancel();
    }

    abstract int getLayoutId();

    public BaseBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        // getLayoutId runs inside the base constructor, before subclass fields are assigned, so
        // its result must not depend on them.
        baseView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(baseView);
    }

    /**
     * 修改弹窗宽度
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        }
    }

    /**
     * 设置弹窗布局显示的样式
     */
    @Override
    public void show() {
        //设置弹窗位置和大小
        View parent = (View) baseView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // Zero specs mean UNSPECIFIED, so the measured height is the layout's natural height, used
        // next as the peek height.
        baseView.measure(0, 0);
        behavior.setPeekHeight(baseView.getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // TOP gravity holds the sheet at the top of the full-height window instead of the bottom.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
