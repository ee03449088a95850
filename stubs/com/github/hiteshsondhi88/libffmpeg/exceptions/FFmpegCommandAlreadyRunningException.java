/*
 * Stand-in for the FFmpegAndroid library's FFmpegCommandAlreadyRunningException: FFmpeg.execute
 * throws it while a command is still running.
 */
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegCommandAlreadyRunningException extends Exception {
    public FFmpegCommandAlreadyRunningException(String message) {
        super(message);
    }
}
