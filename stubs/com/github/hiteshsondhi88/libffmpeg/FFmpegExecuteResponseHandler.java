/*
 * Stand-in for the FFmpegAndroid library's FFmpegExecuteResponseHandler, the callbacks. FFmpeg
 * calls them on the main thread: onStart, onProgress for each line ffmpeg prints, then onSuccess
 * or onFailure with the whole output, then onFinish.
 */
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegExecuteResponseHandler {
    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
