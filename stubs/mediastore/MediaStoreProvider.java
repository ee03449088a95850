/*
 * Stand-in for the device's media store and media scanner (authority "media"), which Robolectric
 * does not have. A run registers it, for example with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY). It keeps the
 * video rows in SQLite and answers the app's queries on
 * MediaStore.Video.Media.EXTERNAL_CONTENT_URI and on one row's URI, deletes rows, and answers
 * MediaStore.scanFile (the "scan_file" call behind MediaScannerConnection.scanFile): an existing
 * file is recorded, its duration read with this machine's ffprobe, and its content URI returned;
 * a file that is gone loses its row and gives no URI. It also answers a row's thumbnail
 * (ContentResolver.loadThumbnail, behind MediaStore.Video.Thumbnails.getThumbnail): ffmpeg writes one
 * frame of the row's video as an image in the cache folder.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "video";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                        + " _display_name TEXT, _size INTEGER, duration INTEGER, date_added INTEGER, album TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The id that ends a row's URI, or null for the whole table. */
    private static String rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String id = rowId(uri);
        if (id != null) {
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{id});
        }
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = rowId(uri);
        if (id != null) {
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{id});
        }
        return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) {
            return super.call(method, arg, extras);
        }
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, scan(new File(arg)));
        return out;
    }

    private Uri scan(File file) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String path = file.getAbsolutePath();
        if (!file.isFile()) {
            db.delete(TABLE, "_data = ?", new String[]{path});
            return null;
        }
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", file.getName());
        values.put("_size", file.length());
        values.put("duration", durationMillis(file));
        values.put("date_added", System.currentTimeMillis() / 1000);
        long id;
        try (Cursor old = db.query(TABLE, new String[]{"_id"}, "_data = ?", new String[]{path}, null, null, null)) {
            if (old.moveToFirst()) {
                id = old.getLong(0);
                values.remove("date_added");
                db.update(TABLE, values, "_id = ?", new String[]{String.valueOf(id)});
            } else {
                id = db.insert(TABLE, null, values);
            }
        }
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** A row's thumbnail: one frame of its video, which this machine's ffmpeg writes as a PNG. */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
        String id = rowId(uri);
        String path = null;
        if (id != null) {
            try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
                path = row.moveToFirst() ? row.getString(0) : null;
            }
        }
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("no video for " + uri);
        }
        File frame = new File(getContext().getCacheDir(), "thumbnail_" + id + ".png");
        int exit;
        try {
            Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-i", path, "-frames:v", "1",
                    frame.getAbsolutePath()).redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            exit = process.waitFor();
        } catch (Exception e) {
            exit = -1;
        }
        if (exit != 0 || !frame.isFile()) {
            throw new FileNotFoundException("ffmpeg wrote no frame of " + path);
        }
        return new AssetFileDescriptor(ParcelFileDescriptor.open(frame, ParcelFileDescriptor.MODE_READ_ONLY), 0,
                AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    /** The length ffprobe reads from the file, 0 when it reads none. */
    private static long durationMillis(File file) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", file.getAbsolutePath()).redirectErrorStream(true).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            process.waitFor();
            return Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("rows come from scan_file");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("rows come from scan_file");
    }
}
