package gallery;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the multiple-images selector library's FolderListContent (not served by any
 * registry here): the folders found by the last query and the one on show.
 */
public final class FolderStore {
    public static final ArrayList<Folder> folders = new ArrayList<>();
    public static final HashMap<String, Folder> foldersByPath = new HashMap<>();
    public static int currentIndex = 0;

    private FolderStore() {
    }

    public static void clear() {
        folders.clear();
        foldersByPath.clear();
        currentIndex = 0;
    }
}
