/*
 * Stateless singleton of activity helpers. register defers an action to the activity's next resume
 * through a one-time lifecycle observer. The two start methods launch an intent, and log instead
 * of throwing when no app can handle it.
 */
package billing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Activity helpers of the premium helper: run an action once an activity is resumed, start a
 * chooser, open a link.
 */
public final class LifecycleRegistrar {
    public static final LifecycleRegistrar INSTANCE = new LifecycleRegistrar();

    private LifecycleRegistrar() {
    }

    /**
     * Runs action with the activity once, when the activity is (or next becomes) resumed. Only
     * AppCompat activities can host it; others are skipped.
     */
    public void register(Activity activity, Function1 action) {
        // Other activities have no androidx Lifecycle to observe, so the action is dropped and
        // never runs.
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity owner = (AppCompatActivity) activity;
        // An observer added to an already resumed lifecycle is brought up to date at once, so in
        // that case the action runs right away.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
                // Removed before the action runs, so later resumes do not repeat it, even if the
                // action throws.
                owner.getLifecycle().removeObserver(this);
                action.invoke(owner);
            }
        });
    }

    /** Starts intent through the system chooser with the given title. */
    public void startChooser(Activity activity, Intent intent, String title) {
        try {
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    /** Opens url in whatever app handles web links. */
    public static void openLink(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }
}
