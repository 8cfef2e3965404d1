/*
 * Wraps a caller-supplied content view in the Material transient bottom bar, which handles
 * showing, timing and animating it. The nested behavior can be set on a bar to turn off
 * swipe-to-dismiss.
 */
package com.ca.imagecompressor.utils.internet_state_manager;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** Bottom bar that tells the user the internet connection is back, with the app's own layout. */
public final class InternetConnectivitySnackBar extends BaseTransientBottomBar<InternetConnectivitySnackBar> {
    // Fully qualified: inside this class the simple name would be BaseTransientBottomBar's deprecated nested type.
    public InternetConnectivitySnackBar(ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback callback) {
        super(parent, content, callback);
    }

    /** Keeps the bar from being swiped away. */
    public static final class NoSwipeBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(View child) {
            // Returning false for every view means no swipe dismisses the bar, so it leaves only
            // when its duration ends or it is dismissed in code.
            return false;
        }
    }
}
