/*
 * Walks the app's start like a user would: starting from the manifest's launch intent, it builds
 * each activity, waits for its posted work, and prints and screenshots what it shows. It follows
 * the next started activity until MainActivity is reached. If a screen has the main_allow button,
 * it is clicked first, because that screen only moves on after permission. The walk is capped at
 * five screens and fails if MainActivity never appears.
 */
package com.ca.imagecompressor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, as a person sees it: launches the manifest's launcher activity under Robolectric, follows
 * each screen it starts until the main screen, prints what each screen shows and saves a screenshot
 * of each under target/screens/. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {
    @Test
    public void walkToMainScreen() throws Exception {
        // Granting both storage permissions up front means the Allow click proceeds without a
        // system prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Five steps at most, so a loop between screens ends with the assertion error below
        // instead of running forever.
        for (int step = 1; next != null && step <= 5; step++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Lets timed posts up to 5 seconds ahead run, so screens that move on after a delay
            // start their next activity before it is read.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            show(step, activity);
            View allow = activity.findViewById(R.id.main_allow);
            if (allow != null) {
                System.out.println("  clicks Allow (storage access granted)");
                allow.performClick();
                ShadowLooper.idleMainLooper();
            }
            // Matched by simple name, so any class called MainActivity ends the walk successfully.
            if (type.getSimpleName().equals("MainActivity")) return;
            // A null intent means this screen started nothing, which ends the loop and fails the
            // walk.
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        throw new AssertionError("the start did not reach MainActivity");
    }

    private static void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("SCREEN " + step + ": " + activity.getClass().getSimpleName() + " shows:" + texts);
        // The bitmap takes the decor view's laid-out size, which the Config qualifiers fix at
        // 360x640 dp on xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }

    /**
     * Walks the view tree depth-first, in child order, and appends each non-empty text in
     * brackets. It stops at any view that is not VISIBLE, so the texts under a hidden or gone
     * parent are skipped too.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
