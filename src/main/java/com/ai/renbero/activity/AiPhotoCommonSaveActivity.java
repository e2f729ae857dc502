/*
 * Displays a captured photo, compresses and uploads it, runs remote target detection on the
 * upload, and shows the returned yield, content, warning, wiki and color data. The user can switch
 * the photo view between the original file and the AI image URL from the response. Saving follows
 * AiProperty's third-party type: type 0 uploads both images here and registers them as pictures,
 * and type 1 packs prebuilt upload records into JSON for the host's interact callback. Sharing
 * re-encodes the original file, watermarks it, adds it to the media store and opens a share
 * chooser. The response object, the compressed path, the AI URL, the category list and the
 * mReqSuccess flag are shared by these steps, and detection must succeed before either save path
 * does anything.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.renbero.common.DensityUtil;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.GalleryUtil;
import com.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.ai.renbero.view.RecognitionColorView;
import com.ai.renbero.view.ScrapWikiDetailInfoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen started through newInstance with an image path and a save type, and it keeps all
 * detection and upload state in instance fields for its own lifetime.
 */
public class AiPhotoCommonSaveActivity extends AiBaseActivity {
    private static final String EXTRA_SAVE_TYPE = "extra_save_type";
    private static final String EXTRA_PATH = "extra_path";
    /**
     * Only SAVE_TYPE_INSPECT starts compression and detection in loadData; SAVE_TYPE_SYSTEM, or
     * any other value, leaves the screen showing just the original file with Save inactive.
     */
    public static final int SAVE_TYPE_INSPECT = 0;
    public static final int SAVE_TYPE_SYSTEM = 1;
    ImageView photoView;
    RecyclerView categoryRecyclerView;
    ImageView cancelImg;
    ImageView saveImg;
    ImageView shareImg;
    LinearLayout bottomActionLl;
    LinearLayout bottomLl;
    TextView metalContentTv;
    TextView yieldTv;
    TextView impurityTv;
    TextView tipTv;
    LinearLayout targetInfoLl;
    LinearLayout askPriceResultLayout;
    RelativeLayout askPriceRlLayout;
    TextView askLeftTv;
    TextView askRightTv;
    TextView askResultTv;
    ScrapWikiDetailInfoView wikiDetailInfoView;
    RecognitionColorView recognitionColorView;

    SwitchButton switchBtn;
    /**
     * Becomes true together with mReqSuccess when detection returns a non-null response.
     */
    private boolean mDataLoadSuccessTag;
    /**
     * Null until detection returns data; saveImg and saveImgForDs both return at once while it is
     * null.
     */
    private PhotoInspectRespData mPhotoInspectRespData;
    private CommonProgressDialog mCommonProgressDialog;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;

    /**
     * The same list object is handed to CalculateAndSaveUtil and ChooseTagUtil in initView, not a
     * copy. The save methods read it at save time: index 0 gives the category id and index 1 gives
     * the sub category id.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    private ChooseTagUtil mChooseTagUtil;
    /**
     * Read from the intent extra and defaults to SAVE_TYPE_INSPECT when the extra is absent.
     */
    private int mSaveType;
    /**
     * Records which image the photo view was last told to show, so the switch button can flip it.
     */
    private boolean mAiModeTag;
    /**
     * AI image URL from the detection response; null until detection succeeds, so AI mode has
     * nothing to load before then.
     */
    private String mAiImgUrl;
    private String mOriImgPath;
    private File mOriImgFile;
    /**
     * Set only when compression succeeds; saveImg uploads the file at mCompressImgPath, and the
     * events and publish data refer to that path.
     */
    private File mCompressImgFile;
    private String mCompressImgPath;
    /**
     * Starts this screen with the photo path and one of the SAVE_TYPE constants as intent extras.
     */
    public static void newInstance(Context context, String path, int saveType) {
        Intent intent = new Intent(context, AiPhotoCommonSaveActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_SAVE_TYPE, saveType);
        context.startActivity(intent);
    }


