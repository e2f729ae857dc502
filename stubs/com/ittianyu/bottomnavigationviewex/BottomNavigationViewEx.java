/*
 * Stand-in for com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx, which Maven Central does
 * not serve: material's BottomNavigationView with the helpers the app calls: selecting an item by
 * its position, keeping the bar and a ViewPager on the same page, and the view of an item.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

public class BottomNavigationViewEx extends BottomNavigationView {

    private ViewPager mViewPager;
    private OnNavigationItemSelectedListener mListener;
    private boolean mTapping;

    public BottomNavigationViewEx(@NonNull Context context) {
        super(context);
    }

    public BottomNavigationViewEx(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the item at this position of the menu, as a tap would. */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    /** The view that shows the item at this position of the menu. */
    public BottomNavigationItemView getBottomNavigationItemView(int index) {
        return (BottomNavigationItemView) ((NavigationBarMenuView) getMenuView()).findItemView(getMenu().getItem(index).getItemId());
    }

    /**
     * A page change selects the item at the same position; a tap on an item shows its page, then
     * reaches the listener set with setOnNavigationItemSelectedListener, before or after this.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean smoothScroll) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!mTapping && position < getMenu().size() && getMenu().getItem(position).getItemId() != getSelectedItemId()) {
                    setCurrentItem(position);
                }
            }
        });
        super.setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The page this tap shows must not select its item again: one tap, one call.
                mTapping = true;
                for (int i = 0; i < getMenu().size(); i++) {
                    if (getMenu().getItem(i) == item && mViewPager.getCurrentItem() != i) {
                        mViewPager.setCurrentItem(i, smoothScroll);
                    }
                }
                mTapping = false;
                return mListener == null || mListener.onNavigationItemSelected(item);
            }
        });
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
        if (mViewPager == null) {
            super.setOnNavigationItemSelectedListener(listener);
        }
    }
}
