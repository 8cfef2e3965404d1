package app.ui;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.manager.h_2;
import com.ca.imagecompressor.activity.MainActivity;

import databinding.ActivityMainBinding;
import databinding.MainContentBinding;

/**
 * Drawer toggle that slides and shrinks the main content card with the drawer and rounds its
 * corners while open.
 */
public final class NavDrawerToggle extends androidx.appcompat.app.c_2 {
    public final MainActivity activity;
    public final float scaleFactor;

    /**
     * Radius stays 30 only if the drawer just opened. The flag is cleared here, so later state
     * changes set it back to 0.
     */
    @Override
    public final void a() {
        CardView cardView;
        float f;
        ActivityMainBinding binding;
        if (!this.activity.pendingFlag) {
            binding = this.activity.binding;
            if (binding == null) {
                h_2.D("binding");
                throw null;
            }
            cardView = ((MainContentBinding)binding.mainContent).cardView;
            f = 0.0f;
        } else {
            binding = this.activity.binding;
            if (binding == null) {
                h_2.D("binding");
                throw null;
            }
            cardView = ((MainContentBinding)binding.mainContent).cardView;
            f = 30.0f;
        }
        cardView.setRadius(f);
        this.activity.pendingFlag = false;
        Log.e((String)"navigationDrawer", (String)"onDrawerStateChanged");
    }

    @Override
    public final void b(View view) {
        int n;
        h_2.k(view, "drawerView");
        super.f(1.0f);
        boolean bl = this.e;
        if (bl) {
            n = this.g;
            a.e(n);
        }
        // Lets the next state change keep the rounded corners.
        this.activity.pendingFlag = true;
        MainActivity mainActivity = this.activity;
        ActivityMainBinding binding = mainActivity.binding;
        if (binding != null) {
            ((MainContentBinding)binding.mainContent).cardView.setRadius(30.0f);
            Log.e((String)"navigationDrawer", (String)"onDrawerOpened");
            return;
        }
        h_2.D("binding");
        throw null;
    }

    @Override
    public final void c(View view) {
        int n;
        h_2.k(view, "drawerView");
        super.f(0.0f);
        boolean bl = this.e;
        if (bl) {
            n = this.f;
            a.e(n);
        }
        ActivityMainBinding binding;
        if ((binding = this.activity.binding) != null) {
            ((MainContentBinding)binding.mainContent).cardView.setRadius(0.0f);
            Log.e((String)"navigationDrawer", (String)"onDrawerClosed");
            return;
        }
        h_2.D("binding");
        throw null;
    }

    /**
     * Worked example with scaleFactor 6: offset 0.5 gives scale 1 - 0.5/6 ≈ 0.917 and half the
     * drawer width as shift. Fully open, offset 1 gives about 0.833.
     */
    @Override
    public final void d(View view, float f) {
        h_2.k(view, "drawerView");
        super.d(view, f);
        ActivityMainBinding binding = this.activity.binding;
        if (binding != null) {
            ((MainContentBinding)binding.mainContent).cardView.setTranslationX(f * (float)view.getWidth());
            binding = this.activity.binding;
            if (binding != null) {
                ((MainContentBinding)binding.mainContent).cardView.setLayoutDirection(0);
                binding = this.activity.binding;
                if (binding != null) {
                    ((MainContentBinding)binding.mainContent).cardView.setScaleX((float)1 - f / this.scaleFactor);
                    binding = this.activity.binding;
                    if (binding != null) {
                        ((MainContentBinding)binding.mainContent).cardView.setScaleY((float)1 - f / this.scaleFactor);
                        binding = this.activity.binding;
                        if (binding != null) {
                            ((MainContentBinding)binding.mainContent).cardView.setRadius(30.0f);
                            Log.e((String)"navigationDrawer", (String)"onDrawerSlide");
                            return;
                        }
                        h_2.D("binding");
                        throw null;
                    }
                    h_2.D("binding");
                    throw null;
                }
                h_2.D("binding");
                throw null;
            }
            h_2.D("binding");
            throw null;
        }
        h_2.D("binding");
        throw null;
    }

    public NavDrawerToggle(MainActivity mainActivity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(mainActivity, drawerLayout, toolbar);
        this.activity = mainActivity;
        // A divisor of 6 shrinks the fully open card to 5/6 of its size.
        this.scaleFactor = 6.0f;
    }
}
