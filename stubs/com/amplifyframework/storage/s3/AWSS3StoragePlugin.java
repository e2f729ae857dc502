/*
 * Stand-in for com.amplifyframework.storage.s3.AWSS3StoragePlugin (Amplify's S3 storage plugin,
 * which Maven Central does not serve; Amplify.Storage itself is in the served amplify core). It
 * uploads a file with an HTTP PUT to https://media-storage.example/public/<key>, the address the
 * app later shows the file under, through the app's client settings (LocalServerInterceptor sends
 * it to the local stand-in server when one is set). Only uploads by key are supported.
 */
package com.amplifyframework.storage.s3;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StoragePath;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.TransferState;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageTransferOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StoragePagedListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageTransferResult;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;
import com.renbero.base.LocalServerInterceptor;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AWSS3StoragePlugin extends StoragePlugin<Void> {
    public static final String BASE_URL = "https://media-storage.example/public/";

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(new LocalServerInterceptor())
            .build();

    @NonNull
    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    /**
     * The configuration is ignored, so bucket and region settings have no effect; the real plugin
     * reads them here.
     */
    @Override
    public void configure(JSONObject pluginConfiguration, @NonNull Context context) {
    }

    @Override
    public Void getEscapeHatch() {
        // Gives null, where the real plugin gives its underlying S3 client.
        return null;
    }

    @NonNull
    @Override
    public String getVersion() {
        // A fixed string, not the library's version as the real plugin reports.
        return "stand-in";
    }

    @NonNull
    @Override
    public StorageUploadFileOperation<?> uploadFile(@NonNull String key, @NonNull File local,
                                                    @NonNull StorageUploadFileOptions options,
                                                    @NonNull Consumer<StorageTransferProgress> onProgress,
                                                    @NonNull Consumer<StorageUploadFileResult> onSuccess,
                                                    @NonNull Consumer<StorageException> onError) {
        // The options are never read, so access level, content type and metadata change nothing,
        // and the key goes into the URL without the access-level prefix the real plugin adds.
        Upload upload = new Upload(key, local, onProgress, onSuccess, onError);
        upload.start();
        return upload;
    }

    @NonNull
    @Override
    public StorageUploadFileOperation<?> uploadFile(@NonNull String key, @NonNull File local,
                                                    @NonNull StorageUploadFileOptions options,
                                                    @NonNull Consumer<StorageUploadFileResult> onSuccess,
                                                    @NonNull Consumer<StorageException> onError) {
        return uploadFile(key, local, options, progress -> { }, onSuccess, onError);
    }

    @NonNull
    @Override
    public StorageUploadFileOperation<?> uploadFile(@NonNull String key, @NonNull File local,
                                                    @NonNull Consumer<StorageUploadFileResult> onSuccess,
                                                    @NonNull Consumer<StorageException> onError) {
        return uploadFile(key, local, StorageUploadFileOptions.defaultInstance(), onSuccess, onError);
    }

    /** One PUT of a file, run on its own thread; callbacks come from that thread. */
    private final class Upload extends StorageUploadFileOperation<String> {
        private final File mFile;
        private volatile TransferState mState = TransferState.WAITING;

        Upload(String key, File file, Consumer<StorageTransferProgress> onProgress,
               Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
            super(key, UUID.randomUUID().toString(), onProgress, onSuccess, onError);
            mFile = file;
        }

        @Override
        public void start() {
            new Thread(() -> {
                mState = TransferState.IN_PROGRESS;
                long total = mFile.length();
                // Progress comes only twice, at 0 and at the full length, and the second only on
                // success; the real plugin reports progress as bytes are sent.
                getOnProgress().accept(new StorageTransferProgress(0, total));
                Request request = new Request.Builder().url(BASE_URL + getRequest())
                        .put(RequestBody.create(MediaType.parse("application/octet-stream"), mFile)).build();
                try (Response response = mClient.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    mState = TransferState.COMPLETED;
                    getOnProgress().accept(new StorageTransferProgress(total, total));
                    getOnSuccess().accept(StorageUploadFileResult.fromKey(getRequest()));
                } catch (Exception e) {
                    mState = TransferState.FAILED;
                    getOnError().accept(new StorageException("Upload of " + getRequest() + " failed", e, "Try again later"));
                }
            }).start();
        }

        @Override
        public TransferState getTransferState() {
            return mState;
        }

        /**
         * Pause, resume and cancel do nothing here, so the upload thread runs to the end and still
         * calls back; in the real plugin they act on the transfer.
         */
        @Override
        public void pause() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void cancel() {
        }
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Only uploads by key are supported by this stand-in");
    }

    // The rest of the storage category is not used by the app.

    @NonNull @Override
    public StorageUploadFileOperation<?> uploadFile(@NonNull StoragePath p, @NonNull File f, @NonNull Consumer<StorageUploadFileResult> s, @NonNull Consumer<StorageException> e) {
        // This method and every one below throws UnsupportedOperationException at once on the
        // caller's thread, and onError is never called; the real plugin carries these requests
        // out.
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadFileOperation<?> uploadFile(@NonNull StoragePath p, @NonNull File f, @NonNull StorageUploadFileOptions o, @NonNull Consumer<StorageUploadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadFileOperation<?> uploadFile(@NonNull StoragePath p, @NonNull File f, @NonNull StorageUploadFileOptions o, @NonNull Consumer<StorageTransferProgress> pr, @NonNull Consumer<StorageUploadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageGetUrlOperation<?> getUrl(@NonNull String k, @NonNull Consumer<StorageGetUrlResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageGetUrlOperation<?> getUrl(@NonNull StoragePath p, @NonNull Consumer<StorageGetUrlResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageGetUrlOperation<?> getUrl(@NonNull String k, @NonNull StorageGetUrlOptions o, @NonNull Consumer<StorageGetUrlResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageGetUrlOperation<?> getUrl(@NonNull StoragePath p, @NonNull StorageGetUrlOptions o, @NonNull Consumer<StorageGetUrlResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageDownloadFileOperation<?> downloadFile(@NonNull String k, @NonNull File f, @NonNull Consumer<StorageDownloadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageDownloadFileOperation<?> downloadFile(@NonNull StoragePath p, @NonNull File f, @NonNull Consumer<StorageDownloadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageDownloadFileOperation<?> downloadFile(@NonNull String k, @NonNull File f, @NonNull StorageDownloadFileOptions o, @NonNull Consumer<StorageDownloadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageDownloadFileOperation<?> downloadFile(@NonNull StoragePath p, @NonNull File f, @NonNull StorageDownloadFileOptions o, @NonNull Consumer<StorageDownloadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageDownloadFileOperation<?> downloadFile(@NonNull String k, @NonNull File f, @NonNull StorageDownloadFileOptions o, @NonNull Consumer<StorageTransferProgress> pr, @NonNull Consumer<StorageDownloadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageDownloadFileOperation<?> downloadFile(@NonNull StoragePath p, @NonNull File f, @NonNull StorageDownloadFileOptions o, @NonNull Consumer<StorageTransferProgress> pr, @NonNull Consumer<StorageDownloadFileResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(@NonNull String k, @NonNull InputStream i, @NonNull Consumer<StorageUploadInputStreamResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(@NonNull StoragePath p, @NonNull InputStream i, @NonNull Consumer<StorageUploadInputStreamResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(@NonNull String k, @NonNull InputStream i, @NonNull StorageUploadInputStreamOptions o, @NonNull Consumer<StorageUploadInputStreamResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(@NonNull StoragePath p, @NonNull InputStream i, @NonNull StorageUploadInputStreamOptions o, @NonNull Consumer<StorageUploadInputStreamResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(@NonNull String k, @NonNull InputStream i, @NonNull StorageUploadInputStreamOptions o, @NonNull Consumer<StorageTransferProgress> pr, @NonNull Consumer<StorageUploadInputStreamResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(@NonNull StoragePath p, @NonNull InputStream i, @NonNull StorageUploadInputStreamOptions o, @NonNull Consumer<StorageTransferProgress> pr, @NonNull Consumer<StorageUploadInputStreamResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @Override
    public void getTransfer(@NonNull String id, @NonNull Consumer<StorageTransferOperation<?, ? extends StorageTransferResult>> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageRemoveOperation<?> remove(@NonNull String k, @NonNull Consumer<StorageRemoveResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageRemoveOperation<?> remove(@NonNull StoragePath p, @NonNull Consumer<StorageRemoveResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageRemoveOperation<?> remove(@NonNull String k, @NonNull StorageRemoveOptions o, @NonNull Consumer<StorageRemoveResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageRemoveOperation<?> remove(@NonNull StoragePath p, @NonNull StorageRemoveOptions o, @NonNull Consumer<StorageRemoveResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageListOperation<?> list(@NonNull String p, @NonNull Consumer<StorageListResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageListOperation<?> list(@NonNull String p, @NonNull StorageListOptions o, @NonNull Consumer<StorageListResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageListOperation<?> list(@NonNull String p, @NonNull StoragePagedListOptions o, @NonNull Consumer<StorageListResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }

    @NonNull @Override
    public StorageListOperation<?> list(@NonNull StoragePath p, @NonNull StoragePagedListOptions o, @NonNull Consumer<StorageListResult> s, @NonNull Consumer<StorageException> e) {
        throw unsupported();
    }
}
