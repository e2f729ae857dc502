/*
 * A vertical list wrapped in a pull-to-refresh layout, with a footer row for paging and an empty
 * view for errors. A swipe down calls the PullLoadMoreListener's onRefresh and raises isRefresh; a
 * scroll to the last item calls onLoadMore and raises isLoadMore. While either flag is up, touches
 * on the list are swallowed and no second request starts. The caller loads its data, then must
 * call setPullLoadMoreCompleted to clear both flags, stop the spinner and hide the footer. It must
 * also call notifyDataSetChanged to show either the list or the retry view.
 */
package com.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbero.R;

public class PullLoadMoreRecyclerView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mEmptyView;
    private TextView mFooterView;
    private TextView mErrorTip;
    private Context mContext;
    /**
     * Message for the retry view; showRetryLoadView fills in a default when it is empty.
     */
    private String errorTip;

    /**
     * Set to false by the caller through setHasMore to stop further load-more requests.
     */
    private boolean hasMore = true;
    /**
     * These flags are set when a refresh or load-more starts and are cleared only by
     * setPullLoadMoreCompleted.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Holds the caller's choice, kept apart from the swipe layout's own enabled state, which the
     * scroll listener switches on and off; pushRefreshEnable gates load-more the same way.
     */
    private boolean pullRefreshEnable = true;
    private boolean pushRefreshEnable = true;
    private PullLoadMoreListener mPullLoadMoreListener;

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullLoadMoreRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public void setErrorTip(String message) {
        errorTip = message;
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated without a parent and attached to this layout with addView at the end of
        // initView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_recycler_refresh_loadmore, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.accent_color);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A swipe during an unfinished refresh does not call the listener again.
                if (!isRefresh()) {
                    setIsRefresh(true);
                    if (mPullLoadMoreListener != null) {
                        mPullLoadMoreListener.onRefresh();
                    }
                }
            }
        });
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Returns the largest position across spans and expects at least one span, e.g. {7, 9}
            // gives 9.
            private int findMax(int[] lastPositions) {
                int max = lastPositions[0];
                for (int value : lastPositions) {
                    if (value > max) {
                        max = value;
                    }
                }
                return max;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = 0;
                int firstVisibleItemPosition = 0;
                // A layout manager must be set first, through one of the set*Layout methods or
                // getRecyclerView, or this call throws.
                int totalItemCount = layoutManager.getItemCount();

                // Grid is tested before linear because GridLayoutManager extends
                // LinearLayoutManager and would otherwise take the linear branch.
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    firstVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                    lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                    // No item is fully visible, as with a row taller than the list, so the partly
                    // visible last item is used instead.
                    if (lastVisibleItemPosition == -1) {
                        lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // A linear list counts the last partly visible item, so loading can start as
                    // soon as the last row's edge appears.
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition == -1) {
                        lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    }
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                    lastVisibleItemPosition = findMax(lastPositions);

                    // The array is reused here, and span 0's first visible position stands for the
                    // whole grid.
                    firstVisibleItemPosition = staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions)[0];
                }

                // Swipe refresh is allowed only while the first item is at the top, or no position
                // exists as in an empty list, and pull refresh is enabled. Otherwise it is turned
                // off so a downward drag scrolls the list. Example: a first fully visible position
                // of 3 disables it.
                if ((firstVisibleItemPosition == 0) || (firstVisibleItemPosition == RecyclerView.NO_POSITION)) {
                    if (getPullRefreshEnable()) {
                        setSwipeRefreshEnable(true);
                    }
                } else {
                    setSwipeRefreshEnable(false);
                }
                // Load-more starts only when it is enabled, nothing is in flight, more data
                // exists, the last item is showing and the scroll moved forward. Example: with 20
                // items, last visible position 19, dy = 5, both flags clear and hasMore true, a
                // load starts; dy = -5 from the same spot does not start one.
                if (getPushRefreshEnable() && !isRefresh() && isHasMore() && (lastVisibleItemPosition == totalItemCount - 1) && !isLoadMore() && (dx > 0 || dy > 0)) {
                    // 进入加载更多状态
                    setIsLoadMore(true);
                    mFooterView.setVisibility(VISIBLE);
                    if (mPullLoadMoreListener != null) {
                        invalidate();
                        mPullLoadMoreListener.onLoadMore();
                    }
                }
            }

        });
        // Blocks scrolling by touch while a refresh or load-more is in flight.
        mRecyclerView.setOnTouchListener(new onTouchRecyclerView());
        mEmptyView = view.findViewById(R.id.empty_view);
        mFooterView = (TextView) view.findViewById(R.id.footer_view);
        addView(view);
    }

    /**
     * Does nothing without an adapter. An adapter with zero items switches to the retry view
     * without being notified. Otherwise the list is shown again and the adapter is told to redraw.
     */
    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            if (getAdapter().getItemCount() == 0) {
                showRetryLoadView();
            } else {
                mEmptyView.setVisibility(GONE);
                mRecyclerView.setVisibility(VISIBLE);
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void showRetryLoadView() {
        mRecyclerView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
        // The default is written back into errorTip, so it stays for later calls until setErrorTip
        // replaces it.
        if (TextUtils.isEmpty(errorTip)) {
            errorTip = "Network Error";
        }
        TextView errorTipTv = (TextView) mEmptyView.findViewById(R.id.error_tip);
        errorTipTv.setText(errorTip);
    }

    public void setLinearLayout() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }


    public void setGridLayout(int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setStaggeredGridLayout(int spanCount) {
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        mRecyclerView.setItemAnimator(itemAnimator);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration, int index) {
        mRecyclerView.addItemDecoration(itemDecoration, index);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * A null adapter is ignored and the current one stays.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setItemViewCacheSize(int size) {
        mRecyclerView.setItemViewCacheSize(size);
    }

    /**
     * Unlike setSwipeRefreshEnable, this records the choice, so the scroll listener will not turn
     * swipe refresh back on while it is false.
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        setSwipeRefreshEnable(enable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public boolean getSwipeRefreshEnable() {
        return mSwipeRefreshLayout.isEnabled();
    }

    public void setColorSchemeResources(int... colorResIds) {
        mSwipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    /**
     * Ignored while pull refresh is disabled, so the spinner can be neither started nor stopped
     * then.
     */
    public void setRefreshing(boolean refreshing) {
        if (pullRefreshEnable) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    /**
     * Call after each refresh or load-more ends, on success or error; until then touches stay
     * blocked and no new request can start.
     */
    public void setPullLoadMoreCompleted() {
        isRefresh = false;
        isLoadMore = false;
        setRefreshing(false);
        mFooterView.setVisibility(GONE);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mPullLoadMoreListener = listener;
    }

    public class onTouchRecyclerView implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes the event, so the list does not scroll while loading.
            if (isRefresh || isLoadMore) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public interface PullLoadMoreListener {
        void onRefresh();
        void onLoadMore();
    }

    /** The text of the footer row shown while the next page loads. */
    public void setFooterViewText(String text) {
        mFooterView.setText(text);
    }

    /** Reloads from the first page, as a pull-down does. */
    public void refresh() {
        // Unlike a swipe, this neither checks nor sets isRefresh and does not show the spinner.
        if (mPullLoadMoreListener != null) {
            mPullLoadMoreListener.onRefresh();
        }
    }

    /**
     * 所有的状态
     */
    public enum StatusType {
        FIRST_LOADING,
        FIRST_LOADING_SUCCESS,
        FIRST_LOADING_ERROR,
        REFRESH_LOADING,
        REFRESH_LOADING_SUCCESS,
        REFRESH_LOADING_ERROR,
        LOAD_MORE_LOADING,
        LOAD_MORE_SUCCESS,
        LOAD_MORE_ERROR,
    }
}
