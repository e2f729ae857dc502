// Stand-in for top.zibin.luban.OnCompressListener (Luban image compression, not served by Maven Central).
package top.zibin.luban;

import java.io.File;

/**
 * Told about one compression: onStart before it runs, then onSuccess with the compressed file or
 * onError; both on the main thread.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
