/*
 * Stand-in for the Android ffmpeg wrapper's callbacks. CommandRunner calls them on the main
 * thread: onStart, onProgress for each line ffmpeg prints, then onSuccess or onFailure with the
 * whole output, then onFinish.
 */
package unnamed;

public interface CommandResponseHandler {
    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
