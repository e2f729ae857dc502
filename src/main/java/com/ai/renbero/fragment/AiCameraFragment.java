/*
 * Gets a photo and passes its absolute path to the screen for the chosen mode. On creation it
 * reads its arguments and starts CameraX if the camera permission is held; otherwise it shows the
 * permission note and asks. The permission result closes the note and starts the camera or the
 * picker. Three routes end in onPhotoReady: a CameraX capture, the camera app's result and a
 * picked gallery image. mImageCapture and mPendingPhoto are the state these callbacks share, and
 * the gallery button goes to the host when it supplies an InteractCallback.
 */
package com.ai.renbero.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.activity.AiRecognitionActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.MediaPermissionCallback;
import com.ai.renbero.dialog.PermissionUseDialog;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.GalleryHttpUtil;
import com.ai.renbero.util.GalleryUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

/**
 * AI拍照页：拍照或从相册选图，按模式打开识别页。
 * Modes: 0 top-3 recognition (AiRecognitionActivity), 1 non-ferrous recognition
 * (AiDirectRecognitionActivity), 2 cable (AiManualChooseActivity, cut to the square the overlay
 * shows), 3 scrap inspection (AiPhotoCommonSaveActivity). The photo comes from CameraX; where
 * CameraX finds no camera, the system camera app is asked to write the photo to the same file.
 */
public class AiCameraFragment extends AiBaseFragment {
    public static final int MODE_TOP3 = 0;
    public static final int MODE_NON_FERROUS = 1;
    public static final int MODE_CABLE = 2;
    public static final int MODE_INSPECT = 3;

    private static final String ARG_ALLOW_TAKE_PHOTO = "allow_take_photo";
    private static final String ARG_CAMERA_MODE = "camera_mode";
    /**
     * This must match the authority of a FileProvider declared by the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String FILE_PROVIDER = "com.tyzl.renbero.fileprovider";
    /**
     * The request codes only have to differ from each other and from REQUEST_MEDIA_PERMISSION,
     * because onRequestPermissionsResult and onActivityResult tell the paths apart by them alone.
     */
    private static final int REQUEST_CAMERA_APP = 1301;
    private static final int REQUEST_PICK_IMAGE = 1302;
    private static final int REQUEST_CAMERA_PERMISSION = 1303;
    /**
     * The request code of CommonUtil.requestMediaPermission.
     */
    private static final int REQUEST_MEDIA_PERMISSION = 1201;

    private int mAllowTakePhoto;
    private int mCameraMode;
    private PreviewView mPreviewView;
    /**
     * This is null until CameraX binds, and again after any set-up failure. takePhoto reads null
     * as "use the camera app".
     */
    private ImageCapture mImageCapture;
    /**
     * Only the latest note is kept. It is closed when a permission result arrives.
     */
    private PermissionUseDialog mPermissionUseDialog;
    /**
     * The file the camera app was asked to write.
     */
    private File mPendingPhoto;

