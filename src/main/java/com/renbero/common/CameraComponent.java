/*
 * Builds a step-by-step guide overlay for the camera screen, where each tap on the next button
 * shows another hint. getView inflates the tip layout, binds it, shrinks the label text on some
 * screens and shows the first step. mIndex counts the steps shown; every show method increments
 * it, and the next button's handler picks the following step from it. After the last step, the
 * next tap calls the finish listener, so one must be set before the user gets there. Anchor, fit
 * position and offsets are fixed values handed to the guide library.
 */
package com.renbero.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.util.CommonUtil;

public class CameraComponent implements Component {

    /**
     * Steps shown so far: 0 at first, 1 once getView has run showQuick. Being an instance field, a
     * second getView on the same object continues from the old count.
     */
    private int mIndex;

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are not turned into layout
        // params here.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_camera, null);
        // An empty handler makes the overlay clickable, so it consumes taps instead of letting
        // them reach the views beneath.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ViewHolder viewHolder = new ViewHolder(layout);
        // Trace: after getView mIndex is 1. Taps then show AI (to 2), cross section (to 3),
        // detection (to 4), own gallery (to 5) and system gallery (to 6), and the sixth tap
        // finishes.
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIndex == 1) {
                    showAi(viewHolder);
                } else if (mIndex == 2) {
                    showCrossSection(viewHolder);
                } else if (mIndex == 3) {
                    showDetect(viewHolder);
                } else if (mIndex == 4) {
                    showSelfGallery(viewHolder);
                } else if (mIndex == 5) {
                    showSystemGallery(viewHolder);
                } else if (mIndex >= 6) {
                    // Needs a finish listener set beforehand, or this call throws
                    // NullPointerException. mIndex stays at 6, so each further tap calls the
                    // listener again.
                    mFinishListener.onFinish();
                }
            }
        });
        if (layout.getContext() != null) {
            setEnglishView(layout.getContext(), viewHolder);
        }
        // Shows step one and moves mIndex from 0 to 1 before the layout is returned.
        showQuick(viewHolder);
        return layout;
    }

    private void setEnglishView(Context context, ViewHolder viewHolder) {
        // Applies only when density is below 2.5 (for example 2.0) and the language is not
        // Chinese. Then all five labels drop to 12, which setTextSize(float) reads as scaled
        // pixels.
        if (context.getResources().getDisplayMetrics().density < 2.5 &&
                !CommonUtil.isChineseLanguage()) {

            viewHolder.takePhotoTv.setTextSize(12);
            viewHolder.takePhotoAiTv.setTextSize(12);
            viewHolder.takePhotoManualTv.setTextSize(12);
            viewHolder.takePhotoInspectTv.setTextSize(12);
            viewHolder.takePhotoShipmentTv.setTextSize(12);
            Log.e("hjm", "setview");
        }
    }

    /**
     * Every show method sets all nine hint views, so nothing from the previous step lingers. The
     * steps differ in which label or image is visible and which text is shown. INVISIBLE keeps a
     * hidden view's space, while GONE on the shipment label removes it.
     */
    private void showQuick(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.VISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_quick_photo);
        mIndex++;
    }

    private void showAi(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.VISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_take_photo_ai);
        mIndex++;
    }

    /**
     * Shows the manual label, with the cross-section hint text and the cross-section image.
     */
    private void showCrossSection(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.VISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.VISIBLE);
        viewHolder.introduceTv.setText(R.string.tutorial_cross_section);
        mIndex++;
    }

    private void showDetect(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.VISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_detect_coppor);
        mIndex++;
    }

    /**
     * Picks the hint by buyer or seller role at the moment it runs, loading strings through the
     * capture image's context. None of the five labels is made visible in this step.
     */
    private void showShipmentCamera(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.VISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        String s;
        if (CommonUtil.isBuyer()) {
            s = viewHolder.captureImg.getContext().getString(R.string.shipment_camera_guide_tip_buyer);
        } else {
            s = viewHolder.captureImg.getContext().getString(R.string.shipment_camera_guide_tip_seller);
        }
        viewHolder.introduceTv.setText(s);
        mIndex++;
    }

    /**
     * From this step on the capture image is hidden and a gallery image takes its place.
     */
    private void showSelfGallery(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.VISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.captureImg.setVisibility(View.INVISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_last_photo);
        mIndex++;
    }

    private void showSystemGallery(ViewHolder viewHolder) {
        viewHolder.takePhotoTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoAiTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoManualTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoInspectTv.setVisibility(View.INVISIBLE);
        viewHolder.takePhotoShipmentTv.setVisibility(View.GONE);
        viewHolder.selfGalleryImg.setVisibility(View.INVISIBLE);
        viewHolder.systemGalleryImg.setVisibility(View.VISIBLE);
        viewHolder.captureImg.setVisibility(View.INVISIBLE);
        viewHolder.crossSectionImg.setVisibility(View.GONE);
        viewHolder.introduceTv.setText(R.string.tutorial_upload);
        mIndex++;
    }

    /**
     * Constant anchor and fit position read by the guide library. Both offsets are 0, so no extra
     * shift is applied.
     */
    @Override
    public int getAnchor() {
        return 2;
    }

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

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    /**
     * The next button's handler reads this field when tapped, so the listener may be set or
     * replaced any time before the final tap.
     */
    public void setFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    private FinishListener mFinishListener;

    /**
     * ButterKnife.bind fills the fields in the constructor. A layout lacking any of the bound IDs
     * makes construction throw.
     */
    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;
        @BindView(R.id.empty_ll)
        LinearLayout emptyLl;
        @BindView(R.id.view_finder)
        FrameLayout viewFinder;
        @BindView(R.id.capture_shade_img)
        ImageView captureShadeImg;
        @BindView(R.id.capture_img)
        ImageView captureImg;
        @BindView(R.id.self_gallery_img)
        ImageView selfGalleryImg;
        @BindView(R.id.system_gallery_img)
        ImageView systemGalleryImg;
        @BindView(R.id.take_photo_tv)
        TextView takePhotoTv;
        @BindView(R.id.take_photo_ai_tv)
        TextView takePhotoAiTv;
        @BindView(R.id.take_photo_manual_tv)
        TextView takePhotoManualTv;
        @BindView(R.id.take_photo_inspect_tv)
        TextView takePhotoInspectTv;
        @BindView(R.id.take_photo_shipment_tv)
        TextView takePhotoShipmentTv;
        @BindView(R.id.cross_section_img)
        ImageView crossSectionImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Single callback fired when the user taps past the last step.
     */
    public interface FinishListener {
        void onFinish();
    }
}
