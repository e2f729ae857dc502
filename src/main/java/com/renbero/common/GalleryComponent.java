package com.renbero.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.renbero.R;

/**
 * Single-step tip above the gallery tab of the older HomeActivity. The button finishes the guide.
 */
public class GalleryComponent implements Component {
    private final BottomNavigationItemView mTargetView;
    private FinishListener mFinishListener;

    public GalleryComponent(BottomNavigationItemView targetView) {
        mTargetView = targetView;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View layout = inflater.inflate(R.layout.layout_tip_know_top_gallery, null);
        // Clickable but empty, so touches on the tip body stop here.
        layout.setOnClickListener(v -> {
        });
        ((TextView) layout.findViewById(R.id.introduce_tv)).setText(R.string.gallery_tab_guide);
        layout.findViewById(R.id.next_tv).setOnClickListener(v -> mFinishListener.onFinish());
        return layout;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    /** Aligned to the tab's start edge. */
    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public void setFinishListener(FinishListener finishListener) {
        mFinishListener = finishListener;
    }

    public interface FinishListener {
        void onFinish();
    }
}