    /**
     * @param allowTakePhoto passed on to the host's gallery (InteractCallback.onOpenGallery)
     */
    public static AiCameraFragment newInstance(int allowTakePhoto, int cameraMode) {
        AiCameraFragment fragment = new AiCameraFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ALLOW_TAKE_PHOTO, allowTakePhoto);
        args.putInt(ARG_CAMERA_MODE, cameraMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ai_fragment_camera, container, false);
        // Without arguments, the fragment allows taking photos (1) and runs in top-3 mode.
        // newInstance always sets both, so these defaults apply only to a fragment created some
        // other way.
        mAllowTakePhoto = getArguments() != null ? getArguments().getInt(ARG_ALLOW_TAKE_PHOTO) : 1;
        mCameraMode = getArguments() != null ? getArguments().getInt(ARG_CAMERA_MODE) : MODE_TOP3;
        mPreviewView = view.findViewById(R.id.preview_view);
        // 线缆模式：只识别框内的正方形区域
        view.findViewById(R.id.shade_view).setVisibility(mCameraMode == MODE_CABLE ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.back_img).setOnClickListener(v -> requireActivity().finish());
        view.findViewById(R.id.take_photo_img).setOnClickListener(v -> takePhoto());
        view.findViewById(R.id.gallery_img).setOnClickListener(v -> openGallery());
        // 分类选择器用到的一级分类
        if (GalleryHttpUtil.getInstance().getCategoryInfoList().isEmpty()) {
            GalleryHttpUtil.getInstance().getCategoryListOnLine(getContext(), null);
        }
        // The note is shown before the request so it is on screen together with the system prompt.
        // The camera then waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            showPermissionUse(PermissionUseDialog.TYPE_CAMERA);
            // The fragment's own requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
        return view;
    }

    /**
     * Binds preview and capture to the back camera; with no camera (or no CameraX set-up) the
     * capture stays null and photos go through the camera app.
     */
    private void startCamera() {
        Context context = requireContext();
        try {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
            // The provider arrives asynchronously on the main thread. By then the fragment may be
            // detached, which isAdded checks before the views or the lifecycle owner are touched.
            future.addListener(() -> {
                try {
                    ProcessCameraProvider provider = future.get();
                    // Returning here leaves mImageCapture unset, so photos go through the camera
                    // app.
                    if (!isAdded() || !provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                        return;
                    }
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());
                    ImageCapture imageCapture = new ImageCapture.Builder().build();
                    // Unbinding first keeps use cases from being bound twice if startCamera runs
                    // again.
                    provider.unbindAll();
                    // The camera is bound to the view's lifecycle, so it stops when the view is
                    // destroyed, even if the fragment object lives on.
                    provider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
                    // This is assigned only after binding succeeds, so a capture that failed to
                    // bind is never used.
                    mImageCapture = imageCapture;
                } catch (Exception e) {
                    // future.get can throw ExecutionException or InterruptedException, and binding
                    // can throw IllegalArgumentException or IllegalStateException. Each case falls
                    // back to the camera app.
                    mImageCapture = null;
                }
            }, ContextCompat.getMainExecutor(context));
        } catch (RuntimeException e) {
            // A RuntimeException thrown at once by getInstance is handled the same way as a
            // failure in the listener.
            mImageCapture = null;
        }
    }

    private void takePhoto() {
        AiStatisticUtil.postSelfApi(AiStatisticUtil.CLICK_TAKE_PHOTO);
        Context context = requireContext();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is the fallback.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // A name of the form ai_<millis>.jpg keeps successive photos from overwriting each other.
        File photo = new File(dir, "ai_" + System.currentTimeMillis() + ".jpg");
        if (mImageCapture == null) {
            takeWithCameraApp(photo);
            return;
        }
        // The callback runs on the main executor, so onPhotoReady can start activities directly.
        mImageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(), ContextCompat.getMainExecutor(context),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        onPhotoReady(photo);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // A failed capture retries through the camera app with the same target
                        // file.
                        takeWithCameraApp(photo);
                    }
                });
    }

    private void takeWithCameraApp(File photo) {
        // The file is remembered because onActivityResult gets no path back: the camera app writes
        // to the URI it was given.
        mPendingPhoto = photo;
        Uri uri = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER, photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // This grants the camera app write access to that one URI only.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA_APP);
    }

    private void openGallery() {
        AiStatisticUtil.postSelfApi(AiStatisticUtil.CLICK_AI_GALLERY);
        if (AiProperty.getInstance().getInteractCallback() != null) {
            // The host's gallery replaces the module's picker. Its callback is empty, so nothing
            // more happens here when the gallery finishes.
            AiProperty.getInstance().getInteractCallback().onOpenGallery(mAllowTakePhoto, () -> {
            });
            return;
        }
        // Without a host callback, the media permission comes first. pickImage runs from onGrant
        // or, when the answer comes later, from onRequestPermissionsResult with
        // REQUEST_MEDIA_PERMISSION.
        CommonUtil.requestMediaPermission(requireContext(), false, this, null, new MediaPermissionCallback() {
            @Override
            public void onGrant() {
                pickImage();
            }

            @Override
            public void onDeny(boolean hasAlwaysDeniedPermission) {
            }

            @Override
            public void onShowAllowPermission() {
                // Shows the media note while that permission is being asked.
                showPermissionUse(PermissionUseDialog.TYPE_MEDIA);
            }
        });
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The chosen item comes back to onActivityResult under REQUEST_PICK_IMAGE.
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    private void showPermissionUse(int type) {
        // Each call builds a new note and replaces the reference, so only the latest note can be
        // closed later.
        mPermissionUseDialog = new PermissionUseDialog(requireContext(), type);
        mPermissionUseDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The note is closed on any answer, granted or not, for either request.
        if (mPermissionUseDialog != null && mPermissionUseDialog.isShowing()) {
            mPermissionUseDialog.closeDialog();
        }
        // An empty result array, which the system gives when a request is cancelled, counts as
        // denied. Otherwise every entry must be granted, so {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted && requestCode == REQUEST_CAMERA_PERMISSION) {
            startCamera();
        } else if (granted && requestCode == REQUEST_MEDIA_PERMISSION) {
            pickImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for both the camera app and the picker.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // File.length is 0 for a missing or empty file, so an OK result with nothing written opens
        // no screen.
        if (requestCode == REQUEST_CAMERA_APP && mPendingPhoto != null && mPendingPhoto.length() > 0) {
            onPhotoReady(mPendingPhoto);
        } else if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            // The picked URI is turned into a file path because every next screen takes a path. A
            // URI that yields no path is dropped.
            String path = GalleryUtil.uriToFilePath(requireContext(), data.getData());
            if (path != null) {
                onPhotoReady(new File(path));
            }
        }
    }

    private void onPhotoReady(File photo) {
        Context context = requireContext();
        String path = photo.getAbsolutePath();
        // The mode picks the next screen. Any value other than 1, 2 or 3, MODE_TOP3 included,
        // opens AiRecognitionActivity.
        if (mCameraMode == MODE_NON_FERROUS) {
            AiDirectRecognitionActivity.newInstance(context, path);
        } else if (mCameraMode == MODE_CABLE) {
            AiManualChooseActivity.newInstance(context, path, new Rect(), true);
        } else if (mCameraMode == MODE_INSPECT) {
            AiPhotoCommonSaveActivity.newInstance(context, path, AiPhotoCommonSaveActivity.SAVE_TYPE_INSPECT);
        } else {
            AiRecognitionActivity.newInstance(context, path);
        }
    }
}
