/*
 * A guide overlay step that points at a target view. getView inflates the tip layout, sets the
 * message, shifts and animates the finger icon so it sits under the target's horizontal centre,
 * and makes a tap anywhere on the layout call the FinishListener. The placement getters depend on
 * mType: 1 gives fit position 32 with no X offset. Every other type gives 16 and an X offset of
 * minus the target's X in dp. mTargetView must already be laid out for these values to be
 * meaningful.
 */
package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;

public class PriceMarketComponent implements Component {

    private FinishListener mFinishListener;
    private int mType;
    private String tipMessage;
    private View mTargetView;

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    /**
     * type selects the placement branch used by getFitPosition and getXOffset. targetView supplies
     * the position, width and context.
     */
    public PriceMarketComponent(String tipMessage, int type,View targetView){
        this.tipMessage=tipMessage;
        this.mType=type;
        this.mTargetView=targetView;
    }
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_guide_market_price, null);
        // The listener is read at tap time, so setFinishListener may be called after getView. A
        // null listener makes the tap do nothing.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        });
        ViewHolder vh = new ViewHolder(layout);
        // The loaded animation must be a translate animation for this cast to succeed.
        TranslateAnimation mTranslateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mTargetView.getContext(), R.anim.finger_move);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vh.iconImg.getLayoutParams();
        // This line centres the icon on the target. For example, a target at left 100 that is 80
        // wide, with a 40px dimension, gives 100 + 40 - 40 = 100. The cast requires the icon's
        // parent to be a LinearLayout. A target that has not been measured contributes width 0.
        layoutParams.leftMargin =mTargetView.getLeft()+mTargetView.getMeasuredWidth()/2-CommonUtil.getDimensionPx(mTargetView.getContext(),R.dimen.cm_dp_20);
        vh.iconImg.startAnimation(mTranslateAnimation);
        vh.introduceTv.setText(tipMessage);
        return layout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        // Types other than 0 and 1 fall through to the same value as type 0.
        if (mType==0){
            return 16;
        }else if(mType==1){
            return 32;
        }

        return 16;
    }

    @Override
    public int getXOffset() {
        if (mType==0){
            // The X position in pixels is converted to dp and negated. For example, 90px at
            // density 3 gives 30, so the offset is -30. The final block repeats this branch for
            // any other type.
            int mLeft=(int)mTargetView.getX();
            int i = DensityUtil.px2dp(MyApplication.getAppContext(), mLeft);
            return -i;
        }else if(mType==1){
            return 0;
        }
        int mLeft=(int)mTargetView.getX();
        int i = DensityUtil.px2dp(MyApplication.getAppContext(), mLeft);
        return -i;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * PriceMarketComponent$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;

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
