/*
 * Shows a photo picked elsewhere, compresses it with Luban, uploads the compressed file and sends
 * the uploaded URL for category recognition. The returned similar pictures, plus one trailing
 * self-choose item, fill a scaling carousel, and whichever item ends up centred drives the
 * category labels and the tag helper. A save goes one of two ways, chosen by the third-party type
 * in AiProperty: type 0 uploads the compressed file again and registers it as a picture here; type
 * 1 builds a JSON payload and hands it to the host's InteractCallback. mReqSuccess gates both save
 * buttons, and mCategoryTagList is the same list instance given to ChooseTagUtil and
 * CalculateAndSaveUtil, which both save paths read back.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSimilarItemAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRequestParamData;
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

public class AiRecognitionActivity extends AiBaseActivity {
    ImageView imageView;
    ImageView backImg;
    TextView teachMeTv;
    TextView analyseTopTip;
    TextView categoryTv, subcategoryTv, similarRateTv;
    LinearLayout categoryLl;
    DiscreteScrollView galleryView;
    TextView correctSaveTv;
    TextView leftCorrectSaveTv, rightRetakeTv;
    LinearLayout bottomContentLl;
    RelativeLayout bottomRl;

    TextView askResultTv, askLeftTv, askRightTv;
    LinearLayout askPriceResultLayout;
    RelativeLayout similarInfoRl, askPriceRlLayout;

    /**
     * Backs the carousel adapter. It holds the recognition results in server order, followed by
     * the self-choose item, so index 0 is always the top match once filled.
     */
    private List<AiRecognitionRespData.SimilarityPictureResponseListBean> mSimilarImgList = new ArrayList<>();
    /**
     * The same instance is passed to both helper utilities. The save paths read element 0 as the
     * category id and element 1 as the subcategory id, and fall back to 0 when the list is
     * shorter.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    /**
     * Original photo path from the intent. It is used for display, as the compression input and as
     * the local path in publish data.
     */
    private String mPicPah;
    /**
     * Set only when Luban compression succeeds. Both save paths send this path onward.
     */
    private String mCompressImgPath;
    RecyclerView categoryRecyclerView;
    private ChooseTagUtil mChooseTagUtil;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    private CommonProgressDialog mCommonProgressDialog;
    private AiSimilarItemAdapter mAiSimilarItemAdapter;
    private static final String EXTRA_PIC_PATH = "pic_path";
    /**
     * Becomes true only when recognition returns a non-empty similarity list. While it is false,
     * the two save buttons post their statistic and then do nothing.
     */
    private boolean mReqSuccess = false;
    /**
     * The top match counts as high when its confidence is at least this value. For example, 0.40
     * is high and 0.39 is low.
     */
    private static final double HIGH_LEVEL = 0.4;
    /**
     * Taken from the recognition response's file info, not from the upload result. saveForDsCb
     * sends it without uploading again.
     */
    private FileUploadedInfo mFileUploadedInfo;
    /**
     * The self-choose entry appended after the real matches. Its isSelfChoose flag sends
     * onItemSelect into the manual-selection branch.
     */
    private AiRecognitionRespData.SimilarityPictureResponseListBean mCustomItemData;
    private int selectItemPosition;
    private boolean isHighLevel;

    /**
     * Puts the photo path under EXTRA_PIC_PATH, which getIntentData reads back in onCreate.
     */
    public static void newInstance(Context context, String picPath) {
        Intent intent = new Intent(context, AiRecognitionActivity.class);
        intent.putExtra(EXTRA_PIC_PATH, picPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_recognition);
        // The order matters. initView needs the views found here and the path read from the
        // intent, and loadSimilarPic needs the progress dialog and adapter that initView creates.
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
        // The price panel's visibility is decided once, when the views are found, from the shared
        // AiProperty flag.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        categoryRecyclerView = findViewById(R.id.category_recycler_view);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        correctSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistic is posted before the success check, so clicks are counted even
                // when recognition failed.
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (!mReqSuccess) {
                    return;
                }
                // Type 0 saves inside this activity and type 1 delegates to the host callback. A
                // null callback, or any other type value, makes the click do nothing.
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), false);
                    }
                }
            }
        });
        // Same behaviour as correctSaveTv. This button sits in the bottom bar that is shown only
        // for low-confidence results.
        leftCorrectSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (!mReqSuccess) {
                    return;
                }
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        saveForDsCb(AiProperty.getInstance().getInteractCallback(), false);
                    }
                }
            }
        });
        // Retaking just closes this screen and returns to the previous one.
        rightRetakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_retake");
                finish();
            }
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mPicPah = intent.getStringExtra(EXTRA_PIC_PATH);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // INVISIBLE rather than GONE keeps the layout space, so nothing shifts when a response
        // makes these views visible.
        analyseTopTip.setVisibility(View.INVISIBLE);
        categoryRecyclerView.setVisibility(View.INVISIBLE);

        //进度条
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        //相似图轮播
        galleryView.setOffscreenItems(3);
        // The centred item grows to 1.05x and its neighbours shrink to 0.8x, both scaled about
        // their centre.
        galleryView.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());
        galleryView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // Selection follows the carousel only when scrolling stops, so the labels always
                // describe the item that is finally centred.
                onItemSelect(adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {

            }
        });
        mAiSimilarItemAdapter = new AiSimilarItemAdapter(this, mSimilarImgList);
        mAiSimilarItemAdapter.setOnItemSelectListener(new AiSimilarItemAdapter.OnItemSelectListener() {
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


        //设置图片
        ImageLoadUtil.loadFileImage(this, new File(mPicPah), imageView);

        //初始化类目多选
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);

        //初始化计算价格和回收业务
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout, askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
        // The publish action uses the same type 0 and type 1 branching as the save buttons, but
        // passes true so a publish follows the save. It does not check mReqSuccess itself;
        // calculation is enabled only in the recognition success branch.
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
    }

    /**
     * Runs compress, then upload, then recognition, nesting each step in the previous step's
     * success callback. The progress dialog shown here is dismissed on each failure path and when
     * recognition delivers a result.
     */
    private void loadSimilarPic() {
        //压缩
        mCommonProgressDialog.show();

        //先上传，再图片识别
        Luban.with(this)
                .load(new File(mPicPah))                                   //传人要压缩的图片
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Keep the compressed path so a later save can reuse this file instead of
                        // compressing again.
                        mCompressImgPath = file.getAbsolutePath();
                        //上传
                        List<File> fileList = new ArrayList<>();
                        fileList.add(file);
                        RemoteTask.uploadV3(AiRecognitionActivity.this, fileList)
                                .subscribe(new CommonSubscriber<FileUploadedInfo>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(FileUploadedInfo fileUploadedInfo) {
                                        //请求图片识别
                                        AiRequestParamData requestParam = new AiRequestParamData();
                                        // Recognition works from the uploaded URL, so the image is
                                        // not sent a second time.
                                        requestParam.setPicture(fileUploadedInfo.generateUrl);
                                        RemoteTask.pictureCategoryRecognition(AiRecognitionActivity.this, new Gson().toJson(requestParam))
                                                .subscribe(new CommonSubscriber<AiRecognitionRespData>() {
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        mReqSuccess = false;
                                                        mCommonProgressDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onNext(AiRecognitionRespData aiRecognitionRespData) {
                                                        // The dialog is dismissed before the result is
                                                        // checked. On a null or empty list nothing else
                                                        // changes: mReqSuccess stays false, the category
                                                        // views stay hidden and the save buttons stay inert.
                                                        mCommonProgressDialog.dismiss();
                                                        //赋值
                                                        if (aiRecognitionRespData != null && aiRecognitionRespData.getSimilarityPictureRespList() != null
                                                                && !aiRecognitionRespData.getSimilarityPictureRespList().isEmpty()) {
                                                            mReqSuccess = true;
                                                            categoryRecyclerView.setVisibility(View.VISIBLE);
                                                            mFileUploadedInfo = aiRecognitionRespData.getFileInfo();
                                                            // The similarity list is checked to be non-empty
                                                            // above, so index 0 is the top match.
                                                            double confidence = aiRecognitionRespData.getSimilarityPictureRespList().get(0).getConfidence();
                                                            // With a top confidence of 0.55, only the single
                                                            // correct-and-save button shows. With 0.30, the
                                                            // bottom bar with its left save and retake buttons
                                                            // shows instead.
                                                            if (confidence >= HIGH_LEVEL) {
                                                                correctSaveTv.setVisibility(View.VISIBLE);
                                                                bottomContentLl.setVisibility(View.GONE);
                                                                isHighLevel = true;
                                                            } else {
                                                                correctSaveTv.setVisibility(View.GONE);
                                                                bottomContentLl.setVisibility(View.VISIBLE);
                                                                isHighLevel = false;
                                                            }
                                                            mSimilarImgList.addAll(aiRecognitionRespData.getSimilarityPictureRespList());
                                                            //最后添加一个自选item
                                                            mCustomItemData = new AiRecognitionRespData.SimilarityPictureResponseListBean();
                                                            mCustomItemData.setSelfChoose(true);
                                                            mCustomItemData.setCategoryInfo(new CategoryInfo(0));
                                                            mCustomItemData.setSubCategoryInfo(new CategoryInfo(1));
                                                            mCustomItemData.setRecoveryResponseList(new ArrayList<>());
                                                            mSimilarImgList.add(mCustomItemData);
                                                            // Notify the adapter before selecting index 0, so
                                                            // the carousel already holds the new items when
                                                            // their labels are filled.
                                                            mAiSimilarItemAdapter.notifyDataSetChanged();
                                                            //默认选中top1
                                                            onItemSelect(0);
                                                            //能够点击计算
                                                            mCalculateAndSaveUtil.setCanCalculate(true);
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onCompleted() {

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
     * Called on scroll end and once with 0 after results arrive. The position must be within
     * mSimilarImgList, which is empty until a successful response.
     */
    private void onItemSelect(int selectItemPosition) {
        // Any price result shown belonged to the previously selected item, so it is hidden on
        // every selection change.
        askPriceResultLayout.setVisibility(View.GONE);
        this.selectItemPosition = selectItemPosition;
        AiRecognitionRespData.SimilarityPictureResponseListBean similarityPictureResponseListBean = mSimilarImgList.get(selectItemPosition);
        if (!similarityPictureResponseListBean.isSelfChoose()) {
            // The tip depends on the top match, not on the selected item. If index 0 has 0.3, the
            // tip shows while browsing any recognized item, but never on the self-choose item.
            boolean needShowTip = mSimilarImgList.get(0).getConfidence() < HIGH_LEVEL;
            Log.e("AiRecognition", "needShowTip==" + needShowTip + "--getConfidence==" + mSimilarImgList.get(0).getConfidence());
            if (needShowTip) {
                analyseTopTip.setVisibility(View.VISIBLE);
            } else {
                analyseTopTip.setVisibility(View.INVISIBLE);
            }
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            categoryTv.setText(similarityPictureResponseListBean.getCategoryInfo().toString());
            subcategoryTv.setText(similarityPictureResponseListBean.getSubCategoryInfo().toString());
            // Converts the fraction to a whole percent. For example, 0.876 × 100 = 87.6 rounds to
            // 88, and "%" is passed as a separate format argument after the number.
            int confidenceNum = (int) (Math.round(similarityPictureResponseListBean.getConfidence() * 100));
            CategoryInfo categoryInfo = similarityPictureResponseListBean.getCategoryInfo();
            // Category id 136 uses the ai_confidence_al string; every other category, and a null
            // category, uses ai_confidence.
            if (categoryInfo != null && categoryInfo.categoryId == 136) {
                similarRateTv.setText(String.format(getString(R.string.ai_confidence_al), confidenceNum, "%"));
            } else {
                similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidenceNum, "%"));
            }
            //exb item数据
            mChooseTagUtil.setTagDataForTop3(similarityPictureResponseListBean);
            mChooseTagUtil.setChangeType(1);
            similarRateTv.setVisibility(View.VISIBLE);

        } else {
            analyseTopTip.setVisibility(View.INVISIBLE);
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            // The text is filled from the self-choose bean's default confidence, but the view is
            // then made INVISIBLE, so it keeps its space without showing.
            int confidenceNum = (int) (Math.round(similarityPictureResponseListBean.getConfidence() * 100));
            similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidenceNum, "%"));

            //exb item数据
            mChooseTagUtil.setTagDataForTop3(similarityPictureResponseListBean);
            mChooseTagUtil.setChangeType(0);
            similarRateTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 正确并保存
     *
     * @param isPublishAsk
     */
    private void saveImg(final boolean isPublishAsk) {
        //保存到爆款
        mCommonProgressDialog.show();
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(mCompressImgPath));
        // Type 0 uploads the compressed file again through the scrap upload helper, then registers
        // the resulting file info as a picture.
        ScrapProUploadUtil.uploadFile(this, fileList, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileUploadedInfo) {
                List<UploadPicture> uploadPictures = new ArrayList<>();
                UploadPicture uploadPicture = new UploadPicture();
                // The taken date is the current time in epoch milliseconds, turned into a string
                // by concatenation.
                uploadPicture.takenDate = System.currentTimeMillis() + "";
                uploadPicture.fileInfo = fileUploadedInfo;

                // The first two selected tags become the category and subcategory ids. With one
                // tag the subcategory is 0, and with none both are 0.
                int category = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
                int subcategory = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
                uploadPicture.categoryId = category;
                uploadPicture.subCategoryId = subcategory;
                //拼接其他类目
                ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);

                uploadPictures.add(uploadPicture);
                RemoteTask.uploadPicturesEmptyGroup(AiRecognitionActivity.this, uploadPictures, false)
                        .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                            // On a registration error the dialog is dismissed and the activity
                            // stays open, so the user can try again.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(ArrayList<Long> pictureIds) {
                                // Any delivered result closes the activity. A null id list skips
                                // the toast, refresh events and publish, and only finishes.
                                mCommonProgressDialog.dismiss();
                                if (pictureIds != null) {
                                    Toast.makeText(AiRecognitionActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                    //刷新
                                    EventBus.getDefault().post(new RefreshGalleryEvent(1));
                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                    //发布求购
                                    if (isPublishAsk) {
                                        List<PublishItemBean> publishItemBeans = new ArrayList<>();
                                        PublishItemBean publishItemBean = new PublishItemBean();
                                        publishItemBean.setLocalPath(mPicPah);
                                        // The publish item carries the original local path and the
                                        // first returned picture id.
                                        publishItemBean.setPictureId(pictureIds.get(0));
                                        publishItemBeans.add(publishItemBean);

                                        if (AiProperty.getInstance().getInteractCallback() != null) {
                                            Gson gson = new Gson();
                                            String publishInfo = gson.toJson(publishItemBeans);
                                            String categoryList = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                            // Publish data goes to the host as two JSON strings,
                                            // the publish items and the current tag list, with 0
                                            // as the first argument. Without a host callback the
                                            // activity just finishes.
                                            AiProperty.getInstance().getInteractCallback().onPublish(0, publishInfo, categoryList);
                                        }
                                        finish();
                                    } else {
                                        finish();
                                    }
                                } else {
                                    finish();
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
     * 数据已经获取到，适配回调结构
     */
    private void saveForDsCb(InteractCallback interactCallback, final boolean isPublishAsk) {
        mCommonProgressDialog.show();
        List<UploadPicture> uploadPictures = new ArrayList<>();
        UploadPicture uploadPicture = new UploadPicture();
        uploadPicture.takenDate = System.currentTimeMillis() + "";
        // No upload happens on this path; the file info saved from the recognition response is
        // reused.
        uploadPicture.fileInfo = mFileUploadedInfo;

        int category = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
        int subcategory = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
        uploadPicture.categoryId = category;
        uploadPicture.subCategoryId = subcategory;
        //拼接其他类目
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);

        uploadPictures.add(uploadPicture);
        // The payload carries the upload list, the compressed and original paths and the chosen
        // tag list. The host receives it as a JSON string through onSave.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(uploadPictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("picPath", mPicPah);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host decides the outcome. The dialog closes on any notice, but the activity finishes
        // only on success, so a failure leaves the user on this screen.
        interactCallback.onSave(0, jsonObject.toString(), isPublishAsk, new NoticeCallback() {
            @Override
            public void onNotice(boolean success, String errorMessage) {
                mCommonProgressDialog.dismiss();
                if (success) {
                    finish();
                }
            }
        });
    }


}
