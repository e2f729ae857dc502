/*
 * Shows a photographed cross-section picture, asks the server for similar pictures and their
 * categories, and lets the user pick a match, crop a region by hand or save the picture. Entry
 * goes through newInstance or newInstanceByResultInfo into onCreate, which either runs
 * dealManualPic and requestSimilar (upload, then similarity search) or builds the screen straight
 * from a result passed in. A hand crop returns through onActivityResult into requestSimilar with
 * single set, whose completion runs calculateCrossSection and then setDrawBitmap to outline
 * detected boxes. mSimilarPicInfoList backs the grid adapter, while mSelectSimilarPicInfo and
 * mCategoryTagList are shared with the tag and price helpers.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiManualGridItemAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRequestParamData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CrossSectionCalculateRespData;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.RecoveryResponseListBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.renbero.common.DensityUtil;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.AiFeedBackSaveEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.GalleryUtil;
import com.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiManualChooseActivity extends AiBaseActivity {

    /**
     * Intent extra keys written by the three launch methods and read back in onCreate and
     * dealManualPic.
     */
    private static final String EXTRA_CROP_FILE_PATH        = "crop_file_path";
    private static final String EXTRA_CROP_RECT             = "crop_rect";
    private static final String EXTRA_NEED_CROP             = "extra_need_crop";
    private static final String EXTRA_SIMILARITY_RESULT     = "extra_similarity_result";
    /**
     * Carries the optional point list as a Serializable; dealManualPic reads it back with
     * getIntegerArrayListExtra and passes it on to requestSimilar as its crop list, or null when
     * absent.
     */
    private static final String EXTRA_POINT_LIST            = "extra_point_list";

    /**
     * View references filled once by findViews; onCreate and every network callback use them, so
     * findViews must run before anything else touches the views.
     */
    RecyclerView recyclerView;
    ImageView backImg;
    ImageView roundedImg;
    RecyclerView categoryRecyclerView;
    TextView confirmTv;
    RelativeLayout tabBarRl;
    TextView askResultTv;
    TextView askLeftTv;
    TextView askRightTv;
    LinearLayout askPriceResultLayout;
    ImageView askPriceIconImg;
    TextView askPriceBubbleTv;
    RelativeLayout askPriceRlLayout;

    TextView retakeTv;
    TextView bottomSaveTv;
    RelativeLayout topContentRl;

    TextView manualChooseTv;
    LinearLayout manualChooseLl;

    // data
    private List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mSimilarPicInfoList = new ArrayList<>();
    /**
     * Category tag list shared by reference with ChooseTagUtil, CalculateAndSaveUtil and the
     * feedback screen, so all of them read and change the same entries; the save methods copy its
     * tag ids into each UploadPicture.
     */
    private List<CategoryInfo>              mCategoryTagList = new ArrayList<>();
    /**
     * Adapter over mSimilarPicInfoList; each change to that list is followed by
     * notifyDataSetChanged so the grid shows the same entries.
     */
    private AiManualGridItemAdapter mManualGridItemAdapter;
    /**
     * One progress dialog shared by this screen and both helper objects; each network chain shows
     * it and dismisses it in its success or error callback.
     */
    private CommonProgressDialog            mCommonProgressDialog;
    /**
     * Path of the picture being analysed; dealManualPic may replace it with a rotated,
     * centre-cropped copy in the external cache, and the upload, crop and feedback steps all read
     * it afterwards.
     */
    private String  mFilePah;
    private boolean mNeedCrop;
    /**
     * Last server analysis; null until a result arrives, and both save methods return early while
     * it is null.
     */
    private ManualAnalyzeRespData mManualAnalyzeRespData;
    /**
     * Current choice: a grid entry, or a bean built from the cross-section result; null when the
     * server found no similar pictures. Its category and subcategory ids go into saved pictures, 0
     * when absent.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean     mSelectSimilarPicInfo;
    /**
     * Both helpers are rebuilt each time a non-null analysis result is applied, so they hold the
     * selection of the latest result.
     */
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    private ChooseTagUtil mChooseTagUtil;
    /**
     * Gates the confirm button: set true when a result is applied or passed in, false when the
     * similarity search fails.
     */
    private boolean mReqSuccess = false;

    /**
     * Full picture decoded from mFilePah on first need; the source for section crops and the base
     * for box drawing when no crop exists.
     */
    private Bitmap mInputBitmap;
    /**
     * Cropped picture shown in preference to the file: cut from the section coordinates, or the
     * bitmap Glide loaded from a hand crop. calculateCrossSection uploads it instead of the file
     * when set.
     */
    private Bitmap mAiCropBitmap;
    /**
     * Rectangle from the launch intent, an empty Rect when none was given; passed to the feedback
     * screen and logged before saves.
     */
    private Rect mRect;

    // 参数: 识别原图路径, 识别后坐标(长按手动选择识别后坐标为空),是否需要裁
    public static void newInstance(Context context, String path, Rect rect, boolean needCrop) {
        // Launch without a result: onCreate finds no similarity extra and runs dealManualPic,
        // which crops first when needCrop is true.
        Intent intent = new Intent(context, AiManualChooseActivity.class);
        intent.putExtra(EXTRA_CROP_FILE_PATH, path);
        intent.putExtra(EXTRA_CROP_RECT, rect);
        intent.putExtra(EXTRA_NEED_CROP, needCrop);
        context.startActivity(intent);
    }

    // 参数: 识别原图路径, 识别后坐标(长按手动选择识别后坐标为空),是否需要裁
    public static void newInstance(Context context, String path, Rect rect, boolean needCrop, List<Integer> list) {
        // Same as the four-argument launch, plus a point list that dealManualPic forwards to the
        // similarity search; the list is cast to Serializable to fit into the intent.
        Intent intent = new Intent(context, AiManualChooseActivity.class);
        intent.putExtra(EXTRA_CROP_FILE_PATH, path);
        intent.putExtra(EXTRA_CROP_RECT, rect);
        intent.putExtra(EXTRA_NEED_CROP, needCrop);
        intent.putExtra(EXTRA_POINT_LIST, (Serializable)list);
        context.startActivity(intent);
    }

    // 跳转时携带识别结果
    public static void newInstanceByResultInfo(Context context, String path, ManualAnalyzeRespData analyzeRespData) {
        // Launch with a finished analysis: an empty Rect and needCrop false are stored, and the
        // result extra makes onCreate skip the upload and search and build the grid, tags and
        // helpers from it directly.
        Intent intent = new Intent(context, AiManualChooseActivity.class);
        intent.putExtra(EXTRA_CROP_FILE_PATH, path);
        intent.putExtra(EXTRA_CROP_RECT, new Rect());
        intent.putExtra(EXTRA_NEED_CROP, false);
        intent.putExtra(EXTRA_SIMILARITY_RESULT, analyzeRespData);
        context.startActivity(intent);
    }

    /**
     * Reads the extras, sizes the preview and wires the grid, then either starts analysis or
     * applies the result passed in. The result branches mirror requestSimilar's onNext: a
     * non-empty list is shown with a trailing placeholder and its first entry selected, an empty
     * one shows only the placeholder with no selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_manual_choose);
        findViews();

        // 拿到参数
        mRect = getIntent().getParcelableExtra(EXTRA_CROP_RECT);
        // A missing rect extra becomes an empty Rect, so later code reads its fields without a
        // null check.
        if(mRect == null) {
            mRect = new Rect();
        }
        mFilePah = getIntent().getStringExtra(EXTRA_CROP_FILE_PATH);
        mNeedCrop = getIntent().getBooleanExtra(EXTRA_NEED_CROP, false);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topContentRl.getLayoutParams();

        // The preview box is window-wide and 0.85 of that high; for a 1080-pixel window that is
        // 1080 by 918.
        int size = DensityUtil.getWindowWidth();
        layoutParams.width = size;
        layoutParams.height = (int) (size * 0.85);

        // The image view gets the same size as its container, so the picture fills the whole
        // preview area.
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) roundedImg.getLayoutParams();
        imageParams.width = DensityUtil.getWindowWidth();
        imageParams.height = (int) (imageParams.width * 0.85);

        // init
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // 初始化recyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Similar pictures are laid out in two columns.
        recyclerView.setLayoutManager(layoutManager);
        // 初始化相似图片的适配器
        mManualGridItemAdapter = new AiManualGridItemAdapter(this, mSimilarPicInfoList);
        mManualGridItemAdapter.setItemClickCallback(new AiManualGridItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(int pos) {
                // Tapping a similar picture puts the preview back to the crop if any, else to the
                // file, which also replaces any box outlines drawn by setDrawBitmap; the old price
                // result is hidden and the tags are refreshed from the new pick.
                AiStatisticUtil.postSelfApi("click_cable_choose_similar");
                // 有裁剪图时优先显示裁剪图
                if (mAiCropBitmap != null) {
                    roundedImg.setImageBitmap(mAiCropBitmap);
                } else {
                    ImageLoadUtil.loadFileImage(AiManualChooseActivity.this, new File(mFilePah), roundedImg);

                }
                askPriceResultLayout.setVisibility(View.GONE);

                mManualGridItemAdapter.setChoosePosition(pos);
                // pos is used directly as an index into mSimilarPicInfoList.
                mSelectSimilarPicInfo = mSimilarPicInfoList.get(pos);
                // mChooseTagUtil is created only when a result is applied, which is also the only
                // time the grid list gets entries.
                mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);
            }

            @Override
            public void onCalculateInfo() {
                // Opens the feedback screen with the current selection, which may be null, plus
                // the path, tags and rect; an AiFeedBackSaveEvent later closes this screen through
                // onMessageEvent.
                AiStatisticUtil.postSelfApi("click_cable_nothing_match");

                // 跳转到反馈界面
                AiCableFeedbackActivity.newInstance(AiManualChooseActivity.this, mSelectSimilarPicInfo, mFilePah, mCategoryTagList, mRect);
            }
        });
        recyclerView.setAdapter(mManualGridItemAdapter);

        // 处理绘制画面逻辑，看是否需要手动选择
        ManualAnalyzeRespData manualAnalyzeRespData = (ManualAnalyzeRespData) getIntent().getSerializableExtra(EXTRA_SIMILARITY_RESULT);
        // No result extra: analyse the picture now; dealManualPic may first swap mFilePah for a
        // cropped copy.
        if(manualAnalyzeRespData == null) {
            File originFile = new File(mFilePah);
            dealManualPic(originFile);
        } else {
            // 情况二： 已经带有识别结果
            mReqSuccess = true;
            // The result came with the intent, so the request counts as successful and confirm
            // works straight away.
            tabBarRl.setVisibility(View.VISIBLE);
            if(manualAnalyzeRespData != null && manualAnalyzeRespData.getSimilarityPictureRespList() != null && manualAnalyzeRespData.getSimilarityPictureRespList().size() > 0) {
                // 初始化tab
                confirmTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mManualAnalyzeRespData = manualAnalyzeRespData;
                tabBarRl.setVisibility(View.VISIBLE);
                // The list starts empty here, so addAll leaves exactly the server entries followed
                // by one placeholder.
                mSimilarPicInfoList.addAll(manualAnalyzeRespData.getSimilarityPictureRespList());
                // 添加核价占位
                ManualAnalyzeRespData.SimilarityPictureResponseListBean similarityPictureResponseListBean = new ManualAnalyzeRespData.SimilarityPictureResponseListBean();  // 这个是选择核价标识
                // The extra entry flagged as a calculate item closes the grid; it carries no
                // picture data.
                similarityPictureResponseListBean.setCalculateItem(true);
                mSimilarPicInfoList.add(similarityPictureResponseListBean);
                mManualGridItemAdapter.notifyDataSetChanged();
                // 有价格默认要选中第一个价格
                mSelectSimilarPicInfo = manualAnalyzeRespData.getSimilarityPictureRespList().get(0);

                mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout,
                        askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
                // The price helper gets the same selection, so its logic starts from the first
                // entry.
                mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
                // Publishing from the price helper saves with askPrice true: type 0 uploads here
                // and publishes through the host, type 1 hands everything to the host's onSave,
                // and any other type does nothing.
                mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
                    @Override
                    public void onPublishAsk() {
                        if(AiProperty.getInstance().getThirdPartyType() == 0) {
                            upLoadToGallery(true);
                        } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                            upLoadToGalleryForDs(true);
                        }

                    }
                });

                // Tag helper set to cable mode with content changes allowed, then filled from the
                // selected picture.
                mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, true);
                mChooseTagUtil.setCanChangeContent(true);
                // 根据图片推荐选择标签
                mChooseTagUtil.setCableMode(true);
                mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);

                // 计算能力
                mCalculateAndSaveUtil.setCanCalculate(true);
            } else {
                // 没有查询到数据，也要去设置相名的参数，不然值会空
                if(manualAnalyzeRespData != null) {
                    // 初始化tab
                    confirmTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                    // An empty similarity list still stores the result and builds both helpers
                    // with a null selection, so the save buttons and the tag grid keep working.
                    mManualAnalyzeRespData = manualAnalyzeRespData;
                    tabBarRl.setVisibility(View.VISIBLE);
                    mSimilarPicInfoList.clear();
                    // 添加核价占位
                    ManualAnalyzeRespData.SimilarityPictureResponseListBean similarityPictureResponseListBean = new ManualAnalyzeRespData.SimilarityPictureResponseListBean();
                    similarityPictureResponseListBean.setCalculateItem(true);
                    mSimilarPicInfoList.add(similarityPictureResponseListBean);
                    mManualGridItemAdapter.notifyDataSetChanged();
                    mSelectSimilarPicInfo = null;

                    mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout,
                            askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
                    mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
                    mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
                        @Override
                        public void onPublishAsk() {
                            if(AiProperty.getInstance().getThirdPartyType() == 0) {
                                upLoadToGallery(true);
                            } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                                upLoadToGalleryForDs(true);
                            }

                        }
                    });

                    mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, true);
                    mChooseTagUtil.setCanChangeContent(true);
                    // 根据图片推荐选择标签
                    mChooseTagUtil.setCableMode(true);
                    mChooseTagUtil.setTagDataForSimilar(null);

                    // 计算能力
                    mCalculateAndSaveUtil.setCanCalculate(true);
                } else {
                    confirmTv.setTextColor(ContextCompat.getColor(this, R.color.actionsheet_gray));
                }
            }

            // 有断面坐标时，显示裁切后的图片
            if(manualAnalyzeRespData != null && manualAnalyzeRespData.getSectionCoordinates() != null && manualAnalyzeRespData.getSectionCoordinates().size() > 0) {
                // Section coordinates are read as left, top, right, bottom; e.g. 100, 200, 400,
                // 600 gives a 300 by 400 crop at (100, 200). The list must hold at least four
                // values and the box must lie inside the decoded picture, or createBitmap throws.
                int left = manualAnalyzeRespData.getSectionCoordinates().get(0);
                int top = manualAnalyzeRespData.getSectionCoordinates().get(1);
                int right = manualAnalyzeRespData.getSectionCoordinates().get(2);
                int bottom = manualAnalyzeRespData.getSectionCoordinates().get(3);

                // The full file is decoded only once; later crops and setDrawBitmap reuse it.
                if(mInputBitmap == null) {
                    mInputBitmap = BitmapFactory.decodeFile(mFilePah);
                }
                int cropHeight = bottom - top;
                int cropWidth = right - left;
                // The crop becomes mAiCropBitmap, so grid taps and calculateCrossSection use it
                // rather than the whole file.
                mAiCropBitmap = Bitmap.createBitmap(mInputBitmap, left, top, cropWidth, cropHeight);
                roundedImg.setImageBitmap(mAiCropBitmap);

            }


        }

    }

    /**
     * Looks up all views, applies the price-area visibility from AiProperty and attaches the
     * button listeners.
     */
    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        roundedImg = (ImageView) findViewById(R.id.rounded_img);
        backImg = (ImageView) findViewById(R.id.back_img);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.category_recycler_view);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);

        tabBarRl = (RelativeLayout) findViewById(R.id.tab_bar_rl);
        askResultTv = (TextView) findViewById(R.id.ask_result_tv);
        askLeftTv = (TextView) findViewById(R.id.ask_left_tv);
        askRightTv = (TextView) findViewById(R.id.ask_right_tv);
        askPriceResultLayout = (LinearLayout) findViewById(R.id.ask_price_result_layout);
        askPriceIconImg = (ImageView) findViewById(R.id.ask_price_icon_img);
        askPriceBubbleTv = (TextView) findViewById(R.id.ask_price_bubble_tv);
        askPriceRlLayout = (RelativeLayout) findViewById(R.id.ask_price_rl_layout);

        retakeTv = (TextView) findViewById(R.id.retake_tv);
        bottomSaveTv = (TextView) findViewById(R.id.bottom_save_tv);

        // The price area is hidden unless the host enables price calculation.
        if(AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        topContentRl = (RelativeLayout) findViewById(R.id.top_content_rl);
        manualChooseTv = (TextView) findViewById(R.id.manual_choose_tv);
        manualChooseLl = (LinearLayout) findViewById(R.id.manual_choose_ll);

        // Back and retake both record the same statistic and close the screen.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_cable_retry");
                finish();
            }
        });
        retakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回到拍摄界面
                AiStatisticUtil.postSelfApi("click_cable_retry");
                finish();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until a result has been applied; after that it saves
                // without a price ask, routed by third-party type.
                if(mReqSuccess == false) {
                    return;
                }
                if(AiProperty.getInstance().getThirdPartyType() == 0) {
                    upLoadToGallery(false);
                } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                    upLoadToGalleryForDs(false);
                }
            }
        });
        // 手动选择  具体逻辑是  图片没裁切加裁切框
        manualChooseLl.setOnClickListener(new View.OnClickListener() {
            // Opens the cropper on the current picture with rotation and flipping disabled; its
            // result comes back in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_cable_manual");
                // 重新识别
                Uri mUri = Uri.fromFile(new File(mFilePah));
                CropImage.activity(mUri).setAllowRotation(false).setAllowFlipping(false).start(AiManualChooseActivity.this);
            }
        });
        // Save is not gated by mReqSuccess, but both save methods return at once while no analysis
        // result is stored.
        bottomSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_cable_save");
                if(AiProperty.getInstance().getThirdPartyType() == 0) {
                    upLoadToGallery(false);
                } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                    upLoadToGalleryForDs(false);
                }
            }
        });
    }

    // 保存数据到图库
    private void upLoadToGallery(boolean askPrice) {
        // Type 0 save: uploads the picture file, registers it as a gallery picture with category
        // and tag ids, then notifies listeners and, with askPrice, publishes through the host
        // callback.
        if(mManualAnalyzeRespData == null) {
            return;
        }
        // Shown before the upload and dismissed in the gallery call's onNext or onError.
        mCommonProgressDialog.show();
        List<File> files = new ArrayList<>();
        File originFile = new File(mFilePah);
        // Only the picture at mFilePah is uploaded, which may be the cached centre crop made by
        // dealManualPic.
        files.add(originFile);
        ScrapProUploadUtil.uploadFile(this, files, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileInfo) {
                List<UploadPicture> uploadPictures = new ArrayList<>();
                UploadPicture pictureInfo = new UploadPicture();
                // 时间
                pictureInfo.takenDate = "" + System.currentTimeMillis();
                // The file info returned by the upload ties the gallery entry to the stored file.
                pictureInfo.fileInfo = fileInfo;
                // Without a selection, or without category info on it, the id is 0; the
                // subcategory id on the next line follows the same rule.
                pictureInfo.categoryId = mSelectSimilarPicInfo == null || mSelectSimilarPicInfo.getCategoryInfo() == null ? 0 : mSelectSimilarPicInfo.getCategoryInfo().categoryId;
                pictureInfo.subCategoryId = mSelectSimilarPicInfo == null || mSelectSimilarPicInfo.getSubCategoryInfo() == null ? 0 : mSelectSimilarPicInfo.getSubCategoryInfo().categoryId;
                // 标签Id都在里面
                ChooseTagUtil.addMultiContentParam(mCategoryTagList, pictureInfo);

                // 截取位置
                int cropWidth = mRect.right - mRect.left;
                // Crop size from mRect; for left 10, top 20, right 110, bottom 220 this is 100 by
                // 200, and an empty Rect gives 0 by 0.
                int cropHeight = mRect.bottom - mRect.top;
                String[] cropWhArray = new String[]{"" + mRect.left, "" + mRect.right, "" + cropWidth, "" + cropHeight};
                Log.e("AiManual", "top" + mRect.top + "--bottom" + mRect.bottom + "--left" + mRect.left + "--right" + mRect.right);

                uploadPictures.add(pictureInfo);
                // The call yields a list of ids; the first one is used below as the picture id for
                // a price ask.
                RemoteTask.uploadPicturesEmptyGroup(AiManualChooseActivity.this, uploadPictures, false)
                        .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(ArrayList<Long> longs) {
                                mCommonProgressDialog.dismiss();
                                if(longs != null) {
                                    // A non-null id list counts as success: a toast is shown, the
                                    // gallery refresh event goes out and mFilePah is posted to
                                    // camera-photo listeners.
                                    Toast.makeText(AiManualChooseActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new RefreshGalleryEvent(2));
                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mFilePah));
                                    // 这里也需要回调给主app更新,有一种情况就是直接选了回收价格那就要发起询价
                                    if(askPrice) {
                                        // Price ask: the first returned id and the local path are
                                        // wrapped as one PublishItemBean, and that list plus the
                                        // current tag list go as JSON through onPublish with first
                                        // argument 1. Nothing is sent when the host has no
                                        // interact callback.
                                        List<PublishItemBean> publishItemBeanList = new ArrayList<>();
                                        PublishItemBean publishItemBean = new PublishItemBean();
                                        publishItemBean.setLocalPath(mFilePah);
                                        publishItemBean.setPictureId(longs.get(0));
                                        publishItemBeanList.add(publishItemBean);
                                        if(AiProperty.getInstance().getInteractCallback() != null) {
                                            Gson gson = new Gson();
                                            String publishData = gson.toJson(publishItemBeanList);
                                            String chooseTagData = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                            AiProperty.getInstance().getInteractCallback().onPublish(1, publishData, chooseTagData);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        });
    }

    /**
     * Type 1 save: nothing is uploaded here; the picture data, path and tags are packed as JSON
     * and handed to the host's onSave, which replies through NoticeCallback. The file info comes
     * from the analysis result instead of a new upload.
     */
    private void upLoadToGalleryForDs(boolean askPrice) {
        if(mManualAnalyzeRespData == null) {
            return;
        }
        mCommonProgressDialog.show();
        List<UploadPicture> uploadPictures = new ArrayList<>();
        UploadPicture pictureInfo = new UploadPicture();
        // 时间
        pictureInfo.takenDate = "" + System.currentTimeMillis();
        pictureInfo.fileInfo = mManualAnalyzeRespData.getFileInfo();
        pictureInfo.categoryId = mSelectSimilarPicInfo == null || mSelectSimilarPicInfo.getCategoryInfo() == null ? 0 : mSelectSimilarPicInfo.getCategoryInfo().categoryId;
        pictureInfo.subCategoryId = mSelectSimilarPicInfo == null || mSelectSimilarPicInfo.getSubCategoryInfo() == null ? 0 : mSelectSimilarPicInfo.getSubCategoryInfo().categoryId;
        // 标签Id都在里面
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, pictureInfo);
        // 截取位置
        int cropWidth = mRect.right - mRect.left;
        int cropHeight = mRect.bottom - mRect.top;
        String[] cropWhArray = new String[]{"" + mRect.left, "" + mRect.right, "" + cropWidth, "" + cropHeight};
        Log.e("AiManual", "top" + mRect.top + "--bottom" + mRect.bottom + "--left" + mRect.left + "--right" + mRect.right);
        uploadPictures.add(pictureInfo);

        // JSON keys: uploadPictures (array with the one picture), filePah (the local path) and
        // categoryList (current tags). Each list goes through Gson and then JSONArray; on a
        // JSONException the object keeps whatever keys were already put.
        JSONObject object = new JSONObject();
        try {
            object.put("uploadPictures",new JSONArray(new Gson().toJson(uploadPictures)));
            object.put("filePah",mFilePah);
            object.put("categoryList",new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is dismissed on the reply; only a true result closes the screen.
        AiProperty.getInstance().getInteractCallback()
                .onSave(1, object.toString(), askPrice, new NoticeCallback() {
                    @Override
                    public void onNotice(boolean result, String message) {
                        mCommonProgressDialog.dismiss();
                        if(result) {
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 选择好断面后计算
     */
    private void calculateCrossSection() {
        // After a hand crop, uploads the crop or the file, asks detectContent for the section's
        // category and recovery boxes, makes that the selection and outlines the boxes. Called
        // from requestSimilar's onCompleted only when single is true.
        mCommonProgressDialog.show();
        File file = new File(mFilePah);
        // With a crop bitmap, it is written at JPEG quality 100 to a time-named file in the
        // external cache and uploaded instead; if writing fails the original file is sent.
        if(mAiCropBitmap != null) {
            File cropFile = new File(getExternalCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cropFile));
                mAiCropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                file = cropFile;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        List<File> list = new ArrayList<>();
        list.add(file);
        RemoteTask.uploadV3(this, list).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {
                // Only the uploaded picture's URL is sent, as the JSON form of AiRequestParamData.
                AiRequestParamData aiRequestParamData = new AiRequestParamData();
                aiRequestParamData.setPicture(fileUploadedInfo.generateUrl);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(aiRequestParamData);
                RemoteTask.detectContent(AiManualChooseActivity.this, jsonStr).subscribe(new CommonSubscriber<CrossSectionCalculateRespData>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(CrossSectionCalculateRespData crossSectionCalculateRespData) {
                        // A null response just closes the dialog and leaves the screen unchanged.
                        mCommonProgressDialog.dismiss();
                        if(crossSectionCalculateRespData != null) {
                            askPriceResultLayout.setVisibility(View.GONE);
                            // -1 clears the grid highlight, since the new selection comes from
                            // detection, not from a grid entry.
                            mManualGridItemAdapter.setChoosePosition(-1);
                            // A fresh bean carries the detected category, subcategory and recovery
                            // list, so saves and tags use the detected values.
                            mSelectSimilarPicInfo = new ManualAnalyzeRespData.SimilarityPictureResponseListBean();
                            mSelectSimilarPicInfo.setCategoryInfo(crossSectionCalculateRespData.getCategoryInfo());
                            mSelectSimilarPicInfo.setSubCategoryInfo(crossSectionCalculateRespData.getSubCategoryInfo());
                            mSelectSimilarPicInfo.setRecoveryResponseList(crossSectionCalculateRespData.getRecoveryResponseList());
                            mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);

                            // 完成识别，画框
                            if(crossSectionCalculateRespData.getRecoveryResponseList() != null && crossSectionCalculateRespData.getRecoveryResponseList().size() > 0 ) {
                                // Boxes from every recovery entry are merged into one list;
                                // entries with null or empty boxes add nothing, and if none remain
                                // setDrawBitmap returns without drawing.
                                List<List<String>> boxes = new ArrayList<>();
                                for(RecoveryResponseListBean bean : crossSectionCalculateRespData.getRecoveryResponseList()) {
                                    if(bean.getBoxes() != null && bean.getBoxes().size() > 0) {
                                        boxes.addAll(bean.getBoxes());
                                    }
                                }
                                setDrawBitmap(boxes);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Draws each box as an outline over a copy of the crop, or of the full picture when no crop
     * exists, and shows the copy. Each box is four numeric strings left, top, right, bottom in
     * picture pixels; a non-numeric value makes Float.valueOf throw.
     */
    private void setDrawBitmap(List<List<String>> result) {
        if(result == null) {
            return;
        }
        if(result.size() == 0) {
            return;
        }
        // Stroke width is 1dp in pixels and each side is pulled in by twice that; at density 3,
        // box 10, 20, 110, 220 is drawn at 16, 26, 104, 214.
        int lineDp = DensityUtil.dp2px(this, 1);
        Bitmap pic = mAiCropBitmap == null ? mInputBitmap : mAiCropBitmap;
        // Neither bitmap exists yet: decode the full file and keep it for later calls.
        if(pic == null) {
            mInputBitmap = BitmapFactory.decodeFile(mFilePah);
            pic = mInputBitmap;
        }

        int picWidth = pic.getWidth();
        int picHeight = pic.getHeight();

        // The copy uses RGB_565, so any transparency in the source is dropped; the source is drawn
        // first at the origin so the boxes share its coordinates.
        Bitmap newbmp = Bitmap.createBitmap(pic.getWidth(), pic.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newbmp);
        canvas.drawBitmap(pic, 0, 0, null);
        // 从左上角开始画框
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);//不填充
        paint.setStrokeJoin(Paint.Join.ROUND);   // 圆角交汇点处理
        paint.setStrokeCap(Paint.Cap.ROUND);  // 圆角笔触处理
        paint.setColor(Color.parseColor("#2F9244"));
        paint.setStrokeWidth(lineDp);

        for(int i = 0; i < result.size(); i++) {
            List<String> rect = result.get(i);
            float left = Float.valueOf(rect.get(0));
            float top = Float.valueOf(rect.get(1));
            float right = Float.valueOf(rect.get(2));
            float bottom = Float.valueOf(rect.get(3));

            left = left + lineDp*2;
            top = top + lineDp*2;
            right = right - lineDp*2;
            bottom =bottom - lineDp*2;

            canvas.drawRect(left, top, right, bottom, paint);
        }
        roundedImg.setImageBitmap(newbmp);

    }


    /**
     * Handles only the cropper's result. On success the cropped image is shown, the grid is
     * emptied and a new similarity search runs with single set, carrying the crop rectangle.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped image's path is used only for display; mFilePah still points at the
                // uncropped picture, which requestSimilar uploads together with the rectangle.
                String path = GalleryUtil.uriToFilePath(this, result.getUri());
                Log.e("filepath", "filePath==" + path);
                // 加载截取之后的图片
                loadFileWithListener(new File(path), roundedImg);
                // 清除掉识别的结果
                mSimilarPicInfoList.clear();
                // Notify right after clearing so the grid shows no stale entries while the search
                // runs.
                mManualGridItemAdapter.notifyDataSetChanged();
                List<Integer> list = null;
                // The crop rectangle is sent as left, top, right, bottom; with no rectangle the
                // list stays null and null is passed on.
                if(result.getCropRect() != null) {
                    String crop = result.getCropRect().left + "," + result.getCropRect().top + "," + result.getCropRect().right + "," + result.getCropRect().bottom;
                    list = new ArrayList<>();
                    list.add(result.getCropRect().left);
                    list.add(result.getCropRect().top);
                    list.add(result.getCropRect().right);
                    list.add(result.getCropRect().bottom);
                }
                requestSimilar(true, list);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }

    }


    /**
     * Uploads mFilePah, then calls findSimilar with the file info and the optional crop list.
     * single marks a hand crop: it skips cutting the preview from section coordinates, since the
     * hand crop is already shown, and runs calculateCrossSection when the search completes.
     */
    private void requestSimilar(boolean single, List<Integer> crop) {
        // dealManualPic has already shown the dialog, so it is shown here only when not yet
        // visible.
        if(!mCommonProgressDialog.isShowing()) {
            mCommonProgressDialog.show();
        }

        List<File> files = new ArrayList<>();
        files.add(new File(mFilePah));
        RemoteTask.uploadV3(this, files).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
                // Upload failure still reveals the tab bar with a grey confirm; mReqSuccess is
                // left as it was.
                tabBarRl.setVisibility(View.VISIBLE);
                confirmTv.setTextColor(ContextCompat.getColor(AiManualChooseActivity.this, R.color.actionsheet_gray));
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {
                RemoteTask.findSimilar(AiManualChooseActivity.this, fileUploadedInfo, crop).subscribe(new CommonSubscriber<ManualAnalyzeRespData>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is closed here; a hand crop then goes on to
                        // calculateCrossSection, which shows it again.
                        mCommonProgressDialog.dismiss();
                        // 手动选择了断面：再计算断面内容
                        if (single) {
                            calculateCrossSection();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed search disables confirm by clearing mReqSuccess and greys its
                        // label.
                        mReqSuccess = false;
                        mCommonProgressDialog.dismiss();
                        tabBarRl.setVisibility(View.VISIBLE);
                        confirmTv.setTextColor(ContextCompat.getColor(AiManualChooseActivity.this, R.color.actionsheet_gray));
                    }

                    @Override
                    public void onNext(ManualAnalyzeRespData manualAnalyzeRespData) {
                        tabBarRl.setVisibility(View.VISIBLE);
                        // Any reply, even null, marks the request successful; the save methods
                        // still need a non-null result.
                        mReqSuccess = true;
                        if(manualAnalyzeRespData != null && manualAnalyzeRespData.getSimilarityPictureRespList() != null && manualAnalyzeRespData.getSimilarityPictureRespList().size() > 0) {
                            // 初始化tab
                            confirmTv.setTextColor(ContextCompat.getColor(AiManualChooseActivity.this, R.color.white));
                            mManualAnalyzeRespData = manualAnalyzeRespData;
                            tabBarRl.setVisibility(View.VISIBLE);
                            // Appends to the list: onActivityResult cleared it for a hand crop and
                            // it starts empty on first load, so it ends as the server entries plus
                            // one placeholder.
                            mSimilarPicInfoList.addAll(manualAnalyzeRespData.getSimilarityPictureRespList());
                            // 添加核价占位
                            ManualAnalyzeRespData.SimilarityPictureResponseListBean similarityPictureResponseListBean = new ManualAnalyzeRespData.SimilarityPictureResponseListBean();
                            similarityPictureResponseListBean.setCalculateItem(true);
                            mSimilarPicInfoList.add(similarityPictureResponseListBean);
                            mManualGridItemAdapter.notifyDataSetChanged();
                            // 有价格默认要选中第一个价格
                            mSelectSimilarPicInfo = manualAnalyzeRespData.getSimilarityPictureRespList().get(0);

                            // Helpers are rebuilt for each result so they hold the new selection;
                            // their setup matches the one in onCreate.
                            mCalculateAndSaveUtil = new CalculateAndSaveUtil(AiManualChooseActivity.this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout,
                                    askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
                            mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
                            mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
                                @Override
                                public void onPublishAsk() {
                                    if(AiProperty.getInstance().getThirdPartyType() == 0) {
                                        upLoadToGallery(true);
                                    } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                                        upLoadToGalleryForDs(true);
                                    }

                                }
                            });

                            mChooseTagUtil = new ChooseTagUtil(AiManualChooseActivity.this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, true);
                            mChooseTagUtil.setCanChangeContent(true);
                            // 根据图片推荐选择标签
                            mChooseTagUtil.setCableMode(true);
                            mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);

                            // 计算能力
                            mCalculateAndSaveUtil.setCanCalculate(true);
                        } else if(manualAnalyzeRespData != null){
                            // 初始化tab
                            confirmTv.setTextColor(ContextCompat.getColor(AiManualChooseActivity.this, R.color.white));
                            mManualAnalyzeRespData = manualAnalyzeRespData;
                            tabBarRl.setVisibility(View.VISIBLE);
                            // No similar pictures: only the placeholder remains and the selection
                            // is cleared, so saves send category ids of 0.
                            mSimilarPicInfoList.clear();
                            // 添加核价占位
                            ManualAnalyzeRespData.SimilarityPictureResponseListBean similarityPictureResponseListBean = new ManualAnalyzeRespData.SimilarityPictureResponseListBean();
                            similarityPictureResponseListBean.setCalculateItem(true);
                            mSimilarPicInfoList.add(similarityPictureResponseListBean);
                            mManualGridItemAdapter.notifyDataSetChanged();
                            mSelectSimilarPicInfo = null;

                            mCalculateAndSaveUtil = new CalculateAndSaveUtil(AiManualChooseActivity.this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout,
                                    askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
                            mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
                            mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
                                @Override
                                public void onPublishAsk() {
                                    if(AiProperty.getInstance().getThirdPartyType() == 0) {
                                        upLoadToGallery(true);
                                    } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                                        upLoadToGalleryForDs(true);
                                    }

                                }
                            });

                            mChooseTagUtil = new ChooseTagUtil(AiManualChooseActivity.this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, true);
                            mChooseTagUtil.setCanChangeContent(true);
                            // 根据图片推荐选择标签
                            mChooseTagUtil.setCableMode(true);
                            mChooseTagUtil.setTagDataForSimilar(null);

                            // 计算能力
                            mCalculateAndSaveUtil.setCanCalculate(true);
                        } else {
                            // Null result: the grid and helpers are left untouched and confirm is
                            // greyed.
                            confirmTv.setTextColor(ContextCompat.getColor(AiManualChooseActivity.this, R.color.actionsheet_gray));
                        }

                        // 非手动裁切时，按识别出的断面坐标裁切显示
                        if(!single && manualAnalyzeRespData != null && manualAnalyzeRespData.getSectionCoordinates() != null && manualAnalyzeRespData.getSectionCoordinates().size() > 0) {
                            // Only on the automatic path: cut the preview from the section
                            // coordinates as in onCreate; e.g. 0, 0, 500, 500 gives a 500 by 500
                            // crop at the origin.
                            int left = manualAnalyzeRespData.getSectionCoordinates().get(0);
                            int top = manualAnalyzeRespData.getSectionCoordinates().get(1);
                            int right = manualAnalyzeRespData.getSectionCoordinates().get(2);
                            int bottom = manualAnalyzeRespData.getSectionCoordinates().get(3);

                            if(mInputBitmap == null) {
                                mInputBitmap = BitmapFactory.decodeFile(mFilePah);
                            }
                            int cropHeight = bottom - top;
                            int cropWidth = right - left;
                            Bitmap bitmap = Bitmap.createBitmap(mInputBitmap, left, top, cropWidth, cropHeight);
                            mAiCropBitmap = bitmap;
                            roundedImg.setImageBitmap(bitmap);
                        }
                    }
                });

            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Loads a file into the view through Glide as a bitmap and keeps the decoded bitmap as
     * mAiCropBitmap once ready. Both listener methods return false, so Glide still sets the image
     * or handles the failure itself; on failure mAiCropBitmap keeps its old value.
     */
    private void loadFileWithListener(File file, final ImageView imageView) {
        Glide.with(this).asBitmap()
                .load(file)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        mAiCropBitmap = resource;
                        return false;
                    }
                })
                .into(imageView);
    }

    // 手动选择如果没选择裁切界面
    private void dealManualPic(File file) {
        // Starts analysis for a launch without a result: optionally rotate and centre-crop, show
        // the picture, then search with the intent's point list, which may be null. The dialog
        // shown here is dismissed in requestSimilar's callbacks.
        mCommonProgressDialog.show();
        if(mNeedCrop) {
            // mFilePah becomes the cached crop's path, or stays the original when cropping fails.
            mFilePah = dealCrossBitmap(file.getAbsolutePath());
        } else {
            mFilePah = file.getAbsolutePath();
        }
        ImageLoadUtil.loadFileImage(AiManualChooseActivity.this, new File(mFilePah), roundedImg);
        List<Integer> list = getIntent().getIntegerArrayListExtra(EXTRA_POINT_LIST);
        requestSimilar(false, list);
    }

    // 处理截图以及旋转，截一次就可以，不需要可以多次截图
    private String dealCrossBitmap(String path) {
        // Rotates the picture upright by its EXIF angle, cuts the centre square and saves it; any
        // exception on the way is swallowed, and then, as with an empty path from saveBitmap, the
        // original path is returned.
        float degree = readPictureDegree(path);
        String s = "";
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            bitmap = rotateBitmap(bitmap, (int) degree);
            bitmap = cropBitmap(bitmap); // 裁剪
            s = saveBitmap(bitmap);
        } catch (Exception e) {
        }

        if(!TextUtils.isEmpty(s)) {
            return s;
        } else {
            return path;
        }
    }

    /**
     * Rotates around the centre with filtering; a 0 angle or a null bitmap is returned as is.
     * Otherwise the input is recycled, so callers must use only the returned bitmap; at 90 or 270
     * degrees width and height swap, e.g. 4000 by 3000 becomes 3000 by 4000.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegree) {
        if(rotationDegree == 0 || bitmap == null) {
            return bitmap;
        }

        int centerX = bitmap.getWidth() / 2;
        int centerY = bitmap.getHeight() / 2;

        Matrix transform = new Matrix();
        transform.setRotate(rotationDegree, centerX, centerY);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
        if(bitmap != null) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    // 从中间截取正方形区域，边长为宽度乘以裁切比例
    private Bitmap cropBitmap(Bitmap bMap) {
        // The square's side is the width times the host's crop rate, 0.5 when the rate is 0,
        // centred in both directions. For 1000 by 1400 at rate 0.5: side 500, offsets 250 and 450.
        // The side must also fit the height, or createBitmap throws.
        double crossRate = AiProperty.getInstance().getCropRate();
        if(crossRate == 0) {
            crossRate = 0.5;
        }

        int widthRate = bMap.getWidth();

        int cropWidth = (int)(widthRate * crossRate);
        int widthSpace = bMap.getWidth() - cropWidth;
        int heightSpace = bMap.getHeight() - cropWidth;
        return Bitmap.createBitmap(bMap, widthSpace/2, heightSpace/2, cropWidth, cropWidth, null, false);
    }


    /**
     * Writes a JPEG at quality 80 to a time-named file in the external cache and returns its path,
     * or an empty string on an IO error, which dealCrossBitmap treats as failure.
     */
    private String saveBitmap(Bitmap bitmap) {
        File fileImage = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(fileImage);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            Log.d("Save Bitmap", "The picture is save to your phone!");

            return fileImage.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Delivered on the main thread; any AiFeedBackSaveEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AiFeedBackSaveEvent event) {
        finish();
    }


    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static float readPictureDegree(String path) {
        // Maps the EXIF orientation to 90, 180 or 270; every other value, including flipped
        // orientations, and any read error give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return degree;
    }
}
