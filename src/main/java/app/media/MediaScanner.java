/*
 * The class has two uses. The public constructor starts a one-file scan as a side effect of
 * construction. The singleton walks the output tree recursively and submits every file it finds in
 * a single scanFile call. Both prefer the application context, so neither keeps an activity alive.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;

/**
 * Hands saved images to the system media scanner so galleries list them. Made with a file it
 * scans that one file at once; getInstance(context).scan() scans every file in the app's output
 * folders (the "Image Compressor" folder that ImageStore saves into).
 */
public class MediaScanner {
    /**
     * The singleton keeps the context from its first creation; later getInstance calls ignore
     * their argument.
     */
    private static MediaScanner instance;

    public final Context context;

    private MediaScanner(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Scans file at once, with mimeType as its type. */
    public MediaScanner(Context context, File file, String mimeType) {
        this(context);
        MediaScannerConnection.scanFile(this.context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
    }

    public static synchronized MediaScanner getInstance(Context context) {
        if (instance == null) {
            instance = new MediaScanner(context);
        }
        return instance;
    }

    /** Scans all files under the output root, e.g. Download/Image Compressor on API 29 and up. */
    public void scan() {
        File root = ImageStore.fileHelper.getSaveDirectory("");
        ArrayList<String> paths = new ArrayList<>();
        collect(root, paths);
        // When the tree is empty or missing, no scan is requested.
        if (!paths.isEmpty()) {
            // With null MIME types the scanner works out each type from the file, and with a null
            // callback completion is not observed.
            MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
        }
    }

    private static void collect(File file, ArrayList<String> paths) {
        File[] children = file.listFiles();
        // listFiles returns null for a missing path, an unreadable path or a non-directory, which
        // ends that branch without error.
        if (children == null) {
            return;
        }
        // Directories are descended into and files are collected; for example, root/a.jpg and
        // root/sub/b.png both end up in paths.
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, paths);
            } else {
                paths.add(child.getAbsolutePath());
            }
        }
    }
}
