/*
 * Shows the user's gallery images in a three-column grid, fetched from RemoteTask 40 per page
 * using the album id from AiProperty plus optional filter values chosen in a search dialog.
 * Pull-to-refresh, applying or clearing a filter, a successful delete and a RefreshAiGalleryList
 * event all clear the list and restart from page 1. Scrolling to the end requests mNextRequestPage
 * and appends the rows. At most one page request is held at a time: requestPage cancels any
 * running one first, and onDestroy cancels the last one. The select button switches the adapter
 * into selection mode and swaps the filter bar for a delete bar, whose button sends the selected
 * picture ids for deletion.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiGalleryPhotoListAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.dialog.SearchAiGalleryDialog;
import com.ai.renbero.event.RefreshAiGalleryList;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 *  个人图库页
 */
public class AiGalleryActivity extends AiBaseActivity {

    RelativeLayout titleRl;
    ImageView backImg;
    ImageView selectImg;
    LinearLayout filterLl;
    TextView filterTv;
    ImageView filterIconImg;
    TextView filterArrowTv;
    RecyclerView aiGalleryRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView deleteImg;
    RelativeLayout deleteRl;

    /**
     * True while selection mode is on; the select button flips it and shows either the filter bar
     * or the delete bar to match.
     */
    private boolean mEditTag;