    /**
     * The order matters: findView binds the views the helpers receive, and initIntent must fill
     * mOriImgPath before initView builds a File from it. loadData runs last because it shows the
     * progress dialog that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_common_save);
        findView();
        initIntent();
        initView();
        loadData();
    }

    /**
     * Binds every view and wires the click listeners. The listeners only read fields when clicked,
     * so they may refer to state that is filled in later.
     */
    private void findView() {
        photoView = findViewById(R.id.photo_view);
        categoryRecyclerView = findViewById(R.id.category_recycler_view);
        cancelImg = findViewById(R.id.cancel_img);
        saveImg = findViewById(R.id.save_img);
        shareImg = findViewById(R.id.share_img);
        bottomActionLl = findViewById(R.id.bottom_action_ll);
        bottomLl = findViewById(R.id.bottom_ll);
        metalContentTv = findViewById(R.id.metal_content_tv);
        yieldTv = findViewById(R.id.yield_tv);
        impurityTv = findViewById(R.id.impurity_tv);
        tipTv = findViewById(R.id.tip_tv);
        targetInfoLl = findViewById(R.id.target_info_ll);

        switchBtn = findViewById(R.id.switch_btn);

        askPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        // Visibility of the ask-price row is decided once from the global property and is not
        // updated later on this screen.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        askResultTv = findViewById(R.id.ask_result_tv);
        askLeftTv = findViewById(R.id.ask_left_tv);
        askRightTv = findViewById(R.id.ask_right_tv);
        askPriceResultLayout = findViewById(R.id.ask_price_result_layout);
        wikiDetailInfoView = findViewById(R.id.wiki_view);
        recognitionColorView=findViewById(R.id.color_view);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_inspection_retake");
                finish();
            }
        });
        saveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_inspection_save");
                // Save is ignored until detection has returned data; a failed detection sets
                // mReqSuccess back to false.
                if (!mReqSuccess) {
                    return;
                }
                // Type 0 uploads the images from this screen and type 1 hands prepared records to
                // the host; any other value makes Save do nothing.
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(false);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    saveImgForDs(false);
                }
            }
        });
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing always uses the original file on disk, whichever image the view is
                // showing.
                handleLoadBitmap(new File(mOriImgPath));
            }
        });

        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the AI image and the original file each time the switch is
                // pressed.
                showImage(!mAiModeTag);
            }
        });
        // Makes the photo view a square as wide as the window; for example, a 1080-pixel-wide
        // window gives a 1080 by 1080 view.
        photoView.getLayoutParams().width = (int) (DensityUtil.getWindowWidth() * 1.0f);
        photoView.getLayoutParams().height = (int) (photoView.getLayoutParams().width * 1.0f);

    }

    private void initView() {
        // One progress dialog is shared by compression, every network step, image loading and both
        // helpers, so each success or failure branch is responsible for dismissing it.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mOriImgFile = new File(mOriImgPath);
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout
                , askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
        // The ask-price action reuses the normal save path with askPriceTag set to true, which
        // adds the publish or ask step after saving.
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(true);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    saveImgForDs(true);
                }
            }
        });
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        // Starts on the original file because no AI image URL exists until detection returns.
        showImage(false);
    }

    private void loadData() {
        if (mSaveType == SAVE_TYPE_INSPECT) {
            loadInspectPhotoInfo();
        }
    }

    /**
     * Reads the save type and the original image path from the launching intent.
     */
    private void initIntent() {
        mSaveType = getIntent().getIntExtra(EXTRA_SAVE_TYPE, SAVE_TYPE_INSPECT);
        mOriImgPath = getIntent().getStringExtra(EXTRA_PATH);
    }

    /**
     * Runs a chain while the dialog is showing: Luban compresses the original, uploadV3 sends the
     * compressed file, targetDetection analyses the upload, and the response fills the UI and
     * enables saving. Each error branch dismisses the dialog. On success the dialog is not
     * dismissed here; it is passed on to the AI image load in showImage.
     */
    private void loadInspectPhotoInfo() {
        mCommonProgressDialog.show();
        Luban.with(this).load(new File(mOriImgPath)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Keeps the compressed file so saveImg can upload it again later and report its
                // path.
                mCompressImgFile = file;
                mCompressImgPath = file.getAbsolutePath();
                List<File> fileList = new ArrayList<>();
                fileList.add(file);
                RemoteTask.uploadV3(AiPhotoCommonSaveActivity.this, fileList).subscribe(new CommonSubscriber<FileUploadedInfo>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(FileUploadedInfo fileUploadedInfo) {
                        // Detection is run on the uploaded file info, not on the local file.
                        RemoteTask.targetDetection(AiPhotoCommonSaveActivity.this, fileUploadedInfo).subscribe(new CommonSubscriber<PhotoInspectRespData>() {

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mCommonProgressDialog.dismiss();
                                // Keeps Save inactive after a failed detection.
                                mReqSuccess = false;
                            }

                            @Override
                            public void onNext(PhotoInspectRespData photoInspectRespData) {
                                // A null response only dismisses the dialog, leaving Save inactive
                                // and the original image shown.
                                if (photoInspectRespData != null) {
                                    wikiDetailInfoView.setWikiDataView(photoInspectRespData.getWiki());
                                    // The flags and the URL are set before showImage(true),
                                    // because AI mode loads mAiImgUrl and Save checks mReqSuccess.
                                    mReqSuccess = true;
                                    mPhotoInspectRespData = photoInspectRespData;
                                    mDataLoadSuccessTag = true;
                                    mCalculateAndSaveUtil.setCanCalculate(true);
                                    switchBtn.setVisibility(View.VISIBLE);
                                    mChooseTagUtil.setTagData(photoInspectRespData);
                                    mAiImgUrl = photoInspectRespData.getAiGenerateUrl();
                                    showImage(true);
                                    setInspectData(photoInspectRespData);


                                } else {
                                    mCommonProgressDialog.dismiss();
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

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }
        }).launch();
    }

    /**
     * Shows the detection figures. Each text is a label resource followed directly by the value
     * with no separator; for example, a label "Yield: " and a value "80" give "Yield: 80". The
     * discount is passed to the price calculator.
     */
    private void setInspectData(PhotoInspectRespData data) {
        targetInfoLl.setVisibility(View.VISIBLE);
        yieldTv.setText(String.format("%s%s", getString(R.string.target_inspect_yield), data.getYield()));
        metalContentTv.setText(String.format("%s%s", getString(R.string.target_inspect_content), data.getContent()));
        mCalculateAndSaveUtil.setDisCount(data.getDiscount());

        // Chooses the Chinese or English warning text from the device language.
        if (CommonUtil.isChineseLanguage()) {
            tipTv.setText(data.getWarningCn());
        } else {
            tipTv.setText(data.getWarningEn());
        }
        recognitionColorView.setColorInfo(data.getColormap());
    }


    /**
     * Stores the requested mode first, then loads the matching image. In AI mode the URL is loaded
     * with a listener that keeps the view square once a bitmap arrives, and a thrown exception
     * dismisses the shared dialog. In original mode the local file is loaded and exceptions are
     * ignored.
     */
    private void showImage(boolean aiModeTag) {
        mAiModeTag = aiModeTag;
        if (mAiModeTag) {
            Log.e("hjm", "url==" + mAiImgUrl);
            try {
                ImageLoadUtil.loadFileImageWithListener(this, mAiImgUrl, photoView, mCommonProgressDialog,
                        new Callback() {
                            @Override
                            public void onFinish(Bitmap bitmap) {
                                photoView.getLayoutParams().width = (int) (DensityUtil.getWindowWidth() * 1.0f);
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                photoView.getLayoutParams().height = (int) (photoView.getLayoutParams().width * 1.0f);
                            }
                        });
            } catch (Exception e) {
                mCommonProgressDialog.dismiss();
            }

        } else {
            try {
                ImageLoadUtil.loadFileImage(this, mOriImgFile, photoView);
            } catch (Exception e) {

            }
        }
    }

    private void onItemClick() {

    }

    /**
     * Saves both images from this screen. Glide downloads the AI image into a local file, the
     * compressed original is uploaded, then the downloaded AI file is uploaded. Both results are
     * registered as two pictures in an empty group. After that, refresh events are posted and, if
     * askPriceTag is set, the host is asked to publish. downloadOnly with preload starts the
     * request without any view target.
     */
    private void saveImg(boolean askPriceTag) {
        if (mPhotoInspectRespData == null) {
            return;
        }

        mCommonProgressDialog.show();
        Glide.with(this).downloadOnly().load(mAiImgUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        mCommonProgressDialog.dismiss();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        List<File> fileList = new ArrayList<>();
                        // Uses the compressed file made during loadInspectPhotoInfo, so this
                        // assumes compression succeeded earlier, which the non-null response
                        // already implies.
                        fileList.add(new File(mCompressImgPath));
                        ScrapProUploadUtil.uploadFile(AiPhotoCommonSaveActivity.this, fileList, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
                            @Override
                            public void onSuccess(final FileUploadedInfo fileUploadedInfo) {
                                List<File> fileList1 = new ArrayList<>();
                                fileList1.add(resource);
                                ScrapProUploadUtil.uploadFile(AiPhotoCommonSaveActivity.this, fileList1, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
                                    @Override
                                    public void onSuccess(FileUploadedInfo aiFileUploadedInfo) {
                                        // Both records get the same timestamp format, category ids
                                        // and extra tag parameters; only the file info differs,
                                        // and only the first record gets pictureExt.
                                        List<UploadPicture> uploadPictures = new ArrayList<>();
                                        // first entry is the AI-generated image, second the compressed original
                                        for (int i = 0; i < 2; i++) {
                                            UploadPicture uploadPicture = new UploadPicture();
                                            uploadPicture.takenDate = System.currentTimeMillis() + "";
                                            uploadPicture.fileInfo = i == 0 ? aiFileUploadedInfo : fileUploadedInfo;

                                            UpExtra upExtra = new UpExtra(mPhotoInspectRespData.getYield(), mPhotoInspectRespData.getContent());
                                            if (i == 0) {
                                                // Gson leaves out the null impurity, score and
                                                // discount fields by default, so a yield of "80" and
                                                // a content of "60" serialise as
                                                // {"yield":"80","content":"60"}.
                                                uploadPicture.pictureExt = new Gson().toJson(upExtra);
                                            }

                                            // Missing entries fall back to 0. An empty list gives
                                            // 0 for both ids, and a list whose first two entries
                                            // have ids 5 and 9 gives categoryId 5 and
                                            // subCategoryId 9.
                                            int categoryId1 = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
                                            int categoryId2 = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
                                            double price = mCategoryTagList.size() > 2 ? mCategoryTagList.get(2).content : 0;

                                            uploadPicture.categoryId = categoryId1;
                                            uploadPicture.subCategoryId = categoryId2;

                                            ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                                            uploadPictures.add(uploadPicture);
                                        }
                                        // Registers the two records; the false flag is passed
                                        // through to RemoteTask as it is.
                                        RemoteTask.uploadPicturesEmptyGroup(AiPhotoCommonSaveActivity.this, uploadPictures, false).subscribe(new CommonSubscriber<ArrayList<Long>>() {
                                            @Override
                                            public void onError(Throwable throwable) {
                                                super.onError(throwable);
                                                mCommonProgressDialog.dismiss();
                                            }

                                            @Override
                                            public void onNext(ArrayList<Long> longs) {
                                                mCommonProgressDialog.dismiss();
                                                // A non-null id list counts as success; the toast
                                                // and events are skipped when it is null, but the
                                                // dialog has already been dismissed.
                                                if (longs != null) {
                                                    Toast.makeText(AiPhotoCommonSaveActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                                    // Posts refresh events so subscribers reload the
                                                    // gallery and the camera photo for the compressed
                                                    // path.
                                                    EventBus.getDefault().post(new RefreshGalleryEvent(3));
                                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                                    if (askPriceTag){
                                                        ArrayList<PublishItemBean> publishItemBeanArrayList=new ArrayList<>();
                                                        PublishItemBean publishItemBean=new PublishItemBean();
                                                        publishItemBean.setLocalPath(mCompressImgPath);
                                                        // The publish item pairs the compressed local path
                                                        // with the first returned id.
                                                        publishItemBean.setPictureId(longs.get(0));
                                                        publishItemBeanArrayList.add(publishItemBean);

                                                        // Publishing runs only when a host interact callback
                                                        // is registered; the items and the current category
                                                        // tags are sent to it as Gson JSON strings.
                                                        if (AiProperty.getInstance().getInteractCallback()!=null){
                                                            Gson gson = new Gson();
                                                            String publishStr=gson.toJson(publishItemBeanArrayList);
                                                            String categoryStr=gson.toJson(mChooseTagUtil.getCategoryTagList());
                                                            AiProperty.getInstance().getInteractCallback().onPublish(2,publishStr,categoryStr);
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
                        });
                        return false;
                    }
                }).preload();
    }

    /**
     * Receives the bitmap loaded for the AI image so the caller can adjust the photo view.
     */
    public interface Callback {
        void onFinish(Bitmap bitmap);
    }






    /**
     * Save gate: set to true only after detection returns a non-null response, and set to false
     * when detection fails. The ask-price path goes through the save methods' own null check
     * instead.
     */
    private boolean mReqSuccess = false;


    /**
     * Extra picture data that Gson turns into JSON for pictureExt. Only yield and content are set
     * by the constructor, and the shown code never calls the other setters, so those fields stay
     * null.
     */
    public static class UpExtra {

        private String yield;
        private String content;
        private String impurity;
        private String score;
        private String discount;
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getImpurity() {
            return impurity;
        }

        public void setImpurity(String impurity) {
            this.impurity = impurity;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public UpExtra(String yield, String content) {
            this.yield = yield;
            this.content = content;
        }

    }

    /**
     * Saves through the host without uploading here. It builds the same two records from the file
     * infos already in the detection response, with the AI file first, and packs them with the
     * compressed path and the category tags into one JSON object. It then calls the host's onSave.
     * The dialog is dismissed on any reply, and the screen closes only when the reply status is
     * true.
     */
    private void saveImgForDs(boolean askPriceTag) {
        if (mPhotoInspectRespData == null) {
            return;
        }
        mCommonProgressDialog.show();

        List<UploadPicture> uploadPictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            UploadPicture uploadPicture = new UploadPicture();
            uploadPicture.takenDate = System.currentTimeMillis() + "";
            // Unlike saveImg, the file infos come straight from the detection response, so no
            // upload happens on this path.
            uploadPicture.fileInfo = i == 0 ? mPhotoInspectRespData.getAiFileInfo() : mPhotoInspectRespData.getFileInfo();

            UpExtra upExtra = new UpExtra(mPhotoInspectRespData.getYield(), mPhotoInspectRespData.getContent());
            if (i == 0) {
                uploadPicture.pictureExt = new Gson().toJson(upExtra);
            }

            int categoryId1 = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
            int categoryId2 = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
            double price = mCategoryTagList.size() > 2 ? mCategoryTagList.get(2).content : 0;

            uploadPicture.categoryId = categoryId1;
            uploadPicture.subCategoryId = categoryId2;

            ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
            uploadPictures.add(uploadPicture);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Gson output is parsed back into JSONArray values so the records and categories are
            // nested as arrays, not as quoted strings. If a put throws, the later keys are skipped
            // and the object is sent with whatever was already added.
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(uploadPictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The 2 and askPriceTag are passed through to the host as they are; the host decides
        // whether to ask for a price.
        AiProperty.getInstance().getInteractCallback().onSave(2, jsonObject.toString(), askPriceTag, new NoticeCallback() {
            @Override
            public void onNotice(boolean status, String msg) {
                mCommonProgressDialog.dismiss();
                if (status) {
                    finish();
                }
            }
        });
    }

    /**
     * Prepares and shares a watermarked copy. Glide decodes the file into a bitmap, the bitmap is
     * written as a quality-100 JPEG to the share path, and that file is decoded again and
     * watermarked. The result is inserted into the media store and sent through an ACTION_SEND
     * chooser. The dialog is dismissed on both success and load failure.
     */
    private void handleLoadBitmap(File imageFile) {
        mCommonProgressDialog.show();
        Glide.with(this).asBitmap().load(imageFile).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mCommonProgressDialog.dismiss();
                String fileName = GalleryUtil.getShareImagePath(AiPhotoCommonSaveActivity.this);
                // If writing the file fails, nothing is shared.
                try (FileOutputStream fos = new FileOutputStream(fileName)) {
                    // Quality 100 is the JPEG maximum, keeping as much detail as possible before
                    // the watermark is added.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The watermark is applied to the JPEG just written to disk, not to the bitmap
                // Glide returned.
                Bitmap photoBitmap = CommonUtil.generateWatermarkBitmap(AiPhotoCommonSaveActivity.this, BitmapFactory.decodeFile(fileName));
                long timeMillis = System.currentTimeMillis();
                // A millisecond timestamp in the title and description gives each shared copy its
                // own media store entry name.
                String title = "doctor_scrap_" + timeMillis;
                String description = "description_" + timeMillis;
                // insertImage stores the bitmap as a new gallery image and returns its content URI
                // as a string, which is attached as the share stream.
                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), photoBitmap, title, description));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share Image"));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                mCommonProgressDialog.dismiss();
            }
        });

    }
}
