package gallery;

/**
 * Stand-in for the multiple-images selector library's camera item (not served by any registry
 * here): the tile that opens the camera instead of selecting an image.
 */
public final class CameraEntry {
    public static final String PATH = "/selector/camera";
    public static final ImageItem ITEM = new ImageItem("", PATH, 0L);

    private CameraEntry() {
    }
}
