/*
 * Fetches, caches and reads JSON configuration files. downLoadFile saves a file under the external
 * cache directory; for the workplace file it also copies the text into preferences and posts a
 * refresh event. getPropInfo reads a file with fallbacks: cached file, then saved preferences
 * (workplace only), then the bundled asset. initGalleryPropData splits the gallery rows by column
 * type into two preference entries, then calls CommonUtil.loadCsData.
 */
package com.renbero.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renbero.base.MyApplication;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.event.WorkplaceRefreshEvent;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PropUtil {
    /**
     * Each name is used both as the cache file name and as the asset name.
     */
    public static final String GALLERY_PROP_NAME = "release_feedback.json";
    public static final String WORK_PROP_NAME = "release_workplace.json";


    /**
     * setForceReDownload(true) replaces any existing cache file on every call. Only completed
     * acts; error and the other states only log, so the callback is never told of a failure.
     */
    public static void downLoadFile(String url, final String fileName, final LoadCallback callback) {
        FileDownloader.getImpl().create(url).setForceReDownload(true)
                .setPath(MyApplication.getApplication().getExternalCacheDir() + "/" + fileName)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("hjm", "pending");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        Log.e("hjm", "connected");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("hjm", "progress");
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        Log.e("hjm", "blockComplete");
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                        Log.e("hjm", "retry");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Log.e("hjm", "download-ok");
                        Log.e("hjm", "download-ok---" + task.getTargetFilePath());
                        String json = PropUtil.openFile(task.getTargetFilePath());
                        // Compares the requested name, not the downloaded path. Only the workplace
                        // file goes into preferences and triggers WorkplaceRefreshEvent.
                        if (WORK_PROP_NAME.equals(fileName)) {
                            SharedPreferencesUtil.putString("bf_workplace", json);
                            EventBus.getDefault().post(new WorkplaceRefreshEvent(json));
                        }
                        if (callback != null) {
                            callback.onLoadSuccess(json);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.e("hjm", "paused");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.e("hjm", "error");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        Log.e("hjm", "warn");
                    }
                }).start();
    }

    public static String openFile(String filePath) {
        return getFileContent(filePath);
    }


    /**
     * Reads the file as UTF-8 and joins lines without separators. JSON still parses, since line
     * breaks there are whitespace between tokens. Returns "" when the file is missing or
     * unreadable.
     */
    public static String getFileContent(String filePath) {
        String content = "";
        File file = new File(filePath);
        try {
            InputStream instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            while ((line = buffreader.readLine()) != null) {
                content += line;
            }
            instream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


    /**
     * Rebuilds the two entries only when either one is empty, but calls loadCsData every time.
     */
    public static void initGalleryPropData(final Context context) {
        String cs_data = SharedPreferencesUtil.getString("shp_cs_data", "");
        String cs_list_data = SharedPreferencesUtil.getString("shp_cs_list_data", "");
        if (TextUtils.isEmpty(cs_data) || TextUtils.isEmpty(cs_list_data)) {
            String json = getPropInfo(context, GALLERY_PROP_NAME);
            setDataShp(json);
        }
        CommonUtil.loadCsData(MyApplication.getApplication(), null);
    }


    /**
     * Keeps rows with columnType "train" or "train-list" and drops the rest. Each group's total is
     * its row count. For example, rows train, train-list, train, other produce totals 2 and 1.
     */
    public static void setDataShp(String json) {
        CustomRowRespData customRowRespData = new Gson().fromJson(json, CustomRowRespData.class);
        CustomRowRespData pageTrainData = new CustomRowRespData();
        List<CustomRowData> trainRows = new ArrayList<>();

        CustomRowRespData pageTrainListData = new CustomRowRespData();
        List<CustomRowData> trainListRows = new ArrayList<>();
        for (CustomRowData item : customRowRespData.getRows()) {
            if ("train".equals(item.getColumnType())) {
                trainRows.add(item);
            } else if ("train-list".equals(item.getColumnType())) {
                trainListRows.add(item);
            }
        }
        pageTrainData.setTotal(trainRows.size());
        pageTrainData.setRows(trainRows);

        pageTrainListData.setTotal(trainListRows.size());
        pageTrainListData.setRows(trainListRows);
        String cs_data = new Gson().toJson(pageTrainData);
        String cs_list = new Gson().toJson(pageTrainListData);
        SharedPreferencesUtil.putString("shp_cs_data", cs_data);
        SharedPreferencesUtil.putString("shp_cs_list_data", cs_list);
    }

    /**
     * Returns text only after it parses as a JSON object; a top-level array or broken text falls
     * through. If the cache file exists but is empty or invalid, the preference copy is skipped
     * and the asset is read.
     */
    public static String getPropInfo(Context context, String fileName) {
        File propFile = new File(MyApplication.getApplication().getExternalCacheDir() + "/" + fileName);
        if (propFile.exists()) {//缓存的json文件
            String propInfo = openFile(propFile.getAbsolutePath());
            if (!TextUtils.isEmpty(propInfo)) {
                try {
                    new JSONObject(propInfo);
                    return propInfo;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {//如果没有查找本地json
            // The preference copy is consulted only for the workplace file, and only when no cache
            // file exists.
            if (fileName.equals(WORK_PROP_NAME)) {
                String work_shp_data = SharedPreferencesUtil.getString("bf_workplace", "");
                if (!TextUtils.isEmpty(work_shp_data)) {
                    try {
                        new JSONObject(work_shp_data);
                        return work_shp_data;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return openAsset(context, fileName);
    }


    /**
     * Uses the reader's default charset and joins lines without separators. Returns "" when the
     * asset cannot be opened or read.
     */
    public static String openAsset(Context context, String fileName) {
        String result = "";
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
            bufReader.close();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Called only after a download completes, with the file's text.
     */
    public interface LoadCallback {
        void onLoadSuccess(String json);
    }
}
