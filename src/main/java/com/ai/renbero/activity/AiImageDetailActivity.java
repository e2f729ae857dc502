/*
 * Shows one gallery image passed in the intent as a serialized row: the picture through Glide, the
 * taken time, the remark, score, impurity and discount parsed from the JSON picture extension, and
 * its category tags through ChooseTagUtil. Selecting or clearing a tag calls changeCategory. It
 * builds a single-entry change request from the current category ids and the tag tab, sends it as
 * JSON through RemoteTask.editCategory, and on success stores the new ids and posts
 * RefreshAiGalleryList so the gallery list reloads. The floating menu's delete button deletes this
 * picture, posts the same event and closes the page. onCreate must run initIntentData before
 * initView and createView, since both read mImageInfoBean.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ChangeCategoryInfo;
import com.ai.renbero.bean.ChangeRecoveryReqBean;
import com.ai.renbero.bean.PictureExtData;
import com.ai.renbero.bean.RecoveryResponseListBean;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshAiGalleryList;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.view.FloatingExtendMenu;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图库图片详情页
 */
public class AiImageDetailActivity extends AiBaseActivity {

    /**
     * Intent key for the serialized row that newInstance stores and initIntentData reads.
     */
    private static final String EXTRA_GALLERY_IMG_INFO = "extra_gallery_img_info";
    private ImageView backImg;
    TextView mScoreTv, mImpurityTv, mDiscountTv;
    LinearLayout remarkLl;
    TextView remarkTv;
    private ImageView mPhotoView;
    private AllPhotoImgRespData.RowsDTO mImageInfoBean;
    /**
     * JSON snapshot of the row as it was on opening, taken before any edit; changeCategory parses
     * it again on each call.
     */
    private String mImageInfoBeanJsonStr;
    private LinearLayout mTagLl;
    private boolean haveExtra = false;
    private TextView takenTimeTv;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Current category and subcategory ids, 0 when the row has none; they are updated after each
     * successful edit and sent as the "before" ids and as the ids that are kept.
     */
    private int mCurrentCategoryId;
    private int mCurrentSubCategoryId;

    public static void newInstance(Context context, AllPhotoImgRespData.RowsDTO imgInfo) {
        Intent intent = new Intent(context, AiImageDetailActivity.class);
        intent.putExtra(EXTRA_GALLERY_IMG_INFO, imgInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_imge_detail);
        findViews();
        initIntentData();
        initView();
        createView();
    }

    private void findViews() {
        backImg = (ImageView) findViewById(R.id.back_img);
        takenTimeTv = (TextView) findViewById(R.id.take_time_tv);
        remarkTv = (TextView) findViewById(R.id.remark_tv);
        remarkLl = (LinearLayout) findViewById(R.id.remark_ll);
    }

