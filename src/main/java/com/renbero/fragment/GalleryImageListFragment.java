/*
 * Shows one album's pictures in a three-column grid, in one of two modes. In album mode, built
 * with a GalleryGroup, pages come from the server. In list mode, built with a PictureInfoGroup, a
 * fixed list is shown with no paging. getGalleryListOnline is the single loader: mIsLoading drops
 * overlapping calls, and the group's nextPage and enableLoadMore fields carry paging state between
 * calls. In edit mode pictures can be selected, then deleted, shared as watermarked images through
 * the MediaStore, or shared as a link. Uploads compress images, send them through RemoteTask and
 * bind them to the album, while originals and videos go to Amplify Storage. EventBus is registered
 * from onCreate to onDestroy, and its two subscribers reload the first page.
 */
package com.renbero.fragment;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.activity.GalleryImagePreviewActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.adapter.GalleryImageListAdapter;
import com.renbero.adapter.GalleryInfoAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.AlbumImagesRespData;
import com.renbero.bean.BindAlbumReqData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.RefreshFolderList;
import com.renbero.common.GlideEngine;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CreateGalleryDialog;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.renbero.event.RefreshGroupImgList;
import com.renbero.event.RefreshMapEvent;
import com.renbero.event.UploadImgEvent;
import com.renbero.event.VideoRefreshGalleryEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.DragUtil;
import com.ai.renbero.util.GalleryUtil;
import com.renbero.util.LanguageUtil;
import com.renbero.util.MapUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.ToastUtil;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.nanchen.compresshelper.CompressHelper;
import com.renbero.view.PullLoadMoreRecyclerView;
import com.ycbjie.notificationlib.NotificationParams;
import com.ycbjie.notificationlib.NotificationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Every click in the layout is routed to the single onClick switch below. The grid is rebuilt on
 * each onViewCreated from the arguments, and in album mode from a fresh first-page request.
 */
