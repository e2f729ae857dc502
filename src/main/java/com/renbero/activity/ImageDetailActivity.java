/*
 * Shows a list of PublishItemBean images in a swipeable pager with a "current/total" counter in
 * the title. newInstance puts the list, a watermark flag and a title flag into a Bundle; onCreate
 * binds the views, copies the list into mDataList, and builds an ImageDetailPageAdapter over that
 * list with the watermark flag. A page-change listener keeps the counter in step with the selected
 * page, and the back button closes the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ImageDetailPageAdapter;
import com.renbero.bean.PublishItemBean;
import com.renbero.view.ViewPagerFixed;

import java.util.ArrayList;

public class ImageDetailActivity extends BaseActivity {

    private static final String EXTRA_PHOTO_LIST = "photo_list";
    private static final String EXTRA_SHOW_TITLE = "extra_show_title";
    private static final String EXTRA_POSITION = "extra_position";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.view_pager)
    ViewPagerFixed viewPager;

    /**
     * Adapter and counter both read this list; it is filled once in initIntentData and never
     * replaced.
     */
    private ArrayList<PublishItemBean> mDataList = new ArrayList<>();
    private boolean mShowWatermark;
    /**
     * Set from the EXTRA_SHOW_TITLE extra; a true value hides the counter text in initView.
     */
    private boolean mHideTitleTag;

    /**
     * Shorthand that passes false for the title flag, so the counter stays visible.
     */
    public static void newInstance(Context context, ArrayList<PublishItemBean> list, boolean showWatermark) {
        newInstance(context, list, showWatermark, false);
    }

    public static void newInstance(Context context, ArrayList<PublishItemBean> list, boolean showWatermark, boolean showTitle) {
        newInstance(context, list, showWatermark, showTitle, 0);
    }

    /**
     * Opens the pager at the picture of the list at position.
     */
    public static void newInstance(Context context, ArrayList<PublishItemBean> list, boolean showWatermark, boolean showTitle, int position) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PHOTO_LIST, list);
        // This key is a literal rather than a constant, so initIntentData must read exactly
        // "show_watermark".
        bundle.putBoolean("show_watermark", showWatermark);
        bundle.putBoolean(EXTRA_SHOW_TITLE, showTitle);
        bundle.putInt(EXTRA_POSITION, position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);

        ButterKnife.bind(this);

        initIntentData();
        initView();

    }

    private void initIntentData() {
        mShowWatermark = getIntent().getBooleanExtra("show_watermark", false);
        // A missing list leaves mDataList empty instead of null, so the adapter and counter still
        // get a valid list.
        ArrayList<PublishItemBean> photoList = (ArrayList<PublishItemBean>) getIntent().getSerializableExtra(EXTRA_PHOTO_LIST);
        if (photoList != null) {
            mDataList.addAll(photoList);
        }
        mHideTitleTag = getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, false);
    }

    private void initView() {
        // The pager starts on the page of the given position, the first unless one is given.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        titleTv.setText((position + 1) + "/" + mDataList.size());
        ImageDetailPageAdapter pagerAdapter = new ImageDetailPageAdapter(this, mDataList, mShowWatermark);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indexes start at 0, so selecting index 2 of a five-image list shows "3/5".
                titleTv.setText((i + 1) + "/" + mDataList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (mHideTitleTag) {
            titleTv.setVisibility(View.GONE);
        }
    }
}
