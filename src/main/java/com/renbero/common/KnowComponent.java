/*
 * Builds a guide-overlay tip that shows a caller-supplied message and is placed according to a
 * page type and a target view. getFitPosition and getXOffset branch on mType: type 1 uses fit 32
 * with no shift, and every other type uses 16 and shifts by the target's position. getView
 * inflates the tip, shows tipMessage and sends next-button taps to the FinishListener.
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

public class KnowComponent implements Component {
    private FinishListener mFinishListener;
    /**
     * Page type from the constructor; only 1 is handled differently, and all other values behave
     * like 0.
     */
    private int mType;
    private String tipMessage;
    private View mTargetView;

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public KnowComponent(String tipMessage, int page, View targetView) {
        this.tipMessage = tipMessage;
        this.mType = page;
        this.mTargetView = targetView;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        if (mType == 0) {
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
            // Negated horizontal position of the target, converted from pixels. mTargetView must
            // be non-null for every type but 1. getX is read each time the guide asks, not at
            // construction.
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
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_sub_gallery, null);
        // The empty listener makes the tip consume taps on its own area.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ViewHolder viewHolder = new ViewHolder(layout);
        // The message is copied when the view is built, so setTipMessage affects only views built
        // afterwards.
        viewHolder.introduceTv.setText(tipMessage);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be set first.
                mFinishListener.onFinish();
            }
        });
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
