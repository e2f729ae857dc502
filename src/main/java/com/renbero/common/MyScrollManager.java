/*
 * A LinearLayoutManager that refuses vertical scrolling while any of four guide overlays in
 * WorkplaceTabDyFragment is showing. Only the constructor taking a fragment stores one. Managers
 * built through the other constructors behave like a plain LinearLayoutManager.
 */
package com.renbero.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbero.fragment.WorkplaceTabDyFragment;

/**
 * 自定义滚动管理
 */
public class MyScrollManager extends LinearLayoutManager {
    /**
     * workplaceTabDyFragment引用
     */
    private WorkplaceTabDyFragment mWorkplaceTabDyFragment;


    /**
     * 重载构造函数
     */
    public MyScrollManager(Context context, WorkplaceTabDyFragment fragment) {
        super(context);
        mWorkplaceTabDyFragment = fragment;
    }

    /**
     * 重载构造函数
     */
    public MyScrollManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * 重载构造函数
     */
    public MyScrollManager(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 引导层显示时禁止纵向滚动
     */
    @Override
    public boolean canScrollVertically() {
        // With no fragment, the superclass decides, so only the fragment constructor enables the
        // blocking.
        if (mWorkplaceTabDyFragment == null) {
            return super.canScrollVertically();
        }

        // Each guide blocks scrolling only when its guide object is non-null and its show flag is
        // true; either alone leaves scrolling on. The fragment's fields are read on every call, so
        // changes apply at once.
        if (mWorkplaceTabDyFragment.mMarketPriceGuide != null
                && mWorkplaceTabDyFragment.mMarketPriceShowTag) {
            return false;
        }

        if (mWorkplaceTabDyFragment.mScrapWikiGuide != null
                && mWorkplaceTabDyFragment.mScrapWikiShowTag) {
            return false;
        }

        if (mWorkplaceTabDyFragment.mAiCableGuide != null
                && mWorkplaceTabDyFragment.mAiCableShowTag) {
            return false;
        }

        if (mWorkplaceTabDyFragment.mAiGalleryGuide != null
                && mWorkplaceTabDyFragment.mAiGalleryShowTag) {
            return false;
        }

        // With no guide showing, orientation decides as usual.
        return super.canScrollVertically();
    }
}
