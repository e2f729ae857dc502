// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView (discrete-scrollview, not served by Maven Central).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView that always comes to rest with one item centred (a pager snap). Its
 * listeners hear when a scroll starts, how far it has gone and on which item it ends; a jump with
 * scrollToPosition ends on that item too. The item transformer is applied to every item as the
 * list moves.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<ViewHolder>> mListeners = new ArrayList<>();
    private ScaleTransformer mTransformer;
    private int mCurrentPosition;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    ViewHolder holder = findViewHolderForAdapterPosition(mCurrentPosition);
                    for (ScrollStateChangeListener<ViewHolder> l : mListeners) {
                        if (holder != null) {
                            l.onScrollStart(holder, mCurrentPosition);
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    View centre = mSnapHelper.findSnapView(getLayoutManager());
                    if (centre != null) {
                        notifyScrollEnd(getChildAdapterPosition(centre));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
                View centre = mSnapHelper.findSnapView(getLayoutManager());
                if (centre == null || mListeners.isEmpty()) {
                    return;
                }
                int newPosition = getChildAdapterPosition(centre);
                float offset = (centre.getLeft() + centre.getWidth() / 2f - getWidth() / 2f) / Math.max(1, centre.getWidth());
                for (ScrollStateChangeListener<ViewHolder> l : mListeners) {
                    l.onScroll(-offset, mCurrentPosition, newPosition,
                            findViewHolderForAdapterPosition(mCurrentPosition), getChildViewHolder(centre));
                }
            }
        });
    }

    /**
     * Items kept laid out on each side of the centred one.
     */
    public void setOffscreenItems(int items) {
        // The library lays out that many extra items on each side. This only sizes the cache of
        // detached views and the prefetch count, so items beyond the visible ones are neither laid
        // out nor transformed.
        setItemViewCacheSize(items);
        ((LinearLayoutManager) getLayoutManager()).setInitialPrefetchItemCount(items);
    }

    /**
     * Accepts only a ScaleTransformer, whereas the library takes any
     * DiscreteScrollItemTransformer.
     */
    public void setItemTransformer(ScaleTransformer transformer) {
        mTransformer = transformer;
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        mListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public int getCurrentItem() {
        return mCurrentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The current position changes only when this posted call runs, so getCurrentItem returns
        // the old position until then. The library's layout manager sets it at once.
        post(() -> notifyScrollEnd(position));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
    }

    private void notifyScrollEnd(int position) {
        if (position == NO_POSITION) {
            return;
        }
        mCurrentPosition = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        for (ScrollStateChangeListener<ViewHolder> l : mListeners) {
            l.onScrollEnd(holder, position);
        }
    }

    private void applyTransformer() {
        if (mTransformer == null || getWidth() == 0) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float position = (child.getLeft() + child.getWidth() / 2f - centre) / Math.max(1, child.getWidth());
            mTransformer.transformItem(child, position);
        }
    }
}
