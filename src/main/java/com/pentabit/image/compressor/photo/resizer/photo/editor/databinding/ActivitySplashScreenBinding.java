/*
 * Inflates activity_splash_screen and keeps typed references to its root and the bg image. Both
 * inflate overloads end in bind, which looks the child up once and throws if the layout lacks it,
 * so a binding never holds a null view.
 */
package com.pentabit.image.compressor.photo.resizer.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

/** Views of activity_splash_screen: the full-screen splash image. */
public final class ActivitySplashScreenBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView bg;

    private ActivitySplashScreenBinding(RelativeLayout rootView, ImageView bg) {
        this.rootView = rootView;
        this.bg = bg;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means bind always receives
        // the layout's own root, not the parent that inflating with attach true would return.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashScreenBinding bind(View rootView) {
        ImageView bg = ViewBindings.findChildViewById(rootView, R.id.bg);
        if (bg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bg));
        }
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new ActivitySplashScreenBinding((RelativeLayout) rootView, bg);
    }
}
