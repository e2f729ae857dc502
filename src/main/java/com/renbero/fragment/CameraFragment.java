/*
 * Runs a CameraX screen that takes photos and records videos into a cache folder, then groups
 * those files into albums and uploads them. Once camera permission is granted, startCamera sets
 * the main-thread executor, builds the preview, capture, analysis and video use cases and binds
 * them, and changeCameraMode swaps between binding image capture with analysis and binding video
 * capture. Captures are written to a temp folder under the upload directory and tracked in
 * mCurrentFileTempList and cameraModeTakePicNumbs. When an album is created, that folder is
 * renamed to the album id, originals are copied to a separate origin tree, images are compressed,
 * and both trees are uploaded through RemoteTask and Amplify Storage. In inner gallery mode each
 * capture is uploaded at once to the group id passed in the arguments, and EventBus events from
 * other screens delete or submit pending files, refresh the thumbnail, leave shipment mode or
 * reload the camera.
 */
package com.renbero.fragment;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.extensions.HdrImageCaptureExtender;
import androidx.camera.extensions.HdrPreviewExtender;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplifyframework.core.Amplify;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoginActivity;
import com.renbero.activity.UploadPreviewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.BindAlbumReqData;
import com.renbero.bean.CreateAlbumRespData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.RefreshFolderList;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.common.CameraComponent;
import com.renbero.common.CameraShipmentComponent;
import com.renbero.common.CameraXPreviewViewTouchListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CreateGalleryDialog;
import com.renbero.dialog.ShipmentInfoSearchDialog;
import com.renbero.event.LeaveShipmentDetailEvent;
import com.renbero.event.PhotoUpLoadSuccessEvent;
import com.renbero.event.PreviewActionEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.renbero.event.RefreshGroupImgList;
import com.renbero.event.ReloadCameraEvent;
import com.renbero.event.SubmitShipmentEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.ImageUploadUtil;
import com.renbero.util.MediaStoreUtils;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.FocusImageView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.nanchen.compresshelper.CompressHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraFragment extends BaseFragment implements View.OnClickListener , CameraXConfig.Provider {
    /**
     * Argument key for the album group id. onCreateView reads it into mUploadGroupId, which names
     * captured files in inner gallery mode and is the group every inner-gallery upload is bound
     * to.
     */
    private static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";



    /**
     * HDR switch read by initImageCapture, initPreview and initHdr. The HDR button flips it and
     * then calls changeCameraConfig, which rebuilds the preview and capture use cases so the
     * extenders are applied or left off.
     */
    private boolean isStartHdr=true;
    /**
     * Main-looper handler that brings results from worker threads, the video executor and the
     * recording timer back to the UI thread. onDestroy removes all of its pending callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.camera_mode_tv)
    TextView cameraModeTv;
    @BindView(R.id.video_mode_tv)
    TextView videoModeTv;

    @BindView(R.id.camera_use_tip)
    TextView cameraUseTip;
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
    @BindView(R.id.shipment_check_tv)
    TextView shipmentCheckTv;
    @BindView(R.id.shipment_submit_tv)
    TextView shipmentSubmitTv;
    @BindView(R.id.wait_upload_pic_tv)
    TextView waitUploadPicTv;

    @BindView(R.id.camera_use_tip_img)
    ImageView cameraUseTipImg;

    @BindView(R.id.time_info_tv)
    TextView timeInfoTv;
    @BindView(R.id.upload_info_tv)
    TextView uploadInfoTv;




    @BindView(R.id.btn_aspect)
    AppCompatButton btnAspect;
    @BindView(R.id.btn_camera_selector)
    AppCompatButton btnCameraSelector;
    @BindView(R.id.btn_light)
    AppCompatButton btnLight;
    @BindView(R.id.btn_camera_hdr)
    AppCompatButton btnCameraHdr;

    @BindView(R.id.view_finder)
    PreviewView viewFinder;
    @BindView(R.id.focus_view)
    FocusImageView focusView;
    @BindView(R.id.flash_img)
    ImageView flashImg;
    @BindView(R.id.my_camera_guide_rl)
    RelativeLayout myCameraGuideRl;

    /**
     * Stays null until the provider future completes in initCamera. changeCameraConfig and
     * changeCameraMode return early while it is null, so taps made before the camera is ready have
     * no effect.
     */
    private ProcessCameraProvider mCameraProvider;
    private CameraSelector mCameraSelector;
    private Preview mPreview;
    private ImageCapture mImageCapture;
    private VideoCapture mVideoCapture;
    private ImageAnalysis mImageAnalysis;
    /**
     * Main-thread executor set by initEventAndData. It must exist before initCamera runs, because
     * the analyzer, the provider listener, the focus result listener and the photo-saved callback
     * all run on it.
     */
    private Executor executor;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Both values come from the Camera returned by bindToLifecycle. initCamera and
     * changeCameraMode store them after each bind, and the preview touch listener uses them for
     * zoom and focus.
     */
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    private int mAspectRatioInt = 1;//0 4:3  1 16:9
    private int mCameraSelectorInt = 1;//0 前  1 后  默认后置为1
    private boolean mIsNextAnalysis = true;

    private static final int RATIO_FULL=-1;
    private HdrPreviewExtender mHdrPreviewExtender;
    private HdrImageCaptureExtender mHdrImageCaptureExtender;
    /**
     * Each init method disables the previous listener before it creates a new one, so repeated
     * rebuilds leave only one listener per use case updating the rotation. onDestroy disables
     * both.
     */
    private OrientationEventListener mImageOrientationListener;
    private OrientationEventListener mVideoOrientationListener;
    /**
     * Values passed to changeCameraConfig. Each one selects which use cases are unbound, rebuilt
     * and bound again.
     */
    private static final int CHANGE_TYPE_RATIO=0;
    private static final int CHANGE_TYPE_SELECTOR=1;
    private static final int CHANGE_TYPE_HDR=2;


    @BindView(R.id.system_gallery_img)
    ImageView systemGalleryImg;
    @BindView(R.id.capture_img)
    ImageView captureImg;
    @BindView(R.id.self_gallery_img)
    ImageView selfGalleryImg;
    @BindView(R.id.self_gallery_save_tv)
    TextView selfGallerySaveTv;
    @BindView(R.id.question_img)
    ImageView questionImg;
    @BindView(R.id.help_tv)
    TextView helpTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.capture_shade_img)
    ImageView captureShadeImg;

    private boolean mCameraShipmentShowed;
    private String mQrText = "";

    private boolean isShowFromCapture = false;
    /**
     * True only while shipment mode is active. setTopView shows container details only when it is
     * set, and a SubmitShipmentEvent for the current container returns to AI mode only when it is
     * set.
     */
    private boolean mShipmentModeFlag = false;
    private long mShipmentGroupId = 0;
    // 0 默认   1 联单 相机上传进  2 详情页上传进 3 详情页 相机tab 点击
    private int mShipmentFromType;
    /**
     * One of the MODE_ values; its default of 0 is MODE_ORIGIN. captureImg adds a saved photo to
     * the pending list only in MODE_ORIGIN.
     */
    private int mCurrentPhotoMode;

    private boolean isFlashAuto=true;

    private static final int MODE_ORIGIN=0;
    private static final int MODE_AI=1;
    private static final int MODE_MANUAL=2;
    private static final int MODE_INSPECT=3;
    private static final int MODE_SHIPMENT=4;
    private static final int REQUEST_CODE_OPEN_GALLERY=1001;

    private PictureInfo mFirstPhotoInfo;
    private boolean mFirstPhotoLoaded;
    private Guide mCameraShipmentGuide;
    private Guide mCameraGuide;

    private View mView;
    private Uri mImagePathUri;
    /**
     * Set in onDestroy. The folder upload's completion callback checks it and stops before
     * touching views that no longer exist.
     */
    private boolean mOnDestroyTag;
    /**
     * Shipment chosen in the search dialog. setTopView reads its contract and container numbers,
     * onShipmentSubmit needs it to be non-null, and SubmitShipmentEvent compares its container id.
     */
    private SearchShipmentItem mCreateContainerRespData;
    /**
     * Cache subdirectory names. onCreateView replaces the first two with the gallery names in
     * inner gallery mode, so every path built from them in saveImage, dealRecord and the upload
     * code follows that choice.
     */
    private String TEMP_FILE_NAME="temp_file";
    /**
     * Pending captures from the temp folder, in the order they were added. PreviewActionEvent
     * deletes entries by index, and the last entry provides the thumbnail.
     */
    private List<File> mCurrentFileTempList=new ArrayList<>();
    private String UPLOAD_FILE_NAME="upload_files";
    private String UPLOAD_FILE_NAME_ORIGIN="origin_data";

    private String mUploadGroupId="";
    private boolean mInnerGalleryMode=false;
    private CommonProgressDialog mCommonProgressDialog;
    private boolean isPermissionCameraFinish=false;
    private boolean isShowGuideForHelp=false;
    /**
     * Names of folders being uploaded in the foreground. The upload info text shows one line per
     * entry, and the completion callback removes an entry by name.
     */
    private List upLoadingFolderList=new ArrayList<>();
    public static CameraFragment newInstance(int innerGalleryMode,String groupId) {
        // Only innerGalleryMode equal to 1 turns on inner gallery mode; any other value gives the
        // normal camera. A null groupId is stored as it is, and onCreateView then reads null
        // rather than the "" default.
        CameraFragment cameraFragment=new CameraFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_GROUP_ID, groupId);
        bundle.putInt("inner_gallery_mode",innerGalleryMode);
        cameraFragment.setArguments(bundle);
        return cameraFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registration is paired with unregister in onDestroy. The @Subscribe methods below
        // receive their events on the main thread.
        EventBus.getDefault().register(this);

    }

    private ImageUploadUtil mImageUploadUtil;
    /**
     * Counts captures toward the limit of 50 in canSaveImg. It starts at the temp folder's file
     * count, rises when a photo is requested and when a video is saved, falls when the preview
     * deletes a file, and returns to 0 after an album upload.
     */
    private int cameraModeTakePicNumbs;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The language is switched before inflation so that the strings in the inflated layout use
        // it.
        CommonUtil.switchLanguage(getContext());
        mView = inflater.inflate(R.layout.fragment_camera, null);
        // The views must be bound before initView and requestPermission, because both use the
        // bound fields right away.
        ButterKnife.bind(this, mView);
        mImageUploadUtil = new ImageUploadUtil(getContext());
        initView();
        // The camera can start here, before the folder names below are chosen. Nothing in the
        // start path reads those names; they are used only later, when a capture is saved.
        requestPermission();
        setEnglishView();


        cameraModeView();

        Bundle arguments = getArguments();
        // With no arguments, the group id is "" and normal camera mode is used.
        mUploadGroupId=arguments!=null?arguments.getString(EXTRA_GROUP_ID,""):"";
        if(arguments!=null&&arguments.getInt("inner_gallery_mode",0)==1){
            mInnerGalleryMode=true;
        }
        if(!mInnerGalleryMode){
            UPLOAD_FILE_NAME="upload_files";
            TEMP_FILE_NAME="temp_file";
        }else {
            UPLOAD_FILE_NAME="gallery_tag_files";
            TEMP_FILE_NAME="g_temp_file";
        }

        if(!mInnerGalleryMode){
            // Restores the pending list from files left in the temp folder by earlier sessions.
            // For example, 3 leftover files make the counter show "3" and set
            // cameraModeTakePicNumbs to 3, so only 47 more captures are allowed.
            File tempFileFolder = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            if (!tempFileFolder.exists()) {
                tempFileFolder.mkdirs();
            }
            File[] files = tempFileFolder.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    mCurrentFileTempList.add(files[i]);
                }
            }
            waitUploadPicTv.setText("" + mCurrentFileTempList.size());
            cameraModeTakePicNumbs=mCurrentFileTempList.size();
            // The thumbnail is loaded only when the last file, in the order listFiles returned, is
            // not an mp4. A video is never decoded here.
            if (mCurrentFileTempList.size() > 0&&!mCurrentFileTempList.get(mCurrentFileTempList.size()-1).getName().endsWith("mp4")) {
                ImageLoadUtil.loadFileImage(getContext(), mCurrentFileTempList.get(mCurrentFileTempList.size() - 1), selfGalleryImg);
            }
            // Resumes uploading earlier album folders, unless the application-wide flag says an
            // upload is already running.
            if(!MyApplication.getApplication().isUploadingImg()){
                upLoadFilesBackground();
            }

            // Resumes uploading original files left in the origin tree, one subfolder per album,
            // unless an origin upload is flagged as running.
            if(!MyApplication.getApplication().isUploadingOriginImg()){
                LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                String tenantId = loginRespData.getTenant().getTenantId();
                File file = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME_ORIGIN);
                if (file.exists()) {
                    file.mkdirs();
                }
                if(file.listFiles()!=null&&file.listFiles().length>0){
                    files = file.listFiles();
                    List<File> list = new ArrayList<>();
                    List<File> newList = new ArrayList<>();
                    for (int i = 0; i < files.length; i++) {
                        list.add(files[i]);
                    }

                    // Empty or unlistable album subfolders are deleted and only non-empty ones are
                    // kept. For example, 5 subfolders with 2 empty leave 3, and all of their files
                    // are uploaded; with 7 non-empty subfolders, only the first 3 are processed
                    // this time.
                    for (File file1 : list) {
                        if(file1.listFiles()!=null&&file1.listFiles().length!=0){
                            newList.add(file1);
                        }else {
                            file1.delete();
                        }
                    }
                    int uploadSize =newList.size();
                    if(newList.size()>3){
                        uploadSize=3;
                    }
                    for (int i = 0; i < uploadSize; i++) {
                        String s3SavePath = getString(R.string.s3_save_path);
                        File[] currentFiles = newList.get(i).listFiles();
                        if(currentFiles!=null){
                            for (int j = 0; j < currentFiles.length; j++) {
                                // Each file's storage key is the save path followed by its name.
                                // uploadFile deletes the local copy once the upload succeeds, so a
                                // later start does not upload it again.
                                uploadFile(s3SavePath,currentFiles[j].getAbsolutePath());
                            }
                        }

                    }
                }

            }

        }else {
            // Inner gallery mode only makes sure the temp folder exists. The pending counter and
            // gallery shortcuts are hidden because each capture is uploaded as soon as it is
            // saved.
            File tempFileFolder = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            if (!tempFileFolder.exists()) {
                tempFileFolder.mkdirs();
            }
            waitUploadPicTv.setVisibility(View.GONE);
            systemGalleryImg.setVisibility(View.GONE);
            selfGalleryImg.setVisibility(View.GONE);
            selfGallerySaveTv.setVisibility(View.GONE);


        }




        return mView;
    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for the views registered in initView. The mode buttons reset shipment
        // mode, and the capture button means photo or record depending on mCameraCurrentMode.
        switch (v.getId()) {
            case R.id.self_gallery_img:
                showCreateDialog();
                break;
            case R.id.camera_mode_tv:
                // Switches to photo mode only from video mode and only when no recording is
                // running.
                if(!mCameraCurrentMode){
                    if(!mCameraRecording){
                        changeCameraMode(true);
                    }
                }
                break;
            case R.id.capture_img:
                StatisticUtil.eventClick("click_camera_capture");
                // In photo mode the normal camera enforces the 50-capture limit through
                // canSaveImg, while inner gallery mode has no limit. In video mode the same button
                // starts or stops a recording.
                if (mCameraCurrentMode) {
                    if(!mInnerGalleryMode){
                        if(canSaveImg()){
                            manageCaptureClick();
                        }
                    }else {
                        manageCaptureClick();
                    }


                } else {
                    if (!mCameraRecording) {
                        startRecord();
                    } else {
                        stopRecord();
                    }

                }
                break;
            case R.id.self_gallery_save_tv:
                showCreateDialog();
                break;
            case R.id.take_photo_tv:
                StatisticUtil.eventClick("click_quick_mode");
                // Each mode button sets the mode, highlights its label and calls
                // enterShipment(false, 0, 0), which hides the shipment controls and resets the top
                // tip.
                mCurrentPhotoMode=MODE_ORIGIN;
                setChooseTvUi(takePhotoTv);
                enterShipment(false,0,0);
                break;
            case R.id.take_photo_ai_tv:
                StatisticUtil.eventClick("click_ai_mode");
                switchToAiMode();
                break;
            case R.id.take_photo_manual_tv:
                StatisticUtil.eventClick("click_cross_section_mode");
                mCurrentPhotoMode=MODE_MANUAL;
                setChooseTvUi(takePhotoManualTv);
                enterShipment(false,0,0);
                break;
            case R.id.take_photo_inspect_tv:
                StatisticUtil.eventClick("click_inspect_mode");
                mCurrentPhotoMode=MODE_INSPECT;
                setChooseTvUi(takePhotoInspectTv);
                enterShipment(false,0,0);
                break;
            case R.id.take_photo_shipment_tv:
                StatisticUtil.eventClick("click_shipment_mode");
                takePhotoShipmentClick();
                break;
            case R.id.shipment_check_tv:
                onCheckShipmentClick();
                break;
            case R.id.shipment_submit_tv:
                showConfirmUpload();
                break;
            case R.id.help_tv:
                // Shows the guide overlay and records that it was opened from help rather than
                // from a capture.
                isShowFromCapture=false;
                myCameraGuideRl.setVisibility(View.VISIBLE);
                break;
            case R.id.video_mode_tv:
                if(mCameraCurrentMode){
                    changeCameraMode(false);
                }
                break;
        }
    }

    private void manageCaptureClick() {
        // Plays the shutter sound, shows the shade for 200 ms as a visual flash, and then requests
        // the capture. The file is only known later, in saveImage's callback.
        shootSound();
        captureShadeImg.setVisibility(View.VISIBLE);
        captureShadeImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                captureShadeImg.setVisibility(View.GONE);
            }
        },200);
        saveImage();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, marks the fragment as destroyed and clears the handler, so
        // runnables posted by the guide check, the uploads or the timer do not reach destroyed
        // views. It then stops the timer, disables both orientation listeners and releases the
        // shutter sound.
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        mOnDestroyTag=true;
        mHandler.removeCallbacksAndMessages(null);
        stopTimer();
        if (mImageOrientationListener != null) {
            mImageOrientationListener.disable();
        }
        if (mVideoOrientationListener != null) {
            mVideoOrientationListener.disable();
        }
        if (mSound != null) {
            mSound.release();
            mSound = null;
        }

    }


    private void initView() {
        takePhotoTv.setOnClickListener(this);
        takePhotoAiTv.setOnClickListener(this);
        takePhotoManualTv.setOnClickListener(this);
        takePhotoInspectTv.setOnClickListener(this);
        shipmentCheckTv.setOnClickListener(this);
        shipmentSubmitTv.setOnClickListener(this);
        takePhotoShipmentTv.setOnClickListener(this);
        selfGalleryImg.setOnClickListener(this);
        selfGallerySaveTv.setOnClickListener(this);
        systemGalleryImg.setOnClickListener(this);
        captureImg.setOnClickListener(this);
        questionImg.setOnClickListener(this);
        helpTv.setOnClickListener(this);
        myCameraGuideRl.setOnClickListener(this);
        cameraModeTv.setOnClickListener(this);
        videoModeTv.setOnClickListener(this);


        // The highlighted label starts on quick mode, which matches the default mCurrentPhotoMode
        // of MODE_ORIGIN.
        setChooseTvUi(takePhotoTv);
        // One progress dialog is shared by custom-data loading, album creation and shipment
        // submit.
        mCommonProgressDialog=new CommonProgressDialog(getActivity(),null,false);

        if (CommonUtil.isChineseLanguage()) {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera3);
        } else {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera_en);
        }

        // Back is delayed only when a video recording is running, by asking first; otherwise the
        // host activity finishes at once. onMyBackPressed applies the same rule to the system back
        // key.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mCameraCurrentMode){
                    if(mCameraRecording){
                        showBackConfirmDialog();
                    }else {
                        getActivity().finish();
                    }
                }else {
                    getActivity().finish();
                }
            }
        });
        backImg.setVisibility(View.VISIBLE);
    }

    private MediaActionSound mSound;
    private long mSoundTime;

    private void shootSound() {
        // Plays at most one shutter sound per second. For example, taps at 0 ms and 600 ms play
        // one sound, and a tap at 1100 ms plays again. The ringer check and playback run on a new
        // thread, and the sound plays only in normal ringer mode.
        if (System.currentTimeMillis() - mSoundTime > 1000) {
            mSoundTime = System.currentTimeMillis();
            new Thread(new Runnable() {
                public void run() {
                    AudioManager mgr = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    int audioMode = mgr.getRingerMode();
                    if (audioMode != AudioManager.RINGER_MODE_NORMAL) {
                        return;
                    }
                    if (audioMode == AudioManager.RINGER_MODE_NORMAL) {
                        if (mSound == null) {
                            mSound = new MediaActionSound();
                        }
                        mSound.play(MediaActionSound.SHUTTER_CLICK);
                    }
                }
            }).start();
        }
    }

    /**
     * Order matters: initEventAndData creates the executor that initCamera's use cases and
     * listeners need. Gallery preloading starts before the camera, and the notification prompt
     * check runs last.
     */
    private void startCamera() {
        //预加载
        EasyPhotos.preLoad(getContext());
        initEventAndData();
        initClickListener();
        initCamera();
        checkNotification();
    }


    private void requestPermission() {
        // When permission is missing it is requested, and the guide check runs whether it is
        // granted or denied, through HomeActivity when that is the host. When permission is
        // already granted, only the camera starts, with no guide check.
        if (!hasPermission(getContext(), Manifest.permission.CAMERA)) {
            AndPermission.with(getContext())
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(permissions -> {
                        startCamera();
                        if(isFromCameraTab()){
                            ((HomeActivity)getActivity()).checkGuide(1);
                        }else {
                            checkGuide(1);
                        }

                    })
                    .onDenied(permissions -> {
                        if(isFromCameraTab()){
                            ((HomeActivity)getActivity()).checkGuide(1);
                        }else {
                            checkGuide(1);
                        }
                    })
                    .start();
        } else {
            startCamera();
        }
    }


    private void setChooseTvUi(TextView chooseTv) {
        // Every mode label is reset to white before the chosen one is tinted green, so exactly one
        // label stays highlighted.
        takePhotoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoAiTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoManualTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoInspectTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoShipmentTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        chooseTv.setTextColor(ContextCompat.getColor(getContext(), R.color.choose_photo_tv_green));
    }


    @Override
    public void onResume() {
        super.onResume();
        // For devices whose Build.BRAND matches this string, the camera is started again on every
        // resume. initCamera unbinds everything first, so the earlier bindings are replaced.
        if("HONOR".equals(Build.BRAND)){
            startCamera();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void captureImg(File file) {
        // Only MODE_ORIGIN photos join the pending list and counter. In inner gallery mode that
        // photo is also uploaded at once.
        if (mCurrentPhotoMode == MODE_ORIGIN) {
            mCurrentFileTempList.add(file);
            waitUploadPicTv.setText(""+mCurrentFileTempList.size());
            if(mInnerGalleryMode){
                uploadFileToRemote(file.getAbsolutePath());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoUpLoadSuccessEvent event) {
        // The thumbnail shows the original path of a photo another screen reports as uploaded.
        ImageLoadUtil.loadFileImage(getContext(),new File(event.getOriPath()),selfGalleryImg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCameraPhotoEvent event) {
        // An empty path leaves the thumbnail unchanged.
        if(!TextUtils.isEmpty(event.getImgPath())){
            ImageLoadUtil.loadFileImage(getContext(),new File(event.getImgPath()),selfGalleryImg);
        }
    }

    protected void initEventAndData() {
        executor = ContextCompat.getMainExecutor(getContext());
    }

    protected void initClickListener() {
        btnLight.setOnClickListener(view -> {
            // Cycles the flash auto, then on, then off, then back to auto, and updates the button
            // label to match. The switch reads the current mode from mImageCapture, so it follows
            // any change made elsewhere.
            switch (mImageCapture.getFlashMode()) {
                case ImageCapture.FLASH_MODE_AUTO:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                    btnLight.setText("闪光灯：开");
                    break;
                case ImageCapture.FLASH_MODE_ON:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    btnLight.setText("闪光灯：关");
                    break;
                case ImageCapture.FLASH_MODE_OFF:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    btnLight.setText("闪光灯：自动");
                    break;
            }
        });

        flashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flash icon toggles only between auto and off. initCameraListener sets
                // isFlashAuto back to true and the mode to auto after each bind.
                isFlashAuto=!isFlashAuto;
                if(isFlashAuto){
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    flashImg.setImageResource(R.mipmap.flash_auto);
                }else {
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    flashImg.setImageResource(R.mipmap.flash_off);

                }
            }
        });

        btnAspect.setOnClickListener(view -> {
            // Toggles between 4:3 and 16:9. From 0 (4:3) it sets the preview box to 9:16 and
            // stores 1, and from 1 it sets 3:4 and stores 0. The label shows the ratio a further
            // tap would switch to, and changeCameraConfig then rebuilds only the capture use case.
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) viewFinder.getLayoutParams();
            switch (mAspectRatioInt) {
                case 0:
                    constraintParams.dimensionRatio = "9:16";
                    viewFinder.setLayoutParams(constraintParams);
                    btnAspect.setText("4:3");
                    mAspectRatioInt = 1;
                    break;
                case 1:
                    constraintParams.dimensionRatio = "3:4";
                    viewFinder.setLayoutParams(constraintParams);
                    btnAspect.setText("16:9");
                    mAspectRatioInt = 0;
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_RATIO);
        });
        btnCameraSelector.setOnClickListener(view -> {
            // Toggles lens facing between 0 and 1, which requireLensFacing uses directly.
            // changeCameraConfig then rebuilds and rebinds all use cases for the new lens.
            switch (mCameraSelectorInt) {
                case 0:
                    mCameraSelectorInt = 1;
                    btnCameraSelector.setText("前");
                    break;
                case 1:
                    mCameraSelectorInt = 0;
                    btnCameraSelector.setText("后");
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_SELECTOR);
        });



        btnCameraHdr.setOnClickListener(view -> {
            // Flips HDR and rebuilds the preview and capture so the extenders are re-evaluated.
            isStartHdr=!isStartHdr;
            changeCameraConfig(CHANGE_TYPE_HDR);
        });


    }

    private void initCamera() {
        // The use cases are built at once, but binding waits for the provider future, whose
        // listener runs on the main executor.
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        initUseCases();
        cameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = cameraProviderFuture.get();
                // Unbinding first makes a repeated start, from onResume or ReloadCameraEvent,
                // replace the earlier bindings instead of adding to them.
                mCameraProvider.unbindAll();
                // The startup binding is photo mode: preview, capture and analysis.
                // changeCameraMode(false) replaces the capture and analysis with video capture.
                Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
                mCameraInfo = camera.getCameraInfo();
                mCameraControl = camera.getCameraControl();
                initCameraListener();
            } catch (ExecutionException | InterruptedException e) {
                // Provider failures are only shown as a toast, and the camera stays unbound.
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, executor);
    }
    /**
     * 初始化相机监听事件
     */
    private void initCameraListener() {
        // The zoom LiveData is kept and read at gesture time, so each gesture uses the current
        // zoom rather than a copy taken here.
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();
        CameraXPreviewViewTouchListener cameraXPreviewViewTouchListener = new CameraXPreviewViewTouchListener(getContext());
        cameraXPreviewViewTouchListener.setCustomTouchListener(new CameraXPreviewViewTouchListener.CustomTouchListener() {

            @Override
            public void zoom(float delta) {
                float ratio = zoomState.getValue().getZoomRatio();
                // Pinch zoom is multiplicative. For example, a ratio of 2.0 with a gesture delta
                // of 1.1 requests 2.2.
                mCameraControl.setZoomRatio(ratio * delta);
            }

            @Override
            public void click(float x, float y) {
                MeteringPointFactory factory = viewFinder.getMeteringPointFactory();
                MeteringPoint point = factory.createPoint(x, y);
                // Autofocus only, at the tapped point, cancelled after 3 seconds. The focus view
                // animates straight away, and the result listener picks the success or failed
                // state. Any exception while reading the result is ignored.
                FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                        .setAutoCancelDuration(3, TimeUnit.SECONDS).build();
                focusView.startFocus(new Point((int) x, (int) y));
                ListenableFuture future = mCameraControl.startFocusAndMetering(action);
                future.addListener(() -> {
                    try {
                        FocusMeteringResult result = (FocusMeteringResult) future.get();
                        if (result.isFocusSuccessful()) {
                            focusView.onFocusSuccess();
                        } else {
                            focusView.onFocusFailed();
                        }
                    } catch (Exception e) {
                    }
                }, executor);
            }

            @Override
            public void doubleClick(float x, float y) {
                // A double tap resets to minimum zoom when zoomed in at all, and otherwise jumps
                // to halfway along the linear zoom range.
                if (zoomState.getValue().getZoomRatio() > zoomState.getValue().getMinZoomRatio()) {
                    mCameraControl.setLinearZoom(0F);
                } else {
                    mCameraControl.setLinearZoom(0.5F);
                }
            }

            @Override
            public void longClick(float x, float y) {
            }
        });
        viewFinder.setOnTouchListener(cameraXPreviewViewTouchListener);
        // After every bind the flash is reset to auto to match the icon state.
        isFlashAuto=true;
        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
    }




    private void initUseCases(){
        // The selector is built first because both HDR extenders check availability against
        // mCameraSelector.
        initCameraSelector();
        initImageAnalysis();
        initImageCapture();
        initVideoCapture();
        initPreview();
        initHdr();
    }


    private void initImageAnalysis() {
        mImageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(mAspectRatioInt == 0 ? new Size(720, 960) : new Size(720, 1280))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        mImageAnalysis.setAnalyzer(executor, imageProxy -> {});
    }

    private void initImageCapture() {
        // CAPTURE_MODE_MAXIMIZE_QUALITY trades capture latency for image quality, and the auto
        // flash matches the initial icon.
        ImageCapture.Builder builder = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .setTargetAspectRatio(mAspectRatioInt)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);
        // The extender is created from the builder and enabled before build, so the HDR setting is
        // included in the built capture use case.
        mHdrImageCaptureExtender=HdrImageCaptureExtender.create(builder);
        if (isStartHdr && mHdrImageCaptureExtender.isExtensionAvailable(mCameraSelector)) {
            mHdrImageCaptureExtender.enableExtension(mCameraSelector);
        }
        mImageCapture = builder.build();
        if (mImageOrientationListener != null) {
            mImageOrientationListener.disable();
        }
        mImageOrientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotation;
                // Maps the sensor angle to a target rotation in 90-degree sectors. For example,
                // 100 degrees gives ROTATION_270 and 200 gives ROTATION_180. Angles from 315 up to
                // 45, and the unknown value -1, give ROTATION_0.
                if (orientation >= 45 && orientation < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (orientation >= 135 && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (orientation >= 225 && orientation < 315) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                mImageCapture.setTargetRotation(rotation);
            }
        };
        mImageOrientationListener.enable();
    }

    private void initPreview() {
        // The preview uses the same aspect value as capture, and HDR is enabled on its builder
        // before build.
        Preview.Builder builder = new Preview.Builder().setTargetAspectRatio(mAspectRatioInt);
        mHdrPreviewExtender=HdrPreviewExtender.create(builder);
        if (isStartHdr && mHdrPreviewExtender.isExtensionAvailable(mCameraSelector)) {
            mHdrPreviewExtender.enableExtension(mCameraSelector);
        }
        mPreview = builder.build();
        // The preview is attached to the on-screen finder. Each rebuild creates a new Preview that
        // must be attached again.
        mPreview.setSurfaceProvider(viewFinder.getSurfaceProvider());
    }

    private void initCameraSelector() {
        // mCameraSelectorInt is passed straight to requireLensFacing.
        mCameraSelector = new CameraSelector.Builder().requireLensFacing(mCameraSelectorInt).build();
    }


    private void initHdr(){
        // Updates the HDR button label and enables both extensions again on the current selector.
        // If either extension is unavailable, the button shows the unsupported label and is
        // disabled, so HDR cannot be toggled again on this fragment.
        if(isStartHdr){
            btnCameraHdr.setText("HDR: 已开启");
            if (mHdrPreviewExtender.isExtensionAvailable(mCameraSelector)) {
                mHdrPreviewExtender.enableExtension(mCameraSelector);
            } else {
                btnCameraHdr.setText("HDR: 不支持的扩展");
                btnCameraHdr.setEnabled(false);
            }

            if(mHdrImageCaptureExtender.isExtensionAvailable(mCameraSelector)){
                mHdrImageCaptureExtender.enableExtension(mCameraSelector);
            }else {
                btnCameraHdr.setText("HDR: 不支持的扩展");
                btnCameraHdr.setEnabled(false);
            }
        }else {
            btnCameraHdr.setText("HDR: 已关闭");
        }
    }

    private void changeCameraConfig(int changeType) {
        // Nothing can be rebound before the provider future completes.
        if (mCameraProvider == null) {
            return;
        }
        if (changeType == CHANGE_TYPE_RATIO) {
            // A ratio change rebuilds only the capture use case; the preview and analysis keep
            // their earlier aspect.
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCapture);
        }else if (changeType == CHANGE_TYPE_SELECTOR) {
            // A lens change unbinds everything and rebuilds all use cases, because the selector
            // and the HDR checks depend on the lens.
            mCameraProvider.unbindAll();
            initUseCases();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview,mImageCapture,mImageAnalysis);
        }else if(changeType==CHANGE_TYPE_HDR){
            // An HDR change rebuilds the preview and capture, which are the two use cases with
            // extenders, and leaves analysis as it is.
            if(mCameraProvider.isBound(mPreview)){
                mCameraProvider.unbind(mPreview);
            }
            if(mCameraProvider.isBound(mImageCapture)){
                mCameraProvider.unbind(mImageCapture);
            }
            initPreview();
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview,mImageCapture);
        }
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // The Camera2-based default configuration is supplied to CameraX through
        // CameraXConfig.Provider.
        return Camera2Config.defaultConfig();
    }




    /**
     * 拍照并保存图片到缓存目录
     */
    public void saveImage() {
        // The output name depends on the mode. Inner gallery mode formats the shared prefix
        // resource with the tenant id, the group id and a millisecond timestamp and adds ".jpg",
        // while normal mode uses only the timestamp, for example 1700000000000.jpg. Both go into
        // the temp folder.
        try {
            // 指定照片保存路径, 以当前时间戳命名
            File photoFile;
            if(mInnerGalleryMode){
                LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                String tenantId = loginRespData.getTenant().getTenantId();
                long photoFileName=System.currentTimeMillis();
                photoFile = new File(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                        getString(R.string.s3_save_img_prefix,tenantId,mUploadGroupId,""+photoFileName)+".jpg");
            }else {
                photoFile = new File(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                        System.currentTimeMillis() + ".jpg");
            }
            ImageCapture.OutputFileOptions outputOptions =
                    new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            // 保存相册的另一种方式
            ImageCapture.OutputFileOptions outputOptions1 =
                    new ImageCapture.OutputFileOptions.Builder(getContext().getContentResolver(),
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStoreUtils.getImageContentValues(getContext()))
                            .build();
            // The counter rises when the capture is requested, before its result is known, so a
            // failed capture still counts toward the limit of 50.
            cameraModeTakePicNumbs++;
            File finalPhotoFile = photoFile;
            // The saved callback runs on the main executor, so it can update the thumbnail and
            // pending list directly.
            mImageCapture.takePicture(outputOptions, executor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    finalPhotoFile.exists();
                    ImageLoadUtil.loadFileImage(getContext(),finalPhotoFile,selfGalleryImg);
                    captureImg(finalPhotoFile);



                }
                @Override
                public void onError(@NonNull ImageCaptureException error) {
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // If an exception is thrown while camera permission is held, its message is shown.
            // Without permission, it is requested, and granting it opens the login screen and
            // finishes the current activity.
            if (AndPermission.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (!AndPermission.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(permissions -> {
                            LoginActivity.newInstance(getContext());
                            getActivity().finish();
                        })
                        .onDenied(permissions -> {
                        })
                        .start();
            }
        }
    }

    private void checkNotification() {
        // The prompt appears only when notifications are disabled and at least half a day has
        // passed since the last prompt. The timestamp is saved before the dialog shows.
        NotificationManagerCompat notification = NotificationManagerCompat.from(getContext());
        boolean isOpened = notification.areNotificationsEnabled();
        if (isOpened) {
            return;
        }
        long lastPushTime = SharedPreferencesUtil.getLong("push_1.0", 0);
        long currentTime = System.currentTimeMillis();
        // For example, a prompt at time T followed by a check at T plus 6 hours returns here, and
        // a check at T plus 13 hours prompts again.
        if ((currentTime - lastPushTime) < AlarmManager.INTERVAL_HALF_DAY) {
            return;
        }
        SharedPreferencesUtil.putLong("push_1.0", currentTime);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 设置参数
        builder.setTitle(getString(R.string.notification_dialog_title));
        builder.setMessage(getString(R.string.notification_dialog_message)).setPositiveButton(getString(R.string.notification_dialog_go), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // The settings intent depends on the API level. Level 26 and above use the package
                // extra, levels 21 to 25 use package and uid extras, level 19 opens app details,
                // and levels 15 to 18 and 20 open app details in a new task. For example, API 20
                // reaches the last branch.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                } else if (Build.VERSION.SDK_INT >= 21) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getActivity().getPackageName());
                    intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                } else if (Build.VERSION.SDK_INT == 19) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                } else if (Build.VERSION.SDK_INT >= 15) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                }
                startActivity(intent);
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


    /**
     * Public entry into shipment mode with a given group and source type. It also highlights the
     * shipment label.
     */
    public void onShipmentClick(long groupId, int fromType) {
        mCurrentPhotoMode = MODE_SHIPMENT;
        setChooseTvUi(takePhotoShipmentTv);
        enterShipment(true, groupId, fromType);
    }

    public void setContainerInfoFromGallery(SearchShipmentItem containerInfo) {
        // Replaces the current shipment and refreshes the top tip. Container details show only if
        // shipment mode is already on.
        mCreateContainerRespData = containerInfo;
        setTopView(mCreateContainerRespData);
    }

    public void showInputDialogForSellerUpImg(SearchShipmentItem containerInfo, String oriContainerNo) {
        // Shows the search dialog prefilled with a known shipment and original container number.
        // Confirm stores the group and shipment, shows the role-specific tip and updates the top
        // text, and cancel returns to AI mode.
        ShipmentInfoSearchDialog dialog = new ShipmentInfoSearchDialog(getContext(),false,oriContainerNo);
        dialog.setInputSearchShipmentItem(containerInfo);
        dialog.setActionCallback(new ShipmentInfoSearchDialog.ActionCallback() {
            @Override
            public void onConfirm(long groupId, SearchShipmentItem containerInfo) {
                mShipmentGroupId = groupId;
                mCreateContainerRespData = containerInfo;
                if (CommonUtil.isBuyer()) {
                    showDialogToast(R.string.shipment_take_photo_buyer_tip);
                } else {
                    showDialogToast(R.string.shipment_take_photo_seller_tip);
                }
                setTopView(mCreateContainerRespData);
            }
            @Override
            public void onCancel() {
                switchToAiMode();
            }
        });
        dialog.show();
    }


    private void enterShipment(boolean isFlag, long groupId, int fromType) {
        // Stores the source type and group, shows the check and submit controls while hiding the
        // gallery shortcuts in shipment mode (the reverse outside it), and resets the top tip to
        // the default text.
        mShipmentFromType = fromType;
        mShipmentModeFlag = isFlag;
        mShipmentGroupId = groupId;
        if (mShipmentModeFlag) {
            shipmentCheckTv.setVisibility(View.VISIBLE);
            shipmentSubmitTv.setVisibility(View.VISIBLE);
            selfGalleryImg.setVisibility(View.INVISIBLE);
            systemGalleryImg.setVisibility(View.INVISIBLE);
        } else {
            shipmentCheckTv.setVisibility(View.GONE);
            shipmentSubmitTv.setVisibility(View.GONE);
            selfGalleryImg.setVisibility(View.VISIBLE);
            systemGalleryImg.setVisibility(View.VISIBLE);
        }
        setTopView(null);
    }




    private void switchToAiMode() {
        // Used by the mode button and whenever a shipment dialog is cancelled or submitted, so
        // leaving shipment mode always lands on AI mode.
        mCurrentPhotoMode = MODE_AI;
        setChooseTvUi(takePhotoAiTv);
        enterShipment(false, 0,0);
    }



    public void onCheckShipmentClick() {
        // Source types other than 0 and 1 switch the host HomeActivity to tab index 1, and do
        // nothing when another activity hosts the fragment.
        if (mShipmentFromType == 0 || mShipmentFromType == 1) {
            //由相机切换和相机初始化带入的
            if (mCreateContainerRespData != null) {
                isFromCameraTab();
            }
        } else {
            //详情页进入的相机
            if (isFromCameraTab()) {
                ((HomeActivity)getActivity()).tabChanged(1);
            }
        }
    }

    private void onShipmentSubmit() {
        // Submit stops with a toast while ImageUploadUtil reports a running task, and stops
        // silently when no shipment is selected.
        if(mImageUploadUtil.isTaskRunning()){
            Toast.makeText(MyApplication.getAppContext(), R.string.shipment_photo_uploading,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if(mCreateContainerRespData==null){
            return;
        }

        mCommonProgressDialog.show();
        CommonUtil.isBuyer();
    }

    public void setShipmentFromType(int type) {
        mShipmentFromType = type;
    }

    private void showConfirmUpload(){
        // Confirmation dialog; only the positive button continues to onShipmentSubmit. Touching
        // outside or pressing back dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 设置参数
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.shipment_submit_confirm)).setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onShipmentSubmit();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);// 点击外围区域，消失
        dialog.setCancelable(true);// 点击返回键，消失
        dialog.show();
    }

    private void setEnglishView() {
        // Mode labels shrink to 12 only on screens with density below 2.5 when the language is not
        // Chinese. For example, density 2.0 in English shrinks them, and density 3.0 keeps the
        // layout size.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        if (density < 2.5 && !CommonUtil.isChineseLanguage()) {
            takePhotoTv.setTextSize(12);
            takePhotoAiTv.setTextSize(12);
            takePhotoManualTv.setTextSize(12);
            takePhotoInspectTv.setTextSize(12);
            takePhotoShipmentTv.setTextSize(12);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitShipmentEvent event) {
        // Leaves shipment mode only when the submitted container id equals the current shipment's
        // non-empty container id. Any null link in that chain leaves the mode unchanged.
        if (mCreateContainerRespData != null &&
                mCreateContainerRespData.getContainerResponse() != null &&
                !TextUtils.isEmpty(mCreateContainerRespData.getContainerResponse().getContainerId()) &&
                mCreateContainerRespData.getContainerResponse().getContainerId().equals(event.getContainerId())) {
            if (mShipmentModeFlag) {
                switchToAiMode();
            }
        }
    }


    private void showDialogToast(int resId) {
        // Information dialog whose only button dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 设置参数
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(resId).setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);// 点击外围区域，消失
        dialog.setCancelable(true);// 点击返回键，消失
        dialog.show();
    }

    private void setTopView(SearchShipmentItem containerRespData) {
        // In shipment mode with a shipment, shows two lines: the contract number and the container
        // number, with "" used when the container number is empty. In every other case the default
        // usage tip is shown.
        if (mShipmentModeFlag) {
            if(containerRespData!=null){
                String containerNo = "";
                if (!TextUtils.isEmpty(containerRespData.getContainerResponse().getContainerNo())) {
                    containerNo = containerRespData.getContainerResponse().getContainerNo();
                }
                String showStr = getString(R.string.shipment_detail_contract_numb, containerRespData.getContractResponse().getContractNo()) +
                        "\n" + getString(R.string.shipment_detail_shipping_numb, containerNo);
                cameraUseTip.setText(showStr);
            }else {
                cameraUseTip.setText(R.string.camera_correct_use_tip);
            }

        } else {
            cameraUseTip.setText(R.string.camera_correct_use_tip);
        }
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveShipmentDetailEvent event) {
        // Leaving the shipment detail screen resets the source type to 0, the value for the
        // default entry.
        setShipmentFromType(0);
    }


    public void showCameraShipmentGuide() {
        // Guide overlay on the shipment label with role-specific text. Its finish action dismisses
        // the overlay and opens the shipment search dialog.
        String tip = getString(CommonUtil.isBuyer() ? R.string.shipment_camera_guide_tip_buyer
                : R.string.shipment_camera_guide_tip_seller);

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(takePhotoShipmentTv).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {

            }
        });
        CameraShipmentComponent cameraShipmentComponent = new CameraShipmentComponent(tip, 0, takePhotoShipmentTv);
        cameraShipmentComponent.setFinishListener(new CameraShipmentComponent.FinishListener() {
            @Override
            public void onFinish() {
                mCameraShipmentGuide.dismiss();
                takePhotoShipmentClick();
            }
        });
        builder.addComponent(cameraShipmentComponent);
        mCameraShipmentGuide = builder.createGuide();
        mCameraShipmentGuide.show(getActivity());

    }

    private void takePhotoShipmentClick() {
        // Opens the blank shipment search dialog. Confirm stores the chosen group and shipment and
        // shows the role tip, and cancel falls back to AI mode.
        ShipmentInfoSearchDialog dialog = new ShipmentInfoSearchDialog(getContext(),false,"");
        dialog.setActionCallback(new ShipmentInfoSearchDialog.ActionCallback() {
            @Override
            public void onConfirm(long groupId, SearchShipmentItem containerInfo) {
                mShipmentGroupId = groupId;
                mCreateContainerRespData=containerInfo;
                if (CommonUtil.isBuyer()) {
                    showDialogToast(R.string.shipment_take_photo_buyer_tip);
                } else {
                    showDialogToast(R.string.shipment_take_photo_seller_tip);
                }
                setTopView(mCreateContainerRespData);
            }

            @Override
            public void onCancel() {
                switchToAiMode();
            }
        });
        dialog.show();

       // Shipment mode is entered at once with group 0 and source type 0 while the dialog is still
       // open, and the confirm callback fills in the real group later.
       onShipmentClick(0, 0);
    }


    public void checkGuide(int from) {
        // Runs 300 ms later on the main handler. A call with from equal to 1 marks the camera
        // permission step as finished, and once it is marked, the show-guide preference is cleared
        // the first time it is still true.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(from==1){
                    isPermissionCameraFinish=true;
                }
                if(isPermissionCameraFinish){
                    if(SharedPreferencesUtil.getBoolean("show_guide_1.0",true)){
                        SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                    }

                }
            }
        },300);
    }

    public void showCameraGuide(boolean isClickForShow){
        // The guide targets the anchor view and sets auto-dismiss off, so only the component's
        // finish action clears it.
        isShowGuideForHelp=isClickForShow;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(getView().findViewById(R.id.guide_anchor_view)).setOverlayTarget(true).setAlpha(180);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {

            }
        });
        CameraComponent component = new CameraComponent();
        component.setFinishListener(new CameraComponent.FinishListener() {
            @Override
            public void onFinish() {
                mCameraGuide.clear();
            }
        });
        builder.addComponent(component);
        builder.setAutoDismiss(false);
        mCameraGuide = builder.createGuide();
        mCameraGuide.show(getActivity());
    }

    private boolean isFromCameraTab(){
        // True only when the host is HomeActivity, which is the condition for calling its
        // checkGuide and tabChanged.
        if(getActivity() instanceof HomeActivity){
            return true;
        }else {
            return false;
        }
    }

    private void upLoadFilesBackground(){
        // Background resume. Each subfolder of the upload directory other than the temp folder is
        // an album folder named by album id.
        final File galleryFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME);
        File[] files =galleryFile.listFiles();
        List<File> folderList=new ArrayList<>();
        int backgroundGroupSize=3;
        if(files!=null&&files.length>0){
            for (int i = 0; i < files.length; i++) {
                File temp_file = files[i];
                if(!TEMP_FILE_NAME.equals(temp_file.getName())){
                    folderList.add(temp_file);
                }
            }
        }
        // At most three folders are resumed per start. For example, 5 album folders give 3 uploads
        // now, and 2 give 2.
        if(folderList.size()>3){
            backgroundGroupSize=3;
        }else {
            backgroundGroupSize=folderList.size();
        }
    for (int i = 0; i < backgroundGroupSize; i++) {
            upLoadSingleFolder(folderList.get(i),null,true);
        }
    }

    private void upLoadSingleFolder(File upLoadFolder,String folderName,boolean background){
        // ImageUploadUtil's folder counter is raised here and lowered again in onCompleted or
        // onError.
        ImageUploadUtil.onFolderUploadStarted();
        File[] files = upLoadFolder.listFiles();

        // Foreground uploads add the folder's display name to the progress text, one line per
        // folder being uploaded.
        if(!background){
        uploadInfoTv.setVisibility(View.VISIBLE);
        upLoadingFolderList.add(folderName);
        String upLoadTipList="";
        for (int i = 0; i < upLoadingFolderList.size(); i++) {
            upLoadTipList+=getString(R.string.camera_gallery_prefix)+upLoadingFolderList.get(i)+getString(R.string.camera_gallery_uploading)+"\n";
        }
        uploadInfoTv.setText(upLoadTipList);
        }

        // Uploads every file in the folder. Each file reported in onNext is handled on its own,
        // and onCompleted runs when all are done.
        RemoteTask.uploadV3(getContext(), Arrays.asList(files)).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onCompleted() {
                // The folder counter is lowered before the destroyed or finishing checks, so it is
                // lowered even when those checks stop the rest of the callback.
                ImageUploadUtil.onFolderUploadEnded();
                if(mOnDestroyTag){
                    return;
                }
                if(getActivity().isFinishing()){
                    return;
                }
                // File.delete removes a directory only when it is empty, so the folder is removed
                // only if every file was already deleted in onNext.
                upLoadFolder.delete();
                if(!background){
                    uploadInfoTv.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(),getString(R.string.camera_gallery_prefix)+folderName+getString(R.string.camera_gallery_upload_finish),Toast.LENGTH_SHORT).show();
                    upLoadingFolderList.remove(folderName);
                    String upLoadTipList="";
                    for (int i = 0; i < upLoadingFolderList.size(); i++) {
                        upLoadTipList+=getString(R.string.camera_gallery_prefix)+upLoadingFolderList.get(i)+getString(R.string.camera_gallery_uploading)+"\n";
                    }
                    uploadInfoTv.setText(upLoadTipList);
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // Errors lower the folder counter and then use CommonSubscriber's default
                // handling.
                ImageUploadUtil.onFolderUploadEnded();
                super.onError(throwable);
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {
                // Removes the uploaded file's local copy, then binds it to the album named by the
                // folder and posts RefreshFolderList when the bind succeeds.
                String filePath = upLoadFolder+"/" + fileUploadedInfo.fileName;
                File file = new File(filePath);
                if(file.exists()){
                    file.delete();
                }
                BindAlbumReqData bindAlbumReqData = new BindAlbumReqData();
                bindAlbumReqData.setGroupId(upLoadFolder.getName());
                BindAlbumReqData.PicDataInfo dataInfo = new BindAlbumReqData.PicDataInfo();
                dataInfo.setFileInfo(fileUploadedInfo);
                List<BindAlbumReqData.PicDataInfo> pictureReq = new ArrayList<>();
                pictureReq.add(dataInfo);
                bindAlbumReqData.setPictureRequestList(pictureReq);
                RemoteTask.bindPictureToAlbum(getContext(), bindAlbumReqData).subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object albumRespData) {
                        EventBus.getDefault().post(new RefreshFolderList());
                        new Gson().toJson(albumRespData);

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
    }

    private void showCreateDialog(){
        // Makes sure the temp folder exists, then returns if nothing is pending. The upload
        // preview opens at once when custom column data is cached, and otherwise only after
        // loadCustomData fetches and caches it.
        File tempFileFolder = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
        if(!tempFileFolder.exists()){
            tempFileFolder.mkdirs();
        }
        if(mCurrentFileTempList==null || mCurrentFileTempList.size() == 0 ){
            return;
        }
        String string = SharedPreferencesUtil.getString("shp_cs_data", "");
        if (TextUtils.isEmpty(string)) {
            loadCustomData();
        } else {
            UploadPreviewActivity.newInstance(getContext(), mCurrentFileTempList);
        }
    }

    private void testUp(){
        // Rebuilds the pending list and counter text from the temp folder on disk.
        // cameraModeTakePicNumbs is left unchanged.
        mCurrentFileTempList.clear();
        File tempFileFolder = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
        if (!tempFileFolder.exists()) {
            tempFileFolder.mkdirs();
        }
        File[] files = tempFileFolder.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                mCurrentFileTempList.add(files[i]);
            }
        }
        waitUploadPicTv.setText("" + mCurrentFileTempList.size());
    }


    private void uploadFileToRemote(String galleryFilePath){
        // A blank path or a missing file stops here, so nothing is uploaded.
        if(TextUtils.isEmpty(galleryFilePath)){
            return;
        }
        File file=new File(galleryFilePath);
        if(!file.exists()){
            return;
        }
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        String tenantId = loginRespData.getTenant().getTenantId();
        // The full-size original goes to storage first through uploadFile, and that upload deletes
        // the local file when it succeeds.
        uploadFile(getString(R.string.s3_save_path), galleryFilePath);
        // Compression reads the original on a worker thread, to at most 2048 by 2048 at JPEG
        // quality 90, named by timestamp. The upload and bind are then posted back to the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
            List<File> fileList=new ArrayList<>();
            CompressHelper compressHelper = new CompressHelper.Builder(getContext())
                    .setMaxWidth(2048f)
                    .setMaxHeight(2048f)
                    .setQuality(90)
                    .setFileName("" + System.currentTimeMillis())
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .build();
            fileList.add(compressHelper.compressToFile(new File(galleryFilePath)));
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    RemoteTask.uploadV3(getContext(),fileList).subscribe(new CommonSubscriber<FileUploadedInfo>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }

                        @Override
                        public void onNext(FileUploadedInfo fileUploadedInfo) {
                            BindAlbumReqData bindAlbumReqData = new BindAlbumReqData();
                            // The compressed copy is bound to the group from the arguments, and
                            // the folder list and group image list are told to refresh.
                            bindAlbumReqData.setGroupId(""+mUploadGroupId);
                            BindAlbumReqData.PicDataInfo dataInfo = new BindAlbumReqData.PicDataInfo();
                            dataInfo.setFileInfo(fileUploadedInfo);
                            List<BindAlbumReqData.PicDataInfo> pictureReq = new ArrayList<>();
                            pictureReq.add(dataInfo);
                            bindAlbumReqData.setPictureRequestList(pictureReq);
                            RemoteTask.bindPictureToAlbum(getContext(), bindAlbumReqData).subscribe(new CommonSubscriber<Object>() {
                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }

                                @Override
                                public void onNext(Object albumRespData) {
                                    EventBus.getDefault().post(new RefreshFolderList());
                                    EventBus.getDefault().post(new RefreshGroupImgList());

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
            });

            }
        }).start();

    }


    public boolean hasPermission(
            Context context,
            String permission
    ) {
        // Checks the permission for the current process or its caller through the context.
        return (context.checkCallingOrSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadCameraEvent event) {
       // Another screen can ask for the camera to reload, which runs the permission check and
       // start sequence again.
       requestPermission();
    }

    private boolean canSaveImg(){

        // Inner gallery captures are never limited. The normal camera allows a capture only while
        // both the temp folder's file count and the counter are below 50. For example, 49 and 49
        // allows one more, and 50 on either side shows the limit toast.
        if(mInnerGalleryMode){
            return true;
        }else {
            File file = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            if(file.listFiles().length<50&&cameraModeTakePicNumbs<50){
                return true;
            }else {
                Toast.makeText(getContext(),R.string.toast_max_upload_img,Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }


    private void loadCustomData() {
        // Fetches custom column data behind the progress dialog. A non-empty result is cached as
        // JSON under the key that showCreateDialog checks, and then the upload preview opens. An
        // empty result only dismisses the dialog.
        mCommonProgressDialog.show();
        RemoteTask.getColumnData(getContext()).subscribe(new CommonSubscriber<CustomRowRespData>() {
            @Override
            public void onError(Throwable throwable) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(CustomRowRespData customRowRespData) {
                mCommonProgressDialog.dismiss();
                if (customRowRespData == null ||
                        customRowRespData.getRows() == null ||
                        customRowRespData.getRows().size() == 0) {

                } else {
                    String respJson=new Gson().toJson(customRowRespData);
                    SharedPreferencesUtil.putString("shp_cs_data", respJson);
                    UploadPreviewActivity.newInstance(getContext(), mCurrentFileTempList);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    private void showCreateGroupDialog() {
        // Album creation flow. The named album is created remotely, the temp folder is renamed to
        // the album id, originals are saved, images are compressed, and both trees are uploaded.
        CreateGalleryDialog createGalleryDialog = new CreateGalleryDialog(getContext(), null, 0, mCommonProgressDialog);
        createGalleryDialog.setChooseCallback(new CreateGalleryDialog.ChooseCallback() {
            @Override
            public void onConfirm(String albumName, String galleryName, List<CustomRowData> rows) {
                mCommonProgressDialog.show();
                RemoteTask.createAlbum(getContext(), albumName)
                        .subscribe(new CommonSubscriber<CreateAlbumRespData>() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(CreateAlbumRespData albumRespData) {
                                // A null response or an album id of -1 stops here.
                                if(albumRespData == null ||
                                        albumRespData.getTrainId() ==-1){
                                    return;
                                }
                                File tempFileFolder =new File(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME + "/" +  TEMP_FILE_NAME);
                                File renameFolder = new File(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME + "/" +  albumRespData.getTrainId());

                                // Renaming turns all pending captures into the album folder in one
                                // step. If the rename fails, only the progress dialog is dismissed
                                // and the files stay pending.
                                if(tempFileFolder.renameTo(renameFolder)){
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // The origin folder for this album holds full-size
                                            // copies under names formatted by the shared prefix
                                            // resource with the tenant and album id. uploadToS3
                                            // later uploads them.
                                            File originFiles = new File(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME_ORIGIN + "/" +  albumRespData.getTrainId());
                                            originFiles.mkdirs();
                                            LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                                            String tenantId = loginRespData.getTenant().getTenantId();

                                            // 原图保存到 origin 目录, 视频直接移动过去
                                            if(renameFolder.listFiles()!=null){
                                                for (File originFile : new ArrayList<File>(Arrays.asList(renameFolder.listFiles())) ) {
                                                    // Videos are moved into the origin folder, so they
                                                    // leave the album folder. Images are copied, so they
                                                    // stay in the album folder to be compressed next.
                                                    if(originFile.getName().endsWith("mp4")){

                                                        String thumb=getString(R.string.s3_save_img_prefix,tenantId,""+albumRespData.getTrainId(),originFile.getName());
                                                        String filePath =getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME_ORIGIN + "/" +  albumRespData.getTrainId()+"/"+thumb;
                                                        File file1 = new File(filePath);
                                                        originFile.renameTo(file1);
                                                    }else{
                                                        copyFile(originFile,getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME_ORIGIN + "/" +  albumRespData.getTrainId()+"/",getString(R.string.s3_save_img_prefix,tenantId,""+albumRespData.getTrainId(),originFile.getName()));
                                                    }


                                                }
                                            }


                                            // The compressor's destination directory is this same
                                            // renamed album folder, so compressed JPEGs are
                                            // written beside the files being read. The folder is
                                            // listed once before the loop, so those new files are
                                            // not part of that listing.
                                            File[] uploadFiles = renameFolder.listFiles();
                                            for (int i = 0; i < uploadFiles.length; i++) {
                                                if(!uploadFiles[i].getName().endsWith("mp4")){
                                                    CompressHelper compressHelper = new CompressHelper.Builder(getContext())
                                                            .setMaxWidth(2048f)
                                                            .setMaxHeight(2048f)
                                                            .setQuality(90)
                                                            .setFileName("" + System.currentTimeMillis())
                                                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                            .setDestinationDirectoryPath(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME + "/" + albumRespData.getTrainId())
                                                            .build();
                                                    compressHelper.compressToFile(uploadFiles[i]);
                                                }
                                                // Each listed original is deleted once it has been
                                                // processed, which leaves the compressed JPEGs as
                                                // the upload set.
                                                uploadFiles[i].delete();
                                            }


                                            // Back on the main thread, pending state is reset
                                            // (list, counter text, capture count, thumbnail), the
                                            // temp folder is recreated for new captures, and both
                                            // uploads start.
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mCommonProgressDialog.dismiss();
                                                    mCurrentFileTempList.clear();
                                                    waitUploadPicTv.setText("" + mCurrentFileTempList.size());
                                                    cameraModeTakePicNumbs=0;
                                                    Glide.with(getContext()).load(R.mipmap.camera_gallery_empty_white)
                                                            .into(selfGalleryImg);
                                                    File tempFileFolder = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
                                                    if (!tempFileFolder.exists()) {
                                                        tempFileFolder.mkdirs();
                                                    }
                                                    upLoadSingleFolder(renameFolder,galleryName,false);
                                                    uploadToS3(originFiles,albumRespData);
                                                }
                                            });

                                        }
                                    }).start();



                                }else {
                                    // A failed rename leaves the files in the temp folder and only
                                    // closes the progress dialog.
                                    mCommonProgressDialog.dismiss();
                                }

                            }

                            @Override
                            public void onCompleted() {

                            }
                        });

            }

            @Override
            public void onCancel() {
            }
        });
        createGalleryDialog.show();
    }
    private void uploadToS3(File renameFolder, CreateAlbumRespData createAlbumRespData) {
        // Uploads every file in the given origin folder under the configured save path. The tenant
        // id is read here, but the key is built from the save path and the file name only.
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        String tenantId = loginRespData.getTenant().getTenantId();
        String s3SavePath = getString(R.string.s3_save_path);

        File[] currentFiles = renameFolder.listFiles();
        if (currentFiles != null) {
            for (int j = 0; j < currentFiles.length; j++) {
                uploadFile(s3SavePath,currentFiles[j].getAbsolutePath());
            }
        }
    }

    private void uploadFile(String s3SavePath,String fileFullPath){
        // Sets the application flag that stops onCreateView from starting another origin upload.
        // Neither callback below clears it.
        MyApplication.getApplication().setUploadingOriginImg(true);
        File fileToUpload=new File(fileFullPath);
        String fileName = fileToUpload.getName();
        // The storage key is the save path followed by the file name, so files with the same name
        // share one key.
        String s3Key=s3SavePath+fileName;
        Amplify.Storage.uploadFile(s3Key, fileToUpload,

                result -> {
                    // A successful upload deletes the local file. Uploaded videos are also bound
                    // to an album taken from the fourth underscore-separated part of their name,
                    // which relies on the naming pattern used when the file was created.
                    fileToUpload.delete();
                    if(fileName.endsWith("mp4")){
                        String[] fileNameInfo = fileName.split("_");
                        String albumId = fileNameInfo[3];
                        GalleryImageListFragment.bindVideoToAlbum(getContext(),albumId,result,fileName);
                    }
                },
                error -> {

                }
        );
    }
    private void initVideoCapture() {
        // The video use case has its own orientation listener with the same sector mapping as
        // photo capture.
        mVideoCapture = new VideoCapture.Builder()
                .build();
        if (mVideoOrientationListener != null) {
            mVideoOrientationListener.disable();
        }
        mVideoOrientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotation;
                if (orientation >= 45 && orientation < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (orientation >= 135 && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (orientation >= 225 && orientation < 315) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                mVideoCapture.setTargetRotation(rotation);
            }
        };
        mVideoOrientationListener.enable();
    }

    /**
     * Recording limit in seconds: 2 times 60, which is 120.
     */
    private static final int MAX_RECORD_SECOND=2*60;
    private int mRecordSecond;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * True in photo mode and false in video mode. Photo mode is the default, matching the initial
     * binding in initCamera.
     */
    private boolean mCameraCurrentMode=true;
    private boolean mCameraRecording;

    private void startRecord() {
        // A second start while recording is ignored. Without microphone permission it is requested
        // first, and on grant the camera switches to video mode before recording.
        if(mCameraRecording){
            return;
        }
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            AndPermission.with(getContext())
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .onGranted(permissions -> {
                        changeCameraMode(false);
                        dealRecord();
                    })
                    .onDenied(permissions -> {
                    })
                    .start();
        } else {
            dealRecord();
        }
    }
    private void dealRecord() {
        File videoFile;
        // The video file name follows the photo scheme, ending in .mp4: the formatted prefix in
        // inner gallery mode, or the plain timestamp in normal mode.
        long videoFileName=System.currentTimeMillis();
        if(mInnerGalleryMode){

                LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                String tenantId = loginRespData.getTenant().getTenantId();

                videoFile = new File(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                        getString(R.string.s3_save_img_prefix,tenantId,mUploadGroupId,""+videoFileName)+".mp4");
        }else {
            videoFile = new File(getContext().getExternalCacheDir()+ "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                    videoFileName+".mp4");
        }
        VideoCapture.OutputFileOptions outputFileOptions =
                new VideoCapture.OutputFileOptions.Builder(videoFile).build();
        // Each recording gets its own single-thread executor, which both callbacks shut down when
        // they finish.
        ExecutorService cameraExecutor= Executors.newSingleThreadExecutor();
        // The recording flag, stop icon and timer are set before recording starts, so the stop
        // button and timer work right away.
        mCameraRecording=true;
        captureImg.setImageResource(R.mipmap.video_end);
        startTimer();

        mVideoCapture.startRecording(outputFileOptions, cameraExecutor, new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                // This callback runs on the recording executor, so every view update is posted to
                // the main handler. In normal mode the video joins the pending list and counter
                // and its cover becomes the thumbnail; in inner gallery mode it is uploaded at
                // once.
                mCameraRecording=false;
                String videoCoverFromLocalVideo = CommonUtil.getVideoCoverFromLocalVideo(videoFile.getAbsolutePath());
                File coverImg = new File(videoCoverFromLocalVideo);
                if(!mInnerGalleryMode){
                    cameraModeTakePicNumbs++;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(coverImg.exists()){
                                ImageLoadUtil.loadFileImage(getContext(), coverImg,selfGalleryImg);
                            }
                            mCurrentFileTempList.add(videoFile);
                            waitUploadPicTv.setText("" + mCurrentFileTempList.size());
                            captureImg.setImageResource(R.mipmap.video_start);
                        }
                    });
                }else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            captureImg.setImageResource(R.mipmap.video_start);
                            String s3SavePath = getString(R.string.s3_save_path);
                            uploadFile(s3SavePath,videoFile.getAbsolutePath());
                        }
                    });

                }
                cameraExecutor.shutdown();
            }

            @Override
            public void onError(int i, @NonNull String s, @Nullable Throwable throwable) {
                // On error the flag is cleared, and the icon and timer are reset on the main
                // thread. No file is added to the pending list.
                mCameraRecording=false;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        captureImg.setImageResource(R.mipmap.video_start);
                        stopTimer();
                    }
                });
                cameraExecutor.shutdown();
            }
        });



    }

    private void stopRecord(){
        // Clears the flag and icon before asking CameraX to stop. The saved or error callback then
        // arrives on the recording executor.
        mCameraRecording=false;
        captureImg.setImageResource(R.mipmap.video_start);
        mVideoCapture.stopRecording();
        stopTimer();
    }

    private void changeCameraMode(boolean isPictureMode){
        // Rebinding unbinds everything, so photo capture with analysis and video capture are never
        // bound at the same time. The camera info and control are refreshed for the new binding,
        // and the mode labels and icon are updated.
        if (mCameraProvider == null) {
            return;
        }
        mCameraRecording=false;
        mCameraCurrentMode=isPictureMode;
        if(isPictureMode){
            mCameraProvider.unbindAll();
            Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
        }else {
            mCameraProvider.unbindAll();
            Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mVideoCapture);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
        }
        cameraModeView();
    }

    private void cameraModeView(){
        // Highlights the active mode label, sets the matching capture icon and hides the timer
        // text.
        if(mCameraCurrentMode){
            cameraModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_blue));
            videoModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            captureImg.setImageResource(R.mipmap.camera_take_photo_img);
        }else {
            cameraModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            videoModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_blue));
            captureImg.setImageResource(R.mipmap.video_start);
        }
        timeInfoTv.setVisibility(View.GONE);
    }

    private void startTimer() {
        // Starts counting from 00:00 and ticks every second after a one-second delay. A new Timer
        // is created each time, because a cancelled Timer cannot be scheduled again.
        timeInfoTv.setVisibility(View.VISIBLE);
        mRecordSecond=0;
        timeInfoTv.setText("00:00");
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mRecordSecond++;
                DecimalFormat decimalFormat = new DecimalFormat("00");
                // Formats minutes and seconds. For example, 75 seconds gives 75 % 3600 / 60 = 1
                // and 75 % 60 = 15, shown as "01:15".
                String minute=decimalFormat.format(mRecordSecond%3600/60);
                String second = decimalFormat.format(mRecordSecond % 60);
                String timeFormat=new String(minute+":"+second);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        timeInfoTv.setText(timeFormat);
                        // The limit is checked on the main thread. At 120 seconds a toast is shown
                        // and the recording stops.
                        if(mRecordSecond>=MAX_RECORD_SECOND){
                            Toast.makeText(getContext(),R.string.toast_record_minute_limit,Toast.LENGTH_SHORT).show();
                            stopTimer();
                            stopRecord();
                        }
                    }
                });
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    private void stopTimer() {
        // Cancels the task and the timer thread if they exist, and always hides the timer text, so
        // it is safe to call when no recording is running.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        timeInfoTv.setVisibility(View.GONE);
    }
    private void showBackConfirmDialog(){
        // The confirm button stops the recording; the fragment stays open.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        // 设置参数
        builder.setTitle(R.string.dialog_notice);
        builder.setMessage(getString(R.string.dialog_stop_recording)).setPositiveButton(getString(R.string.upgrade_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                stopRecord();

            }
        });
        builder.setNegativeButton(getString(R.string.upgrade_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        android.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);// 点击外围区域，消失
        dialog.setCancelable(true);// 点击返回键，消失
        dialog.show();
    }

    @Override
    public boolean onMyBackPressed() {
        // Returns true to consume back only during a video recording, after showing the stop
        // confirmation. In every other case it returns false.
        if(!mCameraCurrentMode){
            if(mCameraRecording){
                showBackConfirmDialog();
                return true;
            }
        }
        return false;
    }

    public static File copyFile(File sourceFile, String targetDir,String newFileName){
        // Returns null when the source is null or missing. Otherwise it copies in 1 KB chunks to
        // targetDir plus newFileName, creating the directory when needed.
        if (sourceFile == null) {
            return null;
        }
        if(!sourceFile.exists()){
            return null;
        }

        File targetFileDir = new File(targetDir);
        if(!targetFileDir.exists()){
            targetFileDir.mkdirs();
        }
        // targetDir is joined to the name without a separator, so callers pass a directory path
        // that already ends in "/".
        File newFile = new File(targetDir + newFileName);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(newFile);
            byte[] buf = new byte[1024];
            int len;
            while ((len = fis.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return newFile;
        }catch (IOException e) {
            return newFile;
        }finally {
            if(fis!=null){
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
            if(fos!=null){
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private void openAlbum(int requestCode){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PreviewActionEvent event) {
        // Action 0 deletes the pending file at the given index. An index equal to or beyond the
        // list size is ignored. After a delete the thumbnail shows the new last entry, using the
        // cover image for a video or the empty placeholder when nothing is left.
        if(event.getActionType() ==0){
            if(mCurrentFileTempList.size()>event.getDeletePos()){
                mCurrentFileTempList.get(event.getDeletePos()).delete();
                mCurrentFileTempList.remove(event.getDeletePos());
                cameraModeTakePicNumbs--;
                waitUploadPicTv.setText("" + mCurrentFileTempList.size());
                if(mCurrentFileTempList.size()==0){
                    Glide.with(getContext()).load(R.mipmap.camera_gallery_empty_white)
                            .into(selfGalleryImg);
                }else {
                    File file = mCurrentFileTempList.get(mCurrentFileTempList.size() - 1);
                    if(file.getAbsolutePath().endsWith("mp4")){
                        String videoCoverFromLocalVideo = CommonUtil.getVideoCoverFromLocalVideo(file.getAbsolutePath());
                        File coverImg = new File(videoCoverFromLocalVideo);
                        ImageLoadUtil.loadFileImage(getContext(), coverImg,selfGalleryImg);
                    }else {
                        ImageLoadUtil.loadFileImage(getContext(), file,selfGalleryImg);
                    }
                }

            }
        }else if(event.getActionType() ==1){

            // Action 1 means the preview screen has already created the album folders. Pending
            // state is reset the same way as after an album is created here, and both uploads
            // start with the folders carried in the event.
            mCurrentFileTempList.clear();
            waitUploadPicTv.setText("0");
            cameraModeTakePicNumbs=0;
            Glide.with(getContext()).load(R.mipmap.camera_gallery_empty_white)
                    .into(selfGalleryImg);
            File tempFileFolder = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            if (!tempFileFolder.exists()) {
                tempFileFolder.mkdirs();
            }
            upLoadSingleFolder(event.getRenameFolder(),event.getTagName(),false);
            uploadToS3(event.getOriginFiles(),event.getData());
        }

    }
}
