package premium;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.SettingsActivity;
import com.google.android.play.core.review.ReviewManager;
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

import app.rate.RateBarDialog;
import app.relaunch.RelaunchCountdownTimer;
import settings.SettingsFragment;

/** Premium jobs on the stand-ins: first-start offer, countdown, unpaid and test-set purchases, rating, settings links. */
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
    public void rateFiveStartsReview() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        PremiumHelper.getInstance().rateHelper.showRateDialog(a, null);
        shadowOf(Looper.getMainLooper()).idle();
        RateBarDialog d = (RateBarDialog) a.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG");
        RecyclerView list = d.getDialog().findViewById(R.id.rate_reactions);
        list.measure(2000, 2000); list.layout(0, 0, 2000, 400);
        int before = ReviewManager.getLaunchedFlows();
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        d.getDialog().findViewById(R.id.rate_dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("positive", PremiumHelper.getInstance().preferences.getString("rate_intent", ""));
        assertTrue(ReviewManager.getLaunchedFlows() > before);
    }

    @Test
    public void rateTwoSendsEmail() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        PremiumHelper.getInstance().rateHelper.showRateDialog(a, null);
        shadowOf(Looper.getMainLooper()).idle();
        RateBarDialog d = (RateBarDialog) a.getSupportFragmentManager().findFragmentByTag("RATE_DIALOG");
        RecyclerView list = d.getDialog().findViewById(R.id.rate_reactions);
        list.measure(2000, 2000); list.layout(0, 0, 2000, 400);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        d.getDialog().findViewById(R.id.rate_dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent i; boolean mail = false;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (Intent.ACTION_SENDTO.equals(i.getAction())) mail = true;
        }
        assertTrue(mail);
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
