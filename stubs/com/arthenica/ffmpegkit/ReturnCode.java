// Stand-in for FFmpegKit's ReturnCode (see FFmpegKit): a command's exit value, 0 success, 255 cancel.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    static final int SUCCESS = 0;
    static final int CANCEL = 255;

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }
}
