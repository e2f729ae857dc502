/*
 * Builds a guide-overlay tip for market contact info. It places the tip the same way
 * KnowTopComponent does: anchor 2, fit 32 with no shift for type 1, otherwise 16 shifted by the
 * target's x. It also pushes the market info block down by a caller-given top margin. getView
 * applies the margin, shows the message, optionally swaps the button background, and sends next
 * taps to the FinishListener.
 */
package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;

public class MarketContactComponent implements Component {
    private FinishListener mFinishListener;
    private int mType;
    private String tipMessage;
    private View mTargetView;
    private boolean isYellowKnow;
    private int currentAnchor = 4;
    /**
     * Top margin in pixels, since LayoutParams margins are pixel values; 0 leaves the block where
     * the layout puts it.
     */
    private int mTopMargin = 0;

    public MarketContactComponent(String tipMessage, int page, View targetView, int topMargin) {
        this.tipMessage = tipMessage;
        this.mType = page;
        this.mTargetView = targetView;
        // topMargin is stored, not applied; it takes effect each time getView builds the view.
        this.mTopMargin = topMargin;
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
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_market_contact, null);

        LinearLayout tagsLl = layout.findViewById(R.id.market_info_ll);
        // The cast requires market_info_ll's parent in the layout to be a LinearLayout, or it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagsLl.getLayoutParams();
        // Mutates the params object in place. This works without requestLayout because the freshly
        // inflated view has not been laid out yet.
        layoutParams.topMargin = mTopMargin;

        // The empty listener makes the tip consume taps on its area.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ViewHolder viewHolder = new ViewHolder(layout);
        viewHolder.introduceTv.setText(tipMessage);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check, so setFinishListener must precede any tap on next.
                mFinishListener.onFinish();
            }
        });
        // Must be set before getView; views already built are not updated.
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
