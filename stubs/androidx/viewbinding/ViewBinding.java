package androidx.viewbinding;

import android.view.View;

/** Stand-in for AndroidX ViewBinding's interface (androidx.databinding:viewbinding is not served by any registry here). */
public interface ViewBinding {
    View getRoot();
}
