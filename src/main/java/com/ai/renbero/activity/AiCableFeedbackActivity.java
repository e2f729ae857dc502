/*
 * Shows a captured photo beside a fixed list of four element entries for the user to fill in,
 * uploads the photo file, and then submits a picture record holding category ids, per-element
 * values and a remark. A caller starts it through newInstance, which packs the selected similar
 * picture, the file path, the category list and a Rect into the Intent. onCreate reads these back
 * in initIntentData before initView uses the path. Submission runs in two async stages: the
 * file-upload callback builds the UploadPicture, then the RemoteTask result closes the progress
 * dialog, posts refresh events on success and finishes the screen.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.FeedbackItemListAdapter;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.FeedbackItemBean;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.RecoveryUploadBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.renbero.common.DensityUtil;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.AiFeedBackSaveEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiCableFeedbackActivity extends AiBaseActivity {
    /**
     * These keys are shared only by newInstance and initIntentData, so renaming a key on one side
     * alone makes the read return null.
     */
    private static final String EXTRA_SIMILARITY_DATA = "extra_similarity_data";
    private static final String EXTRA_FILE_PATH = "extra_file_path";
    private static final String EXTRA_TAG_LIST = "extra_tag_list";
    private static final String EXTRA_RECT_DATA = "extra_rect_data";
    private ImageView backImg;
    private ImageView imgView;
    private RecyclerView recyclerView;
    private EditText remarkEdit;
    private TextView nextTv;
    /**
     * This is optional: when it is null, both category ids sent with the upload fall back to 0.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    private String mFilePah;
    /**
     * The same list instance goes to FeedbackItemListAdapter and is iterated again on submit, so
     * getInputContent is read from these objects at submit time.
     */
    private List<FeedbackItemBean> inputFeedbackList;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * This value is read from the Intent, and upLoadToGallery dereferences it without a null
     * check, so callers must pass a non-null Rect.
     */
    private Rect mRect;


    /**
     * The categories list is cast to Serializable, which throws ClassCastException if the list
     * implementation passed in is not serializable.
     */
    public static void newInstance(Context context,
                                   ManualAnalyzeRespData.SimilarityPictureResponseListBean selectSimilarPicInfo,
                                   String filePath, List<CategoryInfo> categories, Rect rectData) {
        Intent intent = new Intent(context, AiCableFeedbackActivity.class);
        intent.putExtra(EXTRA_SIMILARITY_DATA, selectSimilarPicInfo);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.putExtra(EXTRA_TAG_LIST, (Serializable) categories);
        intent.putExtra(EXTRA_RECT_DATA, rectData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_feedback);
        findViews();
        // This must run before initView, which builds a File from mFilePah; if the path extra is
        // missing, new File(null) throws NullPointerException.
        initIntentData();
        initView();
        initListener();
    }

    private void findViews() {
        backImg = findViewById(R.id.back_img);
        imgView = findViewById(R.id.img_view);
        recyclerView = findViewById(R.id.recycler_view);
        remarkEdit = findViewById(R.id.remark_edit);
        nextTv = findViewById(R.id.next_tv);
    }

    private void initIntentData() {
        this.mSelectSimilarPicInfo = (ManualAnalyzeRespData.SimilarityPictureResponseListBean) getIntent().getSerializableExtra(EXTRA_SIMILARITY_DATA);
        this.mFilePah = getIntent().getStringExtra(EXTRA_FILE_PATH);
        this.mCategoryTagList = (List<CategoryInfo>) getIntent().getSerializableExtra(EXTRA_TAG_LIST);
        this.mRect = getIntent().getParcelableExtra(EXTRA_RECT_DATA);
    }

    private void initView() {
        // The dialog is created once here and shown on submit. It is dismissed on both the success
        // path and the error path of the remote task.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
        int margin = CommonUtil.getDimensionPx(this, R.dimen.cm_dp_15);
        // The image spans the window width minus a 15dp margin on each side, and its height is 65%
        // of that width. For example, a width of 1050px gives 682.5, which the int cast truncates
        // to 682px.
        layoutParams.width = DensityUtil.getWindowWidth() - margin * 2;
        layoutParams.height = (int) (layoutParams.width * 0.65);
        LinearLayoutManager settingLayoutManager = new LinearLayoutManager(this);
        settingLayoutManager.setOrientation(RecyclerView.VERTICAL);
        inputFeedbackList = new ArrayList<>();

        // These entries are fixed and listed in display order. On submit, the first argument of
        // each is copied into RecoveryUploadBean.elementId.
        inputFeedbackList.add(new FeedbackItemBean(625, "Cu", "铜"));
        inputFeedbackList.add(new FeedbackItemBean(624, "Al", "铝"));
        inputFeedbackList.add(new FeedbackItemBean(621, "Pb", "铅"));
        inputFeedbackList.add(new FeedbackItemBean(626, "Fe", "铁"));
        FeedbackItemListAdapter feedbackItemListAdapter = new FeedbackItemListAdapter(this, inputFeedbackList);
        recyclerView.setLayoutManager(settingLayoutManager);
        recyclerView.setAdapter(feedbackItemListAdapter);
        ImageLoadUtil.loadFileImage(this, new File(mFilePah), imgView);
    }

    private void initListener() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistic event is posted before the upload starts, so it is counted even if
                // the upload later fails.
                AiStatisticUtil.postSelfApi("click_cable_feedback_submit");
                upLoadToGallery(false);
            }
        });
    }

    /**
     * 提交当前内容
     */
    private void upLoadToGallery(boolean isPublishAsk) {
        // The dialog is shown before the upload and is also handed to ScrapProUploadUtil, which
        // receives it along with the file list.
        mCommonProgressDialog.show();
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(mFilePah));
        ScrapProUploadUtil.uploadFile(this, fileList, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileInfo) {
                List<UploadPicture> uploadPictures = new ArrayList<>();

                //1.存储图片到远程云
                UploadPicture picture = new UploadPicture();
                // The taken date is the current epoch time in milliseconds as a string, so it
                // records submission time rather than capture time.
                picture.takenDate = System.currentTimeMillis() + "";
                picture.fileInfo = fileInfo;
                // Each category level defaults to 0 on its own, so a picture can carry a real
                // category id while its subcategory id is 0.
                if (mSelectSimilarPicInfo != null) {
                    picture.categoryId = mSelectSimilarPicInfo.getCategoryInfo() != null ? mSelectSimilarPicInfo.getCategoryInfo().categoryId : 0;
                    picture.subCategoryId = mSelectSimilarPicInfo.getSubCategoryInfo() != null ? mSelectSimilarPicInfo.getSubCategoryInfo().categoryId : 0;
                } else {
                    picture.categoryId = 0;
                    picture.subCategoryId = 0;
                }
                //遍历保存用户内容
                List<RecoveryUploadBean> recoveryUploadBeans = new ArrayList<>();
                for (FeedbackItemBean itemBean : inputFeedbackList) {
                    RecoveryUploadBean bean = new RecoveryUploadBean();
                    bean.setElementId(itemBean.getElementId());
                    // Blank input is sent as 0.0. Otherwise the text is parsed and divided by 100,
                    // so "35" becomes 0.35. Non-numeric text is sent as 0.0 as well.
                    if (TextUtils.isEmpty(itemBean.getInputContent())) {
                        bean.setContent(0.0);
                    } else {
                        try {
                            bean.setContent(Double.valueOf(itemBean.getInputContent()) / 100);
                        } catch (NumberFormatException e) {
                            bean.setContent(0.0);
                        }
                    }
                    recoveryUploadBeans.add(bean);
                }
                //2.保存当前的分类以及多参数的内容
                ChooseTagUtil.addMultiContentParam(mCategoryTagList, picture, recoveryUploadBeans, remarkEdit.getText().toString());
                // Width and height come from the Rect edges; for example, left 10 and right 110
                // give a width of 100.
                int width = mRect.right - mRect.left, height = mRect.bottom - mRect.top;
                String[] coordinate = new String[]{mRect.left + "", mRect.right + "", width + "", height + ""};
                Log.e("hjm", "top" + mRect.top + "--bottom" + mRect.bottom + "--left" + mRect.left + "--right" + mRect.right);
                uploadPictures.add(picture);
                //3.提交到远程端
                RemoteTask.uploadPicturesEmptyGroup(AiCableFeedbackActivity.this, uploadPictures, false).subscribe(new CommonSubscriber<ArrayList<Long>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the dialog closes but the activity stays open, so the user can
                        // tap submit again.
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ArrayList<Long> uploadPicIds) {
                        mCommonProgressDialog.dismiss();
                        // The toast and the three refresh events fire only for a non-null id list,
                        // but finish runs in either case.
                        if (uploadPicIds != null) {
                            Toast.makeText(AiCableFeedbackActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RefreshGalleryEvent(2));
                            EventBus.getDefault().post(new RefreshCameraPhotoEvent(mFilePah));
                            EventBus.getDefault().post(new AiFeedBackSaveEvent());
                        }
                        finish();
                    }
                });
            }
        });
    }
}
