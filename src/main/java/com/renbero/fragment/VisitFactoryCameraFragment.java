/*
 * Runs a CameraX capture screen that takes photos, videos and voice clips and stages them for
 * upload to the server. Normally each capture is written into a staging folder under the external
 * cache dir and tracked in mCurrentFileTempList, which drives the pending counter and the
 * thumbnail. When the user opens the preview, 3gp clips are converted to mp3 and
 * VFUploadPreviewActivity receives the list. A PreviewActionEvent then either deletes single
 * entries or hands over a renamed group folder, which is uploaded while the user stays on screen.
 * Other group folders are uploaded in the background, at most three at a time. In inner gallery
 * mode every capture is uploaded straight away under the group id passed to newInstance, and the
 * staging controls are hidden.
 */
package com.renbero.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.AspectRatio;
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
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.extensions.HdrImageCaptureExtender;
import androidx.camera.extensions.HdrPreviewExtender;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.renbero.dialog.PermissionUseDialog;
import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoginActivity;
import com.renbero.activity.VFUploadPreviewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RefreshFolderList;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.bean.VisitFactoryImgRep;
import com.renbero.common.CameraXPreviewViewTouchListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.LeaveShipmentDetailEvent;
import com.renbero.event.PhotoUpLoadSuccessEvent;
import com.renbero.event.PreviewActionEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.renbero.event.RefreshGroupImgList;
import com.renbero.event.ReloadCameraEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.AudioRecorderUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.ImageUploadUtil;
import com.renbero.util.MediaStoreUtils;
import com.renbero.util.MyPermissionUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.FocusImageView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Binds one camera provider to this fragment's lifecycle and holds the mode flags shared by the
 * click handlers, the camera callbacks and the EventBus handlers; each of these runs on the main
 * thread or posts back to it through mHandler.
 */
public class VisitFactoryCameraFragment extends BaseFragment implements View.OnClickListener, CameraXConfig.Provider {

    public static final String FILE_3GP = "3gp";
    public static final String FILE_MP3 = "mp3";
    public static final String FILE_MP4 = "mp4";
    /**
     * Request code for the RECORD_AUDIO request made in checkAudioPermissions;
     * onRequestPermissionsResult matches it to finish the voice-recording flow.
     */
    private static final int AUDIO_REQUEST_CODE = 1001;

    @BindView(R.id.back_img)
    ImageView backImg;


    private final static int CHANGE_TYPE_RATIO = 0;
    private final static int CHANGE_TYPE_SELECTOR = 1;
    private final static int CHANGE_TYPE_HDR = 2;

    /**
     * Drives the capture and preview aspect ratio and picks the analysis resolution in
     * initImageAnalysis: 720x960 for RATIO_4_3, 720x1280 otherwise, so 16:9 by default.
     */
    private int mAspectRatioInt = AspectRatio.RATIO_16_9;
    private int mCameraSelectorInt = CameraSelector.LENS_FACING_BACK;

    /**
     * When true, initImageCapture and initPreview turn on the HDR extenders before they build, but
     * only for lenses that report the extension as available.
     */
    private boolean isStartHdr = true;

    @BindView(R.id.flash_img)
    ImageView flashImg;

    @BindView(R.id.view_finder)
    PreviewView viewFinder;

    @BindView(R.id.focus_view)
    FocusImageView focusView;

    @BindView(R.id.camera_use_tip)
    TextView cameraUseTip;

    @BindView(R.id.capture_shade_img)
    ImageView captureShadeImg;

    @BindView(R.id.voice_img)
    ImageView voiceImg;

    @BindView(R.id.wait_upload_pic_tv)
    TextView waitUploadPicTv;

    @BindView(R.id.time_info_tv)
    TextView timeInfoTv;

    @BindView(R.id.upload_info_tv)
    TextView uploadInfoTv;

    /**
     * Bound to the main looper so that timer ticks, video callbacks, worker threads and delayed
     * steps can all update views. onDestroy clears its whole queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Mirrors the flash mode set on mImageCapture. The flash button toggles it, and
     * initCameraListener resets it to true after each bind.
     */
    private boolean isFlashAuto = true;

    @BindView(R.id.self_gallery_img)
    ImageView selfGalleryImg;

    @BindView(R.id.self_gallery_save_tv)
    TextView selfGallerySaveTv;

    @BindView(R.id.system_gallery_img)
    ImageView systemGalleryImg;

    @BindView(R.id.capture_img)
    ImageView captureImg;

    @BindView(R.id.video_mode_tv)
    TextView videoModeTv;

    @BindView(R.id.camera_mode_tv)
    TextView cameraModeTv;

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private CameraSelector mCameraSelector;
    private ProcessCameraProvider mCameraProvider;
    private Preview mPreview;
    private ImageAnalysis mImageAnalysis;
    private ImageCapture mImageCapture;
    /**
     * Never assigned in the shown flow, so it keeps the int default 0, which is MODE_ORIGIN;
     * captureImg records a file only in that mode.
     */
    private int mCurrentPhotoMode;
    private HdrImageCaptureExtender mHdrImageCaptureExtender;
    private HdrPreviewExtender mHdrPreviewExtender;
    /**
     * Bound in place of image capture and analysis while video mode is active; see
     * changeCameraMode.
     */
    private VideoCapture mVideoCapture;

    /**
     * Both belong to the Camera returned by bindToLifecycle, so every rebind replaces them. The
     * gesture callbacks use them for zoom and focus.
     */
    private CameraControl mCameraControl;
    private CameraInfo mCameraInfo;

    /**
     * Main-thread executor set by initEventAndData. It must be assigned before initCamera, because
     * the analyzer, the provider listener, the focus callbacks and takePicture all run on it.
     */
    private Executor executor;

    private static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";

    private boolean mShipmentModeFlag = false;

    private static final int MODE_ORIGIN = 0;
    private static final int MODE_AI = 1;
    private static final int MODE_MANUAL = 2;
    private static final int MODE_INSPECT = 3;
    private static final int MODE_SHIPMENT = 4;

    /**
     * Created lazily on the sound thread. mSoundTime stores when the last shutter sound started,
     * which throttles the sound to once per second.
     */
    private MediaActionSound mSound;
    private long mSoundTime;

    private OrientationEventListener mImageOrientationListener;
    private OrientationEventListener mVideoOrientationListener;

    /**
     * Folder names under the external cache dir, chosen in onCreateView by mode. Pending captures
     * live in <cache>/UPLOAD_FILE_NAME/TEMP_FILE_NAME, and every other subfolder of
     * <cache>/UPLOAD_FILE_NAME is a named group waiting for upload.
     */
    private String TEMP_FILE_NAME = "factory_temp_file";
    /**
     * In-memory list of pending captures in the order they were added. The counter text, the
     * thumbnail, the 3gp conversion and the preview activity all read it, so any file added to or
     * deleted from the staging folder must also be added to or removed from this list.
     */
    private List<File> mCurrentFileTempList = new ArrayList<>();
    private String UPLOAD_FILE_NAME = "factory_upload_files";
    /**
     * Group id from the arguments. In gallery mode it goes into capture file names and is the
     * remote folder key for photo and audio uploads.
     */
    private String mUploadGroupId = "";
    private boolean mInnerGalleryMode = false;
    private String UPLOAD_FILE_NAME_ORIGIN = "factory_origin_data";

    private View mView;

