/*
 * Three process-wide mutable string lists; VideoListAdapter reads videoList to decide whether to
 * show its empty notice.
 */
package unnamed;

import java.util.ArrayList;

public class VideoLists {
    public static ArrayList<String> videoList = new ArrayList<String>();
    public static ArrayList<String> selectedList = new ArrayList<String>();
    public static ArrayList<String> removedList = new ArrayList<String>();
}
