/*
 * Shows a photo whose path arrives in the launching intent, compresses it with Luban, uploads the
 * compressed file and sends the uploaded URL for category recognition, then lists the results in a
 * horizontal carousel with one blank edit-mode item appended at the end. Each time the carousel
 * settles on an item, onItemSelect refreshes the category header, rate text, warning and tag list,
 * and passes the item to the price calculator. Saving is allowed only after recognition has
 * succeeded. With third-party type 0, saving uploads the file and registers the picture here; with
 * type 1, the data is packed as JSON and handed to the InteractCallback from AiProperty.
 * mCategoryTagList is one list shared by ChooseTagUtil, CalculateAndSaveUtil and both save paths,
 * and onCreate must bind views and read the intent before initView and loadSimilarPic run.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSimilarItemAdapterDirect;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen that reviews a recognition result and saves the photo under the chosen category.
 */
public class AiDirectRecognitionActivity extends AiBaseActivity {

    /**
     * Intent extra key; newInstance writes it and getIntentData reads it back.
     */
    private static final String EXTRA_PIC_PATH = "pic_path";

    /**
     * A top-result confidence at or above this value selects the single-button high-confidence
     * layout; onItemSelect also compares against it to decide whether to show the analyse tip.
     */
    private static final double HIGH_LEVEL = 0.4;

    /**
     * View fields are bound in findViews and are usable only after it has run in onCreate.
     */
    ImageView imageView;
    ImageView backImg;
    TextView teachMeTv;
    TextView analyseTopTip;
    TextView categoryTv;
    TextView subcategoryTv;
    TextView similarRateTv;
    TextView warningTv;
    LinearLayout categoryLl;
    DiscreteScrollView galleryView;
    TextView correctSaveTv;
    TextView leftCorrectSaveTv;
    TextView rightRetakeTv;
    LinearLayout bottomContentLl;
    RelativeLayout bottomRl;
    TextView askResultTv;
    TextView askLeftTv;
    TextView askRightTv;
    LinearLayout askPriceResultLayout;
    RelativeLayout similarInfoRl;
    RelativeLayout askPriceRlLayout;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Backing list of the carousel adapter, passed to it by reference, so the items added after a
     * response appear on notifyDataSetChanged; it stays empty until a recognition result arrives.
     */
    private List<AiRecognitionRespDataDirect.ResultDTO> mSimilarImgList = new ArrayList<>();
    private AiSimilarItemAdapterDirect mAiSimilarItemAdapter;
    /**
     * Path of the original photo; it is shown in imageView, used as compression input, and sent as
     * picPath or localPath when saving.
     */
    private String mPicPah;
    /**
     * Item currently centred in the carousel; null until the first onItemSelect, and both save
     * methods check whether it is the edit-mode item.
     */
    private AiRecognitionRespDataDirect.ResultDTO mSelectItemData;
    private int selectItemPosition;
    /**
     * The same list instance is given to ChooseTagUtil and CalculateAndSaveUtil; the save paths
     * read index 0 as main category id and index 1 as sub category id.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    /**
     * Set only when Luban finishes; because mReqSuccess turns true only later in the same chain,
     * the save buttons never see it unset.
     */
    private String mCompressImgPath;

    RecyclerView categoryRecyclerView;
    private ChooseTagUtil mChooseTagUtil;

    private CalculateAndSaveUtil mCalculateAndSaveUtil;

