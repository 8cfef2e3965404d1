package gallery;

/**
 * Stand-in for the multiple-images selector library's ImageItem (not served by any registry
 * here): one image row of the media store, or the camera entry.
 */
public final class ImageItem {
    public final String name;
    public final String path;
    public final long time;

    public ImageItem(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }

    public boolean isCamera() {
        return CameraEntry.PATH.equals(path);
    }
}