public class GalleryImageListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code that onActivityResult must match before it converts the returned URI to a path
     * and uploads it.
     */
    private static final int REQUEST_CODE_OPEN_GALLERY = 1001;

    /**
     * Column count handed to setGridLayout, so each grid row holds three cells.
     */
    private static final int SPAN_COUNT = 3;

    // region Variables
    private RecyclerView mInfoRecyclerView;

    private LinearLayout galleryDetailInfoLl;

    private ImageView editImg;

    /**
     * Holds the visible custom rows plus two appended creator rows, built in initInfoView. The
     * same list object is given to GalleryInfoAdapter and to CreateGalleryDialog, and the adapter
     * is notified after a successful album update.
     */
    private List<CustomRowData> mCsShowDataList;

    /**
     * Created fresh in onViewCreated. Its pictureInfos is reset to the adapter's current list on
     * every item click before the preview opens, and in list mode its cityInfo is filled later by
     * the geocoding callback.
     */
    private PictureInfoGroup mPictureInfoGroup;

    private CommonProgressDialog mCommonProgressDialog;

    private GalleryInfoAdapter mGalleryInfoAdapter;

    /**
     * Defaults to true and becomes false only when a picture_info_group argument exists. It
     * decides between online paging and the fixed list, whether pull refresh is enabled, and
     * whether the add tile is counted in select-all.
     */
    private boolean mIsFromGroup = true;

    /**
     * 存储当前相册相关的 Info
     */
    private GalleryGroup mGalleryGroup;

    /**
     * 存储从地图传递过来的数据
     * 同一坐标位置下的数据
     */
    private List<PictureInfo> mPictureInfoList;

    private View mCustomToolbar;

    /**
     * One-based page sent with the request. It is reset to 1 for a first-page load and otherwise
     * copied from mGalleryGroup.nextPage when load-more is enabled.
     */
    private int mPageNumber = 1;

    /**
     * Rows requested per page. It is also the divisor for the page count, and handleRefreshList
     * uses it as its threshold.
     */
    private int mPageSize = 40;

    private View mLetTalkPrice;

    private PullLoadMoreRecyclerView mRecyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private GalleryImageListAdapter mRecyclerAdapter;

    private View mLoadingView;

    private View mToolbarLeftEmpty;

    private TextView mToolbarTitle;

    private View mToolbarUpload;

    private ImageView editSelectIcon;

    private ImageView editIcon;

    private ImageView shareIcon;

    private View mBottomActionMenu;

    private View mBottomActionMenuMoveTo;

    /**
     * Base share link. It starts from the cached preference value, is replaced when
     * refreshShareUrl gets a non-empty URL, and shareLink appends the group id to it.
     */
    private String mShareUrl;

    /**
     * Content URIs collected for one share action. It is cleared at the start of each share, and
     * openShareChooser hands it to the intent.
     */
    private ArrayList<Uri> multipleShareUris = new ArrayList<>();

    /**
     * Number of Glide loads started for the current share. Each callback compares the running
     * result count against it to find the last one.
     */
    private int mSharePictureCountsOnce;

    /**
     * Counts finished Glide callbacks (ready, failed or cleared). When it reaches
     * mSharePictureCountsOnce the loading view is hidden and the chooser or an error is shown.
     */
    private int mSharePictureResult;

    private RelativeLayout toolbarEdit;

    /**
     * Set before a page request and cleared only in the subscriber's onCompleted or onError. A
     * refresh or load-more that arrives while it is true returns at once and is not queued.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);

    // 用于切回主线程
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 相册编辑权限
     */
    private boolean mEditAuth = true;

    private RelativeLayout mTalkPriceRl;

    // endregion

    // region Static Creator

    public static GalleryImageListFragment newInstance(GalleryGroup group, boolean authEdit) {
        // Album mode. The group is serialized under gallery_group, and authEdit decides whether
        // the add tile and the edit controls appear; onCreateView reads a missing flag as true.
        Bundle bundle = new Bundle();
        bundle.putSerializable("gallery_group", group);
        bundle.putBoolean("gallery_edit_auth", authEdit);
        GalleryImageListFragment fragment = new GalleryImageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * List mode. Only picture_info_group is stored, so onCreateView leaves mGalleryGroup null,
     * keeps mEditAuth at its default true and sets mIsFromGroup to false.
     */
    public static GalleryImageListFragment newInstance(PictureInfoGroup pictureInfoGroup) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("picture_info_group", pictureInfoGroup);
        GalleryImageListFragment fragment = new GalleryImageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // endregion

    // region override lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration lasts the fragment's whole life and is paired with the unregister in
        // onDestroy. Both @Subscribe handlers run on the main thread.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Arguments are read here, before onViewCreated, because initView needs mGalleryGroup,
     * mEditAuth, mIsFromGroup and mPictureInfoList already set. getArguments is expected to be
     * non-null, which both factory methods ensure.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read the GalleryGroup object.
        // If a PictureInfoGroup is passed, its list of photos is shown instead of the online list.
        mGalleryGroup = (GalleryGroup) getArguments().getSerializable("gallery_group");
        mEditAuth = getArguments().getBoolean("gallery_edit_auth", true);

        PictureInfoGroup pictureInfoGroup =
                (PictureInfoGroup) getArguments().getSerializable("picture_info_group");
        if (pictureInfoGroup != null) {
            mIsFromGroup = false;
            // This list is not requested from the server. initView passes it straight to the
            // adapter and uses its first entry's position for geocoding.
            mPictureInfoList = pictureInfoGroup.pictureInfos;
        }
        return inflater.inflate(R.layout.fragment_gallery_image_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initView so that the item-click listener and the geocoding callback
        // always have an object to write into.
        mPictureInfoGroup = new PictureInfoGroup();
        initView(view);
    }

    /**
     * Loads one page for mGalleryGroup's train id. With isFirstPage true it replaces the grid
     * (adding the add tile when editing is allowed). With isFirstPage false it appends the page.
     * After each page it stores the next page number and whether more pages exist on
     * mGalleryGroup, and passes the flag to the list view. If load-more is already off,
     * mPageNumber keeps its last value.
     */
    private void getGalleryListOnline(boolean isFirstPage) {
        if (mIsLoading.get()) {
            return;
        }
        mIsLoading.set(true);
        // Shows the list's own refresh indicator for a first-page load. onCompleted and onError
        // both turn it off again.
        if (isFirstPage) {
            mPageNumber = 1;
            mRecyclerView.setRefreshing(true);
        } else if (mGalleryGroup.enableLoadMore) {
            mPageNumber = mGalleryGroup.nextPage;
        }
        RemoteTask.getGroupPictureList(getContext(), mGalleryGroup.getTrainId(), null, mPageNumber, mPageSize, null)
                .subscribe(new Subscriber<AlbumImagesRespData>() {
                    @Override
                    public void onCompleted() {
                        // Terminal success path: clears the loading guard so the next request can
                        // run, and stops both the list indicator and the swipe layout spinner if
                        // it is showing.
                        mIsLoading.set(false);
                        mRecyclerView.setRefreshing(false);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the footer is closed and hasMore is set to false, so
                        // load-more stays off until a later successful page sets it again.
                        mIsLoading.set(false);
                        mRecyclerView.setRefreshing(false);
                        ToastUtil.showErrorToast(getContext(), R.string.network_error);
                        mRecyclerView.setPullLoadMoreCompleted();
                        mRecyclerView.setHasMore(false);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(AlbumImagesRespData data) {
                        if (data == null) {
                            // A null response body is handled the same way as a network error, so
                            // the guard is cleared and a toast is shown.
                            onError(new Throwable(""));
                            return;
                        }

                        // An empty page ends paging. On a first-page refresh the list is emptied,
                        // keeping only the add tile when the user may edit.
                        if (data.rows == null || data.rows.isEmpty()) {
                            if (isFirstPage) {
                                mRecyclerAdapter.setDataList(new ArrayList<>());
                                if (mEditAuth) {
                                    mRecyclerAdapter.bindAddIconItem();
                                }
                                mRecyclerAdapter.notifyDataSetChanged();
                            }
                            mRecyclerView.setPullLoadMoreCompleted();
                            mRecyclerView.setHasMore(false);
                            return;
                        }

                        int pageCounts;
                        // Ceiling division of total by page size. For example, total 85 with size
                        // 40 gives 85 % 40 = 5, so 85 / 40 + 1 = 3 pages; total 80 gives exactly
                        // 2.
                        if (data.total % mPageSize == 0) {
                            pageCounts = data.total / mPageSize;
                        } else {
                            pageCounts = (data.total / mPageSize) + 1;
                        }

                        // Compares the one-based page just loaded with the page count. With 3
                        // pages, page 2 leaves more to load, and page 3 gives 3 < 3, which is
                        // false and ends paging.
                        boolean enableLoadMore = mPageNumber < pageCounts;

                        // update
                        mGalleryGroup.nextPage = mPageNumber + 1;
                        mGalleryGroup.enableLoadMore = enableLoadMore;

                        if (isFirstPage) {
                            // clear
                            mRecyclerAdapter.setDataList(data.rows);
                            if (mEditAuth) {
                                mRecyclerAdapter.bindAddIconItem();
                            }
                        } else {
                            // Later pages are appended after the existing rows, so the add tile
                            // bound on the first page keeps its place.
                            mRecyclerAdapter.addDataList(data.rows);
                        }
                        mRecyclerAdapter.notifyDataSetChanged();
                        mRecyclerView.setHasMore(enableLoadMore);
                        mRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }

    /**
     * Any RefreshGroupImgList post reloads the first page. If a load is already running the call
     * is dropped by mIsLoading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGroupImgList refreshGroupImgList) {
        getGalleryListOnline(true);
    }

    /**
     * Finds and wires every view, sets up the grid and adapter, then chooses the mode. The final
     * step either starts the first online load or shows the passed list, so the recycler and
     * adapter must be ready before it runs.
     */
    private void initView(@NonNull View view) {
        mCustomToolbar = view.findViewById(R.id.custom_toolbar);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        toolbarEdit = view.findViewById(R.id.toolbar_edit);
        TextView descTv = view.findViewById(R.id.desc_tv);
        if (mGalleryGroup != null && !TextUtils.isEmpty(mGalleryGroup.getTrainDescription())) {
            descTv.setVisibility(View.GONE);
            descTv.setText(mGalleryGroup.getTrainDescription());
        } else {
            descTv.setVisibility(View.GONE);
        }
        // Shared by the album-edit dialog, which shows it during the update request, and by the
        // multi-file upload, which shows it while files are compressed on a background thread.
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        initInfoView(view);
        editImg = view.findViewById(R.id.edit_img);
        galleryDetailInfoLl = view.findViewById(R.id.gallery_detail_info_ll);

        // The detail info block, with the edit image, is visible only when the group reports that
        // it can be deleted.
        if (mGalleryGroup != null && mGalleryGroup.isDeleteEnable()) {
            galleryDetailInfoLl.setVisibility(View.VISIBLE);
        } else {
            galleryDetailInfoLl.setVisibility(View.GONE);
        }

        // Opens CreateGalleryDialog with the current info rows and the group's ids. On confirm it
        // sends updateAlbum for the train id the dialog returns; on success it redraws the info
        // list and posts RefreshGalleryEvent(0). On failure it only dismisses the progress dialog
        // and logs.
        editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateGalleryDialog mCreateGalleryDialog = new CreateGalleryDialog(getContext(), mCsShowDataList, mGalleryGroup.getTrainId(),mCommonProgressDialog);
                mCreateGalleryDialog.setInputId(mGalleryGroup.getCategoryId(),mGalleryGroup.getItemId(),mGalleryGroup.getSupplierId());
                mCreateGalleryDialog.setChooseCallback(new CreateGalleryDialog.ChooseCallback() {
                    @Override
                    public void onConfirm(String groupTrainId, String groupName, List<CustomRowData> custList) {
                        mCommonProgressDialog.show();
                        RemoteTask.updateAlbum(getContext(), groupTrainId)
                                .subscribe(new CommonSubscriber<Object>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        mCommonProgressDialog.dismiss();
                                        Log.e("DebugLog", "error_e" + e.getMessage());
                                    }

                                    @Override
                                    public void onNext(Object obj) {
                                        mCommonProgressDialog.dismiss();
                                        // Both are non-null only when initInfoView found saved
                                        // custom rows and a group, so without them no redraw
                                        // happens and no event is posted.
                                        if(mCsShowDataList != null && mGalleryInfoAdapter != null){
                                            Log.e("DebugLog", "mCsShowDataList--"+mCsShowDataList.size());
                                            mGalleryInfoAdapter.notifyDataSetChanged();
                                            EventBus.getDefault().post(new RefreshGalleryEvent(0));
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mCreateGalleryDialog.show();

            }
        });
        view.findViewById(R.id.toolbar_back).setOnClickListener(this);

        mLoadingView = view.findViewById(R.id.loading_view);
        mLetTalkPrice = view.findViewById(R.id.talk_prices);

        mBottomActionMenu = view.findViewById(R.id.bottom_action_menu);
        mBottomActionMenuMoveTo = mBottomActionMenu.findViewById(R.id.bottom_menu_moveto);

        mTalkPriceRl = view.findViewById(R.id.ask_price_rl_layout);
        mTalkPriceRl.setOnClickListener(this);
        // The ask-price entry is shown only when CommonUtil reports a VIP user.
        if (CommonUtil.isVipUser(false)){
            mTalkPriceRl.setVisibility(View.VISIBLE);
        }else {
            mTalkPriceRl.setVisibility(View.GONE);
        }

        mToolbarLeftEmpty = view.findViewById(R.id.toolbar_left_empty);
        mToolbarLeftEmpty.setOnClickListener(this);

        mToolbarUpload = view.findViewById(R.id.toolbar_upload);
        mToolbarUpload.setOnClickListener(this);

        editSelectIcon = view.findViewById(R.id.edit_select_icon);
        editSelectIcon.setOnClickListener(this);

        editIcon = view.findViewById(R.id.edit_icon);
        editIcon.setOnClickListener(this);

        shareIcon = view.findViewById(R.id.share_icon);
        shareIcon.setOnClickListener(this);

        mToolbarTitle = view.findViewById(R.id.toolbar_title);

        view.findViewById(R.id.bottom_action_menu).setOnClickListener(this);
        view.findViewById(R.id.bottom_menu_share).setOnClickListener(this);
        view.findViewById(R.id.bottom_menu_moveto).setOnClickListener(this);
        view.findViewById(R.id.bottom_menu_delete).setOnClickListener(this);

        mRecyclerView = view.findViewById(R.id.pull_load_more_recyclerview);
        mRecyclerView.setGridLayout(SPAN_COUNT);
        mRecyclerView.setFooterViewText(getString(R.string.loading) + "...");
        mRecyclerView.setColorSchemeResources(R.color.accent_color);
        // 设置分隔线
        final int dp1 = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_1);
        // Adds two dp to every side of every cell. Neighbouring cells are therefore four dp apart
        // and the outer edges get two dp; for example, with dp1 of 3 px each side gets 6 px and
        // the gap between cells is 12 px.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp1 * 2;
                outRect.bottom = dp1 * 2;
                outRect.left = dp1 * 2;
                outRect.right = dp1 * 2;
            }
        });

        // Seeds the adapter with only the add tile, so the grid shows it before the first page
        // arrives. In list mode with an empty or null list this placeholder list is never
        // replaced.
        List<PictureInfo> defaultPictureInfoList = new ArrayList<>();
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.setAddIconItem(true);
        defaultPictureInfoList.add(0, pictureInfo);

        mRecyclerAdapter = new GalleryImageListAdapter(getContext(),
                defaultPictureInfoList, mGalleryGroup != null ? mGalleryGroup.getTrainId() + "" : "");
        mRecyclerAdapter.setAdapterListener(new GalleryImageListAdapter.AdapterListener() {
            @Override
            public void onItemClick(int datapos, PictureInfo pic) {
                // Gives the preview the adapter's whole current list, including later pages,
                // together with datapos minus one as its start index.
                mPictureInfoGroup.pictureInfos = mRecyclerAdapter.getPictureInfoList();
                GalleryImagePreviewActivity.start(getActivity(), mPictureInfoGroup, datapos - 1);
            }

            @Override
            public void onSelectClick(int datapos, PictureInfo pic) {
                // 当前状态, View 和 数据源都是正常的
                updateSelectStatus(true);
            }

            @Override
            public void onUpload(List<String> imgPathList){
                mCommonProgressDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<File> files = new ArrayList<>();
                        ArrayList<File> renameOriginFiles = new ArrayList<>();
                        ArrayList<File> allVideoFiles = new ArrayList<>();
                        for (String path:imgPathList) {
                            // This is a substring test, not an extension check, so any path with
                            // ".mp4" anywhere in it goes to the video list and is not compressed.
                            if (path.contains(".mp4")) {
                                allVideoFiles.add(new File(path));
                            }else{

                                File compressedBitmap =
                                        new CompressHelper.Builder(getContext())
                                                .setMaxWidth(1024F)
                                                .setMaxHeight(1024F)
                                                .setQuality(90)
                                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                .build()
                                                .compressToFile(new File(path));
                                files.add(compressedBitmap);

                                File originFile = new File(path);
                                // The tenant id comes from the stored login JSON, parsed again for
                                // each image. It is one of the format arguments of the
                                // s3_save_img_prefix string that names the cached copy.
                                LoginRespData loginRespData = new Gson()
                                        .fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                                String tenderId = loginRespData.getTenant().getTenantId();
                                // Only the name of this file is used, as the name of the copy made
                                // in the external cache directory. The file itself is added to the
                                // list only when copyFile returns an existing file.
                                File newOriginFile = new File(getContext().getExternalCacheDir() + "/" +
                                        getString(R.string.s3_save_img_prefix,
                                                tenderId, mGalleryGroup.getTrainId() + "", originFile.getName()));
                                String fileName = newOriginFile.getName();
                                File renameOriginFile = CameraFragment.copyFile(originFile, getContext().getExternalCacheDir().getAbsolutePath() + "/", fileName);
                                if (renameOriginFile != null && renameOriginFile.exists()) {
                                    renameOriginFiles.add(newOriginFile);
                                }

                            }
                        }

                        // Posted to the main-looper handler because the dialog, RemoteTask
                        // subscriptions and toasts below touch the UI.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mCommonProgressDialog.dismiss();
                                // Compressed images go through RemoteTask and are bound to the
                                // album. upLoadAllSelectImg returns at once when the list is
                                // empty, for example when only videos were picked.
                                upLoadAllSelectImg(files);


                                LoginRespData loginRespData = new Gson()
                                        .fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                                String tenderId = loginRespData.getTenant().getTenantId();

                                // Every Amplify key below is this resource prefix followed by the
                                // file name. Each file is checked for existence again just before
                                // its upload starts.
                                String path = getString(R.string.s3_save_path);
                                for (int i = 0; i < renameOriginFiles.size(); i++) {
                                    String filePath = renameOriginFiles.get(i).getAbsolutePath();
                                    File exitFile = new File(filePath);
                                    if (exitFile.exists()) {
                                        uploadFile(path, filePath);
                                    }
                                }
                                for (int i = 0; i < allVideoFiles.size(); i++) {
                                    String filePath = allVideoFiles.get(i).getAbsolutePath();
                                    File exitFile = new File(filePath);
                                    if (exitFile.exists()) {
                                        uploadVideo(path, filePath);
                                    }
                                }

                            }
                        });

                    }
                }).start();
            }
        });
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // 如果是从地图传递过来的数据，没有分页相关，因此禁止 PullRefresh
        if (!mIsFromGroup) {
            mRecyclerView.setPullRefreshEnable(false);
        }
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (mIsFromGroup) {
                    getGalleryListOnline(true);
                }
            }

            @Override
            public void onLoadMore() {
                getGalleryListOnline(false);
            }
        });

        // Album mode shows the title and starts the first-page load. List mode shows the passed
        // pictures, closes the footer and disables load-more. The toolbar upload button is hidden
        // in both modes.
        if (mIsFromGroup) {
            showTitle(mGalleryGroup);
            mToolbarUpload.setVisibility(View.GONE);
            getGalleryListOnline(true);
        } else {
            mToolbarUpload.setVisibility(View.GONE);
            if (mPictureInfoList != null && !mPictureInfoList.isEmpty()) {
                // Reverse-geocodes the first picture's position. On success the city text is
                // stored on mPictureInfoGroup for the preview; when there is no result, cityInfo
                // stays as it was.
                MapUtil.getInstance().getCityByLatLng(getActivity(), mPictureInfoList.get(0).getPosition(), new MapUtil.GeoCodeListener() {
                    @Override
                    public void onGetCityInfo(String cityInfo) {
                        if (mPictureInfoGroup != null) {
                            mPictureInfoGroup.cityInfo = cityInfo;
                        }
                    }

                    @Override
                    public void onGetNoResult() {
                        // do nothing
                    }
                });
                mRecyclerAdapter.setDataList(mPictureInfoList);
                mRecyclerAdapter.notifyDataSetChanged();
            }
            mRecyclerView.setHasMore(false);
            mRecyclerView.setPullLoadMoreCompleted();
        }

        // 让询价按钮可以拖动
        if (getActivity() instanceof HomeActivity) {
            // Dragging is set up only inside HomeActivity, because DragUtil is given that
            // activity's bottom navigation view along with the floating view and the toolbar.
            HomeActivity homeActivity = (HomeActivity) getActivity();
            BottomNavigationViewEx bottomNavigationViewEx = homeActivity.getBottomNavigation();
            DragUtil dragUtil = new DragUtil();
            dragUtil.makeViewDrag(getContext(), mLetTalkPrice, bottomNavigationViewEx, mCustomToolbar, new DragUtil.ViewClick() {
                @Override
                public void OnClick() {

                }
            });
        }
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe always asks for a first-page reload. Its spinner is stopped in the
                // request's onCompleted or onError.
                getGalleryListOnline(true);
            }
        });

        // The cached link is usable at once, and refreshShareUrl replaces it in the background
        // when the server returns a value.
        mShareUrl = SharedPreferencesUtil.getString("shp_photo_share_url", "");
        refreshShareUrl();

        // Without edit rights the edit toolbar and the album edit image are both hidden. The add
        // tile is also never bound in that case.
        if (mEditAuth){
            toolbarEdit.setVisibility(View.VISIBLE);
            editImg.setVisibility(View.VISIBLE);
        }else {
            toolbarEdit.setVisibility(View.GONE);
            editImg.setVisibility(View.GONE);
        }
    }

    /**
     * 切换批量编辑状态下的 toolbar 和底部菜单.
     *
     * @param isEditMode 是否进入批量编辑模式
     */
    private void updateSelectStatus(boolean isEditMode) {

        // Switches the toolbar and bottom menu between normal and edit mode. The adapter's own
        // mode is toggled separately by switchModel.
        editSelectIcon.setVisibility(isEditMode?View.VISIBLE:View.GONE);
        editIcon.setVisibility(View.VISIBLE);
        mToolbarLeftEmpty.setVisibility(View.GONE);
        if(mIsFromGroup) {
            mToolbarUpload.setVisibility(View.GONE);
        }else{
            mToolbarUpload.setVisibility(View.GONE);

        }

        mBottomActionMenu.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        if (isEditMode) {
            mToolbarTitle.setText(getString(R.string.selected, mRecyclerAdapter.getSelectCount() + ""));
            // 隐藏移动按钮
            mBottomActionMenuMoveTo.setVisibility(mIsFromGroup ? View.INVISIBLE : View.INVISIBLE);

            // The bottom menu is enabled only while at least one picture is selected;
            // getSelectCount is read again on each call.
            mBottomActionMenu.setEnabled(mRecyclerAdapter.getSelectCount() > 0);

            if (!(getActivity() instanceof HomeActivity)) {
                mBottomActionMenuMoveTo.setVisibility(View.INVISIBLE);
            }
        } else {
            showTitle(mGalleryGroup);
            mRecyclerAdapter.resetAllUnselected();
        }

    }

    /**
     * Returns without touching the title when there is no group.
     */
    private void showTitle(GalleryGroup galleryGroup) {
        if (galleryGroup == null) {
            return;
        }

        if (LanguageUtil.isChinese(getContext()) && !TextUtils.isEmpty(galleryGroup.getTrainChineseName())) {
            mToolbarTitle.setText("");
        } else {
            mToolbarTitle.setText("");
        }
    }

    /**
     * 文件上传到线上
     *
     * @param filePath 本地文件路径
     */
    private void uploadFileToRemote(String filePath) {
        // Single-file upload. The file is compressed with Luban, uploaded through uploadV3, and
        // then bound to this album. After a successful bind, RefreshFolderList and UploadImgEvent
        // are posted and the grid is refreshed. The loading view is hidden when compression fails,
        // when the upload fails, or when binding completes or fails. Empty paths and missing files
        // return before anything is shown.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        showLoading(true);
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    // The parameter shadows the outer file and is Luban's compressed output, which
                    // is the file actually uploaded.
                    @Override
                    public void onSuccess(File file) {
                        // 先上传图片
                        RemoteTask.uploadV3(getContext(), Arrays.asList(file))
                            .subscribe(new CommonSubscriber<FileUploadedInfo>() {

                                @Override
                                public void onError(Throwable e) {
                                    Log.e("DebugLog","error" + e);
                                    super.onError(e);
                                    showLoading(false);
                                }

                                @Override
                                public void onNext(FileUploadedInfo fileUploadedInfos) {

                                    // Builds a bind request for this album's train id that holds
                                    // exactly one picture entry carrying the uploaded file info.
                                    BindAlbumReqData bindAlbumReqData = new BindAlbumReqData();
                                    bindAlbumReqData.setGroupId(mGalleryGroup.getTrainId() + "");


                                    BindAlbumReqData.PicDataInfo picData = new BindAlbumReqData.PicDataInfo();
                                    picData.setFileInfo(fileUploadedInfos);
                                    List<BindAlbumReqData.PicDataInfo> pictureRequestList = new ArrayList<>();
                                    pictureRequestList.add(picData);

                                    bindAlbumReqData.setPictureRequestList(pictureRequestList);

                                    // 然后绑定到相册
                                    RemoteTask.bindPictureToAlbum(getContext(), bindAlbumReqData)
                                            .subscribe(new CommonSubscriber<Object>() {

                                                @Override
                                                public void onCompleted() {
                                                    showLoading(false);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    Log.e("DebugLog", "bind_error");
                                                    showLoading(false);
                                                }

                                                @Override
                                                public void onNext(Object obj) {
                                                    EventBus.getDefault().post(new RefreshFolderList());
                                                    Log.e("DebugLog", "bind_obj_"+new Gson().toJson(obj));
                                                    EventBus.getDefault().post(new UploadImgEvent());
                                                    // 刷新当前 List
                                                    mRecyclerView.refresh();
                                                }
                                            });

                                }

                                @Override
                                public void onCompleted() {

                                }
                            });

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                    }
                }).launch();
    }

    /**
     * Runs when show or hide transactions change this fragment's visibility. Only becoming visible
     * triggers the marked-album refresh check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // !hidden 表示当前页面列表可以看见, hidden 为 false 时
        Log.d("GalleryLog", "列表页, 可见:" + !hidden);
        if (!hidden) {
            handleRefreshList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 从相册选图返回后, 上传选中的图片
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_OPEN_GALLERY) {
            uploadFileToRemote(GalleryUtil.uriToFilePath(getContext(), data.getData()));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The adapter's mode is toggled first and then the toolbar is reset. Leaving edit mode
     * restores the title and clears every selection.
     */
    private void switchToNormalModel() {
        Log.d("GalleryLog", "GalleryImageListFragment, switchToNormalModel");
        mRecyclerAdapter.switchModel();
        updateSelectStatus(false);
    }

    private void switchToEditModel() {
        mRecyclerAdapter.switchModel();
        updateSelectStatus(true);
    }

    /**
     * Shows or hides the full loading overlay used by uploads, deletes and shares. It is
     * independent of the progress dialog.
     */
    private void showLoading(boolean enable) {
        mLoadingView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    // endregion

    // region Override method

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id. The ask-price and delete cases return after their work;
        // the other cases break. Delete and share both act on the adapter's currently selected
        // pictures.
        switch (v.getId()) {
            case R.id.ask_price_rl_layout:
                CommonUtil.needAddUserInfo(getContext(), new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                    // Runs only after needAddUserInfo calls actionNext. When nothing is selected
                    // it shows a toast and stops.
                    List<PictureInfo> pictureInfos = mRecyclerAdapter.getSelectedImages();
                    if (pictureInfos == null || pictureInfos.size() == 0) {
                        Toast.makeText(getContext(), getString(R.string.publish_choose_img_tip), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List<PublishItemBean> publishItemBeans = new ArrayList<>();
                    for (int i = 0; i < pictureInfos.size(); i++) {
                        PublishItemBean item = new PublishItemBean();
                        item.setImageUrl(pictureInfos.get(i).generateUrl);
                        item.setPictureId(pictureInfos.get(i).pictureId);
                        item.setGroupId(mGalleryGroup.getTrainId());
                        publishItemBeans.add(item);
                    }

                    DataUtil.getInstance().getAllGalleryGroupId();
                    if (mGalleryGroup != null) {
                        mGalleryGroup.getTrainId();
                    }
                }});
                return;
            // Delete asks for confirmation with the selected count in the message, and
            // handleDeleteImages runs only on confirm. With nothing selected a toast is shown
            // instead.
            case R.id.bottom_menu_delete:
                // 删除图片
                if (mRecyclerAdapter.getSelectedImages().size() > 0) {
                    // 显示确认删除的内容
                    CommonCenterDialog dialog = new CommonCenterDialog(getContext(),
                            getString(R.string.tip),
                            getString(R.string.delete_selected_picture_tip, mRecyclerAdapter.getSelectCount()),
                            getString(R.string.cancel),
                            getString(R.string.delete));
                    dialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
                    dialog.setActionListener(new CommonCenterDialog.ActionListener() {
                        @Override
                        public void onActionConfirm() {
                            handleDeleteImages();
                        }

                        @Override
                        public void onActionCancel() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    dialog.show();
                } else {
                    Toast.makeText(getContext(), R.string.toast_choose_delete_img, Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.bottom_menu_moveto:
                new PictureInfoGroup(mRecyclerAdapter.getSelectedImages());
                switchToNormalModel();
                break;
            case R.id.bottom_menu_share:
                // 分享所有选中图片
                List<PictureInfo> selectedImages = mRecyclerAdapter.getSelectedImages();

                // The old URIs are cleared and both counters are reset before any load starts, so
                // every callback compares against this batch. For example, with 3 selected images
                // the last of the three callbacks decides the outcome.
                multipleShareUris.clear();
                // With zero selected images no Glide load would start, so nothing is shown or
                // shared.
                mSharePictureCountsOnce = selectedImages.size();
                mSharePictureResult = 0;
                if (selectedImages.isEmpty()) {
                    break;
                }

                // One Glide load starts per selected image. Callbacks can arrive in any order, and
                // only the count, not the order, matters.
                showLoading(true);
                for (PictureInfo pictureInfo : selectedImages) {
                    handleShareByRemoteUrl(pictureInfo.generateUrl);
                }

                break;
            case R.id.edit_icon:
                // toolbar edit按钮
                if (mRecyclerAdapter != null) {
                    if (mRecyclerAdapter.isInEditModel()) {
                        switchToNormalModel();
                    } else {
                        switchToEditModel();
                    }
                }
                break;
            case R.id.edit_select_icon:
                int counts = 0;
                for (PictureInfo info : mRecyclerAdapter.getPictureInfoList()) {
                    if (info.isSelect) {
                        ++counts;
                    }
                }
                // The add-icon tile, present only in an editable album, is left out of the size.
                // When every real picture is already selected, the tap clears the selection;
                // otherwise it selects all.
                int tileCount = (mIsFromGroup && mEditAuth) ? 1 : 0;
                // For example, an editable album of 10 pictures holds 11 entries with the tile.
                // With 10 selected, 11 - 1 == 10 and everything is cleared; with 9 selected,
                // everything is selected.
                if (mRecyclerAdapter.getPictureInfoList().size() - tileCount == counts){
                    // 取消所有选中
                    mRecyclerAdapter.switchSelectAll(false);
                }else {
                    // 选中所有
                    mRecyclerAdapter.switchSelectAll(true);

                }
                // Refreshes the selected count in the title and the bottom menu's enabled state
                // after the bulk change.
                updateSelectStatus(true);
                break;
            case R.id.share_icon:
                shareLink();
                break;
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
            case R.id.toolbar_upload:
                // 选择一张图片, 然后上传到相册
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.tyzl.renbero.fileprovider")
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                // Only the first returned photo is used, and its file path goes
                                // through the single-file upload.
                                Photo photo = resultPhotos.get(0);
                                String path = photo.path;
                                uploadFileToRemote(path);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    /**
     * Downloads one image as a bitmap and writes it as a quality-100 JPEG to GalleryUtil's share
     * path. The file is then decoded back, watermarked and inserted into the MediaStore, and the
     * returned content URI is collected. Every callback (ready, failed or cleared) advances
     * mSharePictureResult, so the batch finishes even when some images fail.
     */
    private void handleShareByRemoteUrl(String remoteUrl) {
        Glide.with(getActivity())
                .asBitmap()
                .load(remoteUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        Log.d("GalleryLog", "onResourceReady");
                        // Counted first, so this image counts as finished even if writing,
                        // decoding or the MediaStore insert below fails.
                        ++mSharePictureResult;
                        String generatePath =
                                GalleryUtil.getShareImagePath(GalleryImageListFragment.this.getContext());

                        // Write errors are only printed. The decode below then reads whatever the
                        // path holds at that point.
                        try {
                            FileOutputStream out = new FileOutputStream(generatePath);
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        long timeInMilliseconds = System.currentTimeMillis();
                        String title = "doctor_scrap_" + timeInMilliseconds;
                        String description = "description_" + timeInMilliseconds;

                        Bitmap bitmap = BitmapFactory.decodeFile(generatePath);
                        Bitmap finalBitmap = CommonUtil.generateWatermarkBitmap(GalleryImageListFragment.this.getContext(), bitmap);
                        String output =
                                MediaStore.Images.Media.insertImage(GalleryImageListFragment.this.getContext().getContentResolver(), finalBitmap,
                                        title, description);

                        // insertImage can return null when the MediaStore insert fails; only a
                        // non-null result is parsed and added to the share list.
                        if (output != null) {
                            Uri uri = Uri.parse(output);
                            multipleShareUris.add(uri);
                        }

                        if (mSharePictureResult == mSharePictureCountsOnce) {
                            showLoading(false);

                            openShareChooser();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ++mSharePictureResult;
                        if (mSharePictureResult == mSharePictureCountsOnce) {
                            showLoading(false);
                            if (multipleShareUris.isEmpty()) {
                                ToastUtil.showErrorToast(GalleryImageListFragment.this.getContext(), R.string.network_error);
                            } else {
                                openShareChooser();
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // A cleared load also counts toward the batch. If it is the last callback,
                        // the loading view is hidden and a network error toast is shown.
                        Log.d("GalleryLog", "onLoadFailed");
                        ++mSharePictureResult;

                        if (mSharePictureResult == mSharePictureCountsOnce) {
                            showLoading(false);
                            ToastUtil.showErrorToast(GalleryImageListFragment.this.getContext(), R.string.network_error);
                        }
                    }
                });
    }

    private void openShareChooser() {
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.setType("image/*");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, multipleShareUris);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Sends the selected pictures to delPictures. On a true result they are removed from the
     * adapter's list and the toolbar is updated. Album mode then refreshes the grid and list mode
     * posts RefreshMapEvent, and RefreshFolderList is posted in both. On a false result only the
     * loading view is hidden; an error hides it and shows a network toast.
     */
    private void handleDeleteImages() {
        mLoadingView.setVisibility(View.VISIBLE);
        List<PictureInfo> needDeleteInfoList = mRecyclerAdapter.getSelectedImages();
        RemoteTask.delPictures(getContext(), needDeleteInfoList)
                .subscribe(new rx.Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingView.setVisibility(View.GONE);
                        ToastUtil.showErrorToast(getContext(), R.string.network_error);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        mLoadingView.setVisibility(View.GONE);
                        if (result) {
                            // 先从列表中移除已删除的图片
                            mRecyclerAdapter.getPictureInfoList().removeAll(needDeleteInfoList);
                            mRecyclerAdapter.notifyDataSetChanged();
                            // 更新 toolbar
                            mToolbarTitle.setText(getString(R.string.selected, mRecyclerAdapter.getSelectCount() + ""));
                            mBottomActionMenu.setEnabled(mRecyclerAdapter.getSelectCount() > 0);
                            // 需要调用 refresh. 刷新
                            if (mIsFromGroup) {
                                mRecyclerView.refresh();
                            } else {
                                EventBus.getDefault().post(new RefreshMapEvent());
                            }

                            // 刷新相册列表
                            EventBus.getDefault().post(new RefreshFolderList());
                        }
                    }
                });
    }

    /**
     * 当前相册被标记为需要刷新时, 刷新列表
     */
    private void handleRefreshList() {
        // Acts only when refreshListGroupId equals this album's train id. Resetting the mark to 0
        // makes it run once per mark. Then, if the adapter holds fewer items than a page, for
        // example 25 against 40, the list is also refreshed; otherwise it is only redrawn.
        if (mGalleryGroup != null
                && refreshListGroupId == mGalleryGroup.getTrainId()
                && mRecyclerAdapter != null) {
            Log.d("GalleryLog", "列表页, 刷新adapter, notifyDataSetChanged");
            mRecyclerAdapter.notifyDataSetChanged();
            refreshListGroupId = 0;
            // 如果当前页面不足一页, 调用 refresh 刷新列表
            if (mRecyclerAdapter.getItemCount() < mPageSize) {
                mRecyclerView.refresh();
            }
        }
    }

    /**
     * 编辑模式下返回键先退出编辑模式, 否则刷新列表并交给上层处理.
     */
    @Override
    public boolean onMyBackPressed() {
        // Returning true tells the caller that the back press was consumed by leaving edit mode.
        // Returning false lets it continue after the marked-album check.
        Log.d("GalleryLog", "列表页, 返回键");
        if (mRecyclerAdapter.isInEditModel()) {
            Log.d("GalleryLog", "列表页, 返回键, isInEditModel");
            switchToNormalModel();
            return true;
        } else {
            handleRefreshList();
            return false;
        }
    }

    // endregion

    private void upLoadAllSelectImg(final ArrayList<File> mSelectedFileList) {
        // Uploads all compressed files in one uploadV3 call and collects one PicDataInfo per
        // emitted result. Binding runs on completion, or on error with whatever was collected so
        // far. An empty list returns before the loading view is shown.
        if (mSelectedFileList.size() == 0) {
            return;
        }
        final List<BindAlbumReqData.PicDataInfo> pictureRequestList = new ArrayList<>();

        showLoading(true);
        // 先上传图片
        RemoteTask.uploadV3(getContext(), mSelectedFileList)
            .subscribe(new CommonSubscriber<FileUploadedInfo>() {
                @Override
                public void onCompleted() {
                    // When the activity is finishing at completion, the bind step is skipped, so
                    // the collected pictures are not bound to the album.
                    if (getActivity().isFinishing()) return;
                    picUpLoadFinish(pictureRequestList);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Log.e("DebugLog","error" + e);
                    // A failure part-way still binds the results that arrived before it. If none
                    // arrived, an empty picture list is sent.
                    picUpLoadFinish(pictureRequestList);
                }

                @Override
                public void onNext(FileUploadedInfo fileUploadedInfos) {
                    BindAlbumReqData.PicDataInfo picData = new BindAlbumReqData.PicDataInfo();
                    picData.setFileInfo(fileUploadedInfos);
                    pictureRequestList.add(picData);
                }
            });
    }

    /**
     * Binds the uploaded pictures to this album. Success hides loading, posts RefreshFolderList
     * and reloads the first page. Failure also hides loading and posts RefreshFolderList but does
     * not reload the grid.
     */
    private void picUpLoadFinish(List<BindAlbumReqData.PicDataInfo> picList) {
        BindAlbumReqData bindAlbumReqData = new BindAlbumReqData();
        bindAlbumReqData.setGroupId(mGalleryGroup.getTrainId() + "");

        bindAlbumReqData.setPictureRequestList(picList);

        // 然后绑定到相册
        RemoteTask.bindPictureToAlbum(getContext(), bindAlbumReqData)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("DebugLog", "bind_error");
                        showLoading(false);
                        EventBus.getDefault().post(new RefreshFolderList());
                    }

                    @Override
                    public void onNext(Object obj) {
                        showLoading(false);
                        EventBus.getDefault().post(new RefreshFolderList());
                        // Goes through getGalleryListOnline, so if another load is running this
                        // reload is dropped by the loading guard.
                        getGalleryListOnline(true);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so neither subscriber receives events after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the album info list from the custom-row configuration saved in preferences. Visible
     * rows whose column name matches a known field get that field's value from mGalleryGroup, and
     * two local creator rows are appended. Each call parses fresh objects from JSON, so filling
     * inputContent changes nothing outside this list.
     */
    private void initInfoView(@NonNull View view) {
        mInfoRecyclerView = view.findViewById(R.id.info_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mInfoRecyclerView.setLayoutManager(manager);

        // The default "{}" parses to an object with null rows, which skips the whole block and
        // leaves the info list without an adapter.
        String customRowRespDataStr = SharedPreferencesUtil.getString("shp_cs_data", "{}");
        CustomRowRespData customRowRespData = new Gson()
                .fromJson(customRowRespDataStr, CustomRowRespData.class);
        mCsShowDataList = new ArrayList<>();
        if (mGalleryGroup != null && customRowRespData != null && customRowRespData.getRows() != null) {
            for (int i = 0; i < customRowRespData.getRows().size(); i++) {
                CustomRowData customRowData = customRowRespData.getRows().get(i);
                if (customRowData.isVisible()) {
                    mCsShowDataList.add(customRowData);

                    // Each visible row is tested against all thirteen column names by exact,
                    // case-sensitive match. A row whose name matches none keeps the inputContent
                    // it had in the saved configuration.
                    if("salesNo".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getSalesNo());
                    }
                    if("containerNo".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getContainerNo());
                    }
                    if("batchNo".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getBatchNo());
                    }
                    if("supplier".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getSupplier());
                    }
                    if("category".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getCategory());
                    }
                    if("trainDescription".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getTrainDescription());
                    }
                    if("purchaseContent".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getPurchaseContent());
                    }
                    if("processingContent".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getProcessingContent());
                    }
                    if("quotePrice".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getQuotePrice());
                    }
                    if("claim".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getClaim());
                    }
                    if("item".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getItem());
                    }
                    if("packageType".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getPackageType());
                    }
                    if("detail".equals(customRowData.getColumnName())){
                        customRowData.setInputContent(mGalleryGroup.getDetail());
                    }

                }
            }
            CustomRowData customRowDataLocal1 = new CustomRowData();
            customRowDataLocal1.setExtraShowType(true);
            customRowDataLocal1.setColumnLabelZh("创建人");
            customRowDataLocal1.setColumnLabel("Creator");
            customRowDataLocal1.setInputContent(mGalleryGroup.getAccountName());
            customRowDataLocal1.setRequired(false);
            // Both rows are added only when the saved config has rows and there is a group, so
            // with no config or group the info list has no adapter at all.
            mCsShowDataList.add(mCsShowDataList.size(),customRowDataLocal1);


            CustomRowData customRowDataLocal2 = new CustomRowData();
            customRowDataLocal2.setExtraShowType(true);
            customRowDataLocal2.setColumnLabelZh("创建时间");
            customRowDataLocal2.setColumnLabel("Create at");
            customRowDataLocal2.setInputContent(mGalleryGroup.getCreateTime());
            customRowDataLocal2.setRequired(false);
            // Adding at index size appends, so the creator row and then the creation-time row
            // always come after every configured row.
            mCsShowDataList.add(mCsShowDataList.size(),customRowDataLocal2);
            mGalleryInfoAdapter = new GalleryInfoAdapter(getContext(), mCsShowDataList);
            mInfoRecyclerView.setAdapter(mGalleryInfoAdapter);
        }
    }

    /**
     * The upload key is the prefix followed by the file's name; for example, prefix "p/" and
     * "a.jpg" give "p/a.jpg". The success and failure callbacks only log, and nothing is bound to
     * the album here.
     */
    private void uploadFile(String path, String imgPath) {
        File toUpImage = new File(imgPath);
        String uploadKey = path + toUpImage.getName();
        Amplify.Storage.uploadFile(
                uploadKey,
                toUpImage,
                result -> Log.i("MyAmplifyApp", "Successfully uploaded: " + result.getKey()),
                storageFailure -> Log.e("MyAmplifyApp", "Upload failed", storageFailure)
        );
    }

    /**
     * Uploads a video to Amplify under prefix plus file name while an ongoing, non-clearable,
     * max-priority notification shows progress. Notification id 0 is reused for every update. On
     * success the notification is cleared and the file is bound to this album; on failure it is
     * cleared and the error is logged.
     */
    private void uploadVideo(String path, String imgPath) {
        File toUpImage = new File(imgPath);
        String imageName = toUpImage.getName();
        String uploadKey = path + imageName;


        NotificationUtils notificationUtils = new NotificationUtils(MyApplication.getApplication(), uploadKey, getString(R.string.up_load_notification_title));
        NotificationParams params = new NotificationParams();
        // The flags keep the progress notification in place until clearNotification is called from
        // the success or failure callback.
        NotificationParams notificationParams = params.setOngoing(true)
                .setFlags(Notification.FLAG_NO_CLEAR)
                .setPriority(Notification.PRIORITY_MAX);
        notificationUtils.setNotificationParams(notificationParams)
                .sendNotification(0, getString(R.string.notification_video_loading), getString(R.string.notification_video_progress, "0%"), R.mipmap.ic_launcher);
        Toast.makeText(getContext(), R.string.toast_attention_notification, Toast.LENGTH_SHORT).show();
        Amplify.Storage.uploadFile(
                uploadKey,
                toUpImage,
                StorageUploadFileOptions.defaultInstance(),
                storageTransferProgress -> {
                    double transProgress = storageTransferProgress.getFractionCompleted() * 100;
                    // The completed fraction is scaled to a percentage and truncated. For example,
                    // 0.456 becomes 45.6 and is shown as "45%".
                    String progress = (int) transProgress + "%";
                    notificationUtils.sendNotification(0, MyApplication.getApplication().getString(R.string.notification_video_loading), MyApplication.getApplication().getString(R.string.notification_video_progress, progress), R.mipmap.ic_launcher);
                    Log.i("MyAmplifyApp", "Fraction completed: " + storageTransferProgress.getFractionCompleted());
                },
                result -> {
                    notificationUtils.clearNotification();
                    // The train id is turned into a string with + "", which is the same form the
                    // VideoRefreshGalleryEvent handler compares against.
                    bindVideoToAlbum(getContext(), mGalleryGroup.getTrainId() + "", result, imageName);
                    Log.i("MyAmplifyApp", "Successfully uploaded: " + result.getKey());
                },
                storageFailure -> {
                    notificationUtils.clearNotification();
                    Log.e("MyAmplifyApp", "Upload failed", storageFailure);
                }
        );
    }

    /**
     * 将视频绑定到相册
     */
    public static void bindVideoToAlbum(final Context context, final String trainId, StorageUploadFileResult result, String videoFileName) {
        BindAlbumReqData bindAlbumReqData = new BindAlbumReqData();
        bindAlbumReqData.setGroupId(trainId);

        List<BindAlbumReqData.PicDataInfo> bindAlbumReqDataPicDataInfos = new ArrayList<>();
        BindAlbumReqData.PicDataInfo picData = new BindAlbumReqData.PicDataInfo();
        FileUploadedInfo fileInfo = new FileUploadedInfo();
        // The stored path is built from the upload result's key alone, so it must match where
        // Amplify placed the file.
        fileInfo.fileFullPath = "https://media-storage.example/public/" + result.getKey();
        fileInfo.fileName = videoFileName;
        picData.setFileInfo(fileInfo);
        bindAlbumReqDataPicDataInfos.add(picData);
        bindAlbumReqData.setPictureRequestList(bindAlbumReqDataPicDataInfos);

        // 然后绑定到相册
        RemoteTask.bindPictureToAlbum(context, bindAlbumReqData)
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        Log.e("DebugLog", "video_complete");

                        EventBus.getDefault().post(new VideoRefreshGalleryEvent(trainId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("DebugLog", "video_error");
                    }

                    @Override
                    public void onNext(Object obj) {
                        Log.e("DebugLog", "video_ok");
                    }
                });
    }

    /**
     * 视频绑定完成后, 刷新对应相册的列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoRefreshGalleryEvent event) {
        // Compares strings, because bindVideoToAlbum receives the train id as a string. Only the
        // album the video was bound to reloads its first page.
        if (event.getGroupId().equals(mGalleryGroup.getTrainId() + "")) {
            getGalleryListOnline(true);
        }
    }

    /**
     * Does nothing when no share URL is known. Otherwise it appends "&groupId=" and the train id,
     * for example "...?a=1" becomes "...?a=1&groupId=7", and sends it as plain text through
     * ACTION_SEND without a chooser.
     */
    private void shareLink() {
        if (!TextUtils.isEmpty(mShareUrl)) {
            String urlStr = mShareUrl;
            urlStr += "&groupId=" + mGalleryGroup.getTrainId();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, urlStr);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    /**
     * Requests the "photos_share" URL. A non-empty result replaces mShareUrl and is saved to
     * preferences for the next start. Errors are ignored, so the cached value stays in use.
     */
    private void refreshShareUrl() {
        RemoteTask.getMarketUrl(getContext(), "photos_share")
                .subscribe(new Subscriber<HelpUrlRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HelpUrlRespData helpUrlRespData) {
                        if (helpUrlRespData != null && !TextUtils.isEmpty(helpUrlRespData.getUrl())) {
                            mShareUrl = helpUrlRespData.getUrl();
                            // 保存到本地
                            SharedPreferencesUtil.putString("shp_photo_share_url", mShareUrl);
                        }
                    }
                });
    }

    /**
     * Encodes the string's UTF-8 bytes as Base64 without line breaks; for example, "ab" becomes
     * "YWI=". A null input, or the encoding exception, returns an empty string.
     */
    public static String getBase64(String str) {
        try {
            if (str != null) {
                return new String(Base64.encode(str.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

}
