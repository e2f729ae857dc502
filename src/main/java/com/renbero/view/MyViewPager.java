/*
 * A ViewPager whose swipe paging is off until setEnableHorizontalScroll(true) is called. While it
 * is off, both touch handlers report the event as not handled, so the pager neither intercepts nor
 * consumes swipes and page changes must come from code such as setCurrentItem.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    private boolean enableHorizontalScroll = false;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any exception thrown by the standard ViewPager handling is printed, and the event is
        // then reported as not consumed.
        try {
            if (enableHorizontalScroll) {
                return super.onTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (enableHorizontalScroll) {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setEnableHorizontalScroll(boolean enableHorizontalScroll) {
        this.enableHorizontalScroll = enableHorizontalScroll;
    }

}
