/*
 * Shows a list of gallery groups as cards, each with a square cover thumbnail, owner-only edit and
 * delete icons, an author name and a nested list of info rows. The cover comes from a default
 * image, a remote image URL, or the first frame of an mp4 URL; mp4 frames are cached as JPEG
 * files. Toggling between normal and edit mode rebinds every row: edit mode enables the edit and
 * delete taps, normal mode enables the item taps. The info rows are rebuilt on each bind from a
 * column layout stored as JSON in shared preferences. Each row is filled from the group's matching
 * fields.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.LanguageUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GalleryGroupAdapter extends RecyclerView.Adapter<GalleryGroupAdapter.ViewHolder> {

	public final static int MODEL_NORMAL = 0;
	public final static int MODEL_EDIT = 1;
	/**
	 * Holds only MODEL_NORMAL or MODEL_EDIT; switchModel flips between the two, and the click
	 * handlers read it at tap time rather than at bind time.
	 */
	private int mModel = MODEL_NORMAL;
	private List<GalleryGroup> mGalleryGroupList = new ArrayList<GalleryGroup>();
	private Context mContext;
	private ExecutorService mFixedThreadPool = Executors.newFixedThreadPool(5);
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private AdapterListener mAdapterListener;

	/**
	 * Each callback gets the adapter position read when the row was bound, plus the group object
	 * bound with it.
	 */
	public static interface AdapterListener {
		void onItemClick(int position,GalleryGroup galleryGroup);
		void onEditClick(int position,GalleryGroup galleryGroup);
		void onDeleteClick(int position,GalleryGroup galleryGroup);
	}

	public class ViewHolder extends RecyclerView.ViewHolder{
		private View itemView;
		private View previewLayout;
		private ImageView previewImage;
		private ImageView groupDelete;
		private ImageView groupFavorite;
		private ImageView groupEdit;
		private TextView groupName;
		private TextView imageCount;
		private TextView groupDesTv;
		private TextView authorName;
		private RecyclerView recyclerViewInfo;

		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			this.previewLayout = itemView.findViewById(R.id.preview_image_layout);
			this.previewImage = (ImageView) itemView.findViewById(R.id.preview_image);
			this.groupDelete = (ImageView) itemView.findViewById(R.id.group_delete);
			this.groupFavorite = (ImageView) itemView.findViewById(R.id.group_favorite);
			this.groupEdit = (ImageView) itemView.findViewById(R.id.group_edit);
			this.groupName = (TextView) itemView.findViewById(R.id.group_name);
			this.imageCount = (TextView) itemView.findViewById(R.id.group_image_count);
			this.groupDesTv = (TextView) itemView.findViewById(R.id.group_des);
			this.authorName = (TextView) itemView.findViewById(R.id.author_tv);
			this.recyclerViewInfo = (RecyclerView) itemView.findViewById(R.id.recycler_view_info);
		}
	}

	public GalleryGroupAdapter(Context context, List<GalleryGroup> groupList) {
		mContext = context;
		setGroupList(groupList);
	}

	/**
	 * A null list is ignored and the previous list is kept. A non-null list is kept by reference,
	 * so the caller must call a notify method after changing it.
	 */
	public void setGroupList(List<GalleryGroup> groupList) {
		if (groupList != null) {
			mGalleryGroupList = groupList;
		}
	}

	public void setAdapterListener(AdapterListener adapterListener) {
		mAdapterListener = adapterListener;
	}

	/**
	 * The full rebind is needed so that the edit and delete icon visibility, which is set in
	 * onBindViewHolder, matches the new mode.
	 */
	public void switchModel() {
		if (mModel == MODEL_NORMAL) {
			mModel = MODEL_EDIT;
		} else {
			mModel = MODEL_NORMAL;
		}
		notifyDataSetChanged();
	}

	public boolean isInEditModel() {
		return mModel == MODEL_EDIT;
	}

	public boolean isInNormalModel() {
		return mModel == MODEL_NORMAL;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.item_gallery_group, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// This index is used both to read the group and in every click callback below.
		final int tempIndex = holder.getAdapterPosition();
		final GalleryGroup galleryGroup = mGalleryGroupList.get(tempIndex);

		// Clips the preview container to its outline, so the thumbnail takes the container's
		// background shape instead of drawing past its corners.
		holder.previewLayout.setClipToOutline(true);

		int padding = CommonUtil.getDimensionPx(mContext,R.dimen.cm_dp_1) * 24;
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.previewImage.getLayoutParams();
		// Fits three square thumbnails across the window after 24 dp of padding. For example, with
		// a 1080 px window and 1 dp equal to 3 px, the padding is 72 px and each side is (1080 -
		// 72) / 3 = 336 px.
		params.width = (DensityUtil.getWindowWidth() - padding) / 3;
		params.height = params.width;

		holder.previewImage.setTag(Integer.valueOf(tempIndex));
		// A group with no pictures, or with an empty cover URL, shows the bundled default image
		// instead of loading anything.
		if (galleryGroup.getTotalPicture() <= 0 || TextUtils.isEmpty(galleryGroup.getCoverUrl())) {
			Glide.with(mContext).asBitmap().load(R.mipmap.gallery_default_img).addListener(new RequestListener<Bitmap>() {
				@Override
				public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
					return false;
				}

				@Override
				public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
					return false;
				}
			}).into(holder.previewImage);
		} else {
			if (galleryGroup.getCoverUrl().endsWith("mp4")) {
				// The cache file lives in the external cache directory and is named by passing the
				// cover URL through CommonUtil.encrypt. The same video URL therefore always maps
				// to the same file, and later binds load it locally.
				final String savePath = MyApplication.getApplication().getExternalCacheDir() + "/" + CommonUtil.encrypt(galleryGroup.getCoverUrl());
				if (new File(savePath).exists()) {
					ImageLoadUtil.loadFileImageWithHolder(mContext, new File(savePath), holder.previewImage, R.mipmap.gallery_default_img);
				} else {
					// On the first bind, Glide extracts frame 0 of the video, center-cropped,
					// while the placeholder shows. The listener then writes the frame to the
					// cache.
					Glide.with(mContext).
							asDrawable().apply(new RequestOptions().frame(0).centerCrop()).
							load(galleryGroup.getCoverUrl()).
							addListener(new RequestListener<Drawable>() {
								@Override
								public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
									return false;
								}

								@Override
								public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
									// The frame is written as a JPEG at quality 100. If the write
									// fails or compress returns false, the partial file is
									// deleted, so a later bind retries the network load rather
									// than reading a broken file.
									try (FileOutputStream output = new FileOutputStream(savePath)) {
										Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
										if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) {
											throw new IOException("compress failed");
										}
									} catch (Exception e) {
										e.printStackTrace();
										new File(savePath).delete();
									}
									// Returning false leaves Glide to deliver the frame to the
									// ImageView as usual; the caching is only a side effect.
									return false;
								}
							}).
							placeholder(R.mipmap.gallery_default_img).
							into(holder.previewImage);
				}
			} else {
				Glide.with(mContext).
						load(galleryGroup.getCoverUrl()).
						placeholder(R.mipmap.gallery_default_img).
						into(holder.previewImage);
			}
		}

		if (LanguageUtil.isChinese(mContext)) {
			TextUtils.isEmpty(galleryGroup.getTrainChineseName());
		}

		// This is the index of the last row. For example, with 5 groups it is 4, and only index 4
		// gets the extra bottom padding.
		int size = mGalleryGroupList.size() - 1;
		//最后一个条目距离屏幕底部大概50dp
		if (tempIndex == size) {
			int myPadding = DensityUtil.dp2px(mContext, 50);
			holder.imageCount.setPadding(0,0,0,myPadding);
		}else {
			// The padding must be reset here because holders are recycled; a holder that last
			// showed the final row would otherwise keep the 50 dp gap.
			holder.imageCount.setPadding(0,0,0,0);
		}

		// Edit and delete icons appear only on groups owned by the current account, and only while
		// in edit mode. Other accounts' groups never show them in either mode.
		if(galleryGroup.getAccountId() != DataUtil.getInstance().getAccountId()){
			holder.groupDelete.setVisibility(View.GONE);
			holder.groupEdit.setVisibility(View.GONE);
		} else {
			holder.groupDelete.setVisibility(mModel == MODEL_EDIT ? View.VISIBLE : View.GONE);
			holder.groupEdit.setVisibility(mModel == MODEL_EDIT ? View.VISIBLE : View.GONE);
		}
		// The favorite icon depends only on this trainId value, not on the mode or the owner.
		holder.groupFavorite.setVisibility(galleryGroup.getTrainId() == 10000047 ? View.VISIBLE : View.GONE);
		holder.groupDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The mode is checked again at tap time, so a tap that lands between a mode switch
				// and the rebind is ignored.
				if (!isInEditModel()) {
					return;
				}
				if (mAdapterListener != null) {
					mAdapterListener.onDeleteClick(tempIndex,galleryGroup);
				}
			}
		});
		holder.groupEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isInEditModel()) {
					return;
				}
				if (mAdapterListener != null) {
					mAdapterListener.onEditClick(tempIndex,galleryGroup);
				}
			}
		});
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isInNormalModel()) {
					return;
				}
				if (mAdapterListener != null) {
					mAdapterListener.onItemClick(tempIndex,galleryGroup);
				}
			}
		});

		holder.authorName.setText(galleryGroup.getAccountName());

		// The column layout is parsed fresh on every bind, so values written by setInputContent
		// never carry over from one group to another. The default "{}" parses to an object whose
		// rows are null, which gives an empty info list.
		String allList = SharedPreferencesUtil.getString("shp_cs_list_data", "{}");
		Gson gson = new Gson();
		CustomRowRespData customRowRespData = gson.fromJson(allList, CustomRowRespData.class);
		List<CustomRowData> dataList = new ArrayList<>();
		if (customRowRespData != null && customRowRespData.getRows() != null) {
			for (int i = 0; i < customRowRespData.getRows().size(); i++) {
				CustomRowData item = customRowRespData.getRows().get(i);
				// Visible rows are kept in their stored order. Each known column name gets its
				// value copied from the group. A visible row with an unknown name is still shown,
				// with whatever content the JSON held.
				if(item.isVisible()) {
					dataList.add(item);
					if ("salesNo".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getSalesNo());
					}
					if ("containerNo".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getContainerNo());
					}
					if ("batchNo".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getBatchNo());
					}
					if ("supplier".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getSupplier());
					}
					if ("category".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getCategory());
					}
					if ("trainDescription".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getTrainDescription());
					}
					if ("purchaseContent".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getPurchaseContent());
					}
					if ("processingContent".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getProcessingContent());
					}
					if ("quotePrice".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getQuotePrice());
					}
					if ("claim".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getClaim());
					}
					if ("item".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getItem());
					}
					if ("photoNum".equals(item.getColumnName())) {
						// The picture count is turned into text; for example, 12 becomes "12".
						item.setInputContent("" + galleryGroup.getTotalPicture());
					}
					if ("packageType".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getPackageType());
					}
					if ("detail".equals(item.getColumnName())) {
						item.setInputContent(galleryGroup.getDetail());
					}
				}
			}
		}

		// A new layout manager and inner adapter are created on every bind. Taps on an info row
		// are forwarded as a tap on the whole group, using the outer index.
		holder.recyclerViewInfo.setLayoutManager(new LinearLayoutManager(mContext));
		GalleryGroupInfoAdapter adapter = new GalleryGroupInfoAdapter(mContext, dataList);
		adapter.setCallback(new BaseRecyclerViewCallback() {
			@Override
			public void onItemClick(int pos) {
				// Like the item click above, this one checks mAdapterListener for null and the
				// current mode.
				if (!isInNormalModel()) {
					return;
				}
				if (mAdapterListener != null) {
					mAdapterListener.onItemClick(tempIndex,galleryGroup);
				}
			}
		});
		holder.recyclerViewInfo.setAdapter(adapter);
	}

	@Override
	public int getItemCount() {
		return mGalleryGroupList.size();
	}

}
