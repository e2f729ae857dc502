/*
 * Builds a guide-overlay tip from the know-top layout that shows a caller-supplied message, with
 * anchor 2 in place of 4. Fit position and horizontal offset branch on the page type: type 1 uses
 * 32 with no shift, and all others use 16 shifted by the target's x. A yellow flag, read in
 * getView, swaps the next button's background. Button taps go to the FinishListener.
 */
package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;

public class KnowTopComponent implements Component {
    private KnowTopComponent.FinishListener mFinishListener;
    private int mType;
    private String tipMessage;
    private View mTargetView;
    /**
     * When true, getView gives the next button the yellow background; it must be set before
     * getView runs.
     */
    private boolean isYellowKnow;
    private int currentAnchor = 4;

    public KnowTopComponent(String tipMessage, int page, View targetView) {
        this.tipMessage = tipMessage;
        this.mType = page;
        this.mTargetView = targetView;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public boolean isYellowKnow() {
        return isYellowKnow;
    }

    public void setYellowKnow(boolean yellowKnow) {
        isYellowKnow = yellowKnow;
    }

    public int getCurrentAnchor() {
        return currentAnchor;
    }

    public void setCurrentAnchor(int currentAnchor) {
        this.currentAnchor = currentAnchor;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        if (mType == 0) {
            // Types 0 and anything other than 1 share this fit value.
            return 16;
        } else if (mType == 1) {
            return 32;
        } else {
            return 16;
        }
    }

    @Override
    public int getXOffset() {
        if (mType == 0) {
            // Negated target x converted from pixels; mTargetView must be non-null unless the type
            // is 1.
            return -DensityUtil.px2dp(MyApplication.getAppContext(), (int) mTargetView.getX());
        } else if (mType == 1) {
            return 0;
        } else {
            return -DensityUtil.px2dp(MyApplication.getAppContext(), (int) mTargetView.getX());
        }
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_know_top_gallery, null);
        // The empty listener keeps taps on the tip from reaching views beneath it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ViewHolder viewHolder = new ViewHolder(layout);
        // tipMessage is read only here, so later changes need a rebuilt view.
        viewHolder.introduceTv.setText(tipMessage);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check, so setFinishListener must be called before the tip is tapped.
                mFinishListener.onFinish();
            }
        });
        // Without the flag, the layout's own button background is kept.
        if (isYellowKnow) {
            viewHolder.nextTv.setBackgroundResource(R.drawable.bg_common_yellow_btn);
        }
        return layout;
    }

    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface FinishListener {
        void onFinish();
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

}
