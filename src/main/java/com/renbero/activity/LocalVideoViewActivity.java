/*
 * Takes a file path through its one intent extra, gives it to a VideoView fitted with a system
 * MediaController and starts playback straight away in onCreate; the back button only finishes the
 * screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.renbero.R;

/**
 * Plays a local video file (a capture waiting in the upload preview) with the system controls.
 */
public class LocalVideoViewActivity extends BaseActivity {
    private static final String EXTRA_VIDEO_PATH = "extra_video_path";

    /**
     * No check is made on videoPath here or in onCreate, so whatever string is passed, null
     * included, reaches setVideoPath unchanged.
     */
    public static void newInstance(Context context, String videoPath) {
        Intent intent = new Intent(context, LocalVideoViewActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video);
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra(EXTRA_VIDEO_PATH));
        videoView.start();
    }
}
