/*
 * Holds a title, a duration and a file size, each set through its own setter; the integer fields
 * start at zero.
 */
package unnamed;

public class VideoItem {

    private String title;
    private int duration = 0, fileSize = 0, thumbnailId = 0;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
