/*
 * Bottom sheet offering five edit options: compress, crop, format, resize and rotate. onCreateView
 * inflates the layout, checks that every required child view exists, builds the binding and
 * attaches one click listener per option, each of which forwards its click to the host through
 * listener. onAttach fills listener by casting the host context, so the host must implement
 * EditOptionListener.
 */
package app.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import databinding.FragmentEditOptBinding;

/**
 * Each option view gets kind 0 of a different click listener class. Every one of those calls
 * listener, so listener must be set by onAttach before any click.
 */
public class EditOptionsSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Built in onCreateView; null until then.
     */
    public FragmentEditOptBinding binding;
    /**
     * The host context, cast in onAttach; option clicks call its methods.
     */
    public EditOptionListener listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_edit_opt, viewGroup, false);
        // i holds the id of the view looked up last, so when a lookup returns null the exception
        // after the chain names that view. Example: a layout without R.id.format reaches the throw
        // with i equal to R.id.format.
        int i = R.id.compress;
        LinearLayout compress = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (compress != null) {
            i = R.id.crop;
            LinearLayout crop = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (crop != null) {
                i = R.id.format;
                LinearLayout format = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (format != null) {
                    i = R.id.layout1;
                    // layout1 and layout2 are only checked for presence and are not passed to the
                    // binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.layout2;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.resize;
                            LinearLayout resize = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (resize != null) {
                                i = R.id.rotate;
                                LinearLayout rotate = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (rotate != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root must be one.
                                    this.binding = new FragmentEditOptBinding((ConstraintLayout) view, compress, crop, format, resize, rotate);
                                    // Every listener gets this sheet and kind 0, the branch that
                                    // calls the matching method on listener.
                                    format.setOnClickListener(new MainClickListener(this, 0));
                                    this.binding.compress.setOnClickListener(new ClickHandler(this, 0));
                                    this.binding.resize.setOnClickListener(new NavigationClickListener(this, 0));
                                    this.binding.rotate.setOnClickListener(new EditOptionClickListener(this, 0));
                                    this.binding.crop.setOnClickListener(new ToolClickListener(this, 0));
                                    return this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs before the host is cast.
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement EditOptionListener.
        this.listener = (EditOptionListener) context;
    }

    @Override
    public final int getTheme() {
        // Style used for the bottom sheet dialog.
        return R.style.AppBottomSheetDialogTheme;
    }
}
