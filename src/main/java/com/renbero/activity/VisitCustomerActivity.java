/*
 * Screen for recording one follow-up with a customer, either as a new entry or as an edit of an
 * existing one, chosen by the extras set in the two static factory methods. initIntentData fills
 * the form and the image list from those extras, then initView attaches that same list to a
 * four-column grid. Publishing validates the form. It then compresses and uploads any locally
 * picked images on a worker thread, collects the upload results and sends one VisitCustomerReq
 * through RemoteTask. A successful send posts a VisitCustomerEvent on EventBus and closes the
 * screen. A map check-in arrives as a MapCheckInResult event and is required before a "Visit"
 * entry can be published.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renbero.R;
import com.renbero.adapter.CheckInImgListAdapter;
import com.renbero.bean.CheckInChooseImgData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.VisitCustomerBean;
import com.renbero.bean.VisitCustomerReq;
import com.renbero.dialog.ChooseTypeDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.MapCheckInResult;
import com.renbero.event.VisitCustomerEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitCustomerActivity extends BaseActivity {

    /**
     * Bound to the main looper so the worker thread in compressAndLoadImg can hand the upload step
     * back to the UI thread, where the views and the progress dialog may be touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Extra keys written by the factory methods and read back in initIntentData; both sides must
     * use the same constants or the values silently fall back to their defaults.
     */
    private static final String EXTRA_VISIT_CUSTOMER_TAG = "extra_visit_customer_tag";
    private static final String EXTRA_CUSTOMER_ADDRESS = "extra_customer_address";
    private static final String EXTRA_CUSTOMER_LAT = "extra_customer_lat";
    private static final String EXTRA_CUSTOMER_LNG = "extra_customer_lng";
    private static final String EXTRA_CUSTOMER_ID = "extra_customer_id";
    private static final String EXTRA_EDIT_TAG = "extra_edit_tag";
    private static final String EXTRA_EDIT_FOLLOW_ID = "extra_edit_follow_id";
    private static final String EXTRA_EDIT_CONTACT_TYPE = "extra_edit_contact_type";
    private static final String EXTRA_EDIT_DEAL = "extra_edit_deal";
    private static final String EXTRA_EDIT_INPUT_CONTENT = "extra_edit_input_content";

    private static final String EXTRA_EDIT_IMAGES = "extra_edit_images";

    @BindView(R.id.clock_in_rl)
    RelativeLayout clockInRl;
    @BindView(R.id.contact_info_ll)
    LinearLayout contactInfoLl;
    @BindView(R.id.contact_type_rl)
    RelativeLayout contactTypeRl;
    @BindView(R.id.call_img)
    ImageView callImg;
    @BindView(R.id.call_tv)
    TextView callTv;
    @BindView(R.id.call_ll)
    LinearLayout callLl;
    @BindView(R.id.email_img)
    ImageView emailImg;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_ll)
    LinearLayout emailLl;
    @BindView(R.id.visit_img)
    ImageView visitImg;
    @BindView(R.id.visit_tv)
    TextView visitTv;
    @BindView(R.id.visit_ll)
    LinearLayout visitLl;
    @BindView(R.id.check_in_arrow)
    ImageView checkInArrow;
    @BindView(R.id.contact_type_content_ll)
    LinearLayout contactTypeContentLl;
    @BindView(R.id.check_in_success_tv)
    TextView checkInSuccessTv;
    @BindView(R.id.make_deal_img)
    ImageView makeDealImg;
    @BindView(R.id.deal_ll)
    LinearLayout dealLl;
    @BindView(R.id.make_deal_rl)
    RelativeLayout makeDealRl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.edit_numb_tv)
    TextView editNumbTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.publish_tv)
    TextView publishTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.content_edit_rl)
    RelativeLayout contentEditRl;
    @BindView(R.id.visit_type_tv)
    TextView visitTypeTv;
    @BindView(R.id.visit_type_ll)
    LinearLayout visitTypeLl;

    private OptionsPickerView mOptionsPickerBuilder;
    private boolean mVisitCustomerTag = true;
    /**
     * Backing list shared by reference with CheckInImgListAdapter. Real image entries have addTag
     * false; an entry with addTag true and no upload info is the "add image" placeholder, and at
     * most one is appended.
     */
    private List<CheckInChooseImgData> imgList = new ArrayList<>();

    /**
     * Only set by the map check-in event; its coordinates are sent only for new "Visit" entries.
     */
    private MapCheckInResult mMapCheckInResult;
    /**
     * Gates both the check-in row click and visitPostValid for "Visit" entries; edit mode sets it
     * up front for an existing "Visit".
     */
    private boolean mCheckInSuccess;
    private VisitCustomerBean mChooseBean;
    private CommonProgressDialog mCommonProgressDialog;
    private int mCustomerId;
    private boolean mEditTag;
    /**
     * Follow-up id of the entry being edited; it stays 0 and is not sent for new entries.
     */
    private int mEditFollowId = 0;
    private boolean mMakeDealTag;
    private String mAddress;
    private double mCustomerLat;
    private double mCustomerLng;


    /**
     * Opens the screen for a new follow-up; the edit flag is forced to false so initIntentData
     * takes the creation branch and defaults the type to "Call".
     */
    public static void newInstanceVisitCustomer(Context context, int uid,String address,double lat,double lng) {
        Intent intent = new Intent(context, VisitCustomerActivity.class);
        intent.putExtra(EXTRA_VISIT_CUSTOMER_TAG, true);
        intent.putExtra(EXTRA_CUSTOMER_ADDRESS, address);
        intent.putExtra(EXTRA_CUSTOMER_LAT, lat);
        intent.putExtra(EXTRA_CUSTOMER_LNG, lng);
        intent.putExtra(EXTRA_CUSTOMER_ID, uid);
        intent.putExtra(EXTRA_EDIT_TAG, false);
        context.startActivity(intent);
    }

    /**
     * Opens the screen pre-filled to edit the follow-up with the given id. The image list is
     * passed as a Serializable extra, so the list and its FileUploadedInfo elements must be
     * serializable for the intent to carry them.
     */
    public static void newInstanceVisitCustomerEdt(Context context, int uid, String address, double lat, double lng,
                                                   String type, boolean sold, String content, List<FileUploadedInfo> imageList, int followId) {
        Intent intent = new Intent(context, VisitCustomerActivity.class);
        intent.putExtra(EXTRA_VISIT_CUSTOMER_TAG, true);
        intent.putExtra(EXTRA_CUSTOMER_ADDRESS, address);
        intent.putExtra(EXTRA_CUSTOMER_LAT, lat);
        intent.putExtra(EXTRA_CUSTOMER_LNG, lng);
        intent.putExtra(EXTRA_CUSTOMER_ID, uid);
        intent.putExtra(EXTRA_EDIT_TAG, true);
        intent.putExtra(EXTRA_EDIT_CONTACT_TYPE, type);
        intent.putExtra(EXTRA_EDIT_DEAL, sold);
        intent.putExtra(EXTRA_EDIT_INPUT_CONTENT, content);
        intent.putExtra(EXTRA_EDIT_IMAGES, (Serializable) imageList);
        intent.putExtra(EXTRA_EDIT_FOLLOW_ID, followId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind because it writes into bound views. It must also run
        // before initView, which hands imgList to the adapter, so the list is complete when the
        // grid first draws.
        initIntentData();
        initView();
        setListener();
    }

    private void initIntentData() {
        mVisitCustomerTag = getIntent().getBooleanExtra(EXTRA_VISIT_CUSTOMER_TAG, true);
        // If the extra is missing this defaults to true (edit mode), but both factory methods
        // always set it explicitly.
        mEditTag = getIntent().getBooleanExtra(EXTRA_EDIT_TAG, true);
        mAddress = getIntent().getStringExtra(EXTRA_CUSTOMER_ADDRESS);
        mCustomerLat = getIntent().getDoubleExtra(EXTRA_CUSTOMER_LAT, 0);
        mCustomerLng = getIntent().getDoubleExtra(EXTRA_CUSTOMER_LNG, 0);
        mCustomerId = getIntent().getIntExtra(EXTRA_CUSTOMER_ID, 0);

        if (mEditTag) {
            mEditFollowId = getIntent().getIntExtra(EXTRA_EDIT_FOLLOW_ID, 0);
            // Unknown type strings resolve to the first entry of getVisitBeanByTypeStr; for
            // example "Fax" yields the "Call" bean.
            mChooseBean = getVisitBeanByTypeStr(getIntent().getStringExtra(EXTRA_EDIT_CONTACT_TYPE));
            mMakeDealTag = getIntent().getBooleanExtra(EXTRA_EDIT_DEAL, false);
            contentEdit.setText(getIntent().getStringExtra(EXTRA_EDIT_INPUT_CONTENT));
            // The prefilled content is treated as publishable, so the button starts in its active
            // style.
            publishTv.setBackgroundResource(R.drawable.bg_blue_4r);
            // Already uploaded images are wrapped with their FileUploadedInfo set. That marks them
            // as needing no upload, so compressAndLoadImg skips them later.
            List<FileUploadedInfo> tempImgList = (List<FileUploadedInfo>) getIntent().getSerializableExtra(EXTRA_EDIT_IMAGES);
            if (tempImgList != null) {
                for (FileUploadedInfo fileUploadedInfo : tempImgList) {
                    CheckInChooseImgData checkInChooseImgData = new CheckInChooseImgData();
                    checkInChooseImgData.setAddTag(false);
                    checkInChooseImgData.setFileUploadedInfo(fileUploadedInfo);
                    imgList.add(checkInChooseImgData);
                }
                // The placeholder is appended only while there is room, so 19 existing images get
                // one and 20 get none.
                if (tempImgList.size() < 20) {
                    addImageAddData();
                }
            } else {
                addImageAddData();
            }

            // An existing "Visit" already has its check-in, so the check-in row is shown as done
            // and the map screen cannot be reopened from it.
            if ("Visit".equals(mChooseBean.getType())) {
                clockInRl.setVisibility(View.VISIBLE);
                mCheckInSuccess = true;
                checkInArrow.setVisibility(View.GONE);
                checkInSuccessTv.setVisibility(View.VISIBLE);
            } else {
                clockInRl.setVisibility(View.GONE);
            }
            visitTypeTv.setText(mChooseBean.toMyString(this));
            setSoldCheckUi();
            // Hides the contact type block in edit mode, so that part of the form cannot be
            // changed while editing.
            contactTypeRl.setVisibility(View.GONE);
        } else {
            // A new entry starts with just the placeholder, so imgList has size 1 until images are
            // picked.
            addImageAddData();
            if (mVisitCustomerTag) {
                mChooseBean = getVisitBeanByTypeStr("Call");
                clockInRl.setVisibility(View.GONE);
                visitTypeTv.setText(mChooseBean.toMyString(this));
            }
        }
    }

    /**
     * Placeholder entry: addTag true with null upload info, which the upload and submit loops both
     * skip.
     */
    private void addImageAddData() {
        CheckInChooseImgData checkInChooseImgData = new CheckInChooseImgData();
        checkInChooseImgData.setAddTag(true);
        checkInChooseImgData.setFileUploadedInfo(null);
        imgList.add(checkInChooseImgData);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives imgList itself, not a copy, so changes made elsewhere to that list
        // are what the grid shows.
        CheckInImgListAdapter checkInImgListAdapter = new CheckInImgListAdapter(this, imgList);
        recyclerView.setAdapter(checkInImgListAdapter);
    }

    private void setListener() {
        contentEdit.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the text at 1000 characters by removing the character just before the cursor.
            // For example, typing a 1001st character with the cursor at 1001 deletes range
            // 1000..1001 and leaves 1000. setText here runs this watcher again, and that second
            // pass updates the counter.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 1000) {
                    selectionStart = contentEdit.getSelectionStart();
                    selectionEnd = contentEdit.getSelectionEnd();
                    s.delete(selectionStart - 1, selectionEnd);
                    // The cursor position is saved before setText because setText resets the
                    // selection; restoring it keeps the cursor where the user was typing.
                    int tempSelection = selectionStart - 1;
                    contentEdit.setText(s);
                    contentEdit.setSelection(tempSelection);
                } else {
                    editNumbTv.setText(s.length() + "/1000");
                }
                // Publish button style follows emptiness only; whitespace-only text still looks
                // active but is rejected later by visitPostValid.
                if (!TextUtils.isEmpty(contentEdit.getText())) {
                    publishTv.setBackgroundResource(R.drawable.bg_blue_4r);
                } else {
                    publishTv.setBackgroundResource(R.drawable.bg_out_of_range_4r);
                }
            }
        });
    }

    /**
     * Compression does file I/O, so it runs on a plain thread. Every view, dialog and network call
     * is then posted back through mHandler. The progress dialog shown here stays up until the
     * upload fails or submitVisitCustomerReq's callbacks dismiss it.
     */
    private void compressAndLoadImg() {
        mCommonProgressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> compressFileList = new ArrayList<>();
                final List<CheckInChooseImgData> needUpLoadAdpDataList = new ArrayList<>();

                // Only real images without upload info (newly picked local files) are compressed,
                // to JPEG at most 1024x1024 and quality 90. needUpLoadAdpDataList keeps those
                // entries in the same order as the compressed files.
                for (CheckInChooseImgData data : imgList) { //上传本地图片部分
                    if (!data.isAddTag()) {
                        if (data.getFileUploadedInfo() == null) {
                            File newFile = new CompressHelper.Builder(VisitCustomerActivity.this)
                                    .setMaxWidth(1024)
                                    .setMaxHeight(1024)
                                    .setQuality(90)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG) // 设置默认压缩为jpg格式
                                    .build()
                                    .compressToFile(new File(data.getImgLocalPath()));
                            compressFileList.add(newFile);
                            needUpLoadAdpDataList.add(data);
                        } else {
                            continue;
                        }
                    }
                }

                // When nothing needed uploading (edit mode with only existing images), submission
                // goes straight to finishUploadImg.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (compressFileList.size() > 0) {
                            // One-element array so the anonymous subscriber can advance a counter;
                            // it assumes uploadV3 emits one result per file in file order.
                            final int[] pos = {0};
                            RemoteTask.uploadV3(VisitCustomerActivity.this, compressFileList, "clock_in")
                                    .subscribe(new CommonSubscriber<FileUploadedInfo>() {

                                        @Override
                                        public void onCompleted() {
                                            finishUploadImg();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            mCommonProgressDialog.dismiss();
                                        }

                                        @Override
                                        public void onNext(FileUploadedInfo o) {
                                            // The n-th emitted result is stored on the n-th
                                            // pending entry. For example, two new images get
                                            // results 0 and 1, and any extra emission beyond the
                                            // list size is ignored by the bounds check.
                                            if (pos[0] < needUpLoadAdpDataList.size()) {
                                                CheckInChooseImgData data = needUpLoadAdpDataList.get(pos[0]);
                                                data.setFileUploadedInfo(o);
                                                pos[0]++;
                                            }
                                        }
                                    });
                        } else {
                            finishUploadImg();
                        }
                    }
                });
            }
        }).start();
    }

    private void changeReplyUi() {
        contactTypeRl.setVisibility(View.GONE);
        clockInRl.setVisibility(View.GONE);
        makeDealRl.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @OnClick({R.id.back_img, R.id.clock_in_rl, R.id.deal_ll, R.id.publish_tv, R.id.call_ll, R.id.email_ll, R.id.visit_ll,R.id.visit_type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.clock_in_rl:
                // Once checked in, the row stops opening the map, so a second check-in cannot
                // replace the first.
                if (!mCheckInSuccess) {
                    CheckInMapActivity.newInstance(this, mAddress, mCustomerLat, mCustomerLng);
                }
                break;
            case R.id.deal_ll:
                // Toggles the deal flag and immediately redraws the check box so UI and request
                // value stay in step.
                mMakeDealTag = !mMakeDealTag;
                setSoldCheckUi();
                break;
            case R.id.publish_tv:
                // Content is checked twice: the quick emptiness test here, then visitPostValid,
                // which also rejects whitespace-only text and a "Visit" that is not yet checked
                // in.
                if (mVisitCustomerTag && !TextUtils.isEmpty(contentEdit.getText()) && visitPostValid()) { //内容不能为空,且是本页下
                    // imgList holds at most one placeholder and has one whenever fewer than 20
                    // images are present, so a size above one means at least one real image.
                    // Otherwise an empty image list is sent directly.
                    boolean needCompressImg = imgList.size() > 1;
                    if (needCompressImg) {
                        compressAndLoadImg();
                    } else {
                        submitVisitCustomerReq(new ArrayList<FileUploadedInfo>());
                    }
                }
                break;
            case R.id.visit_type_ll:
                // The dialog is seeded with the current bean. Picking "Visit" reveals the check-in
                // row, and picking anything else hides it, but an earlier check-in result is kept.
                new ChooseTypeDialog(this, new ChooseTypeDialog.ChooseCallback() {
                    @Override
                    public void onChoose(VisitCustomerBean data) {
                        mChooseBean = data;
                        if ("Visit".equals(mChooseBean.getType())) {
                            clockInRl.setVisibility(View.VISIBLE);
                        } else {
                            clockInRl.setVisibility(View.GONE);
                        }
                        visitTypeTv.setText(mChooseBean.toMyString(VisitCustomerActivity.this));
                    }
                }, mChooseBean).show();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated directly. It records the location
     * that submitVisitCustomerReq later sends for new "Visit" entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MapCheckInResult data) {
        mCheckInSuccess = true;
        mMapCheckInResult = data;
        checkInArrow.setVisibility(View.GONE);
        checkInSuccessTv.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false after showing a toast. A "Visit" without check-in is reported before empty
     * content, so the user sees only the first problem.
     */
    private boolean visitPostValid() {
        if ("Visit".equals(mChooseBean.getType())) {
            if (!mCheckInSuccess) {
                Toast.makeText(this, R.string.toast_clock_in, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The trim check catches content made only of spaces, for example "   ", which the first
        // emptiness test lets through.
        if (TextUtils.isEmpty(contentEdit.getText()) || TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            Toast.makeText(this, R.string.toast_enter_content, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds the request from the current form state. checkInImgInfoList must already hold upload
     * results for every image that should be kept, because only this list is sent.
     */
    private void submitVisitCustomerReq(List<FileUploadedInfo> checkInImgInfoList) {
        final VisitCustomerReq visitCustomerReq = new VisitCustomerReq();
        visitCustomerReq.setCustomerId(mCustomerId);
        visitCustomerReq.setFollowType(mChooseBean.getType());
        visitCustomerReq.setContent(contentEdit.getText().toString());
        visitCustomerReq.setImageList(checkInImgInfoList);

        // Coordinates come only from a check-in made on this screen; edits of a "Visit" send none.
        if ("Visit".equals(mChooseBean.getType()) && !mEditTag && mMapCheckInResult != null) {
            visitCustomerReq.setLat(mMapCheckInResult.getLat() + "");
            visitCustomerReq.setLng(mMapCheckInResult.getLng() + "");
        }
        visitCustomerReq.setSold(mMakeDealTag);
        if (mEditTag) {
            visitCustomerReq.setFollowId(mEditFollowId);
        }
        // Shown only if not already up, because the upload path opened it earlier in
        // compressAndLoadImg.
        if (!mCommonProgressDialog.isShowing())
            mCommonProgressDialog.show();
        RemoteTask.visitCustomer(this, visitCustomerReq, mEditTag).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                Toast.makeText(VisitCustomerActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();

                VisitCustomerEvent visitCustomerEvent = new VisitCustomerEvent();
                visitCustomerEvent.setSuccess(true);
                visitCustomerEvent.setEdit(mEditTag);
                visitCustomerEvent.setData(visitCustomerReq);
                EventBus.getDefault().post(visitCustomerEvent);

                finish();
            }
        });
    }

    /**
     * Gathers upload info from every real image in grid order, previously uploaded and newly
     * uploaded alike. An image whose upload produced no result is dropped rather than blocking the
     * submit.
     */
    private void finishUploadImg() {
        List<FileUploadedInfo> checkInImgInfoList = new ArrayList<>();
        for (CheckInChooseImgData checkInChooseImgData : imgList) {
            if (!checkInChooseImgData.isAddTag() && checkInChooseImgData.getFileUploadedInfo() != null) {
                checkInImgInfoList.add(checkInChooseImgData.getFileUploadedInfo());
            }
        }
        submitVisitCustomerReq(checkInImgInfoList);
    }

    /**
     * Draws the deal check box from mMakeDealTag; called after the initial edit load and after
     * every toggle.
     */
    private void setSoldCheckUi() {
        if (mMakeDealTag) {
            makeDealImg.setImageResource(R.mipmap.blue_check);
        } else {
            makeDealImg.setImageResource(R.mipmap.white_un_check);
        }
    }

    private void showChooseType() {
        ArrayList<String> optionsItems = new ArrayList<>();

        optionsItems.add("111");
        optionsItems.add("222");
        optionsItems.add("333");

        mOptionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).setSubmitText(getString(R.string.common_confirm))//确定按钮文字
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setTitleText(getString(R.string.please_select))//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 1, 1)  //设置默认选中项
                .isRestoreItem(true)
                .build();
        mOptionsPickerBuilder.setPicker(optionsItems);
        mOptionsPickerBuilder.show();
        mOptionsPickerBuilder.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
    }

    /**
     * Maps a stored type string to its bean by exact, case-sensitive match against the six known
     * types. A new list is built on every call, so the returned bean is a fresh instance.
     */
    private VisitCustomerBean getVisitBeanByTypeStr(String type) {
        List<VisitCustomerBean> data = new ArrayList<>();
        data.add(new VisitCustomerBean("Call",R.string.contact_type_call));
        data.add(new VisitCustomerBean("Email",R.string.contact_type_email));
        data.add(new VisitCustomerBean("Message",R.string.contact_type_message));
        data.add(new VisitCustomerBean("Visit",R.string.contact_type_visit));
        data.add(new VisitCustomerBean("Wechat",R.string.contact_type_wechat));
        data.add(new VisitCustomerBean("Whatsapp",R.string.contact_type_whatsapp));

        for (int i = 0; i < data.size(); i++) {
            if (type.equals(data.get(i).getType())) {
                return data.get(i);
            }
        }
        // Fallback for any unmatched string: the "Call" bean.
        return data.get(0);
    }
}
