/*
 * Plays one voice clip of a factory visit at a time. Playing a clip stops the one before it, and a
 * clip that cannot be read is skipped with a log line.
 */
package com.renbero.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class VFMediaPlayerUtil {
    private MediaPlayer mMediaPlayer;

    public void playAudio(Context context, Uri uri) {
        stopAudio();
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(context, uri);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(mp -> stopAudio());
            mMediaPlayer.start();
        } catch (IOException e) {
            Log.e("VFMediaPlayerUtil", "cannot play " + uri + ": " + e.getMessage());
            stopAudio();
        }
    }

    /**
     * Stops and releases the clip playing now, if any.
     */
    public void stopAudio() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
