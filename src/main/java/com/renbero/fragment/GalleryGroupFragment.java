/*
 * Shows gallery groups in a three-column grid, in one of two modes chosen by the boolean argument:
 * normal mode displays the shared group list kept by GalleryHttpUtil, while search mode keeps its
 * own list that each search response replaces. Every reload goes through getAllGroupListOnline.
 * Reloads are started by view creation (normal mode only), pull-to-refresh, the three EventBus
 * events, a finished edit, a finished delete and setSearchInfo. Each response refreshes the
 * adapter, and the completion callback then switches between the grid and the empty layout.
 * EventBus registration in onCreate is paired with unregistration in onDestroy, and edit mode
 * turns off the refresh gesture.
 */
package com.renbero.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.activity.GalleryImageListActivity;
import com.renbero.adapter.GalleryGroupAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RefreshFolderList;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.renbero.event.UploadImgEvent;
import com.renbero.manager.GalleryManager;
import com.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.GalleryHttpUtil;
import com.renbero.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class GalleryGroupFragment extends BaseFragment implements GalleryGroupAdapter.AdapterListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Number of grid columns handed to the GridLayoutManager.
     */
    private static final int SPAN_COUNT = 3;
    // 是否是搜索跳转过来
    public final static String EXTRA_SEARCH_TAG = "extra_search_tag";
    public final static String EXTRA_SEARCH_SALESNO_TAG = "extra_search_saleno_tag";
    public final static String EXTRA_SEARCH_CONTAINERNO_TAG = "extra_search_saleno_tag";
    public final static String EXTRA_SEARCH_BATCHNO_TAG = "extra_search_saleno_tag";
    public final static String EXTRA_SEARCH_SUPPLIER_TAG = "extra_search_saleno_tag";
    public final static String EXTRA_SEARCH_CATEGORY_TAG = "extra_search_saleno_tag";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GalleryGroupAdapter mGroupAdapter;
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private TextView mEmptyTv;
    private CommonProgressDialog mProgressDialog;
    /**
     * Set to true when a request starts and back to false in either onCompleted or onError of the
     * request listener.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private String mSalesNo = "", mContainerNo = "", mBatchNo = "", mSupplier = "", mCategory = "";
    /**
     * Sent with every request together with mChooseCustomRowData; only setSearchInfo changes them,
     * so before any search they are "" and null.
     */
    private String mSearchContent = "";
    private CustomRowData mChooseCustomRowData = null;
    /**
     * In search mode the adapter receives this same list object, and onSuccess clears and refills
     * it in place rather than replacing it.
     */
    private List<GalleryGroup> mSearchGalleryGroupList = new ArrayList<>();

    private boolean mSearchTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods below receive
        // events for the whole fragment lifetime, not only while its view is shown.
        EventBus.getDefault().register(this);
        // Without arguments mSearchTag keeps its default false, which means normal mode.
        if (getArguments() != null) {
            mSearchTag = getArguments().getBoolean(EXTRA_SEARCH_TAG, false);
        }
        Log.e("hjm", "search_tag==" + mSearchTag);
    }

    /**
     * Stores the flag in the arguments bundle, which Android keeps when it recreates the fragment,
     * so onCreate can read it back.
     */
    public static GalleryGroupFragment newInstance(boolean searchTag) {
        Bundle args = new Bundle();
        GalleryGroupFragment fragment = new GalleryGroupFragment();
        args.putBoolean(EXTRA_SEARCH_TAG, searchTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmptyView = view.findViewById(R.id.empty_layout);
        mEmptyTv = view.findViewById(R.id.empty_search_tip_tv);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        // Pixel size of one dp from resources, read once and captured by the decoration below.
        final int dp_1 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Example: if dp_1 is 3 px, each cell gets 12 px on the left and right and 18 px
                // below, so two neighbouring cells are 24 px apart; no top offset is set.
                int padding = 4 * dp_1;
                int paddingV = 6 * dp_1;
                outRect.bottom = paddingV;
                outRect.left = padding;
                outRect.right = padding;
            }
        });

        // The adapter's list source depends on the mode: the fragment-owned search list, or the
        // singleton's shared group list.
        if (mSearchTag) {
            mGroupAdapter = new GalleryGroupAdapter(getActivity(), mSearchGalleryGroupList);
        } else {
            mGroupAdapter = new GalleryGroupAdapter(getActivity(), GalleryHttpUtil.getInstance().getGalleryGroupList());
        }
        mGroupAdapter.setAdapterListener(this);
        mRecyclerView.setAdapter(mGroupAdapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.accent_color);

        mProgressDialog = new CommonProgressDialog(getActivity());
        // Only normal mode loads at once; search mode shows nothing until setSearchInfo supplies a
        // query.
        if (!mSearchTag) {
            getAllGroupListOnline(1);
        }
        //加载分类信息
        GalleryHttpUtil.getInstance().getCategoryListOnLine(getActivity(), null);

        scrollSuspend(getContext(), mRecyclerView);
    }

    /**
     * The from argument is only logged; each call site passes its own value (1 to 8) so the log
     * shows which trigger started the load.
     */
    public void getAllGroupListOnline(int from) {
        Log.e("hjm", "from==" + from);
        mIsLoading.set(true);
        // The spinner is turned on here so it also appears when the load is started from code
        // rather than by the swipe gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        //通过服务器拿数据
        boolean gallaryFolderRole = false;
        // Permissions come from the user info JSON stored in the application; a null result or a
        // null permission list leaves gallaryFolderRole false.
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        if (loginRespData != null) {
            if (loginRespData.getPermissions() != null) {
                List<String> permissions = loginRespData.getPermissions();
                for (int i = 0; i < permissions.size(); i++) {
                    String permission = permissions.get(i);
                    // Any permission starting with "*:" or equal to "biz:train:all" grants the
                    // role, and the loop stops at the first match.
                    if (permission.startsWith("*:") || permission.equals("biz:train:all")) {
                        gallaryFolderRole = true;
                        break;
                    }
                }
            }
        }
        // With the role, createBy stays null; without it, the locally stored account id is sent as
        // a string, e.g. id 42 becomes "42".
        String createBy = null;
        if (!gallaryFolderRole) {
            createBy = DataUtil.getInstance().getAccountId() + "";//通过本地存储的字段标识
        }
        GalleryHttpUtil.getInstance().getAllGroupListOnline(getActivity(), new RxHttpResponseListener() {
            @Override
            public void onCompleted() {
                // Only a completed request re-checks the empty view; onError leaves the grid and
                // empty-layout visibility as they were before the request.
                mIsLoading.set(false);
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.destroyDrawingCache();
                mSwipeRefreshLayout.clearAnimation();
                setEmptyView();
            }

            @Override
            public void onError(Throwable e) {
                mIsLoading.set(false);
                mSwipeRefreshLayout.setRefreshing(false);
                ToastUtil.showErrorToast(getActivity(), R.string.network_error);
            }

            @Override
            public <T> void onSuccess(T data) {
                // Normal mode reads the singleton's list again; search mode casts data to
                // List<GalleryGroup>, and clearing first stops a new search from appending to the
                // previous results.
                if (!mSearchTag) {
                    mGroupAdapter.setGroupList(GalleryHttpUtil.getInstance().getGalleryGroupList());
                } else {
                    mSearchGalleryGroupList.clear();//清除之前的数据
                    mSearchGalleryGroupList.addAll((List<GalleryGroup>) data);
                    mGroupAdapter.setGroupList(mSearchGalleryGroupList);
                }
                // A full rebind follows either branch, since the whole list may have changed.
                mGroupAdapter.notifyDataSetChanged();
            }
        }, mSearchTag, mSearchContent, mChooseCustomRowData, createBy);
    }

    public void switchModel() {
        // The refresh gesture follows the new edit state: it is disabled while editing and enabled
        // otherwise.
        mGroupAdapter.switchModel();
        if (mGroupAdapter.isInEditModel()) {
            mSwipeRefreshLayout.setEnabled(false); //现实编辑模式中无法刷新
        } else {
            mSwipeRefreshLayout.setEnabled(true); //非编辑模式可以执行刷新
        }

    }

    public boolean isInEditModel() {
        return mGroupAdapter.isInEditModel();
    }

    /**
     * The empty layout replaces the grid when the active list is null or empty; only search mode
     * also shows the search tip text.
     */
    private void setEmptyView() {
        if (!mSearchTag) {
            if (GalleryHttpUtil.getInstance().getGalleryGroupList() == null || GalleryHttpUtil.getInstance().getGalleryGroupList().isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyTv.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // 搜索结果为空时显示搜索提示
            if (mSearchGalleryGroupList == null || mSearchGalleryGroupList.size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyTv.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showHttpErrorToast(String error) {
        // Uses the server's message when one is present, otherwise the generic network-error
        // string.
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showToast(getContext(), error, false, R.color.toast_error_bg_color, true);
        } else {
            ToastUtil.showErrorToast(getContext(), R.string.network_error);
        }
    }

    public void handleCreateOrEditGroup(GalleryGroup galleryGroup) {
        // The progress dialog opens when the edit starts and closes on finish or on error; a
        // successful edit reloads the groups with from 2.
        DialogUtil.editGroupNameDialog(getContext(), galleryGroup, new GalleryManager.EditGroupListener() {
            @Override
            public void onEditStart() {
                mProgressDialog.show();
            }

            @Override
            public void onEditFinish() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onEditSuccess(GalleryGroup group) {
                getAllGroupListOnline(2);
            }

            @Override
            public void onEditError(String errorMgs) {
                mProgressDialog.dismiss();
                showHttpErrorToast(errorMgs);
            }
        });
    }

    private void handleDeleteGroup(final int galleryGroupId) {
        // The progress dialog is closed in onCompleted or onError; onNext shows the success toast
        // and reloads with from 3.
        mProgressDialog.show();
        RemoteTask.deleteGalleryGroup(getContext(), galleryGroupId).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mProgressDialog.dismiss();
                showHttpErrorToast(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                ToastUtil.showSuccessToast(getContext(), R.string.delete_successfully);
                getAllGroupListOnline(3);
            }
        });
    }

    @Override
    public void onItemClick(int position, GalleryGroup galleryGroup) {
        GalleryImageListActivity.newInstance(getContext(), galleryGroup);
    }

    @Override
    public void onDeleteClick(int position, final GalleryGroup intruder) {
        // Asks for confirmation first; only the confirm button deletes, using intruder's train id,
        // and cancel or dismiss do nothing.
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog(getContext(), getString(R.string.tip), getString(R.string.delete_tip), getString(R.string.cancel), getString(R.string.delete));
        commonCenterDialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
        commonCenterDialog.setActionListener(new CommonCenterDialog.ActionListener() {
            @Override
            public void onActionConfirm() {
                handleDeleteGroup(intruder.getTrainId());
            }

            @Override
            public void onActionCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
        commonCenterDialog.show();
    }

    @Override
    public void onEditClick(int position, GalleryGroup galleryGroup) {
        handleCreateOrEditGroup(galleryGroup);
    }

    @Override
    public void onRefresh() {
        getAllGroupListOnline(4);
    }

    @Override
    public boolean onMyBackPressed() {
        Log.d("ZuoMu", "分组Fragment, 返回键");
        // When updateGroupData is set, one reload runs and the flag is cleared so later back
        // presses do not reload again; the method always returns false.
        if (updateGroupData) {
            onRefresh();
            updateGroupData = false;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload can touch the views directly; each event type
     * passes its own from value (5, 6, 7).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGalleryEvent event) {
        getAllGroupListOnline(5);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadImgEvent event) {
        getAllGroupListOnline(6);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFolderList event) {
        getAllGroupListOnline(7);
    }

    /*
     * 保存搜索条件并重新加载
     */
    public void setSearchInfo(String name, CustomRowData customRowData) {
        // Either value may be empty or null; both are kept and reused by every later reload,
        // including pull-to-refresh and event-triggered loads.
        this.mSearchContent = name;//通过名称搜索
        this.mChooseCustomRowData = customRowData;
        getAllGroupListOnline(8);
    }

    /**
     * Adds a scroll listener that pauses Glide image requests while the list is dragged or
     * settling and resumes them when scrolling stops, using the context passed in.
     */
    public static void scrollSuspend(Context context, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only passes the call on to the base class; all the work happens in
                // onScrollStateChanged.
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:    //用户拖动滚动时，停止加载图片
                        Glide.with(context).pauseRequests();        //暂停加载图片
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:    //当屏幕停止滚动，加载图片
                        Glide.with(context).resumeRequests();        //恢复加载图片
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(context).pauseRequests();        //暂停加载图片
                        break;

                }
            }
        });
    }
}
