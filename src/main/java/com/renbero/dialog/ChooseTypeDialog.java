/*
 * A bottom-anchored dialog lists six fixed contact types, preselects the one matching the current
 * choice, and reports the tapped entry through ChooseCallback. The class is not a dialog itself:
 * show creates a Dialog, binds views, fills the list via setViewHolder, stretches the content to
 * the full window width and anchors the window at the bottom. Tapping an item or cancel dismisses
 * the dialog.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ChooseVisitTypeListAdapter;
import com.renbero.bean.VisitCustomerBean;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.ai.renbero.common.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypeDialog {

    private Dialog mDialog;
    private float rate = 0.9f;
    private ViewHolder mViewHolder;
    private Context mContext;

    private ChooseCallback mChooseCallback;
    /**
     * Must be non-null with a non-null type, because setViewHolder calls getType().equals on it.
     */
    private VisitCustomerBean mChooseData;

    public ChooseTypeDialog(Context context, ChooseCallback chooseCallback, VisitCustomerBean chooseData) {
        this.mContext = context;
        this.mChooseCallback = chooseCallback;
        this.mChooseData = chooseData;
    }

    public void show() {
        // Each show() builds a new Dialog and replaces mDialog.
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_visit_type, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);

        setViewHolder();

        int windowWidth = DensityUtil.getWindowWidth();
        // Content spans the full window width.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams(windowWidth, FrameLayout.LayoutParams.WRAP_CONTENT));

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Zero offsets keep the bottom-anchored window flush with the bottom edge and centered.
        lp.y = 0;
        window.setAttributes(lp);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Runs from show() after the holder is bound; calling it earlier fails because mViewHolder is
     * still null.
     */
    public void setViewHolder() {
        // Final so the item-click listener can look up the tapped position in it.
        final List<VisitCustomerBean> list = new ArrayList<>();
        list.add(new VisitCustomerBean("Call", R.string.contact_type_call));
        list.add(new VisitCustomerBean("Email", R.string.contact_type_email));
        list.add(new VisitCustomerBean("Message", R.string.contact_type_message));
        list.add(new VisitCustomerBean("Visit", R.string.contact_type_visit));
        list.add(new VisitCustomerBean("Wechat", R.string.contact_type_wechat));
        list.add(new VisitCustomerBean("Whatsapp", R.string.contact_type_whatsapp));

        // Defaults to 0, so a type that matches no entry preselects "Call"; a type of "Email"
        // gives index 1.
        int chooseIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            // equals is case-sensitive, so "email" would not match and would fall back to index 0.
            if (mChooseData.getType().equals(list.get(i).getType())) {
                chooseIndex = i;
                break;
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewHolder.recyclerView.setLayoutManager(layoutManager);
        mViewHolder.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, 1, ContextCompat.getColor(mContext, R.color.divider_color)));
        ChooseVisitTypeListAdapter listAdapter = new ChooseVisitTypeListAdapter(mContext, list, chooseIndex);
        listAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                if (mChooseCallback != null) {
                    // The callback receives the list's own entry, not mChooseData.
                    mChooseCallback.onChoose(list.get(position));
                }
                // The dialog closes even when no callback was given.
                mDialog.dismiss();
            }
        });
        mViewHolder.recyclerView.setAdapter(listAdapter);

        mViewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.content_rl)
        LinearLayout contentRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onChoose(VisitCustomerBean chooseData);
    }
}
