/*
 * Shows the files passed in through the intent as a four-column grid, lets the user delete items
 * after a confirmation, and on save creates an album remotely and then rearranges the cached files
 * under the returned train id. The activity and its adapter share one list, so deletions and the
 * final clear act on what the grid shows. Saving runs as a chain: the gallery dialog, then
 * createAlbum, then a folder rename on the main thread, then a worker thread that moves, copies
 * and compresses files. That thread hands back to the main thread through mHandler, which posts
 * the result event and finishes the activity.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.UploadPreviewImgAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.CreateAlbumRespData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.LoginRespData;
import com.ai.renbero.common.ClickCallback;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CreateGalleryDialog;
import com.renbero.event.PreviewActionEvent;
import com.renbero.fragment.CameraFragment;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

public class UploadPreviewActivity extends BaseActivity {

    /**
     * Bound to the main looper, so the worker thread in showCreateGroupDialog can dismiss the
     * dialog, post the event and finish on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * newInstance writes the list under this key and initIntentData reads it back, so both must
     * use the same key.
     */
    private static final String EXTRA_UPLOAD_FILE = "extra_upload_file";
    /**
     * initView passes this same list object to the adapter, so removing or clearing entries here
     * changes what the grid shows once the adapter is notified.
     */
    private List<File> mCurrentFileTempList = new ArrayList<>();
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * These names build cache paths: a trainId of 42 turns <cache>/upload_files/temp_file into
     * <cache>/upload_files/42, with originals placed under <cache>/origin_data/42.
     */
    private String UPLOAD_FILE_NAME = "upload_files";
    private String TEMP_FILE_NAME = "temp_file";
    private String UPLOAD_FILE_NAME_ORIGIN = "origin_data";
    /**
     * One instance serves the whole screen: it is handed to CreateGalleryDialog, shown when the
     * user confirms, and dismissed on every exit from the request callbacks.
     */
    private CommonProgressDialog mCommonProgressDialog;


    /**
     * The list is cast to Serializable to travel in the intent, so a caller must pass a
     * Serializable implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static void newInstance(Context context, List<File> files) {
        Intent intent = new Intent(context, UploadPreviewActivity.class);
        intent.putExtra(EXTRA_UPLOAD_FILE, (Serializable) files);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_upload_preview);
        // Binding must follow setContentView so the views exist, and initIntentData must run
        // before initView because the adapter is built from the loaded list.
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }

    private void initIntentData() {
        // The activity relies on being started through newInstance, which puts this extra in
        // place.
        mCurrentFileTempList = (List<File>) getIntent().getSerializableExtra(EXTRA_UPLOAD_FILE);
        Log.e("hjm","size=="+mCurrentFileTempList.size());
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every side gets the same 2dp gap, so two neighbouring cells end up 4dp apart
                // while the grid's outer edge keeps a 2dp margin.
                int space = CommonUtil.getDimensionPx(UploadPreviewActivity.this, R.dimen.cm_dp_2);
                outRect.top = space;
                outRect.bottom = space;
                outRect.left = space;
                outRect.right = space;
            }
        });
        recyclerView.setLayoutManager(manager);
        UploadPreviewImgAdapter adapter = new UploadPreviewImgAdapter(this, mCurrentFileTempList);
        adapter.setClickCallback(new ClickCallback() {
            @Override
            public void onItemClick(int position) {
                // Tapping an item does nothing until the user confirms deletion in this dialog.
                CommonCenterDialog dialog = new CommonCenterDialog(UploadPreviewActivity.this,
                        getString(R.string.tip),
                        getString(R.string.delete_tip),
                        getString(R.string.cancel),
                        getString(R.string.delete)

                );
                dialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
                dialog.setActionListener(new CommonCenterDialog.ActionListener() {
                    @Override
                    public void onActionConfirm() {
                        // remove(int) shifts the later items down by one, and notifyDataSetChanged
                        // then rebinds the whole grid so the adapter positions match the list
                        // again.
                        mCurrentFileTempList.remove(position);
                        adapter.notifyDataSetChanged();
                        // Event code 0 tells subscribers which index was deleted; the save path
                        // below posts code 1.
                        EventBus.getDefault().post(new PreviewActionEvent(0, position));
                    }

                    @Override
                    public void onActionCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                dialog.show();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The generated binding calls this for both views, and the view id picks between leaving the
     * screen and saving.
     */
    @OnClick({R.id.back_img, R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.save_tv:
                showCreateGroupDialog();
                break;
        }
    }

    private void showCreateGroupDialog() {
        CreateGalleryDialog dialog = new CreateGalleryDialog(UploadPreviewActivity.this, null, 0, mCommonProgressDialog);
        dialog.setChooseCallback(new CreateGalleryDialog.ChooseCallback() {
            @Override
            public void onConfirm(@NonNull String content, String tagName, List<CustomRowData> customRowList) {
                // The dialog is shown before the request starts; onError and each branch of onNext
                // dismiss it.
                mCommonProgressDialog.show();
                RemoteTask.createAlbum(UploadPreviewActivity.this, content).subscribe(new CommonSubscriber<CreateAlbumRespData>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(final CreateAlbumRespData data) {
                        // A null response or a train id of -1 dismisses the progress dialog and
                        // returns.
                        if (data == null || data.getTrainId() == -1) {
                            mCommonProgressDialog.dismiss();
                            return;
                        }
                        // renameTo returns false if the move fails, for example when temp_file is
                        // missing or the target folder already exists. In that case the dialog
                        // closes and nothing else is touched.
                        File temp_file = new File(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
                        final File renameFolder = new File(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + data.getTrainId());
                        boolean flage = temp_file.renameTo(renameFolder);
                        if (!flage) {
                            mCommonProgressDialog.dismiss();
                            return;
                        }

                        // Move videos and copy images into the origin folder, then compress the images in place
                        new Thread(new Runnable() {
                            // Copying and compressing are file I/O, so they run off the main
                            // thread, and all UI work waits for the mHandler post at the end.
                            @Override
                            public void run() {
                                // mkdirs makes sure the destination folder exists before any video
                                // is renamed or any image is copied into it.
                                final File originFiles = new File(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME_ORIGIN + "/" + data.getTrainId());
                                originFiles.mkdirs();
                                Gson gson = new Gson();
                                // The tenant id comes from the stored user-info JSON and is used
                                // only to build the destination file names below.
                                LoginRespData loginRespData = gson.fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                                String tenantId = loginRespData.getTenant().getTenantId();
                                if (renameFolder.listFiles() != null) {
                                    // The loop walks a snapshot of the folder listing, so moving
                                    // files out while iterating does not disturb it.
                                    ListIterator<File> eListIterator = new ArrayList<>(Arrays.asList(renameFolder.listFiles())).listIterator();
                                    while (eListIterator.hasNext()) {
                                        File tempFile = eListIterator.next();
                                        // The suffix check has no dot, so any name ending in mp4
                                        // counts as video. Videos are moved out, while every other
                                        // file is copied and its source stays behind for
                                        // compression.
                                        if (tempFile.getName().endsWith("mp4")) {
                                            // The destination name comes from the
                                            // s3_save_img_prefix string resource, formatted with
                                            // the tenant id, the train id and the original file
                                            // name.
                                            String toFileName = getExternalCacheDir() + "/" + UPLOAD_FILE_NAME_ORIGIN + "/" + data.getTrainId() + "/" + getString(R.string.s3_save_img_prefix, tenantId, data.getTrainId() + "", tempFile.getName());
                                            File file2 = new File(toFileName);
                                            tempFile.renameTo(file2);
                                        } else {
                                            CameraFragment.copyFile(tempFile, getExternalCacheDir() + "/" + UPLOAD_FILE_NAME_ORIGIN + "/" + data.getTrainId() + "/", getString(R.string.s3_save_img_prefix, tenantId, data.getTrainId() + "", tempFile.getName()));
                                        }
                                    }
                                }
                                // The folder is listed once before the loop; compressed output
                                // lands in this same folder but is not part of that listing.
                                File[] uploadFiles = renameFolder.listFiles();
                                // Each non-mp4 file is compressed to JPEG inside the same folder
                                // under a millisecond-timestamp name, and then every listed entry
                                // is deleted, so only the compressed output remains.
                                for (int i = 0; i < uploadFiles.length; i++) {
                                    if (!uploadFiles[i].getName().endsWith("mp4")) {
                                        new CompressHelper.Builder(UploadPreviewActivity.this)
                                                .setMaxWidth(2048f)
                                                .setMaxHeight(2048f)
                                                .setQuality(90)
                                                .setFileName(System.currentTimeMillis() + "")
                                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                .setDestinationDirectoryPath(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + data.getTrainId())
                                                .build()
                                                .compressToFile(uploadFiles[i]);
                                    }
                                    uploadFiles[i].delete();
                                }

                                // By this point the worker has finished with every file, so the
                                // main thread can safely report the result and close the screen.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCommonProgressDialog.dismiss();
                                        // Clearing the shared list empties the adapter's data as
                                        // well.
                                        mCurrentFileTempList.clear();
                                        // Event code 1 carries the upload folder, the origin
                                        // folder, the tag and the album response to subscribers.
                                        // It is posted before finish() so it goes out while this
                                        // activity is still alive.
                                        PreviewActionEvent originEvent = new PreviewActionEvent(1, 0);
                                        originEvent.setRenameFolder(renameFolder);
                                        originEvent.setTagName(tagName);
                                        originEvent.setOriginFiles(originFiles);
                                        originEvent.setData(data);
                                        EventBus.getDefault().post(originEvent);
                                        finish();
                                    }
                                });

                            }
                        }).start();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
