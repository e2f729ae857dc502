/*
 * Gives CameraX a camera under Robolectric through three shadows. Provider builds
 * ProcessCameraProvider without the real getInstance work and keeps bound use cases in the static
 * BOUND list. Binding returns a Camera made by plain, a dynamic proxy that answers by method name.
 * Still writes a 320×240 JPEG to the capture's file, then posts the saved callback on the caller's
 * executor. Video remembers the recording in startRecording and writes its file only in
 * stopRecording. BOUND and captures are static and outlive a test: only unbind and unbindAll empty
 * BOUND, and nothing here resets captures.
 */
package com.renbero;

import android.content.Context;
import android.net.Uri;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

/**
 * The camera device that Robolectric does not have: with these shadows CameraX's provider binds
 * use cases to a plain camera (zoom state, focus and zoom controls that succeed), a still capture
 * writes a real JPEG (made with ImageIO) to the capture's output file and calls the fragment's
 * OnImageSavedCallback, and a recording writes a short MP4-branded file when it stops. Use with
 * {@code @Config(shadows = {StandInCamera.Provider.class, StandInCamera.Still.class,
 * StandInCamera.Video.class}, instrumentedPackages = "androidx.camera")}.
 */
public final class StandInCamera {
    /** Use cases bound now, in binding order. */
    public static final List<UseCase> BOUND = new ArrayList<>();
    /**
     * Counts still captures: raised once per takePicture after its JPEG is written, and not when
     * the write throws.
     */
    public static int captures;

    /**
     * No instances: the class holds only static state and nested shadows.
     */
    private StandInCamera() {
    }

    /**
     * Builds a proxy of the given interface whose answers depend only on the method name, so one
     * handler serves Camera, CameraInfo, CameraControl and ZoomState. zoomState is what
     * getZoomState returns; it is set only when a CameraInfo is built.
     */
    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type, Object zoomState) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getCameraInfo":
                    // Each getCameraInfo call builds a new CameraInfo whose zoom state is live
                    // data already holding a ZoomState proxy, so observers receive a value once
                    // active; two calls give two distinct objects.
                    return plain(CameraInfo.class, new MutableLiveData<>(plain(ZoomState.class, null)));
                case "getCameraControl":
                    return plain(CameraControl.class, null);
                case "getZoomState":
                    return zoomState;
                // Zoom reads as 1× current and minimum, 8× maximum and linear 0; these fixed
                // answers do not change whatever zoom is set.
                case "getZoomRatio":
                case "getMinZoomRatio":
                    return 1f;
                case "getMaxZoomRatio":
                    return 8f;
                case "getLinearZoom":
                    return 0f;
                case "startFocusAndMetering":
                    // Focus and metering requests complete at once as successful.
                    return Futures.immediateFuture(FocusMeteringResult.create(true));
                // hashCode and equals are by identity so proxies work in sets and as map keys;
                // without these cases the default branch would answer null.
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    // Any other method answers a completed future holding null when it returns
                    // ListenableFuture, and null otherwise, so control calls such as setZoomRatio
                    // complete and change nothing.
                    return method.getReturnType() == ListenableFuture.class ? Futures.immediateFuture(null) : null;
            }
        });
    }

    @Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
    public static class Provider {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            // The provider is made through its constructor around a new
            // LifecycleCameraProviderImpl and handed back as an already-completed future.
            return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ReflectionHelpers.ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // Use cases are appended in binding order; binding one twice lists it twice, and each
            // bind returns a fresh camera proxy.
            BOUND.addAll(Arrays.asList(useCases));
            return plain(Camera.class, null);
        }

        @Implementation
        protected boolean isBound(UseCase useCase) {
            return BOUND.contains(useCase);
        }

        @Implementation
        protected void unbind(UseCase... useCases) {
            // removeAll drops every occurrence of each given use case.
            BOUND.removeAll(Arrays.asList(useCases));
        }

        @Implementation
        protected void unbindAll() {
            BOUND.clear();
        }
    }

    @Implements(value = ImageCapture.class, isInAndroidSdk = false)
    public static class Still {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                                   ImageCapture.OnImageSavedCallback callback) {
            // The target comes from getFile, so this needs file-based output options.
            File file = options.getFile();
            BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            // One pixel per column is set, with the row wrapping at the height: x = 250 lands on
            // row 10, giving a diagonal line over a black image.
            for (int x = 0; x < 320; x++) {
                image.setRGB(x, x % 240, 0xC87533);
            }
            try {
                ImageIO.write(image, "jpg", file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The count and the callback both come after the file is written, so the callback
            // always finds a finished JPEG.
            captures++;
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
        }
    }

    @Implements(value = VideoCapture.class, isInAndroidSdk = false)
    public static class Video {
        /**
         * Shadow fields are per VideoCapture instance; a non-null mOptions means a recording is
         * running.
         */
        private VideoCapture.OutputFileOptions mOptions;
        private Executor mExecutor;
        private VideoCapture.OnVideoSavedCallback mCallback;

        @Implementation
        protected void startRecording(VideoCapture.OutputFileOptions options, Executor executor,
                                      VideoCapture.OnVideoSavedCallback callback) {
            mOptions = options;
            mExecutor = executor;
            mCallback = callback;
        }

        @Implementation
        protected void stopRecording() {
            // Stopping with nothing started, or stopping twice, does nothing.
            if (mOptions == null) {
                return;
            }
            File file = mOptions.getFile();
            // An ISO media file header (ftyp, brand isom) and an empty media box.
            byte[] mp4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1',
                    0, 0, 0, 8, 'm', 'd', 'a', 't'};
            try (FileOutputStream os = new FileOutputStream(file)) {
                os.write(mp4);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The lambda uses this local copy, so a startRecording made before the executor runs
            // does not change which callback gets this result.
            VideoCapture.OnVideoSavedCallback callback = mCallback;
            // Clearing mOptions ends the recording, so a second stopRecording returns early.
            mOptions = null;
            mExecutor.execute(() -> callback.onVideoSaved(new VideoCapture.OutputFileResults(Uri.fromFile(file))));
        }
    }
}
