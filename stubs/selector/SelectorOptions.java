package selector;

import java.util.ArrayList;

/**
 * Stand-in for the multiple-images selector library's SelectorSettings (not served by any
 * registry here): the options of the current selection, read from the starting intent.
 */
public final class SelectorOptions {
    public static final String MAX_IMAGE_NUMBER = "selector_max_image_number";
    public static final String MIN_IMAGE_SIZE = "selector_min_image_size";
    public static final String SHOW_CAMERA = "selector_show_camera";
    public static final String INITIAL_SELECTED_LIST = "selector_initial_selected_list";
    public static final String RESULTS = "selector_results";

    public static int maxImageNumber = 9;
    public static int minImageSize = 50000;
    public static boolean showCamera = true;
    public static final ArrayList<String> resultList = new ArrayList<>();

    private SelectorOptions() {
    }
}
