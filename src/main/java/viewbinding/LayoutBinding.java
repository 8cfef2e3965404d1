package viewbinding;

import androidx.viewbinding.ViewBinding;

/** ViewBinding under the name the resize adapters' row holder uses. */
public interface LayoutBinding extends ViewBinding {
}
