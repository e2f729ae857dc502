/*
 * A list-footer view that inflates the loading-more layout into itself. As a GalleryInfoView it
 * only stores the PictureInfo it is shown, and returns that item and itself on request.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.renbero.R;
import com.renbero.bean.PictureInfo;

public class RecyclerLoadingMoreView extends RelativeLayout implements GalleryInfoView {
    protected PictureInfo mPictureItem;
    protected Context mContext;
    protected View mView;

    public RecyclerLoadingMoreView(Context context) {
        // init runs before mContext is set, so init and anything it calls must use getContext().
        super(context);
        init(null);
        mContext = context;
    }

    public RecyclerLoadingMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
        mContext = context;
    }

    public RecyclerLoadingMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
        mContext = context;
    }

    protected void init(AttributeSet attrs) {
        // With this as the root, inflate attaches the layout and returns this view, so mView is
        // the view itself.
        mView = inflate(getContext(), R.layout.view_recycle_loading_more, this);
    }

    @Override
    public void show(PictureInfo pictureInfo, int position) {
        mPictureItem = pictureInfo;
    }

    @Override
    public PictureInfo getItem() {
        return mPictureItem;
    }

    @Override
    public View getItemView() {
        return mView;
    }
}
