/*
 * Builds one TextView tab per page of a ViewPager's adapter in a horizontal LinearLayout inside
 * this scroll view, and keeps one position as the selected tab. The listener added to the pager
 * calls selectTab on each page selection, which recolours the tabs, scrolls the chosen one toward
 * the middle and redraws, so that onDraw paints the underline under the tab at that position.
 * Every pager event is also passed to the delegate listener, which is read at event time, so it
 * may be set before or after setViewPager.
 */
package com.renbero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.util.CommonUtil;

/**
 * Scrollable row of tabs over a ViewPager, one per page title of its adapter: tapping a tab shows
 * that page, and the tab of the shown page is highlighted and underlined. Page changes are passed
 * on to the listener set with setOnPageChangeListener.
 */
public class MyPagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds the tabs only: selectTab and onDraw treat child i as the tab of page i, and selectTab
     * casts every child to TextView.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mDelegatePageListener;
    /**
     * Position of the underlined tab, set only by selectTab; it may be out of range, and then
     * neither scrolling nor the underline happens.
     */
    private int mCurrentPosition;

    public MyPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public MyPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width when all tabs together are narrower than
        // it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Keeps onDraw in use, where the underline is painted.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(CommonUtil.getColor(context, R.color.base_blue));
    }

    public void setViewPager(ViewPager pager) {
        mViewPager = pager;
        // Its onPageSelected keeps the highlight in step with swipes as well as with tab taps,
        // since a tap only moves the pager.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mDelegatePageListener != null) {
                    mDelegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Tabs built for an earlier pager are dropped before the new ones are added.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter the count is 0, so the loop is skipped and adapter is never
        // dereferenced.
        int count = adapter == null ? 0 : adapter.getCount();
        // 16dp of side padding per tab; at a density of 2.0 this is 32px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight changes later, when the pager reports the new page through
                    // onPageSelected.
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Highlights the pager's current page straight away, without waiting for a page change.
        selectTab(pager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegatePageListener = listener;
    }

    private void selectTab(int position) {
        mCurrentPosition = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(CommonUtil.getColor(getContext(), selected ? R.color.base_blue : R.color.gray_6c));
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the strip: a tab at left 500 and 100 wide in a strip 400 wide
            // gives 500 − (400 − 100) / 2 = 350; a negative result, as for the first tabs, is
            // clamped to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        // Redraws so onDraw moves the underline to the new position.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        // No child at mCurrentPosition, for example before setViewPager, means no underline.
        if (tab == null) {
            return;
        }
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // A bar 2dp high from the tab's left to its right edge along the strip's bottom; the tab's
        // coordinates are those of the container, which scrolls together with the canvas.
        canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), mIndicatorPaint);
    }
}
