/*
 * Lists recorded audio files for preview, showing each file's length as mm:ss. Lengths are read by
 * preparing one shared MediaPlayer on each file as it binds. Tapping a row plays it through the
 * VFMediaPlayerUtil shared with the caller. Delete stops playback and reports the position through
 * ClickCallback, and recycling a row resets the player and stops playback.
 */
package com.renbero.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.ai.renbero.common.ClickCallback;
import com.renbero.util.VFMediaPlayerUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UploadPreviewVoiceAdapter extends RecyclerView.Adapter<UploadPreviewVoiceAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument.
     */
    private List<File> mDataList = new ArrayList<>();
    private ClickCallback mClickCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    /**
     * Used only to read durations. It is reset before each file, so one instance serves all rows.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Supplied by the caller and used for all playback, so stopping it stops whatever row is
     * playing.
     */
    private VFMediaPlayerUtil mVFMediaPlayerUtil;

    public UploadPreviewVoiceAdapter(Context context, List<File> dataList, VFMediaPlayerUtil vfMediaPlayerUtil) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mVFMediaPlayerUtil = vfMediaPlayerUtil;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_preview_upload_voice, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final File data = mDataList.get(position);

        // Does nothing until a ClickCallback is set. Playback stops before the callback so removed
        // audio does not keep playing.
        holder.deleteImg.setOnClickListener(v -> {
            if (mClickCallback != null) {
                mVFMediaPlayerUtil.stopAudio();
                mClickCallback.onItemClick(position);
            }
        });

        holder.itemRl.setOnClickListener(view -> {
            Uri uri = Uri.fromFile(data);
            mVFMediaPlayerUtil.playAudio(mContext, uri);
        });
        try {
            // reset returns the player to the idle state that setDataSource requires. prepare then
            // loads the file synchronously so its duration can be read.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(data.getAbsolutePath());
            mediaPlayer.prepare();
            // Milliseconds are truncated to whole seconds. For example, 125400 ms gives 125 s,
            // which is 2 min 5 s and shows as "02:05".
            int duration = mediaPlayer.getDuration() / 1000;
            int minute = duration / 60;
            int second = duration % 60;
            holder.durationTv.setText(String.format("%02d:%02d", minute, second));
        } catch (IOException e) {
            e.printStackTrace();
            holder.durationTv.setText("");
            Toast.makeText(mContext, "无法获取音频时长", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.duration_tv)
        TextView durationTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Resets the shared duration player and stops any playing audio, not only audio from the
     * recycled row.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        Log.e("hjm","record--onViewRecycled---");
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            if (mVFMediaPlayerUtil != null) {
                mVFMediaPlayerUtil.stopAudio();
            }
        } catch (Exception e) {
            Log.e("hjm","record--error---" + e.getMessage());
        }
    }

    public ClickCallback getClickCallback() {
        return mClickCallback;
    }

    /**
     * Needed before delete taps have any effect.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        this.mClickCallback = clickCallback;
    }
}
