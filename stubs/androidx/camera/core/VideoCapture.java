/*
 * Stand-in for androidx.camera.core.VideoCapture, the video use case of CameraX before 1.1, which
 * no version served by Maven Central has. It binds like any use case (its configuration is that of
 * an analysis stream), but it has no encoder: a recording that nothing else writes ends with
 * onError. Under Robolectric the test camera (src/test/.../StandInCamera) writes the video file.
 */
package androidx.camera.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    public static final int ERROR_ENCODER = 1;
    public static final int ERROR_INVALID_CAMERA = 5;

    VideoCapture() {
        super(new ImageAnalysis.Builder().getUseCaseConfig());
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
        return new ImageAnalysis.Builder().getUseCaseConfig();
    }

    @NonNull
    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
        return new ImageAnalysis.Builder();
    }

    public void setTargetRotation(int rotation) {
        setTargetRotationInternal(rotation);
    }

    public void startRecording(@NonNull OutputFileOptions options, @NonNull Executor executor,
                               @NonNull OnVideoSavedCallback callback) {
        String message = getCamera() == null ? "Not bound to a valid Camera"
                : "No video encoder in this build";
        executor.execute(() -> callback.onError(getCamera() == null ? ERROR_INVALID_CAMERA : ERROR_ENCODER, message, null));
    }

    public void stopRecording() {
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }

    public static final class OutputFileOptions {
        private final File mFile;

        OutputFileOptions(File file) {
            mFile = file;
        }

        public File getFile() {
            return mFile;
        }

        public static final class Builder {
            private final File mFile;

            public Builder(@NonNull File file) {
                mFile = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(mFile);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri mSavedUri;

        public OutputFileResults(@Nullable Uri savedUri) {
            mSavedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return mSavedUri;
        }
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
