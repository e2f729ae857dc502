/*
 * Draws a translucent black mask over the whole view and cuts a rounded-square hole in it,
 * outlined by a white 5 px stroke. The hole's side is the view width times mCrossBorderRate, and
 * the hole is centred on both axes. Its bounds live in frame, which onSizeChanged and changeSize
 * recompute. onDraw rebuilds the outline path from frame on every pass, so a new frame shows after
 * the next invalidate. changeSize also saves the rate in AiProperty, and getFrameRect hands
 * callers a copy of the bounds.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ai.renbero.base.AiProperty;

/**
 * 带边框带透明区域的自定义VIEW（透明区域为宽度乘以比例的正方形）
 */
public class MyShadeView extends View {

    /**
     * Black with alpha 100 of 255, so the camera or content below stays partly visible outside the
     * hole.
     */
    private int maskColor = Color.argb(100, 0, 0, 0);

    private Rect frame = new Rect();
    private Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    /**
     * Fraction of the view width used for both the width and the height of the hole.
     */
    private double mCrossBorderRate = 0.5;

    public MyShadeView(Context context) {
        super(context);
        init();
    }

    public MyShadeView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        init();
    }

    public MyShadeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A software layer gives this view its own offscreen bitmap, so the CLEAR eraser wipes
        // only the mask pixels to transparent.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(5F);

        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both sides come from the width, so the hole is always square; e.g. w=1000, h=1600, rate
        // 0.5 gives a 500 px side.
        int newWidth = (int) (w * mCrossBorderRate);
        int newHeight = (int) (w * mCrossBorderRate);

        // Centring: with the numbers above, x starts at (1000-500)/2=250 and y at
        // (1600-500)/2=550, so frame is (250,550,750,1050).
        int cropXStart = (w - newWidth) / 2;
        int cropYStart = (h - newHeight) / 2;
        frame.left = cropXStart;
        frame.top = cropYStart;
        frame.right = newWidth + cropXStart;
        frame.bottom = newHeight + cropYStart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Corner radius is 30 px on both axes; each straight edge is the frame side minus 60 px.
        fillRectRound(frame.left, frame.top, frame.right, frame.bottom, 30, 30);

        // The mask fills the whole canvas first; the hole is cut out of it afterwards.
        canvas.drawColor(maskColor);

        //先绘制border，再绘制eraser，否则border会将空白区域覆盖为半透明
        canvas.drawPath(path, border);
        canvas.drawPath(path, eraser);
    }

    /**
     * 圆角空心框
     */
    private void fillRectRound(float startX, float startY, float endX, float endY, float conorX, float conorY) {
        path.reset();
        float newLeft = startX;
        float newTop = startY;
        float newRight = endX;
        float newBottom = endY;
        float newConorX = conorX;
        float newConorY = conorY;

        // Length of the straight top and bottom edges between the two corners; e.g. a 500 px frame
        // gives 440 px.
        float rectWidth = newRight - newLeft - newConorX * 2;
        float rectHeight = newBottom - newTop - newConorY * 2;

        // Starts one radius below the top-left corner, then walks clockwise: corner curve, top
        // edge, right side, bottom, left side.
        path.moveTo(newLeft, newTop + newConorY); //移动到左上角下侧
        // Relative quadratic curve with its control point on the true corner and its end one
        // radius to the right, which rounds the corner.
        path.rQuadTo(0, -newConorY, newConorX, -newConorY);  //绘制一条贝塞尔曲线（画外侧圆角）
        path.rLineTo(rectWidth, 0);
        path.rQuadTo(newConorX, 0, newConorX, newConorY);
        path.rLineTo(0, rectHeight);
        path.rQuadTo(0, newConorY, -newConorX, newConorY);
        path.rLineTo(-rectWidth, 0);
        path.rQuadTo(-newConorX, 0, -newConorX, -newConorY);
        path.rLineTo(0, -rectHeight);
        path.close();
    }

    public Rect getFrameRect() {
        // A copy, so callers cannot move the hole by editing the returned Rect.
        return new Rect(frame);
    }

    public void changeSize(double crossRate) {
        mCrossBorderRate = crossRate;

        // Uses the measured size, which is 0 before the first measure; the frame then collapses to
        // an empty rect at the origin.
        int w2 =getMeasuredWidth();
        int h2 = getMeasuredHeight();
        int newWidth = (int) (w2 * mCrossBorderRate);
        int newHeight = (int) (w2 * mCrossBorderRate);

        int cropXStart = (w2 - newWidth) / 2;
        int cropYStart = (h2 - newHeight) / 2;
        frame.left = cropXStart;
        frame.top = cropYStart;
        frame.right = newWidth + cropXStart;
        frame.bottom = newHeight + cropYStart;

        // Stores the rate in the shared AiProperty instance, so other code can read the crop size
        // currently shown.
        AiProperty.getInstance().setCropRate(mCrossBorderRate);
        invalidate();
    }

}