    private Timer mTimer;
    /**
     * Seconds elapsed in the current video recording, counted up by the timer task.
     * mCameraRecording is true from dealRecord until stopRecord, a save, an error or a mode
     * switch.
     */
    private int mRecordSecond;
    private boolean mCameraRecording;
    private TimerTask mTimerTask;

    /**
     * Recording limit in seconds. When the counter reaches it, the timer shows "02:00" and stops
     * both the timer and the recording.
     */
    private static final int MAX_RECORD_SECOND = 120;

    /**
     * Count of captures taken in staging mode, seeded from the files already staged. saveImage
     * raises it before the capture completes, video and audio saves raise it too, a delete in the
     * preview lowers it, and a group rename resets it to 0. canSaveImg blocks at 50.
     */
    private int cameraModeTakePicNumbs;

    /**
     * A new recorder is created for each voice recording, writing into the staging folder.
     * endRecordVoice reads its output path after stopping it.
     */
    private AudioRecorderUtil mAudioRecorderUtil;


    /**
     * True while a voice recording runs. onPause, switching to video, a capture-button tap on
     * voice_img and nextAction all end the recording through endRecordVoice.
     */
    private boolean isStarting;
    PermissionUseDialog mPermissionUseDialog;


    /**
     * Set once checkGuide(1) has run after the camera permission result; it gates clearing the
     * guide flag.
     */
    private boolean isPermissionCameraFinish = false;

    /**
     * Tag names of groups uploading in the foreground, in start order, used to rebuild the
     * multi-line status text in upLoadSingleFolder.
     */
    private List upLoadingFolderList = new ArrayList<>();

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Set in onDestroy so that upload callbacks arriving after the fragment is gone skip their UI
     * work.
     */
    private boolean mOnDestroyTag;

    /**
     * True for photo mode and false for video mode. It decides what the capture button does, which
     * use cases are bound and how cameraModeView tints the mode labels.
     */
    private boolean mCameraCurrentMode = true;

    private int mShipmentFromType;

