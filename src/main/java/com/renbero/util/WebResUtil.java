/*
 * Downloads a zipped web bundle into the external cache and replaces the local web folder with its
 * contents, with recursive delete helpers alongside. downLoadWebRes creates local/web_download and
 * starts a forced FileDownloader download into it. Only when the listener reports completed does
 * it empty local/web and unzip the archive there. Every other callback is empty, so a failed or
 * paused download leaves the existing local/web as it was.
 */
package com.renbero.util;

import com.renbero.base.MyApplication;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;

public class WebResUtil {

    public static final String WEB_RES_PATH_NAME = "local/web";
    private static final String WEB_RES_DOWNLOAD_PATH_NAME = "local/web_download";
    private static final String DOWNLOAD_URL = "https://web-res.example/public/prop/124/release_dist.zip";

    public static void downLoadWebRes() {
        File webPath = new File(MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_DOWNLOAD_PATH_NAME);
        if (!webPath.exists()) {
            webPath.mkdirs();
        }
        // setForceReDownload(true) fetches the file again even if a finished copy already exists.
        // The true passed to setPath treats the path as a directory, leaving FileDownloader to
        // pick the file name.
        FileDownloader.getImpl()
                .create(DOWNLOAD_URL)
                .setForceReDownload(true)
                .setPath(MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_DOWNLOAD_PATH_NAME, true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {

                        File webPath = new File(MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_PATH_NAME);
                        // deleteDirectory removes local/web along with the folder itself. On a
                        // first run, when the folder does not exist yet, it just returns false,
                        // which is why the folder is recreated next.
                        deleteDirectory(webPath.getAbsolutePath());
                        if (!webPath.exists()) {
                            webPath.mkdirs();
                        }
                        String filePath = task.getTargetFilePath();
                        ZipArchive za = new ZipArchive();
                        // Unzipping into a freshly emptied folder means no file from an older
                        // bundle survives beside the new one.
                        za.unzip(filePath, MyApplication.getApplication().getExternalCacheDir() + "/" + WEB_RES_PATH_NAME, "");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }
                }).start();

    }

    /**
     * Prints a message and returns false when nothing exists at fileName; otherwise it returns the
     * result of deleteOne or deleteDirectory.
     */
    public static boolean delete(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            System.out.println("删除文件失败：" + fileName + "文件不存在");
            return false;
        } else {
            if (file.isFile())
                return deleteOne(fileName);
            else
                return deleteDirectory(fileName);
        }
    }

    /**
     * Deletes only a plain file; a directory or a missing path returns false.
     */
    private static boolean deleteOne(String fileName) {
        File file = new File(fileName);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        // File drops a trailing separator, so the one added above changes only the path text
        // printed below, not which directory is opened.
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        }
        // Children are deleted depth first. For example, if folder a holds file f and folder b
        // containing g, and listFiles gives f first, the order is f, g, b, then a. The first
        // failure stops the loop, so the remaining children stay and dir itself is never
        // attempted.
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles returns null when the directory cannot be read, and that case counts as
        // failure.
        if (files == null) {
            return false;
        }
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteOne(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;
        // 删除当前目录
        if (dirFile.delete()) {
            System.out.println("删除目录" + dir + "成功！");
            return true;
        } else {
            System.out.println("删除目录" + dir + "失败！");
            return false;
        }
    }
}