    /**
     * Entry point: callers pass the photo path, which the activity cannot run without because
     * initView builds a File from it.
     */
    public static void newInstance(Context context, String picPath) {
        Intent intent = new Intent(context, AiDirectRecognitionActivity.class);
        intent.putExtra(EXTRA_PIC_PATH, picPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initView uses them, the path must be read
        // before initView loads the image, and loadSimilarPic needs the dialog and adapter that
        // initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_recognition);
        findViews();
        getIntentData();
        initView();
        loadSimilarPic();
    }

    private void findViews() {
        imageView = findViewById(R.id.image_view);
        backImg = findViewById(R.id.back_img);
        teachMeTv = findViewById(R.id.teach_me_tv);
        analyseTopTip = findViewById(R.id.analyse_top_tip);
        categoryTv = findViewById(R.id.category_tv);
        subcategoryTv = findViewById(R.id.subcategory_tv);
        similarRateTv = findViewById(R.id.similar_rate_tv);
        warningTv = findViewById(R.id.warning_tv);
        categoryLl = findViewById(R.id.category_ll);
        galleryView = findViewById(R.id.gallery_view);
        correctSaveTv = findViewById(R.id.correct_save_tv);
        leftCorrectSaveTv = findViewById(R.id.left_correct_save_tv);
        rightRetakeTv = findViewById(R.id.right_retake_tv);
        bottomContentLl = findViewById(R.id.bottom_content_ll);
        bottomRl = findViewById(R.id.bottom_rl);

        askResultTv = findViewById(R.id.ask_result_tv);
        askLeftTv = findViewById(R.id.ask_left_tv);
        askRightTv = findViewById(R.id.ask_right_tv);
        askPriceResultLayout = findViewById(R.id.ask_price_result_layout);
        similarInfoRl = findViewById(R.id.similar_info_rl);
        askPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        // Visibility of the ask-price row is fixed once at creation from the AiProperty flag.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        categoryRecyclerView = findViewById(R.id.category_recycler_view);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // top3 保存
        correctSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The statistic is posted before the mReqSuccess check, so clicks are counted even
                // while saving is still blocked.
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (!mReqSuccess) {
                    return;
                }
                // Type 0 uploads and registers the picture here; type 1 delegates to the callback;
                // any other type makes the button do nothing.
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), false);
                    }
                }
            }
        });

        // Save button of the low-confidence bottom bar; it behaves exactly like correctSaveTv.
        leftCorrectSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (!mReqSuccess) {
                    return;
                }
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    // Like the other save button, type 1 with no callback set does nothing.
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), false);
                    }
                }
            }
        });
        // 重拍按钮
        rightRetakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retake only records the click and closes this screen, returning to whatever
                // launched it.
                AiStatisticUtil.postSelfApi("click_top3_retake");
                finish();
            }
        });

    }

    private void getIntentData() {
        mPicPah = getIntent().getStringExtra(EXTRA_PIC_PATH);
    }

    private void initView() {
        // Hidden until an item is selected, so nothing stale shows while recognition is running.
        analyseTopTip.setVisibility(View.INVISIBLE);
        categoryRecyclerView.setVisibility(View.INVISIBLE);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        galleryView.setOffscreenItems(3);
        // Centred items are scaled up to 1.05 and side items shrink toward 0.8, both pivoting on
        // the item centre.
        galleryView.setItemTransformer(new ScaleTransformer.Builder().setMaxScale(1.05f).setMinScale(0.8f).setPivotX(Pivot.X.CENTER).setPivotY(Pivot.Y.CENTER).build());
        // Selection is driven only by scroll end; the adapter position of the settled item is
        // passed straight to onItemSelect.
        galleryView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                onItemSelect(adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition,
                                 int currentPosition,
                                 int newPosition,
                                 RecyclerView.ViewHolder currentHolder,
                                 RecyclerView.ViewHolder newCurrent) {
            }
        });
        // The adapter shares both the result list and the progress dialog with this activity.
        mAiSimilarItemAdapter = new AiSimilarItemAdapterDirect(
                this,
                mSimilarImgList,
                mCommonProgressDialog
        );
        mAiSimilarItemAdapter.setOnItemSelectListener(new AiSimilarItemAdapterDirect.OnItemSelectListener() {
            @Override
            public void onCategorySelect() {

            }

            @Override
            public void onSubcategorySelect() {

            }

            @Override
            public void onContentSelect() {

            }
        });
        galleryView.setAdapter(mAiSimilarItemAdapter);

        // new File throws NullPointerException for a null path, so the intent must carry
        // EXTRA_PIC_PATH.
        File file = new File(mPicPah);
        ImageLoadUtil.loadFileImage(this, file, imageView);

        // The tag helper renders tags into categoryRecyclerView and shares mCategoryTagList with
        // the calculator and the save paths.
        mChooseTagUtil = new ChooseTagUtil(
                this,
                mCategoryTagList,
                mCommonProgressDialog,
                categoryRecyclerView, false);

        mCalculateAndSaveUtil = new CalculateAndSaveUtil(
                this,
                mCommonProgressDialog,
                mCategoryTagList,
                askPriceResultLayout,
                askResultTv,
                askLeftTv,
                askPriceRlLayout,
                askRightTv);
        mCalculateAndSaveUtil.setHistoryMode(true);
        // A publish request from the calculator runs the same save branch as the buttons but with
        // isPublishAsk true, which in type 0 leads to onPublish after a successful save and in
        // type 1 is forwarded to onSave.
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(true);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), true);
                    }
                }
            }
        });
        // The adapter gets the same calculator, so both the carousel and this activity talk to one
        // instance.
        mAiSimilarItemAdapter.setCalculateUtil(mCalculateAndSaveUtil);
    }

    /**
     * True only after recognition returns a non-null response and reset on recognition error; both
     * save buttons return early while it is false.
     */
    private boolean mReqSuccess = false;

    private boolean isHighLevel;

    /**
     * Runs three asynchronous steps in a chain: Luban compression, upload of the compressed file,
     * then recognition on the uploaded URL. The dialog is shown once here and dismissed by
     * whichever step fails or by the final response.
     */
    private void loadSimilarPic() {
        mCommonProgressDialog.show();
        Luban.with(this)
                .load(new File(mPicPah))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Kept for later saves, which upload or report the compressed file rather
                        // than the original.
                        mCompressImgPath = file.getAbsolutePath();
                        List<File> files = new ArrayList<>();
                        files.add(file);

                        // Only the compressed file is uploaded; its returned URL feeds the
                        // recognition request.
                        RemoteTask.uploadV3(AiDirectRecognitionActivity.this, files)
                                .subscribe(new CommonSubscriber<FileUploadedInfo>() {

                                    @Override
                                    public void onCompleted() {
                                    }

                                    // Upload failure only dismisses the dialog; mReqSuccess stays
                                    // false, so saving stays blocked and the carousel stays empty.
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(FileUploadedInfo fileUploadedInfo) {
                                        // Request body holds data.imgPath set to the uploaded URL,
                                        // plus url and sceneType fields; a JSONException is only
                                        // printed, so the request would still be sent with
                                        // whatever fields were put.
                                        JSONObject requestObject = new JSONObject();
                                        JSONObject dataObject = new JSONObject();
                                        try {
                                            dataObject.put("imgPath", fileUploadedInfo.generateUrl);
                                            requestObject.put("data", dataObject);
                                            requestObject.put("url", "/tyzlAi/saas/classify_ret_name");
                                            requestObject.put("sceneType", "AI");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        RemoteTask.pictureCategoryRecognitionDirect(AiDirectRecognitionActivity.this, requestObject.toString())
                                                .subscribe(new CommonSubscriber<AiRecognitionRespDataDirect>() {

                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        mReqSuccess = false;
                                                        mCommonProgressDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onNext(AiRecognitionRespDataDirect result) {
                                                        // The dialog is dismissed before the null check, so
                                                        // a null result ends loading with no items and
                                                        // saving still blocked.
                                                        mCommonProgressDialog.dismiss();
                                                        if (result != null) {
                                                            mReqSuccess = true;
                                                            categoryRecyclerView.setVisibility(View.VISIBLE);
                                                            // Only the first result's confidence picks the
                                                            // layout, and an empty result list counts as low; the
                                                            // threshold is inclusive, e.g. 0.40 counts as high
                                                            // and 0.39 as low.
                                                            if (!result.getResult().isEmpty() && result.getResult().get(0).getConfidence() >= HIGH_LEVEL) {
                                                                // 高置信
                                                                correctSaveTv.setVisibility(View.VISIBLE);
                                                                // High confidence shows the single save button and
                                                                // hides the bottom bar holding the second save and
                                                                // retake buttons.
                                                                bottomContentLl.setVisibility(View.GONE);
                                                                isHighLevel = true;
                                                            } else {
                                                                // 低置信
                                                                correctSaveTv.setVisibility(View.GONE);
                                                                // Low confidence, including an empty result list,
                                                                // shows the bottom bar with save and retake instead.
                                                                bottomContentLl.setVisibility(View.VISIBLE);
                                                                isHighLevel = true;
                                                            }
                                                            // Results keep server order and one blank edit-mode
                                                            // item is appended, e.g. three results make a list
                                                            // of four with the edit item at index 3; with no
                                                            // results the edit item is the only entry.
                                                            mSimilarImgList.addAll(result.getResult());
                                                            AiRecognitionRespDataDirect.ResultDTO editItemBean = new AiRecognitionRespDataDirect.ResultDTO();
                                                            editItemBean.setEditMode(true);
                                                            mSimilarImgList.add(editItemBean);
                                                            mAiSimilarItemAdapter.notifyDataSetChanged();
                                                            // Selects the first entry directly so the header
                                                            // fills in without waiting for a scroll to end.
                                                            onItemSelect(0);
                                                            // Calculation is switched on only once the carousel
                                                            // holds items.
                                                            mCalculateAndSaveUtil.setCanCalculate(true);
                                                        }
                                                    }
                                                });
                                    }

                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Refreshes the header, rate, warning and tag views for the item at position and tells the
     * calculator about it; called after loading and on every scroll end.
     */
    private void onItemSelect(int position) {
        // Any shown price result belonged to the previously selected item, so it is hidden first.
        askPriceResultLayout.setVisibility(View.GONE);
        selectItemPosition = position;
        // position must lie inside mSimilarImgList, which holds items only after a successful
        // recognition.
        AiRecognitionRespDataDirect.ResultDTO itemBean = mSimilarImgList.get(position);
        mSelectItemData = itemBean;
        if (mCalculateAndSaveUtil != null) {
            // The calculator is informed of every selection, the edit-mode item included.
            mCalculateAndSaveUtil.selectItem(mSelectItemData);
        }
        // The tip depends on the top result, not on the centred one: with a top confidence of 0.35
        // it shows for every item, and it always shows for the edit-mode item.
        if (itemBean.isEditMode() || mSimilarImgList.get(0).getConfidence() < HIGH_LEVEL) {
            analyseTopTip.setVisibility(View.VISIBLE);
        } else {
            analyseTopTip.setVisibility(View.INVISIBLE);
        }
        categoryLl.setVisibility(View.VISIBLE);
        teachMeTv.setVisibility(View.GONE);
        // The edit-mode item leaves the previous category texts untouched.
        if (!itemBean.isEditMode()) {
            if (CommonUtil.isChineseLanguage()) {
                categoryTv.setText(itemBean.getBigClsCn());
                subcategoryTv.setText(itemBean.getSubClsCn());
            } else {
                categoryTv.setText(itemBean.getBigClsEn());
                subcategoryTv.setText(itemBean.getBigClsEn());
            }
        }
        // Confidence becomes a rounded percentage, e.g. 0.876 gives 87.6, which rounds to 88.
        int confidence = (int) Math.round((itemBean.getConfidence() * 100));
        if (!itemBean.isEditMode()) {
            categoryRecyclerView.setVisibility(View.VISIBLE);
            // A yield string takes priority over confidence; it is read as a fraction and scaled,
            // e.g. "0.25" gives 25.0, and a value of 0 hides the rate view.
            if (!TextUtils.isEmpty(itemBean.getYield())) {
                try {
                    double yield = Double.parseDouble(itemBean.getYield()) * 100;
                    if (yield != 0) {
                        similarRateTv.setVisibility(View.VISIBLE);
                    } else {
                        similarRateTv.setVisibility(View.GONE);
                    }
                    // The format receives the yield as a double and the percent sign as a separate
                    // argument; an unparsable yield is caught and leaves the rate view as it was.
                    similarRateTv.setText(String.format(getString(R.string.ai_melting_al_show), yield, "%"));
                } catch (Exception ignore) {
                }
            } else {
                if (confidence != 0) {
                    similarRateTv.setVisibility(View.GONE);
                } else {
                    similarRateTv.setVisibility(View.GONE);
                }
                similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidence, "%"));
            }
            // The tag helper is loaded with the selected item and then given change type 2.
            mChooseTagUtil.setTagDataForTop3Direct(itemBean);
            mChooseTagUtil.setChangeType(2);
            // The warning line is shown only for a non-empty warning, inserted into the
            // ai_warning_tip string.
            if (TextUtils.isEmpty(itemBean.getWarning())) {
                warningTv.setVisibility(View.GONE);
            } else {
                warningTv.setVisibility(View.VISIBLE);
                warningTv.setText(getString(R.string.ai_warning_tip, itemBean.getWarning()));
            }
        } else {
            // The edit-mode item hides tags, rate and warning; categories for it are chosen
            // through the adapter instead.
            categoryRecyclerView.setVisibility(View.GONE);
            similarRateTv.setVisibility(View.GONE);
            warningTv.setVisibility(View.GONE);
        }

    }

    /**
     * Uploads the compressed file, then registers it as a picture with category ids. When the
     * edit-mode item is selected, a main category must have been picked in the adapter; otherwise
     * a toast is shown and nothing starts.
     */
    private void saveImg(boolean isPublishAsk) {
        if (mSelectItemData != null && mSelectItemData.isEditMode() && mAiSimilarItemAdapter.getSelectMainCategory() == null) {
            Toast.makeText(this, R.string.toast_choose_master_category, Toast.LENGTH_SHORT).show();
            return;
        }
        mCommonProgressDialog.show();
        List<File> files = new ArrayList<>();
        // mCompressImgPath is set here because the buttons reach this method only after
        // mReqSuccess, which comes after compression.
        files.add(new File(mCompressImgPath));
        ScrapProUploadUtil.uploadFile(this, files, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileInfo) {
                List<UploadPicture> uploadPictures = new ArrayList<>();
                UploadPicture uploadPicture = new UploadPicture();
                // takenDate is the current time in milliseconds, stored as a string.
                uploadPicture.takenDate = System.currentTimeMillis() + "";
                uploadPicture.fileInfo = fileInfo;
                int mainCategoryId;
                int subCategoryId;
                // Ids come from the adapter's choices for the edit-mode item, with sub id 0 when
                // no sub category was picked; otherwise they come from the tag list, e.g. a
                // one-entry list gives that id as main and 0 as sub. Only the tag-list path adds
                // the dynamic attributes.
                if (mSelectItemData != null && mSelectItemData.isEditMode() && mAiSimilarItemAdapter.getSelectMainCategory() != null) {
                    mainCategoryId = mAiSimilarItemAdapter.getSelectMainCategory().categoryId;
                    if (mAiSimilarItemAdapter.getSelectSubCategory() != null) {
                        subCategoryId = mAiSimilarItemAdapter.getSelectSubCategory().categoryId;
                    } else {
                        subCategoryId = 0;
                    }
                    uploadPicture.categoryId = mainCategoryId;
                    uploadPicture.subCategoryId = subCategoryId;
                } else {
                    mainCategoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
                    subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
                    uploadPicture.categoryId = mainCategoryId;
                    uploadPicture.subCategoryId = subCategoryId;
                    // 增加动态属性的组装过程
                    ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                }
                uploadPictures.add(uploadPicture);
                // Registers the picture list built above; the dialog shown before the file upload
                // is dismissed on either outcome.
                RemoteTask.uploadPicturesEmptyGroup(AiDirectRecognitionActivity.this, uploadPictures, false).subscribe(new CommonSubscriber<ArrayList<Long>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(ArrayList<Long> pictureIds) {
                        mCommonProgressDialog.dismiss();
                        // A null id list ends silently after the dismiss; otherwise a toast is
                        // shown and gallery and camera-photo refresh events are posted, the latter
                        // carrying the compressed path.
                        if (pictureIds != null) {
                            Toast.makeText(AiDirectRecognitionActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RefreshGalleryEvent(1));
                            EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                            // Publishing uses pictureIds.get(0), so it needs at least one returned
                            // id; an empty list throws IndexOutOfBoundsException. The activity
                            // stays open after this save.
                            if (isPublishAsk) {
                                List<PublishItemBean> publishItemList = new ArrayList<>();
                                PublishItemBean publishItemBean = new PublishItemBean();
                                publishItemBean.setLocalPath(mPicPah);
                                publishItemBean.setPictureId(pictureIds.get(0));
                                publishItemList.add(publishItemBean);
                                // Without a registered callback the publish step is skipped;
                                // otherwise it receives the item list with the original path and
                                // picture id, plus the current tag list, both as Gson JSON.
                                if (AiProperty.getInstance().getInteractCallback() != null) {
                                    Gson gson = new Gson();
                                    String publishItemStr = gson.toJson(publishItemList);
                                    String categoryTags = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                    AiProperty.getInstance().getInteractCallback().onPublish(0, publishItemStr, categoryTags);
                                }
                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * Uploads nothing itself: it packs the category data and file paths into JSON and hands them
     * to the callback, which reports back through NoticeCallback. The same main-category check as
     * saveImg applies.
     */
    private void saveForDsCb(final InteractCallback interactCallback, boolean isPublishAsk) {
        if (mSelectItemData != null && mSelectItemData.isEditMode() && mAiSimilarItemAdapter.getSelectMainCategory() == null) {
            Toast.makeText(this, R.string.toast_choose_master_category, Toast.LENGTH_SHORT).show();
            return;
        }
        mCommonProgressDialog.show();
        List<UploadPicture> uploadPictures = new ArrayList<>();
        UploadPicture uploadPicture = new UploadPicture();
        uploadPicture.takenDate = System.currentTimeMillis() + "";
        if (mSelectItemData != null && mSelectItemData.isEditMode()) {
            // The guard above returned when no main category was picked, so getSelectMainCategory
            // is non-null on this branch.
            uploadPicture.categoryId = mAiSimilarItemAdapter.getSelectMainCategory().categoryId;
            uploadPicture.subCategoryId = mAiSimilarItemAdapter.getSelectSubCategory() != null ? mAiSimilarItemAdapter.getSelectSubCategory().categoryId : 0;
        } else {
            int mainCategoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
            int subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
            uploadPicture.categoryId = mainCategoryId;
            uploadPicture.subCategoryId = subCategoryId;
            // 增加动态属性的组装过程
            ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
        }
        uploadPictures.add(uploadPicture);
        // Payload keys: uploadPictures, compressImg, picPath and categoryList; a JSONException is
        // only printed and the partial object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            // The lists are converted to JSON arrays so the host receives them as JSON.
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(uploadPictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("picPath", mPicPah);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog stays up until the callback calls onNotice; success closes this screen, while
        // failure keeps it open and the message is not shown.
        interactCallback.onSave(0, jsonObject.toString(), isPublishAsk, new NoticeCallback() {
            @Override
            public void onNotice(boolean isSuccess, String message) {
                mCommonProgressDialog.dismiss();
                if (isSuccess) {
                    finish();
                }
            }
        });
    }
}
