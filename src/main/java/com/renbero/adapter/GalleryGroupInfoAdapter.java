/*
 * Lists the info rows of one gallery group, showing each row's input content in a single text
 * view. A tap on a row's content layout is passed to the optional callback with that row's
 * position. The parent adapter builds the row list and sets a callback that turns such a tap into
 * a tap on the group.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.CustomRowData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class GalleryGroupInfoAdapter extends RecyclerView.Adapter<GalleryGroupInfoAdapter.ViewHolder> {

	private Context mContext;
	private List<CustomRowData> mDataList;
	private BaseRecyclerViewCallback mCallback;

	public class ViewHolder extends RecyclerView.ViewHolder{

		private TextView keyName;
		private RelativeLayout galleryInfoContentRl;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			keyName = (TextView) itemView.findViewById(R.id.group_key_tv);
			galleryInfoContentRl = (RelativeLayout) itemView.findViewById(R.id.gallery_info_content_rl);
		}
	}

	public GalleryGroupInfoAdapter(Context context, List<CustomRowData> dataList) {
		mContext = context;
		// The list is kept by reference and must not be null, because getItemCount reads its size.
		mDataList = dataList;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_group_info, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Only the input content is shown; the row's column name is not displayed.
		holder.keyName.setText(mDataList.get(position).getInputContent());
		holder.galleryInfoContentRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCallback != null) {
					// The position captured at bind time is what gets reported. The parent
					// callback ignores it and reports its own group index instead.
					mCallback.onItemClick(position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mDataList.size();
	}

	public BaseRecyclerViewCallback getCallback() {
		return mCallback;
	}

	public void setCallback(BaseRecyclerViewCallback callback) {
		mCallback = callback;
	}
}
