/*
 * Shows a paged grid of a gallery group's pictures from the network and lets the user pick up to
 * nine of them. Picks are kept in a PublishItemBean list passed in through the intent, and
 * pictures already in that list show as selected when their page loads. Confirming posts the list
 * through EventBus and closes the screen. The event is AddPhotoEvent with the item position for
 * the first launcher, or PublishChooseImgFromListEvent with the multi flag for the ask-list
 * launcher. Pull-to-refresh reloads page 1 and scrolling loads the next page, with mIsLoading
 * keeping to one request at a time.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.adapter.ChooseImageListAdapter;
import com.renbero.bean.AlbumImagesRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.bean.PublishItemBean;
import com.renbero.event.AddPhotoEvent;
import com.renbero.event.PublishChooseImgFromListEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.ToastUtil;
import com.renbero.view.PullLoadMoreRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PublishChooseImageActivity extends BaseActivity implements View.OnClickListener {
	private static final int SPAN_COUNT = 3;
	private static final String EXTRA_CHOOSE_LIST = "choose_list";
	private static final String ITEM_POSITION = "item_position";
	private static final String FROM_ASK_LIST_PUB = "from_ask_list_pub";
	private static final String ASK_LIST_MULTI = "ask_list_multi";

	private ImageView backImg;

	private PullLoadMoreRecyclerView mRecyclerView;
	private ChooseImageListAdapter mRecyclerAdapter;
	private View mLoadingView;
	private PictureInfoGroup mPictureInfoGroup;
	private List<PublishItemBean> mChooseList;
	private GalleryGroup mGalleryGroup;
	private boolean mIsFromGroup = true;

	/**
	 * The 1-based page that the next request asks for.
	 */
	private int mPageNumber = 1;
	private int mPageSize = 30;
	/**
	 * Set when a request starts and cleared in onCompleted or onError, so refresh and load-more
	 * never overlap.
	 */
	private AtomicBoolean mIsLoading = new AtomicBoolean(false);
	private TextView confirmTv;
	private int mItemPosition;

	private boolean mIsFromAskListPublish;
	private boolean mMultiTag;

	/**
	 * Launches with an item position that is returned in AddPhotoEvent on confirm.
	 */
	public static void newInstance(Context context, GalleryGroup needSearchData, List<PublishItemBean> chooseList, int itemPosition) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("gallery_group", needSearchData);
		bundle.putSerializable(EXTRA_CHOOSE_LIST, (Serializable) chooseList);
		Intent intent = new Intent(context, PublishChooseImageActivity.class);
		intent.putExtras(bundle);
		intent.putExtra(ITEM_POSITION, itemPosition);
		context.startActivity(intent);
	}

	/**
	 * Launches in ask-list mode; the multi flag is returned in PublishChooseImgFromListEvent on
	 * confirm.
	 */
	public static void newInstance(Context context, GalleryGroup needSearchData, List<PublishItemBean> chooseList, boolean multi) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("gallery_group", needSearchData);
		bundle.putSerializable(EXTRA_CHOOSE_LIST, (Serializable) chooseList);
		Intent intent = new Intent(context, PublishChooseImageActivity.class);
		intent.putExtras(bundle);
		intent.putExtra(FROM_ASK_LIST_PUB, true);
		intent.putExtra(ASK_LIST_MULTI, multi);
		context.startActivity(intent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_img);
		initIntentData();
		initView();
	}

	private void initIntentData() {
		mGalleryGroup = (GalleryGroup) getIntent().getSerializableExtra("gallery_group");
		// If this extra is present, mIsFromGroup becomes false and initView skips the initial page
		// request.
		PictureInfoGroup infoGroup = (PictureInfoGroup) getIntent().getSerializableExtra("picture_info_group");
		if (infoGroup != null) {
			mIsFromGroup = false;
		}
		mChooseList = (List<PublishItemBean>) getIntent().getSerializableExtra(EXTRA_CHOOSE_LIST);
		mChooseList.size();
		mItemPosition = getIntent().getIntExtra(ITEM_POSITION, 0);
		mIsFromAskListPublish = getIntent().getBooleanExtra(FROM_ASK_LIST_PUB, false);
		mMultiTag = getIntent().getBooleanExtra(ASK_LIST_MULTI, false);
	}


	private void initView() {
		mPictureInfoGroup = new PictureInfoGroup();
		mLoadingView = findViewById(R.id.loading_view);
		backImg = (ImageView) findViewById(R.id.back_img);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		confirmTv = findViewById(R.id.confirm_tv);
		confirmTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mIsFromAskListPublish) {
					EventBus.getDefault().post(new AddPhotoEvent(mChooseList, mItemPosition));
				} else {
					EventBus.getDefault().post(new PublishChooseImgFromListEvent(mMultiTag, mChooseList));
				}
				finish();
			}
		});
		mRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.pull_load_more_recyclerview);
		mRecyclerView.setGridLayout(SPAN_COUNT);
		mRecyclerView.setFooterViewText(getString(R.string.loading) + "...");
		mRecyclerView.setColorSchemeResources(R.color.accent_color);
		final int dp1 = CommonUtil.getDimensionPx(this, R.dimen.cm_dp_1);
		mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// Adds 2dp on every side, so neighbouring cells are 4dp apart.
				outRect.top = 2 * dp1;
				outRect.bottom = 2 * dp1;
				outRect.left = 2 * dp1;
				outRect.right = 2 * dp1;
			}
		});

		mRecyclerAdapter = new ChooseImageListAdapter(this, null);

		mRecyclerAdapter.setAdapterListener(new ChooseImageListAdapter.AdapterListener() {
			@Override
			public void onItemClick(int position, PictureInfo pictureInfo) {

			}

			@Override
			public void onSelectClick(int position, PictureInfo pictureInfo) {
				// Deselecting removes the first list entry with the same pictureId; selecting adds
				// a new entry only while fewer than nine are chosen.
				if (pictureInfo.isSelect) {
					//需要从选择的集合里移除
					for (int i = 0; i < mChooseList.size(); i++) {
						PublishItemBean itemBean = mChooseList.get(i);
						if (itemBean.getPictureId() == pictureInfo.pictureId) {
							mChooseList.remove(i);
							break;
						}
					}
					pictureInfo.isSelect = false;
					mRecyclerAdapter.notifyDataSetChanged();
				} else {
					if (mChooseList.size() < 9) {
						PublishItemBean itemBean = new PublishItemBean();
						itemBean.setImageUrl(pictureInfo.generateUrl);
						itemBean.setLocalPath("");
						itemBean.setAddTag(false);
						itemBean.setPictureId(pictureInfo.pictureId);
						// The group ID comes from mGalleryGroup, so every picked picture is tagged
						// with the gallery being browsed.
						itemBean.setGroupId(mGalleryGroup.getTrainId());
						itemBean.categoryInfo = pictureInfo.categoryInfo;
						itemBean.subCategoryInfo = pictureInfo.subCategoryInfo;
						mChooseList.add(itemBean);
						pictureInfo.isSelect = true;
						mRecyclerAdapter.notifyDataSetChanged();
					} else {
						Toast.makeText(PublishChooseImageActivity.this, getString(R.string.publish_exceed_max_pic),
								Toast.LENGTH_SHORT).show();
					}
				}

			}

		});
		mRecyclerView.setAdapter(mRecyclerAdapter);
		mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
			@Override
			public void onRefresh() {
				getGalleryListOnline(true);
			}

			@Override
			public void onLoadMore() {
				getGalleryListOnline(false);
			}

		});

		if (mIsFromGroup) {
			getGalleryListOnline(true);
		}
	}


	private void getGalleryListOnline(final boolean isFirstPageRequest) {
		// 防止加载时重复请求
		if (mIsLoading.get()) {
			return;
		}
		mIsLoading.set(true);

		if (isFirstPageRequest) {
			mPageNumber = 1;
			mRecyclerView.setRefreshing(true);
		} else {
			// 翻页
			if (mGalleryGroup.enableLoadMore) {
				mPageNumber = mGalleryGroup.nextPage;
			}
		}

		RemoteTask.getGroupPictureList(this, mGalleryGroup.getTrainId(), null, mPageNumber, mPageSize, null)
				.subscribe(new Subscriber<AlbumImagesRespData>() {
					@Override
					public void onCompleted() {
						mIsLoading.set(false);
						mRecyclerView.setRefreshing(false);
					}

					@Override
					public void onError(Throwable e) {
						mIsLoading.set(false);
						mRecyclerView.setRefreshing(false);
						ToastUtil.showErrorToast(PublishChooseImageActivity.this, R.string.network_error);
					}

					@Override
					public void onNext(AlbumImagesRespData albumImagesRespData) {
						// A null body is treated as a failure, so the loading flag is cleared and
						// the error toast is shown.
						if (albumImagesRespData == null) {
							onError(new Throwable(""));
							return;
						}
						List<PictureInfo> pictureInfos = albumImagesRespData.rows;
						if (pictureInfos != null && !pictureInfos.isEmpty()) {
							int total = albumImagesRespData.total;
							// Rounds up: for example, total 61 with a page size of 30 gives 61 %
							// 30 = 1, so 2 + 1 = 3 pages, and page 2 still allows loading more.
							int totalPage = total % mPageSize == 0 ? total / mPageSize : (total / mPageSize) + 1;
							boolean enableLoadMore = mPageNumber < totalPage;

							// Stored on the shared GalleryGroup object so the next load-more
							// request reads it.
							mGalleryGroup.nextPage = mPageNumber + 1;
							mGalleryGroup.enableLoadMore = enableLoadMore;

							//遍历采集过来的图片是否在已经选择的列表里，如果在，需要显示出来
							if (mChooseList != null && mChooseList.size() > 0) {
								for (int j = 0; j < albumImagesRespData.rows.size(); j++) {
									PictureInfo pictureInfo = albumImagesRespData.rows.get(j);
									for (int i = 0; i < mChooseList.size(); i++) {
										PublishItemBean itemBean = mChooseList.get(i);
										// Marks pictures whose ID is already in the chosen list,
										// so picks survive refreshes and appear again on later
										// pages.
										if (pictureInfo.pictureId == itemBean.getPictureId()) {
											pictureInfo.isSelect = true;
										}
									}
								}
							}

							// Page 1 replaces the adapter's data and later pages are appended.
							if (isFirstPageRequest) {
								mRecyclerAdapter.setDataList(pictureInfos);
							} else {
								mRecyclerAdapter.addDataList(pictureInfos);
							}

							mRecyclerAdapter.notifyDataSetChanged();
							mRecyclerView.setHasMore(enableLoadMore);
							mRecyclerView.setPullLoadMoreCompleted();
						} else {
							//如果接口返回的数据为空，也要取消加载
							mRecyclerView.setPullLoadMoreCompleted();
							// An empty page ends paging even when earlier pages reported that more
							// data exists.
							mRecyclerView.setHasMore(false);
						}
					}
				});
	}

	private void showLoading(boolean visible) {
		mLoadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View view) {
		view.getId();
	}
}
