/*
 * Previews captured media before upload, with images in a four-column grid and audio clips in a
 * horizontal list. Both lists are the same instances the adapters hold, so the activity edits them
 * in place and then notifies the adapters. Incoming files are sorted by extension, and 3gp
 * recordings are converted to mp3 one after another in the background. Every removal, whether from
 * a tap, a failed conversion or a web-side delete, posts a PreviewActionEvent carrying the removed
 * path. Saving either creates an album remotely and then reorganises the temp folder on a worker
 * thread, or, in factory mode, opens a web page pointed at that folder.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.UploadPreviewImgAdapter;
import com.renbero.adapter.UploadPreviewVoiceAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.CreateAlbumRespData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.LoginRespData;
import com.ai.renbero.common.ClickCallback;
import com.renbero.dialog.CommonCenterDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.CreateGalleryDialog;
import com.renbero.event.PreviewActionEvent;
import com.renbero.event.VFGalleryCreateEvent;
import com.renbero.event.WebDeleteVoiceEvent;
import com.renbero.fragment.CameraFragment;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.VFMediaPlayerUtil;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VFUploadPreviewActivity extends BaseActivity {
    private static final String EXTRA_UPLOAD_FILE = "extra_upload_file";
    private static final String EXTRA_FACTORY_TAG = "extra_factory_tag";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.voice_recycler_view)
    RecyclerView voiceRecyclerView;


    private CommonProgressDialog mCommonProgressDialog;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private UploadPreviewImgAdapter mAdapter;
    /**
     * Image list shared by reference with UploadPreviewImgAdapter. It must never be reassigned,
     * and every change must be followed by notifyDataSetChanged.
     */
    private List<File> mCurrentFileTempList = new ArrayList<>();
    private UploadPreviewVoiceAdapter voiceAdapter;
    /**
     * Voice list shared by reference with UploadPreviewVoiceAdapter. It only ever receives mp3
     * files: those passed in directly and the outputs of 3gp conversion.
     */
    private List<File> mCurrentVoiceFileTempList = new ArrayList<>();
    private boolean mFactoryTag;
    private VFMediaPlayerUtil mVFMediaPlayerUtil;
    private Subscription mConvertSubscription;
    /**
     * These folder names are mutable fields, not constants, because initIntentData swaps them for
     * factory_ prefixed names when the factory flag is set. Every path built later (save,
     * onGalleryCreated) reads them after that swap.
     */
    private String UPLOAD_FILE_NAME = "upload_files";
    private String TEMP_FILE_NAME = "temp_file";
    private String UPLOAD_FILE_NAME_ORIGIN = "origin_data";


    /**
     * The list goes into the intent as Serializable, so the caller must pass a List implementation
     * that is Serializable, such as ArrayList. Otherwise the cast throws ClassCastException.
     */
    public static void newInstance(Context context, List<File> uploadFile, boolean factoryTag) {
        Intent intent = new Intent(context, VFUploadPreviewActivity.class);
        intent.putExtra(EXTRA_UPLOAD_FILE, (Serializable) uploadFile);
        intent.putExtra(EXTRA_FACTORY_TAG, factoryTag);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_vf_upload_preview);
        ButterKnife.bind(this);
        mVFMediaPlayerUtil = new VFMediaPlayerUtil();

        // One progress dialog is shared by the 3gp conversion, album creation and folder
        // processing. It is also handed to CreateGalleryDialog, which is why onGalleryCreated
        // checks isShowing before showing it.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // initView must come first because initIntentData fills the lists and calls
        // notifyDataSetChanged on adapters that initView creates.
        initView();
        initIntentData();
    }

    private void initIntentData() {
        List<File> uploadFileList = (List<File>) getIntent().getSerializableExtra(EXTRA_UPLOAD_FILE);
        mFactoryTag = getIntent().getBooleanExtra(EXTRA_FACTORY_TAG, false);
        if (mFactoryTag) {
            UPLOAD_FILE_NAME = "factory_upload_files";
            TEMP_FILE_NAME = "factory_temp_file";
            UPLOAD_FILE_NAME_ORIGIN = "factory_origin_data";
        }
        // Audio entries are removed from uploadFileList through the iterator, so whatever remains
        // goes to the image grid. The test is a suffix check on the absolute path. For example,
        // "rec.mp3" goes straight to the voice list, "rec.3gp" is queued for conversion, and
        // "a.jpg" stays.
        Iterator<File> iterator = uploadFileList.iterator();
        List<File> Gp3Files = new ArrayList<>();
        while (iterator.hasNext()) {
            File file = iterator.next();
            if (file.getAbsolutePath().endsWith("mp3") || file.getAbsolutePath().endsWith("3gp")) {
                if (file.getAbsolutePath().endsWith("mp3")) {
                    mCurrentVoiceFileTempList.add(file);
                } else if (file.getAbsolutePath().endsWith("3gp")) {
                    Gp3Files.add(file);
                }
                iterator.remove();
            }
        }
        mCurrentFileTempList.addAll(uploadFileList);
        mAdapter.notifyDataSetChanged();
        // The progress dialog is only shown when conversions are needed. It is dismissed by the
        // subscriber's onCompleted or onError.
        if (!Gp3Files.isEmpty()) {
            mCommonProgressDialog.show();
            List<Observable<File>> observables = new ArrayList<>();
            // 对于每个文件，创建相应的Observable
            for (File file : Gp3Files) {
                Observable<File> fileObservable;
                if (file.getName().endsWith("3gp")) {
                    // Only the trailing "3gp" extension of the absolute path is swapped. For
                    // example, /cache/rec.3gp becomes /cache/rec.mp3.
                    String outputFilePath = file.getAbsolutePath().replaceAll("3gp$", "mp3");
                    // The map ignores whatever the conversion emits and always yields a File for
                    // outputFilePath.
                    fileObservable = RemoteTask.convert3gpToMp3Observable(file.getAbsolutePath(), outputFilePath)
                            .map(outputFile -> new File(outputFilePath))
                            .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                                @Override
                                public Observable<? extends File> call(Throwable throwable) {
                                    if (!file.delete()) {
                                        Log.e("FileError", "Failed to delete file: " + file.getAbsolutePath());
                                    }
                                    String absolutePath = file.getAbsolutePath();
                                    PreviewActionEvent event = new PreviewActionEvent(0, 0, mFactoryTag);
                                    event.setDeleteFilePath(absolutePath);
                                    EventBus.getDefault().post(event);
                                    return Observable.empty(); // 这里返回一个空的 Observable，不影响其他订阅者
                                }
                            });
                } else {
                    fileObservable = Observable.just(file);
                }
                observables.add(fileObservable);
            }


            // concat subscribes to each conversion only after the previous one completes, so files
            // convert sequentially and in input order.
            mConvertSubscription = Observable.concat(observables)
                    .flatMap(new Func1<File, Observable<File>>() {
                        @Override
                        public Observable<File> call(File file) {
                            // Outputs that are not present on disk are silently dropped rather
                            // than added to the voice list.
                            if (file != null && file.exists()) {
                                return Observable.just(file);
                            } else {
                                return Observable.empty();
                            }
                        }
                    })
                    .compose(new Observable.Transformer<File, File>() {
                        @Override
                        public Observable<File> call(Observable<File> upstream) {
                            // Conversion runs on the io scheduler, while onNext and onCompleted
                            // run on the main thread, which is where the shared list and adapter
                            // must be touched.
                            return upstream
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        }
                    }).subscribe(new Subscriber<File>() {
                        @Override
                        public void onCompleted() {
                            // 在此处处理所有文件处理完成后的逻辑
                            mCommonProgressDialog.dismiss();
                            // The voice list is refreshed only once, at completion, so every
                            // converted clip appears together rather than one by one.
                            if (voiceAdapter != null) {
                                voiceAdapter.notifyDataSetChanged();
                            }
                        }

                        // This is reached only by errors not absorbed per file. It dismisses the
                        // dialog but does not notify the voice adapter.
                        @Override
                        public void onError(Throwable e) {
                            // 在此处处理文件处理错误的逻辑
                            mCommonProgressDialog.dismiss();
                            Log.e("FileConversion", "Error occurred: " + e.getMessage());
                        }

                        @Override
                        public void onNext(File file) {
                            // 在此处处理每个文件的处理结果
                            if (file != null) {
                                Log.e("hjm", "file====" + file.getAbsolutePath());
                                mCurrentVoiceFileTempList.add(file);
                            }
                        }
                    });
        } else {
            if (mCurrentVoiceFileTempList.size() > 0) {
            }
            // With no conversions pending, the mp3 files added above are shown immediately.
            voiceAdapter.notifyDataSetChanged();
        }
    }


    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(VFUploadPreviewActivity.this, 4);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The same margin is applied on all four sides, so two neighbouring cells end up
                // twice the margin apart.
                int marginSmall = CommonUtil.getDimensionPx(VFUploadPreviewActivity.this, R.dimen.cm_dp_2);
                outRect.set(marginSmall, marginSmall, marginSmall, marginSmall);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new UploadPreviewImgAdapter(this, mCurrentFileTempList);
        mAdapter.setClickCallback(new ClickCallback() {
                                      @Override
                                      public void onItemClick(int position) {
                                          CommonCenterDialog dialog = new CommonCenterDialog(VFUploadPreviewActivity.this, getString(R.string.tip),
                                                  getString(R.string.delete_tip), getString(R.string.cancel), getString(R.string.delete));
                                          dialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
                                          dialog.setActionListener(new CommonCenterDialog.ActionListener() {
                                              @Override
                                              public void onActionConfirm() {
                                                  // The position was captured when the item was
                                                  // tapped. The path is read before removing the
                                                  // entry, because the event needs it after the list
                                                  // has shrunk.
                                                  String absolutePath = mCurrentFileTempList.get(position).getAbsolutePath();
                                                  mCurrentFileTempList.remove(position);
                                                  mAdapter.notifyDataSetChanged();
                                                  // The first argument is 0 for single deletions here.
                                                  // onGalleryCreated uses 1 for the finished save.
                                                  PreviewActionEvent event = new PreviewActionEvent(0, position, mFactoryTag);
                                                  event.setDeleteFilePath(absolutePath);
                                                  EventBus.getDefault().post(event);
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
                                  }
        );
        recyclerView.setAdapter(mAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VFUploadPreviewActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        voiceRecyclerView.setLayoutManager(linearLayoutManager);
        // The voice adapter shares mVFMediaPlayerUtil, which is what lets onPause stop any clip it
        // is playing.
        voiceAdapter = new UploadPreviewVoiceAdapter(this, mCurrentVoiceFileTempList, mVFMediaPlayerUtil);
        voiceAdapter.setClickCallback(new ClickCallback() {
                                          @Override
                                          public void onItemClick(int position) {
                                              CommonCenterDialog dialog = new CommonCenterDialog(VFUploadPreviewActivity.this, getString(R.string.tip),
                                                      getString(R.string.delete_tip), getString(R.string.cancel), getString(R.string.delete));
                                              dialog.setConfirmButtonBgColorTint(R.color.warning_confirm_color);
                                              dialog.setActionListener(new CommonCenterDialog.ActionListener() {
                                                  @Override
                                                  public void onActionConfirm() {
                                                      // Same confirm-then-remove flow as the image grid,
                                                      // but on the voice list, with an identical event
                                                      // shape.
                                                      String absolutePath = mCurrentVoiceFileTempList.get(position).getAbsolutePath();
                                                      mCurrentVoiceFileTempList.remove(position);
                                                      voiceAdapter.notifyDataSetChanged();
                                                      PreviewActionEvent event = new PreviewActionEvent(0, position, mFactoryTag);
                                                      event.setDeleteFilePath(absolutePath);
                                                      EventBus.getDefault().post(event);
                                                      Log.e("hjm", "record--post-event---PreviewActionEvent");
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
                                      }
        );
        voiceRecyclerView.setAdapter(voiceAdapter);
    }


    @OnClick({R.id.back_img, R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.save_tv:
                // Normal mode creates an album through a dialog. Factory mode hands the temp
                // folder path to a web page instead. Either way, the folder is later processed by
                // onGalleryCreated.
                if (!mFactoryTag) {
                    showCreateGroupDialog();
                } else {
                    MyJsWebViewActivity.newInstanceWithVFPath(this,
                            "https://mobile-h5.app.example/pages/subPages/scrapPhotos/add",
                            getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
                }
                break;
            default:
                break;
        }
    }


    private void showCreateGroupDialog() {
        CreateGalleryDialog createGalleryDialog = new CreateGalleryDialog(this, null, 0, mCommonProgressDialog);
        createGalleryDialog.setChooseCallback(new CreateGalleryDialog.ChooseCallback() {
            @Override
            public void onConfirm(String galleryName, String tagName, List<CustomRowData> customRowDataList) {
                mCommonProgressDialog.show();
                // On error, the dialog is dismissed here. On success, it stays up, because
                // onGalleryCreated dismisses it after the background work finishes.
                RemoteTask.createAlbum(VFUploadPreviewActivity.this,
                        galleryName).subscribe(new CommonSubscriber<CreateAlbumRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CreateAlbumRespData createAlbumRespData) {
                        // A trainId of -1 is treated as no album. The id becomes the folder name
                        // by string concatenation, so 42 becomes "42". tagName is passed on as the
                        // gallery name.
                        if (createAlbumRespData != null && createAlbumRespData.getTrainId() != -1) {
                            onGalleryCreated(createAlbumRespData.getTrainId() + "", tagName, createAlbumRespData);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
        createGalleryDialog.show();
    }

    /**
     * Renames the temp folder to the gallery id, for example <cache>/upload_files/temp_file to
     * <cache>/upload_files/42. A worker thread then copies originals and compresses images, and
     * the main thread finally posts the result and finishes the activity.
     */
    private void onGalleryCreated(String galleryId, String galleryName, CreateAlbumRespData data) {
        // Guards against showing the dialog twice, since the dialog is already up when this is
        // reached through the album path but not necessarily through the web-event path.
        if (!mCommonProgressDialog.isShowing()) {
            mCommonProgressDialog.show();
        }
        File oldFolder = new File(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + TEMP_FILE_NAME);
        File folderNew = new File(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + galleryId);
        // If the rename fails, for example because the temp folder does not exist, only the dialog
        // is dismissed. No event is posted and the activity stays open.
        if (oldFolder.renameTo(folderNew)) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Images are scaled to fit within 2048 by 2048 pixels and saved as JPEG at
                    // quality 90.
                    float minImgSize = 2048;
                    int quality = 90;
                    File originFiles = new File(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME_ORIGIN + "/" + galleryId);
                    originFiles.mkdirs();
                    // The tenant id comes from the stored user JSON and, together with the gallery
                    // id and file name, fills the s3_save_img_prefix string that names each copied
                    // original.
                    LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                    String tenantId = loginRespData.getTenant().getTenantId();
                    if (folderNew.listFiles() != null) {
                        // Every file, including audio and video, is copied into the origin folder
                        // before compression, so uncompressed versions survive the deletions
                        // below.
                        List<File> originFilesAll = new ArrayList<File>(Arrays.asList(folderNew.listFiles()));
                        for (ListIterator<File> iter = originFilesAll.listIterator(); iter.hasNext(); ) {
                            File fileDel = iter.next();
                            CameraFragment.copyFile(fileDel, getExternalCacheDir() + "/" + UPLOAD_FILE_NAME_ORIGIN + "/" + galleryId + "/", getString(R.string.s3_save_img_prefix, tenantId, galleryId + "", fileDel.getName()));
                        }
                    }
                    // The folder is listed again after copying. Each image is then compressed into
                    // the same folder under a millisecond-timestamp name, and the source is
                    // deleted. Because this array is a snapshot, the newly written JPEGs are not
                    // revisited.
                    File[] files = folderNew.listFiles();
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            File file = files[i];
                            String fileName = file.getName();

                            // Audio and video files are left in place unchanged.
                            if (fileName.endsWith("mp4") || fileName.endsWith("mp3") || fileName.endsWith("3gp")) {
                                continue;
                            }
                            new CompressHelper.Builder(VFUploadPreviewActivity.this).setMaxWidth(minImgSize)
                                    .setMaxHeight(minImgSize).setQuality(quality)
                                    .setFileName(System.currentTimeMillis() + "")
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(getExternalCacheDir() + "/" + UPLOAD_FILE_NAME + "/" + galleryId).build()
                                    .compressToFile(file);
                            file.delete();
                        }
                    }
                    // Results are handed back to the main thread through mHandler, since the
                    // dialog, the shared list and EventBus subscribers on the UI expect it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mCommonProgressDialog.dismiss();
                            mCurrentFileTempList.clear();
                            // A type-1 event carries the renamed folder, the tag name, the origin
                            // folder and the album response, which is null when the web path
                            // triggered this.
                            PreviewActionEvent eventAll = new PreviewActionEvent(1, 0, mFactoryTag);
                            eventAll.setRenameFolder(folderNew);
                            eventAll.setTagName(galleryName);
                            eventAll.setOriginFiles(originFiles);
                            eventAll.setData(data);
                            EventBus.getDefault().post(eventAll);
                            VFUploadPreviewActivity.this.finish();
                        }
                    });
                }
            });
            thread.start();

        } else {
            mCommonProgressDialog.dismiss();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VFGalleryCreateEvent event) {
        // 在这里处理事件
        onGalleryCreated(event.getGalleryId(), event.getGalleryId(), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any clip started from the voice list when the screen leaves the foreground.
        if (mVFMediaPlayerUtil != null) {
            mVFMediaPlayerUtil.stopAudio();
        }
    }

    @Override
    protected void onDestroy() {
        if (mConvertSubscription != null) {
            mConvertSubscription.unsubscribe();
        }
        // Detaching the voice adapter releases its duration MediaPlayer.
        voiceRecyclerView.setAdapter(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WebDeleteVoiceEvent event) {
        // Iterator removal allows deleting during traversal. Every file matching the path is
        // removed, and each match posts its own PreviewActionEvent at position 0.
        Iterator<File> iterator = mCurrentVoiceFileTempList.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            if (file.getAbsolutePath().equals(event.getPath())) {
                iterator.remove();
                voiceAdapter.notifyDataSetChanged();
                PreviewActionEvent myEvent = new PreviewActionEvent(0, 0, mFactoryTag);
                myEvent.setDeleteFilePath(event.getPath());
                EventBus.getDefault().post(myEvent);
            }
        }
    }
}
