/*
 * Tests premium flows under Robolectric: app starts that may open the relaunch offer, the offer
 * and start-like-pro screens with unpaid purchases, a test-set purchase that removes ads, and the
 * settings items. offersDuringStart follows the launch chain by building each started activity
 * from the intent the previous one started, and counts relaunch offers along the way. The field
 * last carries the most recent activity across that loop and between calls. BillingClient's static
 * test purchases are cleared after each test, and PremiumHelper is the shared premium state the
 * asserts read.
 */
package premium;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.preference.Preference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.SettingsActivity;
import com.ca.imagecompressor.activity.StartScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.relaunch.RelaunchCountdownTimer;
import app.relaunch.RelaunchManager;
import settings.SettingsFragment;

/** Relaunch flow from the app start, offer screens, unpaid and test-set purchases, rating, settings items. */
@RunWith(RobolectricTestRunner.class)
public class PremiumFlowsTest {
    @After
    public void tearDown() {
        // The purchase list is static, so clearing it keeps a premium result from leaking into
        // later tests.
        BillingClient.setTestPurchases(null);
    }

    /**
     * Must be reset to null before a second start; otherwise it still holds the MainActivity and
     * the loop ends at once.
     */
    private Activity last;

    /** Runs an app start from the launcher to the main screen; returns how many premium offers it opened. */
    private int offersDuringStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int offers = 0;
        while (next != null && !(last instanceof MainActivity)) {
            // Builds whatever class the intent names, so the chain follows the app's real launch
            // order.
            last = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The start screen waits for its allow button before going on.
            if (last instanceof StartScreen) last.findViewById(R.id.main_allow).performClick();
            // Idling up to 5 s lets delayed work on the start path post its next activity.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            next = null;
            // Drains every started intent: relaunch offers are counted, and any other becomes the
            // next step, with the last one winning.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(RelaunchPremiumActivity.class.getName())) offers++; else next = i;
            }
        }
        return offers;
    }

    @Test
    public void firstStartShowsOfferOnceLaterStartAsksRating() throws Exception {
        // Grants both media permission names, so the start path is not held on a permission
        // request on either API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        // First start: the purchase check answers unpaid, so the relaunch goes on to the offer, once.
        assertEquals(1, offersDuringStart());
        assertFalse(PremiumHelper.getInstance().isPremium());
        // The next app start (a new process counts it): no offer; the rating is due instead.
        new RelaunchManager(RuntimeEnvironment.getApplication(), PremiumHelper.getInstance()).start();
        last = null;
        assertEquals(0, offersDuringStart());
        // The rating dialog is found by its fragment tag on the main screen reached by the second
        // start.
        assertNotNull(((MainActivity) last).getSupportFragmentManager().findFragmentByTag("RATE_INTENT_DIALOG"));
    }

    @Test
    public void offerCountdownCutoutUnpaidPurchaseAndClose() {
        ActivityController<RelaunchPremiumActivity> c = Robolectric.buildActivity(RelaunchPremiumActivity.class).setup();
        RelaunchPremiumActivity a = c.get();
        // 90 061 000 ms is 1 day, 1 h, 1 min and 1 s; the text reads 01:01:01, so the whole day is
        // not counted in the hours field.
        new RelaunchCountdownTimer(90061000L, a).onTick(90061000L);
        assertEquals("01:01:01", a.timerText.getText().toString());
        // A cutout over the close button (top right) moves it to the start side.
        View close = a.buttonClose;
        // Runs the root's global layout listeners before the cutout is built from the close
        // button's bounds.
        a.findViewById(R.id.relaunch_premium_root).getViewTreeObserver().dispatchOnGlobalLayout();
        // The cutout spans the close button's width from the top of the screen, and the top inset
        // equals its height.
        Rect cut = new Rect(close.getLeft(), 0, close.getRight(), close.getBottom());
        close.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(0, cut.bottom, 0, 0), null, cut, null, null)).build());
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) close.getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, lp.startToStart);
        // Moved to the start side: start is tied to the parent and the end constraint is cleared.
        assertEquals(ConstraintLayout.LayoutParams.UNSET, lp.endToEnd);
        a.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PremiumHelper.getInstance().isPremium());
        // An unpaid purchase leaves the user on the offer; only the close button finishes it.
        assertFalse(a.isFinishing());
        close.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void startLikeProUnpaidStaysThenGoesOnToIntro() {
        StartLikeProActivity a = Robolectric.buildActivity(StartLikeProActivity.class).setup().get();
        a.findViewById(R.id.start_like_pro_premium_purchase_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.start_like_pro_try_limited_button).performClick();
        // Limited use goes on to StartScreen and finishes this screen.
        assertEquals(StartScreen.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void testPurchaseHidesRemoveAds() throws Exception {
        // A remove-ads purchase set before MainActivity starts makes the user premium when the
        // screen is built.
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase("{\"productId\":\"premium_remove_ads\",\"purchaseToken\":\"t\"}", "")));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(PremiumHelper.getInstance().isPremium());
        // The remove-ads icon is hidden for premium users.
        assertEquals(View.GONE, c.get().findViewById(R.id.ic_remove_ads).getVisibility());
    }

    @Test
    public void settingsItemsFireTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) ; // the first start's relaunch offer
        main.onNavigationItemSelected(main.binding.navigation.getMenu().findItem(R.id.nav_settings));
        Intent open = shadowOf(main).getNextStartedActivity();
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment f = (SettingsFragment) s.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        // Privacy and terms open view intents whose data strings are the expected pages.
        assertEquals("https://imagecompressor.app/privacy-policy", click(f, SettingsFragment.KEY_PRIVACY_POLICY).getDataString());
        assertEquals("https://imagecompressor.app/terms", click(f, SettingsFragment.KEY_TERMS).getDataString());
        // Share starts a chooser; the actual share intent sits in its EXTRA_INTENT, and its text
        // begins with this package's store listing link.
        Intent share = click(f, SettingsFragment.KEY_SHARE_APP).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id=" + s.getPackageName()));
        Intent mail = click(f, SettingsFragment.KEY_CONTACT_SUPPORT);
        assertEquals("support@imagecompressor.app", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Intent offer = click(f, SettingsFragment.KEY_REMOVE_ADS);
        // The offer is tagged with the settings source under EXTRA_SOURCE.
        assertEquals("preference_remove_ads", offer.getStringExtra(RelaunchPremiumActivity.EXTRA_SOURCE));
        RelaunchPremiumActivity o = Robolectric.buildActivity(RelaunchPremiumActivity.class, offer).setup().get();
        o.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PremiumHelper.getInstance().isPremium());
        // Rate us starts no activity; it shows a dialog fragment instead.
        assertNull(click(f, SettingsFragment.KEY_RATE_US));
        assertNotNull(s.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG"));
        // The consent state is null until the personalized ads item is clicked, and set
        // afterwards.
        assertNull(PremiumHelper.getInstance().adManager.getConsentManager().getState());
        assertNull(click(f, SettingsFragment.KEY_PERSONALIZED_ADS));
        assertNotNull(PremiumHelper.getInstance().adManager.getConsentManager().getState());
    }

    /** Clicks the settings item and returns the activity it started (null for none). */
    private static Intent click(SettingsFragment f, String key) {
        // Reads from the application shadow, so starts from any activity are caught; one intent is
        // taken per click.
        f.findPreference(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