    /**
     * The one page request in flight; requestPage replaces it on every call and onDestroy cancels
     * it.
     */
    private Subscription mSubscription;
    /**
     * Passed to the adapter by reference, so clearing or appending here and then calling
     * notifyDataSetChanged updates the grid; the delete handler reads each row's select flag from
     * this list.
     */
    private List<AllPhotoImgRespData.RowsDTO> mDataList = new ArrayList<>();
    private AiGalleryPhotoListAdapter mListAdapter;
    /**
     * Set to page + 1 only after a successful, non-null response, so a failed load-more retries
     * the same page; after page 1 loads it becomes 2.
     */
    private int mNextRequestPage = 1;
    private CommonProgressDialog mCommonProgressDialog;
    private static final int PER_REQUEST_PAGE = 40;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AiGalleryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_gallery);
        findViews();
        initIntentData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callbacks no longer touch this activity's views once
        // it is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void findViews() {
        backImg = (ImageView) findViewById(R.id.back_img);
        selectImg = (ImageView) findViewById(R.id.select_img);
        titleRl = (RelativeLayout) findViewById(R.id.title_rl);
        filterLl = (LinearLayout) findViewById(R.id.filter_ll);
        aiGalleryRecyclerView = (RecyclerView) findViewById(R.id.ai_gallery_recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        filterTv = (TextView) findViewById(R.id.filter_tv);
        filterIconImg = (ImageView) findViewById(R.id.filter_icon_img);
        filterArrowTv = (TextView) findViewById(R.id.filter_arrow_tv);
        deleteRl = (RelativeLayout) findViewById(R.id.delete_rl);
        deleteImg = (ImageView) findViewById(R.id.delete_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiGalleryActivity.this.finish();
            }
        });

        selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTag = !mEditTag;
                mListAdapter.setEditMode(mEditTag);
                if (mEditTag) {
                    filterLl.setVisibility(View.GONE);
                    deleteRl.setVisibility(View.VISIBLE);
                } else {
                    filterLl.setVisibility(View.VISIBLE);
                    deleteRl.setVisibility(View.GONE);
                }
            }
        });
        filterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and then only made visible again, so the callback is
                // registered once and the earlier selections stay in the same dialog object.
                if (mSearchAiGalleryDialog != null) {
                    mSearchAiGalleryDialog.setDialogVisible();
                } else {
                    mSearchAiGalleryDialog = new SearchAiGalleryDialog(AiGalleryActivity.this);
                    mSearchAiGalleryDialog.setFilterCallback(new SearchAiGalleryDialog.FilterCallback() {
                        @Override
                        public void onFinish(boolean haveArgs, CategoryInfo mainCategoryTag, CategoryInfo detailCategoryTag, String startDateStr, String endDateStr) {
                            // A missing tag clears that filter to null, which requestPage passes
                            // on as "no filter"; the four fields are set before setFilterSelect so
                            // its reload uses them.
                            mSearchCategoryId = mainCategoryTag != null ? Integer.valueOf(mainCategoryTag.categoryId) : null;
                            mSearchSubCategoryId = detailCategoryTag != null ? Integer.valueOf(detailCategoryTag.categoryId) : null;
                            mSearchFromTime = startDateStr;
                            mSearchToTime = endDateStr;
                            if (haveArgs) {
                                setFilterSelect(true);
                            } else {
                                setFilterSelect(false);
                            }
                        }
                    });
                    mSearchAiGalleryDialog.show();
                }
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected picture ids with commas and no leading comma, for example
                // selected ids 7 and 12 give "7,12".
                String deleteIds = "";
                for (AllPhotoImgRespData.RowsDTO rowsDTO : mDataList) {
                    if (rowsDTO.isSelectTag()) {
                        if (TextUtils.isEmpty(deleteIds)) {
                            deleteIds = deleteIds + rowsDTO.getPictureId();
                        } else {
                            deleteIds = deleteIds + "," + rowsDTO.getPictureId();
                        }
                    }
                }
                // With nothing selected no request is sent and the progress dialog is never shown.
                if (TextUtils.isEmpty(deleteIds)) {
                    return;
                }
                mCommonProgressDialog.show();
                RemoteTask.deleteImages(AiGalleryActivity.this, deleteIds).subscribe(new CommonSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        // After a delete the list reloads from page 1 with the spinner shown, so
                        // the deleted rows and their select flags are replaced by fresh rows.
                        mCommonProgressDialog.dismiss();
                        mSwipeRefreshLayout.setRefreshing(true);
                        requestPage(1, true);
                    }
                });
            }
        });
    }

    private void initIntentData() {

    }

    /**
     * Search filter values; null means the filter is not applied, and every requestPage call reads
     * their current values.
     */
    private SearchAiGalleryDialog mSearchAiGalleryDialog;
    private Integer mSearchCategoryId;
    private Integer mSearchSubCategoryId;
    private String mSearchFromTime;
    private String mSearchToTime;

    private void initView() {
        // Progress dialog shown while a delete request runs.
        mCommonProgressDialog = new CommonProgressDialog(this,null, false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        aiGalleryRecyclerView.setLayoutManager(gridLayoutManager);
        mListAdapter = new AiGalleryPhotoListAdapter(this, mDataList);
        aiGalleryRecyclerView.setAdapter(mListAdapter);

        mListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more continues from the page after the last one that loaded.
                requestPage(mNextRequestPage, false);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage(1, true);
            }
        });

        // The spinner is turned on by hand for the first load, since calling setRefreshing from
        // code does not fire the refresh listener.
        mSwipeRefreshLayout.setRefreshing(true);
        requestPage(1, true);

    }

    /**
     * Loads one page; isRefresh true means clear the list and drive the swipe spinner, false means
     * append and drive the adapter's load-more state.
     */
    private void requestPage(int page, boolean isRefresh) {
        // Before cancelling a running request, stops its spinner or load-more indicator, because a
        // cancelled subscription gets no further callbacks to stop them.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (mListAdapter.getLoadMoreModule().isLoading()) {
                mListAdapter.getLoadMoreModule().loadMoreComplete();
            }
            mSubscription.unsubscribe();
        }
        mSubscription = RemoteTask.getAllImageByGroupId(this, AiProperty.getInstance().getAllPhotoId(),
                page, PER_REQUEST_PAGE, mSearchCategoryId, mSearchSubCategoryId, mSearchFromTime, mSearchToTime).subscribe(new CommonSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Stops only the indicator this request owns; loadMoreFail leaves load-more in its
                // failed state.
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    mListAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onNext(Object o) {
                // A null result is handled like an error.
                if (o != null) {
                    AllPhotoImgRespData allPhotoImgRespData = (AllPhotoImgRespData) o;
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    if (isRefresh) {
                        mDataList.clear();
                    }
                    mDataList.addAll(allPhotoImgRespData.getRows());
                    mListAdapter.notifyDataSetChanged();
                    // Stops load-more once the list holds the server's total. With a total of 95
                    // rows: 40 after page 1, 80 after page 2, and 95 after page 3, which reaches
                    // the total and calls loadMoreEnd.
                    if (mDataList.size() >= allPhotoImgRespData.getTotal()) {
                        mListAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mListAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    mNextRequestPage = page + 1;
                } else {
                    if (isRefresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mListAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * True while the shown list is unfiltered, as it is at the first load; it lets clearing
     * filters skip a reload when none were applied.
     */
    private boolean mAllReqTag = true;

    /**
     *
     * @param hasFilter 是否选择条件过滤
     */
    private void setFilterSelect(boolean hasFilter) {
        if (hasFilter) {
            filterLl.setBackgroundResource(R.drawable.bg_blue_20r);
            filterTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            filterIconImg.setImageResource(R.mipmap.filter_icon);
            filterArrowTv.setBackgroundResource(R.mipmap.white_down_arrow);
        } else {
            filterLl.setBackgroundResource(R.drawable.bg_filter_gray_20r);
            filterTv.setTextColor(ContextCompat.getColor(this, R.color.black));
            filterIconImg.setImageResource(R.mipmap.filter_icon_black);
            filterArrowTv.setBackgroundResource(R.mipmap.black_down_arrow);
        }
        // Any applied filter reloads; clearing filters reloads only if a filter was in effect. For
        // example, filtered then cleared: mAllReqTag is false, so page 1 reloads and the flag
        // becomes true.
        if (hasFilter) {
            mSwipeRefreshLayout.setRefreshing(true);
            requestPage(1, true);
        } else {
            if (!mAllReqTag) {
                mSwipeRefreshLayout.setRefreshing(true);
                requestPage(1, true);
            }
        }
        mAllReqTag = !hasFilter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAiGalleryList refreshAiGalleryList) {
        mSwipeRefreshLayout.setRefreshing(true);
        requestPage(1, true);
    }
}
