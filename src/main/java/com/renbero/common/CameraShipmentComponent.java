/*
 * Builds a single-step guide tip that shows a given message beside a target view. Its one button
 * ends the guide through the finish listener. The constructor fixes the message, a type that
 * chooses the fit position, and the view whose x position sets the horizontal offset. The yellow
 * button style must be set before getView to take effect.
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

public class CameraShipmentComponent implements Component {

    /**
     * targetView is kept and read each time getXOffset is called, so it must be non-null by then.
     */
    public CameraShipmentComponent(String tipMessage, int type, View targetView) {
        this.tipMessage = tipMessage;
        this.mType = type;
        this.mTargetView = targetView;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    private String tipMessage;

    public boolean isYellowKnow() {
        return isYellowKnow;
    }

    public void setYellowKnow(boolean yellowKnow) {
        isYellowKnow = yellowKnow;
    }

    private boolean isYellowKnow;

    public int getCurrentAnchor() {
        return currentAnchor;
    }

    public void setCurrentAnchor(int currentAnchor) {
        this.currentAnchor = currentAnchor;
    }

    private int currentAnchor = 4;
    private int mType;
    private View mTargetView;


    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_camera_shipment, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ViewHolder viewHolder = new ViewHolder(layout);
        // tipMessage is read at build time, so a later setTipMessage does not change a view
        // already built.
        viewHolder.introduceTv.setText(tipMessage);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a finish listener set before the tap, or this throws
                // NullPointerException.
                mFinishListener.onFinish();
            }
        });
        // Checked once while building, so setYellowKnow after getView does not restyle the built
        // button.
        if (isYellowKnow) {
            viewHolder.nextTv.setBackgroundResource(R.drawable.bg_common_yellow_btn);
        }
        return layout;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        // Type 0 gives 16, type 1 gives 32, and any other type falls back to 3.
        if (mType == 0) {
            return 16;
        } else if (mType == 1) {
            return 32;
        }
        return 3;
    }

    @Override
    public int getXOffset() {
        // Adds a 12 dp margin, converted by dp2px, to the target's current x position. The sum is
        // then converted by px2dp and returned negated.
        int xOffSet = (int) mTargetView.getX() + DensityUtil.dp2px(MyApplication.getAppContext(), 12);
        return -DensityUtil.px2dp(MyApplication.getAppContext(), xOffSet);
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    private FinishListener mFinishListener;

    /**
     * ButterKnife.bind fills the three fields in the constructor and throws if the layout lacks
     * any of them.
     */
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
}
