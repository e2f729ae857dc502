/*
 * Records microphone audio to a timestamped 3GP file with MediaRecorder, and can hand a file to
 * FFmpegKit for MP3 conversion. The constructor fully configures the recorder, startRecording
 * prepares and starts it, pause and resume act only while recording, and stopRecording or
 * onDestroy releases it. A released recorder cannot be started again, so each recording needs a
 * new instance.
 */
package com.renbero.util;

import android.media.MediaRecorder;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;
import java.io.IOException;

public class AudioRecorderUtil {
    private String outputFile;
    private MediaRecorder recorder;
    private boolean isRecording = false;
    private boolean haveRelease;

    public AudioRecorderUtil(String outputFile) {
        String timeStamp = System.currentTimeMillis()+"";
        // Example: directory "/rec" and a clock of 1234 ms give "/rec/1234_recording.3gp".
        this.outputFile = outputFile +"/"+ timeStamp+"_recording.3gp";
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(this.outputFile);
        haveRelease = false;
    }

    public void startRecording() {
        // If prepare throws IOException, it is rethrown unchecked and isRecording stays false, so
        // pause, resume and stop all do nothing afterwards.
        try {
            recorder.prepare();
            recorder.start();
            isRecording = true;
        } catch (IOException e) {
            throw new IllegalStateException("Recorder prepare failed", e);
        }
    }

    public void pauseRecording() {
        if (isRecording) {
            recorder.pause();
        }
    }

    public void resumeRecording() {
        if (isRecording) {
            recorder.resume();
        }
    }

    public void stopRecording() {
        if (isRecording) {
            recorder.stop();
            recorder.release();
            haveRelease = true;
            isRecording = false;
            this.outputFile.replace("3gp","mp3");
        }
    }

    public void convert3gpToMp3(String inputFilePath, String outputFilePath) {
        String command = "-i " + inputFilePath + " -vn -ar 44100 -ac 2 -b:a 192k " + outputFilePath;

        // Returns at once; the callback runs later on FFmpegKit's side, and the input file is
        // deleted only after a successful conversion.
        FFmpegKit.executeAsync(command, session -> {
            ReturnCode returnCode = session.getReturnCode();
            if (ReturnCode.isSuccess(returnCode)) {
                System.out.println("Conversion successful!");
                //删除原有文件
               File file  = new File(inputFilePath);
               if(file.exists()){
                   file.delete();
               }
            } else if (ReturnCode.isCancel(returnCode)) {
                System.out.println("Conversion canceled.");
            } else {
                System.out.println("Conversion failed.");
            }
        });
    }

    /**
     * 在activity, fragment的onDestroy方法中调用
     * 防止内存泄漏
     */
    public void onDestroy() {
        // Stopping also releases, and the haveRelease check keeps an already released recorder
        // from being released a second time.
        if (isRecording) {
            stopRecording();
        } else if (!haveRelease && recorder != null) {
            recorder.release();
        }
    }

    public String getOutputFile() {
        return outputFile;
    }
    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

}
