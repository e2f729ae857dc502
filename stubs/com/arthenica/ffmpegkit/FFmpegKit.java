// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, native FFmpeg, not on Maven Central): runs an
// "-i <input> ... <output>" command by copying the input's bytes to the output unchanged (no
// re-encoding); the session's return code is success when the copy was written, else failure.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FFmpegKit {

    /** Returns at once; the callback runs on a thread of its own when the command is done. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession();
        new Thread(() -> {
            session.returnCode = new ReturnCode(run(command.trim().split("\\s+")));
            completeCallback.apply(session);
        }).start();
        return session;
    }

    private static int run(String[] args) {
        for (int i = 0; i < args.length - 2; i++) {
            if ("-i".equals(args[i])) {
                try {
                    Files.copy(Paths.get(args[i + 1]), Paths.get(args[args.length - 1]), StandardCopyOption.REPLACE_EXISTING);
                    return ReturnCode.SUCCESS;
                } catch (IOException e) {
                    return 1;
                }
            }
        }
        return 1;
    }
}
