package gallery;

import java.util.ArrayList;

/**
 * Stand-in for the multiple-images selector library's FolderItem (not served by any registry
 * here): the images of one directory, or of all directories.
 */
public final class Folder {
    public final String name;
    public final String path;
    public final String coverImagePath;
    public final ArrayList<ImageItem> images = new ArrayList<>();

    public Folder(String name, String path, String coverImagePath) {
        this.name = name;
        this.path = path;
        this.coverImagePath = coverImagePath;
    }

    public void addImage(ImageItem image) {
        images.add(image);
    }

    @Override
    public String toString() {
        return name + " (" + images.size() + ")";
    }
}
