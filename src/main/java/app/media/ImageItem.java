/*
 * Serializable value for one image file. It carries the File together with its name, path and
 * last-modified text as ready-made strings, so the whole item can travel as an Intent extra.
 */
package app.media;

import java.io.File;
import java.io.Serializable;

/**
 * One saved image of an output folder, as listed by ImagesFragment and passed to the
 * single-image preview as the "imageObject" extra.
 */
public final class ImageItem implements Serializable {
    public final File file;
    public final String name;
    public final String path;
    public final String lastModified;

    public ImageItem(File file, String name, String path, String lastModified) {
        this.file = file;
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
    }
}
