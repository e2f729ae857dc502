/*
 * Stand-in for EasyPhotos' AlbumBuilder (EasyPhotos, not served by Maven Central): the picker's
 * options. start() opens the system document picker for images (and videos when allowed), copies
 * each picked item into the app's cache and hands back the copies, at most count of them.
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AlbumBuilder {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private final ComponentActivity mActivity;
    private int mCount = 1;
    private boolean mVideo;
    private boolean mGif = true;
    private int mVideoMaxSecond = Integer.MAX_VALUE;

    public AlbumBuilder(ComponentActivity activity) {
        mActivity = activity;
    }

    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        mVideo = video;
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        mGif = gif;
        return this;
    }

    /** Videos longer than this are left out. */
    public AlbumBuilder setVideoMaxSecond(int second) {
        mVideoMaxSecond = second;
        return this;
    }

    /** The library shares its camera file through this provider; the system picker needs none. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mVideo ? "*/*" : "image/*");
        if (mVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mCount > 1);
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = mActivity.getActivityResultRegistry().register("easyphotos_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    ArrayList<Photo> photos = result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                            ? collect(result.getData()) : new ArrayList<>();
                    if (photos.isEmpty()) {
                        callback.onCancel();
                    } else {
                        // isOriginal is always false here, since this stub has no original-image
                        // option to tick.
                        callback.onResult(photos, false);
                    }
                });
        launcher[0].launch(intent);
    }

    private ArrayList<Photo> collect(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<Photo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker does not stop the user at mCount, as the library's album screen
            // does, so any extra picks are dropped here and the first ones are kept.
            if (photos.size() >= mCount) {
                break;
            }
            Photo photo = copy(uri);
            // Items the library would hide from its grid are dropped only after the pick, and
            // silently: GIFs when setGif(false), and videos when they are not allowed or run
            // longer than mVideoMaxSecond. If every pick is dropped, start reports onCancel.
            if (photo != null && accepts(photo)) {
                photos.add(photo);
            }
        }
        return photos;
    }

    private boolean accepts(Photo photo) {
        if (photo.type.startsWith("video/")) {
            return mVideo && durationSeconds(photo.path) <= mVideoMaxSecond;
        }
        return photo.type.startsWith("image/") && (mGif || !photo.type.equals("image/gif"));
    }

    private static long durationSeconds(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms) / 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Copies the item, under its own name, into a new folder of cache/easyphotos and describes the copy; null when it cannot be read. */
    private Photo copy(Uri uri) {
        ContentResolver resolver = mActivity.getContentResolver();
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    name = c.getString(0);
                }
            } catch (RuntimeException ignored) {
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        }
        String type = resolver.getType(uri);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        if (type == null) {
            return null;
        }
        File dir = new File(mActivity.getCacheDir(), "easyphotos/" + System.nanoTime());
        dir.mkdirs();
        File out = new File(dir, name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return new Photo(name, uri, out.getAbsolutePath(), type, out.length());
    }
}
