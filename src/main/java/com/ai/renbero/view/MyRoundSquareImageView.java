package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆角正方形图片：高度等于宽度
 */
public class MyRoundSquareImageView extends RoundedImageView {

    public MyRoundSquareImageView(Context context) {
        super(context);
    }

    public MyRoundSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
