/*
 * Exposes the back image, title bar and VideoView of the activity_local_video layout, which is
 * rooted at a RelativeLayout. bind resolves the three children by ID in the order declared and
 * throws, naming the first one absent. inflate is a convenience that inflates the layout and then
 * calls bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityLocalVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final VideoView videoView;

    private ActivityLocalVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
            @NonNull RelativeLayout titleRl, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.titleRl = titleRl;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is decided by the flag below, not by the inflater, so pass a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_local_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
        int id;
        // Trace: if back_img and title_rl are found but video_view is not, id is R.id.video_view
        // when the block is left, and that name goes into the exception.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ActivityLocalVideoBinding((RelativeLayout) rootView, backImg, titleRl, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
