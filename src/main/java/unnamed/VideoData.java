package unnamed;

/**
 * One video of the device's media store as the selection list shows it: its name, its length and
 * size as text, and its file path.
 */
public class VideoData {

    String name;
    String duration;
    String size;
    String path;

    public VideoData(String name, String duration, String size, String path) {
        this.name = name;
        this.duration = duration;
        this.size = size;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }
}