    private void initIntentData() {
        // The extra must be present, since the row is used without a null check here and in every
        // later step.
        mImageInfoBean = (AllPhotoImgRespData.RowsDTO) getIntent().getSerializableExtra(EXTRA_GALLERY_IMG_INFO);
        // Taken before createView removes recovery entries from the row, so the snapshot still
        // holds the full original list.
        mImageInfoBeanJsonStr = new Gson().toJson(mImageInfoBean);
        if (mImageInfoBean.getCategoryInfo() != null) {
            mCurrentCategoryId = mImageInfoBean.getCategoryInfo().categoryId;
        }
        if (mImageInfoBean.getSubCategoryInfo() != null) {
            mCurrentSubCategoryId = mImageInfoBean.getSubCategoryInfo().categoryId;
        }
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this,null, false);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiImageDetailActivity.this.finish();
            }
        });
        // The taken date is shown after formatting by CommonUtil.transformLocalTime.
        takenTimeTv.setText(CommonUtil.transformLocalTime(mImageInfoBean.getTakenDate()));
        // TextUtils.isEmpty treats null and "" alike, so a row without a remark hides the whole
        // remark row.
        if (TextUtils.isEmpty(mImageInfoBean.getRemark())) {
            remarkLl.setVisibility(View.GONE);
        } else {
            remarkLl.setVisibility(View.VISIBLE);
            remarkTv.setText(mImageInfoBean.getRemark());
        }

    }


    private void createView() {
        mPhotoView = findViewById(R.id.photo_view);
        mTagLl = findViewById(R.id.target_info_ll);
        mScoreTv = findViewById(R.id.score_tv);
        mImpurityTv = findViewById(R.id.impurity_tv);
        mDiscountTv = findViewById(R.id.discount_tv);
        // The score panel is shown only when the row has picture-extension JSON; if parsing fails,
        // the exception is ignored and the panel stays visible with its labels unfilled.
        if (mImageInfoBean != null && !TextUtils.isEmpty(mImageInfoBean.getPictureExt())) {
            mTagLl.setVisibility(View.VISIBLE);
            try {
                Gson gson = new Gson();
                PictureExtData pictureExtData = gson.fromJson(mImageInfoBean.getPictureExt(), PictureExtData.class);
                // Each label is a string resource followed directly by the parsed value.
                mScoreTv.setText(String.format("%s%s", getString(R.string.target_inspect_score), pictureExtData.getScore()));
                mImpurityTv.setText(String.format("%s%s", getString(R.string.target_inspect_impurity), pictureExtData.getImpurity()));
                mDiscountTv.setText(String.format("%s%s", getString(R.string.target_inspect_discount), pictureExtData.getDiscount()));
            } catch (Exception e) {

            }
        } else {
            mTagLl.setVisibility(View.GONE);
        }

        // thumbnail(0.5f) makes Glide first show a half-size load of the same URL while the full
        // image loads.
        Glide.with(this).load(mImageInfoBean.getGenerateUrl()).thumbnail(0.5f).into(mPhotoView);
        // Tag list helper bound to the category_list RecyclerView; it shares this page's progress
        // dialog, and its tag list is read again in changeCategory.
        final ChooseTagUtil chooseTagUtil = new ChooseTagUtil(this, new ArrayList<>(), mCommonProgressDialog, (RecyclerView) findViewById(R.id.category_list), true);
        List<RecoveryResponseListBean> recyLis = mImageInfoBean.getRecoveryResponseList();
        if (recyLis != null) {
            // Removes recovery entries with no element info or zero content from the row itself
            // before the row goes to setTagDataForImgDetail; removing through the iterator avoids
            // a ConcurrentModificationException.
            Iterator<RecoveryResponseListBean> iterator = recyLis.iterator();
            while (iterator.hasNext()) {
                RecoveryResponseListBean item = iterator.next();
                if (item.getElementInfo() == null || item.getContent() == 0.0d) {
                    iterator.remove();
                }
            }
        }
        chooseTagUtil.setTagDataForImgDetail(mImageInfoBean);
        chooseTagUtil.setChooseTagCallback(new ChooseTagUtil.ChooseTagCallback() {
            @Override
            public void onSelect(CategoryInfo categoryInfo, int tabIndex, boolean cancelTag) {
                // The helper reports the tapped tag, which tab it belongs to, and whether the tap
                // cleared it.
                changeCategory(categoryInfo, tabIndex, cancelTag, chooseTagUtil);
            }
        });
        chooseTagUtil.needDecimal(true);

        // 悬浮菜单
        FloatingExtendMenu floatingExtendMenu = findViewById(R.id.floating_menu);
        ImageView menuDelete = (ImageView)floatingExtendMenu.findViewById(R.id.menu_delete);
        menuDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonProgressDialog.show();
                // The single picture id is sent as a string, the same form the gallery page uses
                // for a comma-joined list.
                RemoteTask.deleteImages(AiImageDetailActivity.this, mImageInfoBean.getPictureId() + "").subscribe(new CommonSubscriber() {
                    @Override
                    public void onCompleted() {
                        // Closes the page only when the delete stream completes; after onError the
                        // page stays open.
                        AiImageDetailActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        mCommonProgressDialog.dismiss();
                        // Tells the gallery page to reload so the deleted picture disappears
                        // there.
                        EventBus.getDefault().post(new RefreshAiGalleryList());
                    }
                });
            }
        });
        ImageView menuFavorite = (ImageView)floatingExtendMenu.findViewById(R.id.menu_favorite);
        menuFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ImageView menuMoveTo = (ImageView)floatingExtendMenu.findViewById(R.id.menu_moveto);
        menuMoveTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ImageView menuShare = (ImageView)floatingExtendMenu.findViewById(R.id.menu_share);
        menuShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * Builds and sends the edit for one picture: tab 0 sets or clears the main category, tab 1 the
     * subcategory, tab 2 the recovery elements. A successful response moves the current ids
     * forward. Any other tab index sends only the picture id and "before" ids.
     */
    private void changeCategory(CategoryInfo categoryInfo, int tabIndex, boolean cancelTag, ChooseTagUtil chooseTagUtil) {
        mCommonProgressDialog.show();
        ChangeCategoryInfo.ChangePicturesInfoReqListDTO imgReqData = new ChangeCategoryInfo.ChangePicturesInfoReqListDTO();
        Gson gson = new Gson();
        // A fresh copy of the opening snapshot, used only to check whether category info existed
        // when the page opened.
        AllPhotoImgRespData.RowsDTO oldRowsDTO = gson.fromJson(mImageInfoBeanJsonStr, AllPhotoImgRespData.RowsDTO.class);
        imgReqData.setPictureId(mImageInfoBean.getPictureId());
        // The "before" ids are sent only if the row had that category info on opening; their
        // values are the current ids, which may have changed through earlier edits.
        if (oldRowsDTO.getCategoryInfo() != null) {
            imgReqData.setBeforeCategoryId(mCurrentCategoryId);
        }
        if (oldRowsDTO.getSubCategoryInfo() != null) {
            imgReqData.setBeforeSubCategoryId(mCurrentSubCategoryId);
        }
        // Choosing a main category resets the subcategory to 0 and sends an empty recovery list;
        // clearing it sends 0 for both.
        if (tabIndex == 0) {
            if (!cancelTag) {
                imgReqData.setCategoryId(categoryInfo.categoryId);
                imgReqData.setSubCategoryId(0);
                imgReqData.setRecoveryReqList(new ArrayList<ChangeRecoveryReqBean>());
            } else {
                imgReqData.setCategoryId(0);
                imgReqData.setSubCategoryId(0);
                imgReqData.setRecoveryReqList(new ArrayList<ChangeRecoveryReqBean>());
            }
        } else if (tabIndex == 1) {
            if (!cancelTag) {
                imgReqData.setCategoryId(mCurrentCategoryId);
                imgReqData.setSubCategoryId(categoryInfo.categoryId);
                List<ChangeRecoveryReqBean> changeRecoveryReqBeanList = new ArrayList<ChangeRecoveryReqBean>();
                // Each tag of category type 2 in the helper's current list becomes a recovery
                // entry with its content and element id; if none exist the recovery list is left
                // unset, not empty.
                for (CategoryInfo localCategoryInfo : chooseTagUtil.getCategoryTagList()) {
                    if (localCategoryInfo.getCategoryType() == 2) {
                        ChangeRecoveryReqBean changeRecoveryReqBean = new ChangeRecoveryReqBean();
                        changeRecoveryReqBean.setContent(localCategoryInfo.content);
                        changeRecoveryReqBean.setElementId(localCategoryInfo.categoryId);
                        changeRecoveryReqBeanList.add(changeRecoveryReqBean);
                    }
                }
                if (changeRecoveryReqBeanList.size() > 0) {
                    imgReqData.setRecoveryReqList(changeRecoveryReqBeanList);
                }
            } else {
                // Keeps the main category currently held when a subcategory tag is cleared.
                imgReqData.setCategoryId(mCurrentCategoryId);
                imgReqData.setSubCategoryId(0);
                imgReqData.setRecoveryReqList(new ArrayList<ChangeRecoveryReqBean>());
            }
        } else if (tabIndex == 2) {
            // Recovery changes keep the main category and subcategory currently held.
            imgReqData.setCategoryId(mCurrentCategoryId);
            imgReqData.setSubCategoryId(mCurrentSubCategoryId);
            if (!cancelTag) {
                List<ChangeRecoveryReqBean> changeRecoveryReqBeanList = new ArrayList<ChangeRecoveryReqBean>();
                for (CategoryInfo localCategoryInfo : chooseTagUtil.getCategoryTagList()) {
                    if (localCategoryInfo.getCategoryType() == 2) {
                        ChangeRecoveryReqBean changeRecoveryReqBean = new ChangeRecoveryReqBean();
                        changeRecoveryReqBean.setContent(localCategoryInfo.content);
                        changeRecoveryReqBean.setElementId(localCategoryInfo.categoryId);
                        changeRecoveryReqBeanList.add(changeRecoveryReqBean);
                    }
                }
                if (changeRecoveryReqBeanList.size() > 0) {
                    imgReqData.setRecoveryReqList(changeRecoveryReqBeanList);
                }
            } else {
                // Clearing a recovery tag sends an empty recovery list while keeping both category
                // ids.
                imgReqData.setRecoveryReqList(new ArrayList<ChangeRecoveryReqBean>());
            }
        }
        // The request format takes a list of picture changes; here it always holds this one
        // picture.
        List<ChangeCategoryInfo.ChangePicturesInfoReqListDTO> changePictureInfoList = new ArrayList<ChangeCategoryInfo.ChangePicturesInfoReqListDTO>();
        changePictureInfoList.add(imgReqData);
        ChangeCategoryInfo changeCategoryInfo = new ChangeCategoryInfo();
        changeCategoryInfo.setChangePicturesInfoReqList(changePictureInfoList);
        Gson gsonChange = new Gson();
        String str = gsonChange.toJson(changeCategoryInfo);
        // Logs the outgoing request and the opening snapshot side by side.
        Log.e("hjm", "change==" + str);
        Log.e("hjm", "old==" + mImageInfoBeanJsonStr);

        RemoteTask.editCategory(AiImageDetailActivity.this, str).subscribe(new CommonSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // Current ids move forward only on success, so a failed edit keeps the old
                // "before" ids. For example, with category 3 and choosing 5 on tab 0, the request
                // sends before 3, category 5, subcategory 0; on success the current ids become 5
                // and 0.
                mCurrentCategoryId = imgReqData.getCategoryId();
                mCurrentSubCategoryId = imgReqData.getSubCategoryId();
                EventBus.getDefault().post(new RefreshAiGalleryList());
            }
        });
    }
}
