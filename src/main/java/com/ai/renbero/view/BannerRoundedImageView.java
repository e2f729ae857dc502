/*
 * Rounded image view for banner cards that adds no behaviour: both constructors only pass their
 * arguments on to RoundedImageView.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 轮播卡片上的圆角图片
 */
public class BannerRoundedImageView extends RoundedImageView {

    public BannerRoundedImageView(Context context) {
        super(context);
    }

    public BannerRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
