/*
 * Sorts ImageItems by lastModified with the arguments swapped so larger values come first;
 * ImagesFragment uses it after loading a directory.
 */
package app.handlers;

import java.util.Comparator;

import app.media.ImageItem;

import kotlin.comparisons.ComparisonsKt;

public final class FileDateComparator<T> implements Comparator<ImageItem> {
    // Orders images by last-modified value, newest first
    @Override
    public final int compare(ImageItem a, ImageItem b) {
        return ComparisonsKt.compareValues(b.lastModified, a.lastModified);
    }
}
