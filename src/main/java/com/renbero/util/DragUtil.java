/*
 * Makes a view draggable by touch while still detecting single taps. A GestureDetector decides
 * whether a touch is a tap, and taps go to the ViewClick callback. Other touches move the view by
 * the finger's raw screen delta, clamped by the screen edges and by the heights of two boundary
 * views. The last touch point and the detector live in instance fields, so each call to
 * makeViewDrag replaces the state that every listener set by this instance uses.
 */
package com.renbero.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 处理view拖动事件
 */
public class DragUtil {

    /**
     * Last finger position in screen coordinates, set on down and after each applied move.
     */
    private float rawX, rawY;
    private GestureDetector gestureDetector;


    public void makeViewDrag(Context context, final View view, final View safeR, final View safeL, ViewClick viewClick) {
        gestureDetector = new GestureDetector(context, new SingleTapConfirm());
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A confirmed single tap is consumed here and never moves the view.
                if (gestureDetector.onTouchEvent(event)) {
                    if (viewClick != null)
                        viewClick.OnClick();
                    return true;
                } else {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Moves of 20 px or less on both axes since the last anchor are ignored.
                        // For example, a drift of 15 px horizontally and 5 px vertically does
                        // nothing until one axis passes 20.
                        if (Math.abs(rawX - event.getRawX()) > 20 || Math.abs(rawY - event.getRawY()) > 20) {
                            float newX = view.getX() + event.getRawX() - rawX;// view.getX() 得到view当前显示的x轴的点
                            float newY = view.getY() + event.getRawY() - rawY;// 得到view当前显示的y轴上的点
                            // Keeps x within [1, screenWidth − viewWidth − 1]; on a 1080 px screen
                            // with a 100 px view, that is 1 to 979.
                            if (newX < 1) {
                                newX = 1;
                            }
                            if (newX > ViewUtil.getInstance().getScreenWidth(context) - view.getWidth() - 1) {
                                newX = ViewUtil.getInstance().getScreenWidth(context) - view.getWidth() - 1;
                            }

                            if (newY < safeL.getHeight()) {// y的顶部限制
                                newY = safeL.getHeight();
                            }
                            // The bottom limit keeps the view 2.5 × safeR's height above the
                            // screen bottom. The top limit above uses safeL's height, and if the
                            // two conflict, this later check wins.
                            if (newY > ViewUtil.getInstance().getScreenHeight(context) - view.getHeight() - safeR.getHeight() * 2.5f - 1) {
                                newY = ViewUtil.getInstance().getScreenHeight(context) - view.getHeight() - safeR.getHeight() * 2.5f - 1;
                            }
                            view.setX(newX);// 移动到指定的位置
                            view.setY(newY);
                            // Re-anchoring makes each move relative to the last applied point
                            // rather than the original down position.
                            rawX = event.getRawX();
                            rawY = event.getRawY();
                        }
                    }
                }
                // 不消费事件，View继续处理后续事件
                return false;
            }
        });
    }

    public interface ViewClick {
        void OnClick();
    }

    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Returning true for tap-up makes onTouchEvent report the tap to the touch listener.
            return true;
        }
    }

    /**
     * 重置拖动后的位置
     */
    public static void resetPosAfterOritationChange(View view) {
        // setX and setY work through translation, so clearing both translations returns the view
        // to its layout position.
        if (view != null) {
            view.setTranslationX(0);
            view.setTranslationY(0);
        }
    }
}
