package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;

public class CursorIdUtil {
    public static String getIdString(Cursor cursor) {
        // Throws if the cursor has no _ID column, and reads from the cursor's current row.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
        return id + "";
    }
}
