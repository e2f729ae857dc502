/*
 * Stand-in for top.zibin.luban.OnCompressListener (Luban, not served by Maven Central): the steps
 * of one compression, reported on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
