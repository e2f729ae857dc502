/*
 * Renders picture items on a Google Map for the maps clustering library: a lone item shows its own
 * picture in a padded square icon, and a group of two or more shows one member's picture with the
 * group size as text. Each icon is built at once from a cleared view, while Glide loads the
 * picture and, on arrival, redraws the marker then held for that item or cluster. Items and
 * clusters each share one view and one IconGenerator, so every icon is made by filling the view
 * and calling makeIcon straight away.
 */
package com.renbero.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;
import com.renbero.bean.PictureInfo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

/**
 * description:  聚合图层渲染器
 */
public class PictureMapRenderer extends DefaultClusterRenderer<PictureInfo> {
    private Context mContext;
    private ImageView mImageView;
    private int mDimension;
    private IconGenerator mIconGenerator;
    private ImageView mClusterImageView;
    private IconGenerator mClusterIconGenerator;

    public PictureMapRenderer(Context context, GoogleMap googleMap, ClusterManager<PictureInfo> manager) {
        super(context.getApplicationContext(), googleMap, manager);
        mContext = context.getApplicationContext();
        mIconGenerator = new IconGenerator(mContext);
        mClusterIconGenerator = new IconGenerator(mContext);
        // Inflated without a parent; its image child receives cluster pictures, and makeIcon with
        // text hands the count to the generator.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_picture_map_profile, null);
        mClusterIconGenerator.setContentView(view);
        mClusterImageView = view.findViewById(R.id.image);

        // The item image view is a square of the picture_map_profile dimension, inset by the
        // padding dimension on every side.
        mImageView = new ImageView(mContext);
        mDimension = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
        int padding = (int) mContext.getResources().getDimension(R.dimen.picture_map_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(mImageView);
    }

    @Override
    protected void onBeforeClusterItemRendered(PictureInfo item, MarkerOptions markerOptions) {
        // Items with no categoryInfo get neither icon nor title here, so they keep the default
        // marker icon.
        if (item.categoryInfo != null) {
            markerOptions.icon(getItemIcon(item)).title(item.categoryInfo.dictLabel);
        }
    }

    @Override
    protected void onClusterItemUpdated(PictureInfo item, Marker marker) {
        marker.setIcon(getItemIcon(item));
        if (item.categoryInfo != null) {
            marker.setTitle(item.categoryInfo.dictLabel);
        }
    }

    /**
     * The icon is drawn now from what the image view holds, and drawn again on the item's marker
     * when the picture arrives.
     */
    private BitmapDescriptor getItemIcon(PictureInfo item) {
        // Cleared first so the icon returned below does not carry over the previous item's
        // picture.
        mImageView.setImageDrawable(null);
        Glide.with(mContext).load(item.generateUrl).into(new CustomTarget<Drawable>(mDimension, mDimension) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mImageView.setImageDrawable(resource);
                // getMarker gives null when the item has no marker on the map any more, for
                // example after being merged into a cluster; the late picture is then dropped.
                Marker marker = getMarker(item);
                if (marker != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // If Glide finds the picture in its memory cache it calls onResourceReady before into
        // returns, so this icon already shows the picture.
        return BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PictureInfo> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getClusterIcon(cluster));
    }

    @Override
    protected void onClusterUpdated(Cluster<PictureInfo> cluster, Marker marker) {
        marker.setIcon(getClusterIcon(cluster));
    }

    private BitmapDescriptor getClusterIcon(Cluster<PictureInfo> cluster) {
        // Picks the first item with a non-empty URL; if none has one, the last item's URL is
        // loaded as it is.
        String url = null;
        for (PictureInfo info : cluster.getItems()) {
            url = info.generateUrl;
            if (!TextUtils.isEmpty(url)) {
                break;
            }
        }
        mClusterImageView.setImageDrawable(null);
        // thumbnail(0.1f) first delivers a tenth-size image, so onResourceReady can run twice and
        // the marker is redrawn with the thumbnail and then the full picture.
        Glide.with(mContext).load(url).thumbnail(0.1f).into(new CustomTarget<Drawable>(mDimension, mDimension) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mClusterImageView.setImageDrawable(resource);
                Marker marker = getMarker(cluster);
                if (marker != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize())));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // A cluster of two items already counts as a group; a single item is drawn with its own
        // picture.
        return cluster.getSize() > 1;
    }
}