    /**
     * innerGalleryMode 1 turns on gallery mode, where captures are uploaded straight away; any
     * other value means local staging. groupId is read back into mUploadGroupId in onCreateView.
     */
    public static VisitFactoryCameraFragment newInstance(int innerGalleryMode, String groupId) {
        VisitFactoryCameraFragment fragment = new VisitFactoryCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_GROUP_ID, groupId);
        bundle.putInt("inner_gallery_mode", innerGalleryMode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Paired with the unregister in onDestroy. All @Subscribe handlers here use
        // ThreadMode.MAIN, so they can touch views directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonUtil.switchLanguage(getContext());
        mView = inflater.inflate(R.layout.fragment_visit_factory_camera, null);
        // ButterKnife fills the @BindView fields from mView; the click wiring in initView and
        // everything after it relies on those fields.
        ButterKnife.bind(this, mView);
        mImageUploadUtil = new ImageUploadUtil(getContext());
        initView();
        //判断是否有权限
        requestPermission();

        // Applies the initial photo-mode tints and capture icon, because mCameraCurrentMode starts
        // as true.
        cameraModeView();
        Bundle arguments = getArguments();
        mUploadGroupId = arguments.getString(EXTRA_GROUP_ID, "");
        if (arguments != null) {
            int innerGalleryMode = arguments.getInt("inner_gallery_mode", 0);
            if (innerGalleryMode == 1) {
                mInnerGalleryMode = true;
            }
        }

        // Keeps the two modes in separate folders. In staging mode pending files sit in
        // <cache>/factory_upload_files/factory_temp_file; in gallery mode they sit in
        // <cache>/factory_gallery_tag_files/factory_g_temp_file.
        if (!mInnerGalleryMode) {
            UPLOAD_FILE_NAME = "factory_upload_files";
            TEMP_FILE_NAME = "factory_temp_file";
        } else {
            UPLOAD_FILE_NAME = "factory_gallery_tag_files";
            TEMP_FILE_NAME = "factory_g_temp_file";
        }

        // Restores captures left in the staging folder by an earlier session, so the counter and
        // the 50-item limit include them. Their order is whatever listFiles returns.
        if (!mInnerGalleryMode) {
            File tempFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }

            File[] files = tempFile.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    mCurrentFileTempList.add(file);
                }
            }

            waitUploadPicTv.setText(mCurrentFileTempList.size() + "");
            cameraModeTakePicNumbs = mCurrentFileTempList.size();


            // loadFirstImg shows the last entry that is not audio, so a folder holding only voice
            // clips leaves the default thumbnail.
            if (mCurrentFileTempList.size() > 0) {
                loadFirstImg();
            }

            // Starts background group uploads only when the application-wide flag says none are
            // running, which keeps repeated screen opens from starting the same uploads twice.
            if (!MyApplication.getApplication().isUploadingImg()) {
                upLoadFilesBackground();
            }
        } else {
            File tempFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }
            // Gallery mode uploads each capture directly, so the pending counter and the staging
            // gallery controls are hidden.
            waitUploadPicTv.setVisibility(View.GONE);
            systemGalleryImg.setVisibility(View.GONE);
            selfGalleryImg.setVisibility(View.GONE);
            selfGallerySaveTv.setVisibility(View.GONE);
        }

        return mView;
    }


    @Override
    public void onClick(View v) {
        // Every view in the camera controls shares this handler; the back button and the flash
        // button have their own listeners.
        switch (v.getId()) {
            case R.id.system_gallery_img:
                break;
            // The save label and the thumbnail both open the flow that converts voice clips and
            // shows the upload preview.
            case R.id.self_gallery_save_tv:
                showCreateDialog();
                break;
            case R.id.self_gallery_img:
                showCreateDialog();
                break;
            case R.id.capture_img:
                StatisticUtil.eventClick("click_camera_capture");
                // In photo mode gallery mode skips the 50-item check because nothing is staged. In
                // video mode the same button starts or stops a recording.
                if (mCameraCurrentMode) {
                    if (mInnerGalleryMode) {
                        manageCaptureClick();
                        return;
                    }
                    if (canSaveImg()) {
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
            case R.id.camera_mode_tv:
                voiceImg.setVisibility(View.VISIBLE);

                // A switch back to photo mode is ignored while a video is still recording, so the
                // running recording keeps its use case bound.
                if (!mCameraCurrentMode) {
                    if (!mCameraRecording) {
                        changeCameraMode(true);
                    }
                }
                break;
            case R.id.video_mode_tv:
                // Video mode hides the voice button and ends any voice recording, so audio
                // recording and video recording never run at the same time.
                if (mCameraCurrentMode) {
                    changeCameraMode(false);
                }
                voiceImg.setVisibility(View.GONE);
                if (isStarting) {
                    endRecordVoice();
                }
                break;
            case R.id.voice_img:
                checkAudioPermissions();
            default:
                break;
        }
    }

    /**
     * Plays the throttled shutter sound, flashes the shade over the preview for 200 ms and starts
     * the capture. The shade is only visual and does not wait for the save.
     */
    private void manageCaptureClick() {
        shootSound();
        captureShadeImg.setVisibility(View.VISIBLE);
        captureShadeImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                captureShadeImg.setVisibility(View.GONE);
            }
        }, 200);
        saveImage();
    }


    @Override
    public void onDestroy() {
        // Clearing all mHandler callbacks drops the pending nextAction, checkGuide and posted UI
        // updates so they never run on a destroyed view; stopTimer ends the recording timer.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mOnDestroyTag = true;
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
        selfGalleryImg.setOnClickListener(this);
        selfGallerySaveTv.setOnClickListener(this);
        systemGalleryImg.setOnClickListener(this);
        captureImg.setOnClickListener(this);
        cameraModeTv.setOnClickListener(this);
        videoModeTv.setOnClickListener(this);
        voiceImg.setOnClickListener(this);

        // One progress dialog is shared by loadCustomData and nextAction; each path dismisses it
        // on success and on error.
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving during a video recording asks first, because finishing the activity
                // would drop the recording in progress.
                if (!mCameraCurrentMode) {
                    if (mCameraRecording) {
                        showBackConfirmDialog();
                        return;
                    }
                }
                getActivity().finish();
            }
        });
        backImg.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters: initEventAndData sets the executor that initCamera and its use cases use.
     * Calling this again (on resume or on a ReloadCameraEvent) rebuilds all use cases and rebinds
     * them.
     */
    private void startCamera() {
        initEventAndData();
        initClickListener();
        initCamera();
    }


    /**
     * Grant binds the camera and deny does not, but both paths run the guide check so the
     * first-run guide flag is cleared either way. A HomeActivity host handles the guide itself;
     * any other host uses this fragment's checkGuide.
     */
    private void requestPermission() {
        if (!hasPermission(getContext(), Manifest.permission.CAMERA)) {
            final PermissionUseDialog tipDialog = new PermissionUseDialog(getContext(), 0);
            tipDialog.show();
            List<String> mPermissionList = new ArrayList<>();
            mPermissionList.add(Manifest.permission.CAMERA);

            MyPermissionUtil.getInstance().requestPermission(getContext(), mPermissionList, new MyPermissionUtil.PermissionCallback() {
                @Override
                public void onGrant() {
                    if (tipDialog.isShowing()) {
                        tipDialog.closeDialog();
                    }
                    startCamera();
                    if (isFromCameraTab()) {
                        ((HomeActivity) getActivity()).checkGuide(1);
                    } else {
                        checkGuide(1);
                    }
                }

                @Override
                public void onDeny(boolean isAlways) {
                    if (tipDialog.isShowing()) {
                        tipDialog.closeDialog();
                    }
                    //禁止使用相机
                    if (isFromCameraTab()) {
                        ((HomeActivity) getActivity()).checkGuide(1);
                    } else {
                        checkGuide(1);
                    }
                }

                @Override
                public void onShowAllowPermission() {

                }
            });
        } else {
            //有权限
            startCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On devices whose Build.BRAND is exactly "HONOR" (case-sensitive), the camera is rebuilt
        // on every resume. initCamera calls unbindAll before binding, so the old binding is
        // replaced rather than added to.
        if ("HONOR".equals(Build.BRAND)) {
            startCamera();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops a running voice recording when the screen leaves the foreground, so the clip is
        // closed and added to the pending list.
        if (isStarting) {
            endRecordVoice();
        }
    }

    /**
     * Only MODE_ORIGIN records the file. In gallery mode the photo is also added to the hidden
     * list and then compressed and uploaded straight away.
     */
    private void captureImg(File file) {
        if (mCurrentPhotoMode == MODE_ORIGIN) {
            mCurrentFileTempList.add(file);
            waitUploadPicTv.setText(mCurrentFileTempList.size() + "");
            if (mInnerGalleryMode) {
                //直接上传服务器
                uploadImageToRemote(file.getAbsolutePath());
            }
        }
    }

    private ImageUploadUtil mImageUploadUtil;

    /**
     * Shows the original image of a finished upload in the gallery thumbnail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoUpLoadSuccessEvent event) {
        ImageLoadUtil.loadFileImage(getContext(), new File(event.getOriPath()), selfGalleryImg);
    }


    /**
     * Throttled to one sound per second. For example, taps at 0 ms and 800 ms play a single sound,
     * while the second capture still goes ahead. The sound is played only in RINGER_MODE_NORMAL,
     * so silent and vibrate modes stay quiet. The player runs on a new thread to keep the tap
     * handler short.
     */
    private void shootSound() {
        if (System.currentTimeMillis() - mSoundTime > 1000) {
            mSoundTime = System.currentTimeMillis();
        } else {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                AudioManager meng = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                int volume = meng.getRingerMode();
                if (volume == AudioManager.RINGER_MODE_NORMAL) {
                    if (mSound == null) {
                        mSound = new MediaActionSound();
                    }
                    mSound.play(MediaActionSound.SHUTTER_CLICK);
                }
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCameraPhotoEvent event) {
        // Empty paths are ignored so the current thumbnail is kept.
        if (!TextUtils.isEmpty(event.getImgPath())) {
            ImageLoadUtil.loadFileImage(getContext(), new File(event.getImgPath()), selfGalleryImg);
        }
    }


    protected void initEventAndData() {
        // Camera callbacks delivered on this executor run on the main thread and can update views
        // directly.
        executor = ContextCompat.getMainExecutor(getContext());
    }


    protected void initClickListener() {
        flashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between AUTO and OFF only. mImageCapture is replaced by initImageCapture
                // on every rebuild, and each new instance starts in AUTO again.
                isFlashAuto = !isFlashAuto;
                if (isFlashAuto) {
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    flashImg.setImageResource(R.mipmap.flash_auto);
                } else {
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    flashImg.setImageResource(R.mipmap.flash_off);
                }
            }
        });
    }

    private void initCamera() {
        // The use cases are built synchronously here; binding waits until the provider future
        // completes, then runs on the main executor. Only the photo set (preview, capture,
        // analysis) is bound, and video capture is bound later by changeCameraMode(false).
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        initUseCases();
        cameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = cameraProviderFuture.get();
                // Removes any earlier binding, for example from a previous startCamera, so the
                // lens is not bound twice.
                mCameraProvider.unbindAll();
                Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
                mCameraInfo = camera.getCameraInfo();
                mCameraControl = camera.getCameraControl();
                // Gestures need mCameraInfo and mCameraControl, so they are attached only after a
                // successful bind.
                initCameraListener();
            } catch (ExecutionException | InterruptedException e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, executor);
    }

    /**
     * 初始化相机监听
     */
    private void initCameraListener() {
        // Live zoom state of the camera bound when this listener was installed; zoom and
        // double-tap read its current ratio.
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();

        //自定义手势
        CameraXPreviewViewTouchListener previewViewTouchListener = new CameraXPreviewViewTouchListener(getContext());
        previewViewTouchListener.setCustomTouchListener(new CameraXPreviewViewTouchListener.CustomTouchListener() {
            @Override
            public void zoom(float delta) {
                //捏合放大缩小
                float fraction = zoomState.getValue().getZoomRatio() * delta;
                // Pinch zoom scales the current ratio. For example, a ratio of 2.0 with a delta of
                // 1.1 asks for 2.2.
                mCameraControl.setZoomRatio(fraction);
            }

            @Override
            public void click(float x, float y) {
                //点击时对焦
                MeteringPointFactory factory = viewFinder.getMeteringPointFactory();
                MeteringPoint point = factory.createPoint(x, y);
                FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build();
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
                //双击时进行缩放
                if (zoomState.getValue().getZoomRatio() > zoomState.getValue().getMinZoomRatio()) {
                    mCameraControl.setLinearZoom(0f);
                } else {
                    mCameraControl.setLinearZoom(0.5f);
                }
            }

            @Override
            public void longClick(float x, float y) {
            }
        });
        // The custom touch listener replaces any earlier one on the view, so each bind installs
        // only one gesture handler.
        viewFinder.setOnTouchListener(previewViewTouchListener);

        isFlashAuto = true;
        // Each bind starts with auto flash, matching the isFlashAuto reset just above.
        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
    }


    /**
     * 初始化CameraUseCase
     */
    private void initUseCases() {
        // The selector comes first, because initImageCapture and initPreview enable HDR for its
        // lens before they build.
        initCameraSelector();
        initImageAnalysis();
        initImageCapture();
        initVideoCapture();
        initPreview();
    }

    /**
     * 初始化分析器
     */
    private void initImageAnalysis() {
        // KEEP_ONLY_LATEST drops older frames while the analyzer is busy, so analysis never queues
        // frames behind the preview.
        mImageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(mAspectRatioInt == AspectRatio.RATIO_4_3 ? new Size(720, 960) : new Size(720, 1280))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        mImageAnalysis.setAnalyzer(executor, new ImageAnalysis.Analyzer() {
            @Override
            public void analyze(@NonNull ImageProxy image) {
            }
        });
    }

    /**
     * 初始化拍照
     */
    private void initImageCapture() {
        // The HDR extender is created from the builder before build(), and quality is favoured
        // over latency for every shot.
        ImageCapture.Builder imageCaptureBuilder = new ImageCapture.Builder();
        imageCaptureBuilder.setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .setTargetAspectRatio(mAspectRatioInt)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);

        mHdrImageCaptureExtender = HdrImageCaptureExtender.create(imageCaptureBuilder);
        if (isStartHdr && mHdrImageCaptureExtender.isExtensionAvailable(mCameraSelector)) {
            mHdrImageCaptureExtender.enableExtension(mCameraSelector);
        }
        mImageCapture = imageCaptureBuilder.build();
        // Maps device orientation to a target rotation so that saved photos come out upright. For
        // example, 100 degrees is in 45..135 and gives ROTATION_270, while 200 degrees gives
        // ROTATION_180. ORIENTATION_UNKNOWN (-1, device lying flat) falls through to ROTATION_0.
        // Every call to this method disables the previous listener and enables a new one.
        if (mImageOrientationListener != null) {
            mImageOrientationListener.disable();
        }
        OrientationEventListener orientationEventListener = new OrientationEventListener((Context) getContext()) {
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
                mImageCapture.setTargetRotation(rotation);
            }
        };
        orientationEventListener.enable();
        mImageOrientationListener = orientationEventListener;
    }

    /**
     * 初始化预览
     */
    private void initPreview() {
        // The preview uses the capture's aspect ratio so the framing matches the saved photo.
        // setSurfaceProvider connects it to the on-screen PreviewView.
        Preview.Builder previewBuilder = new Preview.Builder().setTargetAspectRatio(mAspectRatioInt);
        mHdrPreviewExtender = HdrPreviewExtender.create(previewBuilder);
        if (isStartHdr && mHdrPreviewExtender.isExtensionAvailable(mCameraSelector)) {
            mHdrPreviewExtender.enableExtension(mCameraSelector);
        }
        mPreview = previewBuilder.build();
        mPreview.setSurfaceProvider(viewFinder.getSurfaceProvider());

    }

    /**
     * 初始化镜头选择器
     */
    private void initCameraSelector() {
        // The back lens is used by default because mCameraSelectorInt starts at LENS_FACING_BACK.
        mCameraSelector = new CameraSelector.Builder().requireLensFacing(mCameraSelectorInt).build();
    }

    /**
     * 初始化HDR
     */
    private void initHdr() {
        // Each extender is enabled only when the device reports HDR support for the selected lens;
        // otherwise that use case is left in its normal mode.
        if (isStartHdr) {
            if (mHdrPreviewExtender.isExtensionAvailable(mCameraSelector)) {
                mHdrPreviewExtender.enableExtension(mCameraSelector);
            }
            if (mHdrImageCaptureExtender.isExtensionAvailable(mCameraSelector)) {
                mHdrImageCaptureExtender.enableExtension(mCameraSelector);
            }
        }
    }

    /**
     * 重新配置CameraUseCases
     * <p>
     * 按比例重新配置
     * 按镜头重新配置
     * HDR重新配置
     *
     * @param type
     */
    private void changeCameraConfig(int type) {

        if (type == CHANGE_TYPE_RATIO) {
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initImageCapture(); //HDR也需要重新配置
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCapture);
        } else if (type == CHANGE_TYPE_SELECTOR) {
            mCameraProvider.unbindAll();
            initUseCases();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
        } else if (type == CHANGE_TYPE_HDR) {
            if (mCameraProvider.isBound(mPreview)) {
                mCameraProvider.unbind(mPreview);
            }
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initPreview();
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture);
        }
    }


    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies the Camera2 backend for CameraX.
        return Camera2Config.defaultConfig();
    }


    /**
     * Names the JPEG after the current time. In gallery mode the name comes from the
     * s3_save_img_prefix string filled with the tenant id from the stored login JSON, the group id
     * and the timestamp. The counter is raised before the capture finishes, so canSaveImg counts
     * shots still in flight. Any exception while preparing or starting the capture is handled in
     * the catch block below.
     */
    public void saveImage() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            File photoFile = null;
            if (mInnerGalleryMode) {
                LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                String tenantId = loginRespData.getTenant().getTenantId();
                photoFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                        getString(R.string.s3_save_img_prefix, tenantId, mUploadGroupId, currentTimeMillis + "") + ".jpg");
            } else {
                photoFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                        currentTimeMillis + ".jpg");
            }


            ImageCapture.OutputFileOptions outputFileOptions =
                    new ImageCapture.OutputFileOptions.Builder(photoFile).build();
            new ImageCapture.OutputFileOptions.Builder(getContext().getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStoreUtils.getImageContentValues(getContext())).build();
            cameraModeTakePicNumbs = cameraModeTakePicNumbs + 1;

            File tempFile = photoFile;

            // The callback arrives on the main executor, so the thumbnail and the list update run
            // on the UI thread only after the file is fully written.
            mImageCapture.takePicture(outputFileOptions, executor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    tempFile.exists();
                    ImageLoadUtil.loadFileImage(getContext(), tempFile, selfGalleryImg);
                    captureImg(tempFile);
                }


                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    cameraModeTakePicNumbs = cameraModeTakePicNumbs - 1;
                    Toast.makeText(getContext(), String.valueOf(exception.getMessage()), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            //判断app禁止了相机权限
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionUseDialog dialog = new PermissionUseDialog(getContext(), 0);
                dialog.show();
                List<String> mPermissionList = new ArrayList<>();
                mPermissionList.add(Manifest.permission.CAMERA);
                MyPermissionUtil.getInstance().requestPermission(getContext(), mPermissionList, new MyPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        dialog.closeDialog();
                        LoginActivity.newInstance(getContext());
                        getActivity().finish();
                    }

                    @Override
                    public void onDeny(boolean isAlways) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void onShowAllowPermission() {

                    }
                });
            }
        }
    }


    private void checkNotification() {
        boolean granted = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (granted) {
            return;
        }
        Long lastShowTime = SharedPreferencesUtil.getLong("push_1.0", 0L);
        Long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastShowTime) < 12 * 60 * 60 * 1000) {
            // 小于12小时
            return;
        }
        SharedPreferencesUtil.putLong("push_1.0", currentTimeMillis);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.notification_dialog_title));
        builder.setMessage(getString(R.string.notification_dialog_message)).setPositiveButton(getString(R.string.notification_dialog_go), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getActivity().getPackageName());
                    intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                    startActivity(intent);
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


    private void switchToAiMode() {
        mCurrentPhotoMode = MODE_AI;
    }


    public void setShipmentFromType(int type) {
        mShipmentFromType = type;
    }


    private void showDialogToast(int res) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(getString(R.string.dialog_notice));
        dialog.setMessage(res);
        dialog.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    private void setTopView(SearchShipmentItem searchShipmentItem) {
        if (mShipmentModeFlag) {
            String contractContent;
            String containerContent = "";
            if (searchShipmentItem != null) {
                if (!TextUtils.isEmpty(searchShipmentItem.getContainerResponse().getContainerNo())) {
                    containerContent = searchShipmentItem.getContainerResponse().getContainerNo();
                }
                contractContent = getString(R.string.shipment_detail_contract_numb, searchShipmentItem.getContractResponse().getContractNo()) + "\n"
                        + getString(R.string.shipment_detail_shipping_numb, containerContent);
                cameraUseTip.setText(contractContent);
            } else {
                cameraUseTip.setText(R.string.camera_correct_use_tip);
            }
        } else {
            cameraUseTip.setText(R.string.camera_correct_use_tip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveShipmentDetailEvent event) {
        // Resets the stored type to 0 once the screen it belongs to is closed.
        setShipmentFromType(0);
    }

    /**
     * Runs 300 ms later on the main handler. from == 1 marks the camera-permission step as done,
     * and from then on any call clears the first-run guide flag, which is stored only once because
     * it is never set back to true here.
     */
    public void checkGuide(int from) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from == 1) {
                    isPermissionCameraFinish = true;
                }
                if (isPermissionCameraFinish) {
                    Boolean showGuide = SharedPreferencesUtil.getBoolean("show_guide_1.0", true);
                    if (showGuide) {
                        SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                    }
                }
            }
        }, 300);
    }

    /**
     * True when the fragment sits in HomeActivity; requestPermission relies on this before casting
     * the host to HomeActivity.
     */
    private boolean isFromCameraTab() {
        if (getActivity() instanceof HomeActivity) {
            return true;
        }
        return false;
    }

    /**
     * Every subfolder of the upload root except the staging folder is a finished group. At most
     * the first three in listFiles order are uploaded per call; for example, with five groups two
     * wait for a later call.
     */
    private void upLoadFilesBackground() {

        File file = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME);
        List<File> upLoadGroupFolderList = new ArrayList<>();
        File[] subFiles = file.listFiles();
        if (subFiles != null && subFiles.length > 0) {
            for (int i = 0; i < subFiles.length; i++) {
                File subFile = subFiles[i];
                if (!TEMP_FILE_NAME.equals(subFile.getName())) {
                    upLoadGroupFolderList.add(subFile);
                }
            }
        }

        int upLoadGroupsSize = upLoadGroupFolderList.size() > 3 ? 3 : upLoadGroupFolderList.size();
        for (int i = 0; i < upLoadGroupsSize; i++) {
            upLoadSingleFolder(upLoadGroupFolderList.get(i), null, true);
        }
    }

    private void upLoadSingleFolder(File upLoadFolder, String groupIndex, boolean background) {
        // Sets the application-wide uploading flag that onCreateView checks before it starts
        // background uploads.
        ImageUploadUtil.onFolderUploadStarted();
        File[] tempFiles = upLoadFolder.listFiles();

        // Foreground uploads append their tag to the status list and rebuild one line per group.
        // For example, groups A and B give two lines, each built as the gallery prefix, the tag
        // and the uploading suffix.
        if (!background) {
            uploadInfoTv.setVisibility(View.VISIBLE);
            upLoadingFolderList.add(groupIndex);
            String tips = "";
            for (int i = 0; i < upLoadingFolderList.size(); i++) {
                tips = tips + getString(R.string.camera_gallery_prefix) + upLoadingFolderList.get(i) + getString(R.string.camera_gallery_uploading) + "\n";
            }
            uploadInfoTv.setText(tips);
        }

        // The folder name is sent as the remote group key, and all files in the folder go up in
        // one request.
        RemoteTask.uploadFileForVisit(getContext(), Arrays.asList(tempFiles), upLoadFolder.getName()).subscribe(new CommonSubscriber<List<VisitFactoryImgRep>>() {


            @Override
            public void onCompleted() {
                ImageUploadUtil.onFolderUploadEnded();
                // Late completions after onDestroy or while the activity is finishing skip both
                // the folder cleanup and the UI updates.
                if (mOnDestroyTag) {
                    return;
                }

                if (getActivity().isFinishing()) {
                    return;
                }

                // File.delete removes a directory only when it is empty, so the folder goes away
                // only after every file has been deleted in onNext.
                upLoadFolder.delete();

                if (!background) {
                    uploadInfoTv.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), getString(R.string.camera_gallery_prefix) + groupIndex + getString(R.string.camera_gallery_upload_finish), Toast.LENGTH_SHORT).show();
                    upLoadingFolderList.remove(groupIndex);
                    String tips = "";
                    for (int i = 0; i < upLoadingFolderList.size(); i++) {
                        tips = tips + getString(R.string.camera_gallery_prefix) + upLoadingFolderList.get(i) + getString(R.string.camera_gallery_uploading) + "\n";
                    }
                    uploadInfoTv.setText(tips);
                }
            }

            @Override
            public void onError(Throwable e) {
                ImageUploadUtil.onFolderUploadEnded();
                super.onError(e);
            }

            @Override
            public void onNext(List<VisitFactoryImgRep> fileResponseList) {
                // Deletes the local copy named by the first response item and asks folder lists
                // elsewhere to refresh.
                String filePath = upLoadFolder + "/" + fileResponseList.get(0).getFileName();
                File locaFile = new File(filePath);
                if (locaFile.exists()) {
                    locaFile.delete();
                }

                EventBus.getDefault().post(new RefreshFolderList());

            }
        });
    }


    /**
     * Recreates the staging folder if it is missing and does nothing when no captures are pending.
     * Preview needs the custom column data, so that data is fetched once and cached in preferences
     * before nextAction runs.
     */
    private void showCreateDialog() {
        File file = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (mCurrentFileTempList == null || mCurrentFileTempList.size() == 0) {
            return;
        }

        if (TextUtils.isEmpty(SharedPreferencesUtil.getString("shp_cs_data", ""))) {
            loadCustomData();
        } else {
            nextAction();
        }

    }


    /**
     * Gallery-mode photo upload. An empty path or a missing file is ignored. Compression runs on a
     * new thread, giving a JPEG of at most 2048x2048 at quality 90 named after the current millis,
     * and the upload is then started back on the main thread.
     */
    private void uploadImageToRemote(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        File rawFile = new File(imgPath);
        if (!rawFile.exists()) {
            return;
        }

        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);

        String tenantId = loginRespData.getTenant().getTenantId();

        String s3SavePath = getString(R.string.s3_save_path);

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> resultFiles = new ArrayList<>();
                File file = new CompressHelper.Builder(getContext())
                        .setMaxWidth(2048f)
                        .setMaxHeight(2048f)
                        .setQuality(90)
                        .setFileName(System.currentTimeMillis() + "") // 设置你需要修改的文件名
                        .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                        .build()
                        .compressToFile(new File(imgPath));


                resultFiles.add(file);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        RemoteTask.uploadFileForVisit(getContext(), resultFiles, mUploadGroupId + "").subscribe(new CommonSubscriber<List<VisitFactoryImgRep>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(List<VisitFactoryImgRep> fileResponseList) {
                                // Both refresh events go out, so folder views and group image
                                // views reload after the upload.
                                EventBus.getDefault().post(new RefreshFolderList());
                                EventBus.getDefault().post(new RefreshGroupImgList());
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

    /**
     * Uses checkCallingOrSelfPermission, so the result covers this app's own grant state.
     */
    public boolean hasPermission(Context context, String permission) {
        int aa = context.checkCallingOrSelfPermission(permission);
        return android.content.pm.PackageManager.PERMISSION_GRANTED == aa;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadCameraEvent event) {
        // Re-runs the permission check, which rebinds the camera through startCamera when the
        // permission is now held.
        requestPermission();
    }


    /**
     * Gallery mode has no limit. Otherwise 50 staged files or 50 counted captures block the shot,
     * whichever comes first. For example, with 49 files and the counter at 49 one more shot is
     * allowed, and the counter then reaches 50 and blocks the next one.
     */
    private boolean canSaveImg() {
        if (mInnerGalleryMode) {
            return true;
        }
        File tempFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
        File[] files = tempFile.listFiles();
        if ((files.length >= 50) || cameraModeTakePicNumbs >= 50) {
            Toast.makeText(getContext(), R.string.toast_max_upload_img, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Empty or missing rows are not cached and do not open the preview, so the next tap fetches
     * again.
     */
    private void loadCustomData() {
        mCommonProgressDialog.show();
        RemoteTask.getColumnData(getContext()).subscribe(new CommonSubscriber<CustomRowRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(CustomRowRespData customRowRespData) {
                mCommonProgressDialog.dismiss();
                if (customRowRespData == null || customRowRespData.getRows() == null || customRowRespData.getRows().size() == 0) {
                    return;
                }
                SharedPreferencesUtil.putString("shp_cs_data", new Gson().toJson(customRowRespData));
                nextAction();
            }
        });
    }


    private void initVideoCapture() {
        // Uses the same orientation-to-rotation mapping as initImageCapture so recorded videos are
        // stored upright too.
        mVideoCapture = new VideoCapture.Builder().build();
        if (mVideoOrientationListener != null) {
            mVideoOrientationListener.disable();
        }
        OrientationEventListener orientationEventListener = new OrientationEventListener((Context) getContext()) {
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
        orientationEventListener.enable();
        mVideoOrientationListener = orientationEventListener;

    }

    private void startRecord() {
        // Ignores a second start while a recording runs. RECORD_AUDIO is required; on grant the
        // video set is rebound before recording starts, and on deny nothing is recorded.
        if (mCameraRecording) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            final PermissionUseDialog tipDialog = new PermissionUseDialog(getContext(), 3);
            tipDialog.show();
            List<String> mPermissionList = new ArrayList<>();
            mPermissionList.add(Manifest.permission.RECORD_AUDIO);

            MyPermissionUtil.getInstance().requestPermission(getContext(), mPermissionList, new MyPermissionUtil.PermissionCallback() {
                @Override
                public void onGrant() {
                    tipDialog.closeDialog();
                    changeCameraMode(false);
                    dealRecord();
                }

                @Override
                public void onDeny(boolean isAlways) {
                    tipDialog.closeDialog();
                }

                @Override
                public void onShowAllowPermission() {

                }
            });
        } else {
            dealRecord();
        }


    }


    /**
     * Names the mp4 the same way saveImage names photos. Callbacks arrive on a new single-thread
     * executor, not the main one, so every view change in them is posted to mHandler. The flag,
     * the end icon and the timer are set before recording starts so the button turns into a stop
     * button at once.
     */
    private void dealRecord() {
        long currentTimeMillis = System.currentTimeMillis();
        File photoFile = null;
        if (mInnerGalleryMode) {
            //图库模式 直接转储 并且上传服务器
            LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
            String tenantId = loginRespData.getTenant().getTenantId();
            photoFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                    getString(R.string.s3_save_img_prefix, tenantId, mUploadGroupId, currentTimeMillis + "") + ".mp4");
        } else {
            photoFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME,
                    currentTimeMillis + ".mp4");
        }

        VideoCapture.OutputFileOptions outputFileOptions =
                new VideoCapture.OutputFileOptions.Builder(photoFile).build();
        ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

        mCameraRecording = true;
        captureImg.setImageResource(R.mipmap.video_end);
        startTimer();
        File tempFile = photoFile;
        mVideoCapture.startRecording(outputFileOptions, cameraExecutor, new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                mCameraRecording = false;
                cameraExecutor.shutdown();
                // Builds the cover on the callback thread; the staging path then uses it as the
                // thumbnail once it exists.
                String videoCoverPath = CommonUtil.getVideoCoverFromLocalVideo(tempFile.getAbsolutePath());
                File coverFile = new File(videoCoverPath);
                if (!mInnerGalleryMode) {
                    // The counter is raised here on the callback thread, while the list and
                    // counter text change on the main thread; gallery mode does not count videos
                    // at all.
                    cameraModeTakePicNumbs = cameraModeTakePicNumbs + 1;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (coverFile.exists()) {
                                ImageLoadUtil.loadFileImage(getContext(), coverFile, selfGalleryImg);
                            }
                            mCurrentFileTempList.add(tempFile);
                            waitUploadPicTv.setText(mCurrentFileTempList.size() + "");
                            captureImg.setImageResource(R.mipmap.video_start);
                        }
                    });
                } else {
                    //直接上传服务器
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            captureImg.setImageResource(R.mipmap.video_start);
                            String s3SavePath = getString(R.string.s3_save_path);
                            File file1 = new File(tempFile.getAbsolutePath());
                            // The remote group key is the fourth '_'-separated part of the file
                            // name built from s3_save_img_prefix. For example, a name
                            // a_b_c_d_e.mp4 gives d, so that string must keep at least four such
                            // parts.
                            String containerUuid = file1.getName().split("_")[3];
                            List<File> files = new ArrayList<>();
                            files.add(file1);

                            RemoteTask.uploadFileForVisit(getContext(), files,
                                    containerUuid).subscribe(new CommonSubscriber<List<VisitFactoryImgRep>>() {
                                @Override
                                public void onCompleted() {
                                    if (mOnDestroyTag) {
                                        return;
                                    }

                                    getActivity().isFinishing();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                @Override
                                public void onNext(List<VisitFactoryImgRep> fileResponseList) {
                                    // The local video is deleted once the upload reports success,
                                    // so only failed uploads stay in the gallery folder.
                                    if (file1.exists()) {
                                        file1.delete();
                                    }
                                    EventBus.getDefault().post(new RefreshFolderList());
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // A failed recording resets the flag, the icon and the timer, but no file is added
                // to the list.
                mCameraRecording = false;
                cameraExecutor.shutdown();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        captureImg.setImageResource(R.mipmap.video_start);
                        stopTimer();
                    }
                });
            }
        });
    }

    /**
     * The flag and the icon change at once; the file itself is handled later in onVideoSaved,
     * which stopRecording triggers asynchronously.
     */
    private void stopRecord() {
        mCameraRecording = false;
        captureImg.setImageResource(R.mipmap.video_start);
        mVideoCapture.stopRecording();
        stopTimer();
    }

    /**
     * Rebinds the whole camera. Photo mode binds preview, capture and analysis; video mode binds
     * preview and video capture only. Camera info and control are refreshed because they belong to
     * the new Camera.
     */
    private void changeCameraMode(boolean cameraMode) {
        if (mCameraProvider == null) {
            return;
        }
        mCameraRecording = false;
        mCameraCurrentMode = cameraMode;
        if (mCameraCurrentMode) {
            mCameraProvider.unbindAll();
            Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
        } else {
            mCameraProvider.unbindAll();
            Camera camera = mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mVideoCapture);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
        }

        cameraModeView();
    }

    /**
     * Highlights the active mode label in base blue, sets the matching capture icon and hides the
     * recording timer.
     */
    private void cameraModeView() {
        if (mCameraCurrentMode) {
            cameraModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_blue));
            videoModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            captureImg.setImageResource(R.mipmap.camera_take_photo_img);
        } else {
            cameraModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            videoModeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.base_blue));
            captureImg.setImageResource(R.mipmap.video_start);
        }
        timeInfoTv.setVisibility(View.GONE);
    }

    /**
     * Ticks every second after a one-second delay on a Timer thread and posts the text to the main
     * thread. Minutes are mRecordSecond % 3600 / 60 and seconds mRecordSecond % 60, both padded to
     * two digits; for example, 75 gives "01:15". At 120 the limit check stops both the timer and
     * the recording.
     */
    private void startTimer() {
        timeInfoTv.setVisibility(View.VISIBLE);
        mRecordSecond = 0;
        timeInfoTv.setText("00:00");
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mRecordSecond++;
                DecimalFormat numFormat = new DecimalFormat("00");
                String minute = numFormat.format(mRecordSecond % 3600 / 60);
                numFormat = new DecimalFormat("00");
                String second = numFormat.format(mRecordSecond % 60);

                String timeFormat = new String(minute + ":" + second);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        timeInfoTv.setText(timeFormat);
                        if (mRecordSecond >= MAX_RECORD_SECOND) {
                            Toast.makeText(getContext(), R.string.toast_record_minute_limit, Toast.LENGTH_SHORT).show();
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
        // The null checks let this run before any recording has started, as onDestroy does.
        // Timer.cancel ends the timer thread, so startTimer always creates a new Timer.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        if (mTimer != null) {
            mTimer.cancel();
        }

        timeInfoTv.setVisibility(View.GONE);
    }


    private void showBackConfirmDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.dialog_notice);
        builder.setMessage(getString(R.string.dialog_stop_recording));
        builder.setPositiveButton(getString(R.string.upgrade_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming only stops the recording; the screen stays open and a second back
                // press leaves it.
                stopRecord();
            }
        });
        builder.setNegativeButton(getString(R.string.upgrade_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        android.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }


    @Override
    public boolean onMyBackPressed() {
        if (!mCameraCurrentMode) {
            if (mCameraRecording) {
                showBackConfirmDialog();
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null when src is null or missing. destDir must end with a separator, because
     * newFileName is appended directly; for example, "/a/b/" with "x.jpg" gives "/a/b/x.jpg". The
     * copy uses a 1 KB buffer.
     */
    public static File copyFile(File src, String destDir, String newFileName) {
        if (null == src) {
            return null;
        }
        if (!src.exists()) {
            return null;
        }
        File destDirFolder = new File(destDir);
        if (!destDirFolder.exists()) {
            destDirFolder.mkdirs();
        }
        File dest = new File(destDir + newFileName);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }

        return dest;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PreviewActionEvent event) {
        Log.e("VFCamera", "record==receive--post");
        // Only events flagged for this screen are handled. Action 0 removes one pending entry;
        // action 1 hands over a renamed group for upload.
        if (!event.isVisitFactoryMode()) {
            Log.e("VFCamera", "record==receive--aaa");
            return;
        }
        //删除文件
        if (event.getActionType() == 0) {
            Log.e("VFCamera", "record==receive--bbb");
            String path = event.getDeleteFilePath();

            Iterator<File> iterator = mCurrentFileTempList.iterator();

            while (iterator.hasNext()) {
                File file = iterator.next();
                // Removes an exact match, and also a 3gp entry whose path with its ending "3gp"
                // replaced by "mp3" equals the target. This lets nextAction pass the converted mp3 path and
                // have the original 3gp entry and file dropped.
                if (file.getAbsolutePath().equals(path)) {
                    if (file.exists()) {
                        Log.e("VFCamera", "deletePath==" + file.getAbsolutePath());
                        Log.e("VFCamera", "deleteSuccess==" + file.delete());
                    }
                    iterator.remove();
                    cameraModeTakePicNumbs = cameraModeTakePicNumbs - 1;
                } else if (file.getAbsolutePath().replaceAll("3gp$", "mp3").equals(path)) {
                    if (file.exists()) {
                        Log.e("VFCamera", "deletePath--xxx==" + file.getAbsolutePath());
                        Log.e("VFCamera", "deleteSuccess==yyy--" + file.delete());
                    }
                    iterator.remove();
                    cameraModeTakePicNumbs = cameraModeTakePicNumbs - 1;
                }
            }

            // Refreshes the counter and shows either the empty placeholder or the newest remaining
            // non-audio item.
            waitUploadPicTv.setText(mCurrentFileTempList.size() + "");
            if (mCurrentFileTempList.size() == 0) {
                Glide.with(getContext()).load(R.mipmap.camera_gallery_empty_white).into(selfGalleryImg);
            } else {
                //刷新图片 最后一个
                loadFirstImg();
            }

        } else if (event.getActionType() == 1) {
            //修改文件名称
            mCurrentFileTempList.clear();
            // The staged files now belong to the renamed folder, so the list, the counter and the
            // thumbnail restart from zero and the staging folder is recreated for new captures.
            waitUploadPicTv.setText("0");
            cameraModeTakePicNumbs = 0;

            Glide.with(getContext()).load(R.mipmap.camera_gallery_empty_white).into(selfGalleryImg);
            //开始上传
            File tempFile = new File(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }

            // Foreground upload, so the tag shows in the status text until the folder finishes.
            upLoadSingleFolder(event.getRenameFolder(), event.getTagName(), false);
        }
    }


    private void checkAudioPermissions() {
        // When both permissions are held, recording starts or stops at once. Otherwise an
        // explanation dialog is shown and the system request is made; the result arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            clickRecordAudio();
        } else { // 请求权限
            mPermissionUseDialog = new PermissionUseDialog(getContext(), 3);
            mPermissionUseDialog.show();
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
        }
    }


    private void clickRecordAudio() {
        // Toggles the voice recording; each start creates a recorder that writes into the current
        // staging folder.
        if (!isStarting) { // 录音未开始 开启录音
            mAudioRecorderUtil = new AudioRecorderUtil(getContext().getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
            try {
                mAudioRecorderUtil.startRecording();
            } catch (IllegalStateException e) {
                mAudioRecorderUtil.onDestroy();
                mAudioRecorderUtil = null;
                Toast.makeText(getContext(), R.string.toast_record_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            voiceImg.setImageResource(R.mipmap.end_record_voice);
            Toast.makeText(getContext(), R.string.toast_start_record, Toast.LENGTH_SHORT).show();
            isStarting = true;
        } else { // 录音已开始，结束录音
            endRecordVoice();
        }
    }


    private void endRecordVoice() {
        voiceImg.setImageResource(R.mipmap.start_record_voice);
        Toast.makeText(getContext(), R.string.toast_finish_record, Toast.LENGTH_SHORT).show();
        isStarting = false;
        // Does nothing beyond the icon and the toast if no recorder was ever created. Gallery mode
        // uploads the clip under the group id and deletes it on success; staging mode counts it
        // and adds it to the pending list through a posted runnable.
        if (mAudioRecorderUtil != null) {
            mAudioRecorderUtil.stopRecording();

            if (mInnerGalleryMode) {
                //图库模式直接上传
                List<File> files = new ArrayList<>();
                final String outputFile = mAudioRecorderUtil.getOutputFile();
                files.add(new File(outputFile));
                RemoteTask.uploadFileForVisit(getContext(), files, mUploadGroupId).subscribe(new Subscriber<List<VisitFactoryImgRep>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<VisitFactoryImgRep> fileResponseList) {
                        File file = new File(outputFile);
                        if (file.exists()) {
                            file.delete();
                        }
                        EventBus.getDefault().post(new RefreshFolderList());

                    }
                });
            } else {
                cameraModeTakePicNumbs = cameraModeTakePicNumbs + 1;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentFileTempList.add(new File(mAudioRecorderUtil.getOutputFile()));
                        waitUploadPicTv.setText(mCurrentFileTempList.size() + "");
                    }
                });
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case AUDIO_REQUEST_CODE:
                if (mPermissionUseDialog != null) {
                    mPermissionUseDialog.closeDialog();
                }
                // The recording starts only if the first result is a grant; the explanation dialog
                // is closed either way.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    clickRecordAudio();
                }
                break;
            default:
                break;
        }
    }


    private void nextAction() {

        // A running voice clip is ended first so its file joins the list. Its add is posted to
        // mHandler, and the 1500 ms runnable below is queued on the same handler, so the list
        // already holds the clip when the runnable runs.
        if (isStarting) {
            endRecordVoice();
        }

        mCommonProgressDialog.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {


                List<File> fileList = new ArrayList<>();
                fileList.addAll(mCurrentFileTempList);

                Iterator<File> iterator = fileList.iterator();

                List<File> mTempList = new ArrayList<>();

                // Collects the 3gp clips that need conversion. The list is a copy, so removing
                // entries from it leaves mCurrentFileTempList unchanged.
                while (iterator.hasNext()) {
                    File file = iterator.next();
                    if (file.getAbsolutePath().endsWith("mp3") ||
                            file.getAbsolutePath().endsWith("3gp")) {
                        if (file.getAbsolutePath().endsWith("mp3")) {
                        } else if (file.getAbsolutePath().endsWith("3gp")) {
                            mTempList.add(file);
                        }
                        iterator.remove();
                    }
                }

                if (!mTempList.isEmpty()) {
                    mCommonProgressDialog.show();
                    List<Observable<File>> observables = new ArrayList<>();

                    for (File file : mTempList) {
                        Observable<File> fileObservable;

                        if (file.getName().endsWith("3gp")) {
                            // Each 3gp becomes an mp3 at the same path with its ending "3gp"
                            // replaced by "mp3". If a conversion fails, the 3gp is deleted, a delete event
                            // removes its entry and the clip is skipped, so the other conversions
                            // still go ahead.
                            String mp3FilePath = file.getAbsolutePath().replaceAll("3gp$", "mp3");
                            fileObservable = RemoteTask.convert3gpToMp3Observable(file.getAbsolutePath(), mp3FilePath)
                                    .map(aBoolean -> new File(mp3FilePath))
                                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                                        @Override
                                        public Observable<? extends File> call(Throwable throwable) {
                                            file.delete(); // 删除原始 3gp 文件
                                            String deletePath = file.getAbsolutePath();
                                            PreviewActionEvent event = new PreviewActionEvent(0, 0, true);
                                            event.setDeleteFilePath(deletePath);
                                            EventBus.getDefault().post(event);
                                            return Observable.empty(); // 跳过这次转换
                                        }
                                    });
                        } else {
                            fileObservable = Observable.just(file);
                        }

                        observables.add(fileObservable);
                    }

                    // concat runs the conversions one after another in list order; files that do
                    // not exist afterwards are dropped. The work runs on the io scheduler and
                    // results are delivered on the main thread.
                    Observable<File> concatenatedObservables = Observable.concat(observables);

                    concatenatedObservables
                            .flatMap(new Func1<File, Observable<File>>() {
                                @Override
                                public Observable<File> call(File file) {
                                    if (file != null && file.exists()) {
                                        return Observable.just(file);
                                    } else {
                                        return Observable.empty();
                                    }
                                }
                            })
                            .compose(new Observable.Transformer<File, File>() {
                                @Override
                                public Observable<File> call(Observable<File> observable) {
                                    return observable
                                            .subscribeOn(Schedulers.io())
                                            .unsubscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());
                                }
                            })
                            .subscribe(new Subscriber<File>() {
                                @Override
                                public void onCompleted() {
                                    mCommonProgressDialog.dismiss();
                                    VFUploadPreviewActivity.newInstance(getContext(), mCurrentFileTempList, true);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    mCommonProgressDialog.dismiss();
                                    Log.e("FileConversion", "Error occurred: " + throwable.getMessage());
                                }

                                @Override
                                public void onNext(File file) {
                                    //用转换后的文件替换原文件
                                    if (file != null) {
                                        // Posting from the main thread to a MAIN subscriber runs
                                        // the handler at once, so the 3gp entry is removed before
                                        // the mp3 is added. The list then holds the mp3 when
                                        // onCompleted opens the preview.
                                        String deletePath = file.getAbsolutePath();
                                        PreviewActionEvent event = new PreviewActionEvent(0, 0, true);
                                        event.setDeleteFilePath(deletePath);
                                        EventBus.getDefault().post(event);
                                        Log.e("VFCamera", "file====" + file.getAbsolutePath());
                                        mCurrentFileTempList.add(file);
                                        waitUploadPicTv.setText(mCurrentFileTempList.size() + "");
                                    }
                                }
                            });
                } else {
                    // With no clips to convert, the preview opens straight away with the current
                    // list.
                    mCommonProgressDialog.dismiss();
                    VFUploadPreviewActivity.newInstance(getContext(), mCurrentFileTempList, true);
                }
            }
        }, 1500);
    }

    /**
     * Walks the list from the newest entry backwards. An mp4 shows its extracted cover, audio
     * clips are skipped, and any other file is shown as it is. For example, [a.jpg, b.mp3] shows
     * a.jpg.
     */
    private void loadFirstImg() {
        for (int i = mCurrentFileTempList.size() - 1; i >= 0; i--) {
            File file = mCurrentFileTempList.get(i);
            if (file.getName().endsWith("mp4")) {
                String videoCoverPath = CommonUtil.getVideoCoverFromLocalVideo(file.getAbsolutePath());
                File coverFile = new File(videoCoverPath);
                ImageLoadUtil.loadFileImage(getContext(), coverFile, selfGalleryImg);
                break;
            } else if (file.getName().endsWith("mp3") || file.getName().endsWith("3gp")) {
                continue;
            } else {
                ImageLoadUtil.loadFileImage(getContext(), file, selfGalleryImg);
                break;
            }
        }
    }
}
