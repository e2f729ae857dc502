// Stand-in for FFmpegKit's FFmpegSession (see FFmpegKit): the result of one command.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    ReturnCode returnCode;

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
