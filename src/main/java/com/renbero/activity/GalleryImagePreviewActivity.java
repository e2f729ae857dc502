/*
 * Shows a group's pictures one per page in a swipeable pager, starting at a given index, with a
 * toolbar title such as "3 / 10". start() passes the group and the index as extras. onCreate
 * removes add-icon placeholder entries, wires up the adapter and page listener, and keeps
 * mCurrentPosition in step with the selected page. Tapping an image switches between the normal
 * view and an immersive full-screen view. Leaving the screen returns the last viewed index as the
 * activity result.
 */
package com.renbero.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.adapter.GalleryPreviewAdapter;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.view.MyViewPager;

import java.util.Iterator;

/**
 * 相册图片预览
 */
public class GalleryImagePreviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Result extra key holding the index of the page that was showing when the screen closed.
     */
    public static final String EXTRA_LAST_INDEX = "last_index";

    private View mToolbar;
    private View mToolbarBack;
    private TextView mToolbarTitle;
    private MyViewPager mMyViewPager;
    private PictureInfoGroup mPictureInfoGroup;
    private GalleryPreviewAdapter mGalleryPreviewAdapter;

    // 当前索引
    private int mCurrentPosition = 0;
    /**
     * Records which mode handleSystemUI last applied. It starts false, so the first tap hides the
     * toolbar and the system bars.
     */
    private boolean mIsFullScreen;

    public static void start(Activity activity, PictureInfoGroup pictureInfoGroup, int currentIndex) {
        Intent intent = new Intent(activity, GalleryImagePreviewActivity.class);
        intent.putExtra("picture_info_group", pictureInfoGroup);
        intent.putExtra("current_position", currentIndex);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image_preview);

        mPictureInfoGroup = (PictureInfoGroup) getIntent().getSerializableExtra("picture_info_group");
        // Without a group there is nothing to page through, so the screen closes at once. The
        // return stops the rest of onCreate from using the null group.
        if (mPictureInfoGroup == null) {
            finish();
            return;
        }
        // 过滤添加图片按钮
        Iterator<PictureInfo> it = mPictureInfoGroup.pictureInfos.iterator();
        // Entries are removed through the iterator, which lets the list change during the walk
        // without a ConcurrentModificationException.
        while (it.hasNext()) {
            PictureInfo info = it.next();
            if (info.isAddIconItem())
                it.remove();
        }

        // The starting index is applied to the list after the placeholder entries were removed.
        mCurrentPosition = getIntent().getIntExtra("current_position", 0);

        mToolbar = findViewById(R.id.custom_toolbar);
        mToolbarBack = findViewById(R.id.toolbar_back);
        mToolbarBack.setOnClickListener(this);
        mToolbarTitle = findViewById(R.id.toolbar_title);

        mMyViewPager = findViewById(R.id.viewpager_preview);
        // The adapter is given the filtered list, and showCurrentIndex uses that same list's size
        // as the total.
        mGalleryPreviewAdapter = new GalleryPreviewAdapter(this, mPictureInfoGroup.pictureInfos);
        mGalleryPreviewAdapter.setClickListener(new GalleryPreviewAdapter.ClickListener() {
            @Override
            public void onClickImage(PictureInfo info) {
                handleSystemUI();
            }
        });
        mMyViewPager.setAdapter(mGalleryPreviewAdapter);
        // Passing false jumps straight to the starting page without a scroll animation.
        mMyViewPager.setCurrentItem(mCurrentPosition, false);
        mMyViewPager.setEnableHorizontalScroll(true);
        // The listener is added after setCurrentItem, so it does not fire for the starting page.
        // The explicit showCurrentIndex call at the end of onCreate covers that case.
        mMyViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                showCurrentIndex();
            }
        });
        showCurrentIndex();
    }

    private void showCurrentIndex() {
        // Positions are zero-based, so one is added for display. For example, position 2 in a list
        // of 10 reads "3 / 10".
        mToolbarTitle.setText(String.format("%d / %d", mCurrentPosition + 1, mPictureInfoGroup.pictureInfos.size()));
    }

    /**
     * 处理状态栏隐藏问题
     */
    private void handleSystemUI() {
        // The flag is flipped first, so the branch taken below matches the new mode.
        mIsFullScreen = !mIsFullScreen;
        if (mIsFullScreen) {
            mToolbar.setVisibility(View.GONE);
            hideSystemUI();
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            showSystemUI();
        }
    }

    public void showSystemUI() {
        Window window = getWindow();
        if (null != window) {
            View decorView = window.getDecorView();
            if (null != decorView) {
                int uiOptions = decorView.getSystemUiVisibility();
                // Clears only the flags that hideSystemUI sets and keeps any other visibility bits
                // already present.
                uiOptions &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                uiOptions &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                uiOptions &= ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
                uiOptions &= ~View.SYSTEM_UI_FLAG_IMMERSIVE;
                uiOptions &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);

                // Display cutout modes exist from Android 9 (API 28). DEFAULT stops content from
                // being laid out into the cutout again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                }

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    public void hideSystemUI() {
        Window window = getWindow();
        if (null != window) {
            View decorView = window.getDecorView();
            if (null != decorView) {
                int uiOptions = decorView.getSystemUiVisibility();
                uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
                // IMMERSIVE_STICKY lets a swipe reveal the bars only briefly, so the image stays
                // full screen.
                uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // SHORT_EDGES lets the full-screen image extend into the cutout area on the
                    // short edges of the screen.
                    getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the toolbar back button (through onClick) end here. Either
        // way, the current page index is handed back with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LAST_INDEX, mCurrentPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
