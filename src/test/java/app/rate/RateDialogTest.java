/*
 * Drives the real MainActivity under Robolectric. back sets the rate mode in PremiumHelper's app
 * config, presses back, drains the main looper and returns the fragment tagged RATE_DIALOG. rate
 * picks a reaction in the dialog's list and presses the main button. The tests check, per mode,
 * whether the dialog appears and what each answer records. Five stars store a positive intent,
 * mark the app rated and launch one review flow. Two stars log a negative intent, open an e-mail
 * and let the activity finish.
 */
package app.rate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.imagecompressor.activity.MainActivity;
import com.google.android.play.core.review.ReviewManager;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.config.ConfigKeys;
import timber.log.Timber;

/** The rate dialog on leaving the main screen with back, per rate mode, and its answers. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    @After
    public void tearDown() {
        // Removes any DebugTree a test planted, so its logging does not carry into the next test.
        Timber.uprootAll();
    }

    /**
     * The activity from the latest back call; tests read it after calling back.
     */
    private MainActivity a;

    /** A fresh main screen in mode, then back: the rate dialog it shows (the screen stays), or null. */
    private RateBarDialog back(RateHelper.Mode mode) {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after the activity is created, so the mode applies to the back press that follows.
        PremiumHelper.getInstance().configuration.appConfig.put(ConfigKeys.RATE_MODE, mode);
        a.onBackPressed();
        // Runs the posted main-thread work, so everything the back press triggered has happened
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        RateBarDialog d = (RateBarDialog) a.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG");
        // A dialog, if one exists, must be visible and must have kept the activity from finishing.
        assertTrue(d == null || d.getDialog().isShowing() && !a.isFinishing());
        return d;
    }

    /** Picks reaction stars (1-5) and presses the dialog's main button. */
    private static Button rate(RateBarDialog d, int stars) {
        RecyclerView list = d.getDialog().findViewById(R.id.rate_reactions);
        // Forcing a measure and layout creates the view holders, so the position lookup below
        // finds one.
        list.measure(2000, 2000);
        list.layout(0, 0, 2000, 400);
        // The position is stars minus one, so 5 stars clicks the item at position 4.
        list.findViewHolderForAdapterPosition(stars - 1).itemView.performClick();
        Button button = d.getDialog().findViewById(R.id.rate_dialog_positive_button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return button;
    }

    @Test
    public void backPressPerRateMode() {
        assertNotNull(back(RateHelper.Mode.ALL));
        assertNull(back(RateHelper.Mode.NONE));
        assertNull("no liking known yet", back(RateHelper.Mode.VALIDATE_INTENT));
        // Recording a positive answer first is what lets VALIDATE_INTENT show the dialog.
        PremiumHelper.getInstance().preferences.setRateResponse("positive");
        assertNotNull(back(RateHelper.Mode.VALIDATE_INTENT));
        // With back-press rating switched off, even ALL shows nothing.
        PremiumHelper.getInstance().configuration.appConfig.put(ConfigKeys.RATE_ON_BACK_PRESS, false);
        assertNull(back(RateHelper.Mode.ALL));
    }

    @Test
    public void fiveStarsRecordPositiveAndStartReview() {
        RateBarDialog d = back(RateHelper.Mode.ALL);
        // Counted before rating, so the test can check for exactly one new flow.
        int flows = ReviewManager.getLaunchedFlows();
        assertEquals("Rate on Google Play", rate(d, 5).getText().toString());
        PremiumHelper helper = PremiumHelper.getInstance();
        assertEquals("positive", helper.preferences.getString("rate_intent", ""));
        assertTrue(helper.rateHelper.isRated());
        assertEquals(flows + 1, ReviewManager.getLaunchedFlows());
        assertTrue(d.rated);
        assertFalse("stays for the review", a.isFinishing());
    }

    @Test
    public void twoStarsRecordNegativeAndOpenEmail() {
        Timber.plant(new Timber.DebugTree());
        RateBarDialog d = back(RateHelper.Mode.ALL);
        assertEquals("Send feedback", rate(d, 2).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").stream().anyMatch(l -> l.msg.equals("Rate_intent negative")));
        assertFalse(PremiumHelper.getInstance().rateHelper.isRated());
        Intent mail = shadowOf(a).getNextStartedActivity();
        // Skips other started activities until the ACTION_SENDTO e-mail intent turns up.
        while (mail != null && !Intent.ACTION_SENDTO.equals(mail.getAction())) {
            mail = shadowOf(a).getNextStartedActivity();
        }
        assertNotNull("e-mail intent", mail);
        assertArrayEquals(new String[]{"support@imagecompressor.app"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App: Image Compressor 1.0\n"));
        assertFalse(d.isAdded());
        assertTrue("leaving goes on", a.isFinishing());
    }
}
