package premium;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.Preference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.SettingsActivity;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.relaunch.RelaunchCountdownTimer;
import settings.SettingsFragment;

/** Premium jobs on the stand-ins: first-start offer, countdown, unpaid and test-set purchases, settings links. */
@RunWith(RobolectricTestRunner.class)
public class PremiumFlowsTest {
    @After
    public void tearDown() {
        BillingClient.setTestPurchases(null);
    }

    @Test
    public void firstStartShowsOfferOnce() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !RelaunchPremiumActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("offer started", next);
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (again != null && !RelaunchPremiumActivity.class.getName().equals(again.getComponent().getClassName())) {
            again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNull("offer only once", again);
        assertFalse(PremiumHelper.getInstance().isPremium());
    }

    @Test
    public void countdownAndUnpaidPurchase() {
        ActivityController<RelaunchPremiumActivity> c = Robolectric.buildActivity(RelaunchPremiumActivity.class).setup();
        RelaunchPremiumActivity a = c.get();
        new RelaunchCountdownTimer(90061000L, a).onTick(90061000L);
        assertEquals("01:01:01", a.timerText.getText().toString());
        a.findViewById(R.id.relaunch_premium_purchase_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PremiumHelper.getInstance().isPremium());
        assertFalse(a.isFinishing());
        a.buttonClose.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void testPurchaseHidesRemoveAds() throws Exception {
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase("{\"productId\":\"premium_remove_ads\",\"purchaseToken\":\"t\"}", "")));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(PremiumHelper.getInstance().isPremium());
        assertEquals(View.GONE, c.get().findViewById(R.id.ic_remove_ads).getVisibility());
    }

    @Test
    public void settingsPrivacyOpensUrl() {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment f = (SettingsFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.settings_container);
        Preference p = f.findPreference(SettingsFragment.KEY_PRIVACY_POLICY);
        p.performClick();
        Intent i = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://imagecompressor.app/privacy-policy", i.getDataString());
        f.findPreference(SettingsFragment.KEY_REMOVE_ADS).performClick();
        assertFalse(PremiumHelper.getInstance().isPremium());
    }
}
