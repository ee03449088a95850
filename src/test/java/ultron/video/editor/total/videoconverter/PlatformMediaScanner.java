package ultron.video.editor.total.videoconverter;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric's own shadow of MediaScannerConnection only records the paths and never calls back.
 * This one lets the platform's scanFile run as on a phone: on a background thread it asks the
 * "media" provider (the media store stand-in) to scan each file and hands the URI to the callback.
 * robolectric.properties installs it.
 */
@Implements(MediaScannerConnection.class)
public class PlatformMediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        reflector(ScannerReflector.class).scanFile(context, paths, mimeTypes, callback);
    }

    @ForType(MediaScannerConnection.class)
    interface ScannerReflector {
        @Static
        @Direct
        void scanFile(Context context, String[] paths, String[] mimeTypes,
                      MediaScannerConnection.OnScanCompletedListener callback);
    }
}
