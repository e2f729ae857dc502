// Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos, not served by Maven Central): the album options and its start.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * start() asks the system picker (ACTION_GET_CONTENT) for up to count images (and videos when
 * setVideo(true)), copies each picked one into the cache so it has a file path, and hands them to
 * the callback; backing out of the picker is onCancel.
 */
public class AlbumBuilder {

    private final FragmentManager fragmentManager;
    private int count = 1;
    private boolean video;

    public AlbumBuilder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /** The picked files are copied into the app's own cache, so no provider is needed to read them. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** The system picker shows gifs as images; there is no separate switch. */
    public AlbumBuilder setGif(boolean gif) {
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        fragment.count = count;
        fragment.video = video;
        fragmentManager.beginTransaction().add(fragment, "easy_photos_pick").commitAllowingStateLoss();
    }

    /** A view-less fragment that runs one pick and removes itself. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 0x7e;
        SelectCallback callback;
        int count;
        boolean video;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without its caller: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(video ? "*/*" : "image/*");
            if (video) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (Uri uri : uris) {
                if (photos.size() >= count) {
                    break;
                }
                Photo photo = copy(requireContext(), uri, photos.size());
                if (photo != null) {
                    photos.add(photo);
                }
            }
            SelectCallback cb = callback;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (photos.isEmpty()) {
                cb.onCancel();
            } else {
                cb.onResult(photos, false);
            }
        }

        private static Photo copy(Context context, Uri uri, int index) {
            String name = uri.getLastPathSegment();
            if (name == null || name.isEmpty()) {
                name = "picked";
            }
            name = name.substring(name.lastIndexOf('/') + 1);
            File dir = new File(context.getCacheDir(), "easy_photos");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + index + "_" + name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                return null;
            }
            return new Photo(name, uri, file.getAbsolutePath());
        }
    }
}
