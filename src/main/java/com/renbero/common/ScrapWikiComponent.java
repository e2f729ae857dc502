/*
 * Supplies a guide overlay for the guideview library: a layout with an animated finger icon lined
 * up under a target view, plus a hint text chosen by mShowType. The library reads getView and the
 * anchor, fit position and offset getters. mType picks the fit position and whether an x offset is
 * applied. A tap anywhere on the overlay reports completion through FinishListener when one is
 * set.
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

public class ScrapWikiComponent implements Component {
    private FinishListener mFinishListener;
    private String tipMessage;
    private int mType;
    private View mTargetView;
    private int mOffsetX;
    /**
     * 组建显示类型 0： 废料百科
     * 1：ai工单
     * 2:ai查询
     */
    private int mShowType;

    public ScrapWikiComponent(String tipMessage, int type, View view, int showType) {
        this.tipMessage = tipMessage;
        mType = type;
        mTargetView = view;
        // getLeft is read only once here, so the target should already be laid out when this is
        // built; later moves of the target do not shift the icon.
        mOffsetX = mTargetView.getLeft();
        mShowType = showType;
    }


    /**
     * 设置顶部距离
     */
    private int mTopMargin = 0;


    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_guide_scrap_wiki, null);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        });
        ViewHolder viewHolder = new ViewHolder(layout);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewHolder.iconImg.getLayoutParams();
        // Centres the icon on the target's middle, less the cm_dp_20 dimension. For example, with
        // left 100px, measured width 81px and the dimension at 30px, the margin is 100 + 40 - 30 =
        // 110px, because width / 2 truncates.
        linearParams.leftMargin = mOffsetX + mTargetView.getMeasuredWidth() / 2 - CommonUtil.getDimensionPx(mTargetView.getContext(), R.dimen.cm_dp_20);
        TranslateAnimation anim = (TranslateAnimation) AnimationUtils.loadAnimation(mTargetView.getContext(), R.anim.finger_move);
        viewHolder.iconImg.startAnimation(anim);
        // tipMessage is set first and then replaced for show types 0, 1 and 2; any other type
        // keeps tipMessage.
        viewHolder.introduceTv.setText(tipMessage);
        if (mShowType == 0) {
            viewHolder.introduceTv.setText(R.string.scrap_wiki_guide);
        } else if (mShowType == 1) {
            viewHolder.introduceTv.setText(R.string.ai_cable_guide);
        } else if (mShowType == 2) {
            viewHolder.introduceTv.setText(R.string.ai_gallery_guide);
        }
        return layout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        // Type 0 and any unknown type give 16; type 1 gives 32.
        if (mType == 0) {
            return 16;
        } else if (mType == 1) {
            return 32;
        }
        return 16;
    }

    @Override
    public int getXOffset() {
        // Types other than 1 return the negated DensityUtil.px2dp of the target's x, truncated to
        // int first; getX is read at call time, unlike mOffsetX.
        int value = 0;
        if (mType == 0) {
            value = -DensityUtil.px2dp(MyApplication.getAppContext(), (int) mTargetView.getX());
        } else if (mType == 1) {
            value = 0;
        } else {
            value = -DensityUtil.px2dp(MyApplication.getAppContext(), (int) mTargetView.getX());
        }
        return value;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener listener) {
        mFinishListener = listener;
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
}
