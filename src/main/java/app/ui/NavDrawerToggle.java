/*
 * Drawer toggle for the main screen that styles the main content card as the navigation drawer
 * moves. While sliding, the card shifts right by the slide fraction times the drawer width and
 * shrinks by up to one sixth. The card is rounded to radius 30 while open or sliding and square
 * when closed. A pendingFlag shared with MainActivity is set on open and cleared on every state
 * change, and it picks the radius for the next state change. Every callback throws if the
 * activity's binding is not yet set.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.ca.imagecompressor.activity.MainActivity;

import databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public final MainActivity activity;
    /**
     * Divisor for the shrink in onDrawerSlide. It is set to 6, so a fully open drawer scales the
     * card to 1 - 1/6, about 0.83.
     */
    public final float scaleFactor;

    @Override
    public final void onDrawerStateChanged(int newState) {
        // With pendingFlag set (after an open) the radius becomes 30, otherwise 0. The flag is
        // then cleared, so only the first state change after an open keeps the rounded corners.
        CardView cardView;
        float f;
        ActivityMainBinding binding;
        if (!this.activity.pendingFlag) {
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardView = binding.mainContent.cardView;
            f = 0.0f;
        } else {
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cardView = binding.mainContent.cardView;
            f = 30.0f;
        }
        cardView.setRadius(f);
        this.activity.pendingFlag = false;
        Log.e("navigationDrawer", "onDrawerStateChanged");
    }

    @Override
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        super.onDrawerOpened(view);
        // Setting the flag lets the next state change keep radius 30 instead of squaring the card.
        this.activity.pendingFlag = true;
        ActivityMainBinding binding = this.activity.binding;
        if (binding != null) {
            binding.mainContent.cardView.setRadius(30.0f);
            Log.e("navigationDrawer", "onDrawerOpened");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        super.onDrawerClosed(view);
        ActivityMainBinding binding;
        if ((binding = this.activity.binding) != null) {
            binding.mainContent.cardView.setRadius(0.0f);
            Log.e("navigationDrawer", "onDrawerClosed");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        super.onDrawerSlide(view, f);
        ActivityMainBinding binding = this.activity.binding;
        if (binding != null) {
            // The offset is the slide fraction times the drawer width. For a 300 px drawer half
            // open (0.5), the card moves 150 px.
            binding.mainContent.cardView.setTranslationX(f * (float)view.getWidth());
            binding = this.activity.binding;
            if (binding != null) {
                // Layout direction 0 is left-to-right, keeping the card unmirrored while it moves.
                binding.mainContent.cardView.setLayoutDirection(0);
                binding = this.activity.binding;
                if (binding != null) {
                    // Scale falls linearly from 1 when closed to 1 - 1/6, about 0.833, when fully
                    // open. At 0.5 it is 1 - 0.5/6, about 0.917; X and Y use the same value, so
                    // the aspect ratio is kept.
                    binding.mainContent.cardView.setScaleX((float)1 - f / this.scaleFactor);
                    binding = this.activity.binding;
                    if (binding != null) {
                        binding.mainContent.cardView.setScaleY((float)1 - f / this.scaleFactor);
                        binding = this.activity.binding;
                        if (binding != null) {
                            binding.mainContent.cardView.setRadius(30.0f);
                            Log.e("navigationDrawer", "onDrawerSlide");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The two string resources are the accessibility descriptions the toggle uses for opening and
     * closing the drawer.
     */
    public NavDrawerToggle(MainActivity mainActivity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(mainActivity, drawerLayout, toolbar, R.string.main_drawer_open, R.string.main_drawer_close);
        this.activity = mainActivity;
        this.scaleFactor = 6.0f;
    }
}
