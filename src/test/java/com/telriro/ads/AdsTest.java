/*
 * Tests the ad layer under Robolectric: network start-up, banner display and failure, the exit ad,
 * interstitial callbacks, and ad suppression for premium users. Each AdManager is built from a
 * Configuration whose AD_NETWORK value picks "admob" or "applovin". It must be initialized, with
 * the consent callback run, before exit or interstitial ads are used. The PremiumHelper singleton,
 * the static load-failure flags and the test purchase list are shared state: setUp marks the intro
 * complete and tearDown clears the rest. Asynchronous steps are awaited with idleUntil, which
 * alternates main-looper idling with short sleeps.
 */
package com.telriro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinSdk;
import com.ca.imagecompressor.activity.MainActivity;
import com.ca.imagecompressor.activity.StartScreen;
import com.google.android.gms.ads.MobileAds;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.ads.config.AdConfigKey;
import com.telriro.premiumhelper.PremiumHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.adcallback.AdCallbackBase;
import app.ads.AdError;
import app.config.Configuration;
import app.minenor.MineNor;
import config.AdsConfig;
import kotlin.Unit;
import premium.Preferences;

/** Ad SDK start per network, banner on the stand-ins, exit ad, no ads for premium users. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Application app;

    @Before
    public void setUp() {
        // The Robolectric application is the context every AdManager and MineNor is built with.
        app = RuntimeEnvironment.getApplication();
        // Ads show once the intro is over (the main screen reached).
        PremiumHelper.getInstance().preferences.put(Preferences.KEY_INTRO_COMPLETE, true);
    }

    @After
    public void tearDown() {
        // These flags and the test purchase list are static, so they are reset after every test.
        // Otherwise a failing-load or premium case would leak into the next test.
        MobileAds.failAdLoads = false;
        AppLovinSdk.failAdLoads = false;
        BillingClient.setTestPurchases(null);
    }

    /** Runs the main looper (and lets background dispatchers work) until done, at most 5 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The 5 s cap keeps a callback that never fires from hanging the run; the caller's asserts
        // then report the failure.
        idleUntil(done, 5_000);
    }

    /** Lets pending main-thread and background work finish. */
    private static void settle() throws InterruptedException {
        // The condition is never true, so settle always runs the full 300 ms of idling and
        // sleeping.
        idleUntil(() -> false, 300);
    }

    private static void idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        // Stops on success or timeout without failing by itself; sleeping 5 ms each pass lets
        // background dispatchers post their results.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // One last idle runs anything posted by the work that just satisfied the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdManager newAdManager(String network) {
        // The AD_NETWORK entry decides which SDK the new AdManager drives; every call builds a
        // fresh manager, so no state carries over between networks.
        Configuration.AppConfig appConfig = new Configuration.AppConfig(false, MainActivity.class, StartScreen.class)
                .put(AdConfigKey.AD_NETWORK, network);
        return new AdManager(app, new Configuration(appConfig));
    }

    private void initialize(AdManager adManager) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        boolean[] consentDone = {false};
        adManager.initialize(activity, () -> {
            consentDone[0] = true;
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Waits for the initialized flag rather than for the consent callback; the assert then
        // also requires consent to have completed.
        idleUntil(() -> adManager.getInitialized().getValue());
        assertTrue(consentDone[0]);
    }

    @Test
    public void initFinishesForEachNetwork() throws InterruptedException {
        for (String network : new String[]{"admob", "applovin"}) {
            AdManager adManager = newAdManager(network);
            assertFalse(adManager.getInitialized().getValue());
            long start = System.currentTimeMillis();
            initialize(adManager);
            assertTrue(network, adManager.getInitialized().getValue());
            // Checks that initialization finished in less than AdManager.INIT_TIMEOUT_MS.
            assertTrue(System.currentTimeMillis() - start < AdManager.INIT_TIMEOUT_MS);
            // The network string is mapped to the matching AdsConfig enum: "admob" to ADMOB,
            // anything else here to APPLOVIN.
            assertEquals(network.equals("admob") ? AdsConfig.AdNetwork.ADMOB : AdsConfig.AdNetwork.APPLOVIN,
                    adManager.getNetwork());
            assertNotNull(adManager.getAdLoaderHolder());
        }
    }

    private PhShimmerBannerAdView showBanner() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PhShimmerBannerAdView banner = new PhShimmerBannerAdView(activity);
        activity.setContentView(banner);
        // A first child of exactly View.class counts as not loaded yet; the wait ends once the
        // banner is hidden or holds some other view.
        idleUntil(() -> banner.getVisibility() == View.GONE || (banner.getChildCount() > 0
                && !(banner.getChildAt(0).getClass() == View.class)));
        return banner;
    }

    private static boolean showsAdText(View view) {
        // Matches only a TextView whose text is exactly "Ad", searching every nested child; this
        // is how the tests recognise a displayed ad.
        if (view instanceof TextView) return "Ad".contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsAdText(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void bannerShowsThePlaceholderAd() throws InterruptedException {
        PhShimmerBannerAdView banner = showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(showsAdText(banner));
    }

    @Test
    public void failedLoadHidesTheBanner() throws InterruptedException {
        // Set before the banner is created, so its first load already fails.
        MobileAds.failAdLoads = true;
        PhShimmerBannerAdView banner = showBanner();
        assertEquals(View.GONE, banner.getVisibility());
        // On failure the banner is hidden and emptied, not left holding its initial child.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void exitAdAttachesOnce() throws InterruptedException {
        exitAdAttachesOnce("admob");
        exitAdAttachesOnce("applovin");
    }

    private void exitAdAttachesOnce(String network) throws InterruptedException {
        AdManager adManager = newAdManager(network);
        initialize(adManager);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineNor exitAds = new MineNor(adManager, app);
        // The second load on the same activity checks that a repeated call does not attach a
        // second overlay.
        exitAds.loadExitAd(activity, true);
        settle();
        exitAds.loadExitAd(activity, true);
        settle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        int overlays = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            // Counts direct children of the content view that carry the close-view id; exactly one
            // means the overlay was attached once.
            if (content.getChildAt(i).getId() == R.id.ph_ad_close_view) overlays++;
        }
        assertEquals(1, overlays);
        View closeView = activity.findViewById(R.id.ph_ad_close_view);
        // The overlay stays hidden until a back press.
        assertEquals(View.GONE, closeView.getVisibility());
        // The loaded ad already waits in the hidden overlay.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ph_ad_close_container)).getChildCount());

        // First back press shows the exit ad and keeps the app open; the second one closes it.
        assertFalse(exitAds.handleBackPress(activity));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.ph_ad_close_container);
        // Showing the overlay reuses the preloaded ad instead of adding another child.
        assertEquals(1, container.getChildCount());
        assertTrue(showsAdText(container));
        assertEquals(View.VISIBLE, closeView.getVisibility());
        // The progress indicator is hidden because the ad was already loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.ph_ad_close_progress).getVisibility());
        assertTrue(exitAds.handleBackPress(activity));

        exitAds.loadExitAd(activity, true);
        settle();
        // Loading again after the ad was shown still leaves a single child in the container.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialShowsAndCloses() throws InterruptedException {
        for (String network : new String[]{"admob", "applovin"}) {
            AdManager adManager = newAdManager(network);
            initialize(adManager);
            settle();
            StringBuilder events = new StringBuilder();
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // Each callback appends a word, so the final string shows both which events fired and
            // their order.
            adManager.showInterstitialAd(activity, new AdCallbackBase() {
                @Override public void onAdLoaded() { events.append("loaded "); }
                @Override public void onAdStarted() { events.append("started "); }
                @Override public void onAdFailedToLoad(AdError adError) { events.append("failed "); }
                @Override public void onAdDismissed() { events.append("dismissed"); }
            });
            settle();
            // The interstitial is shown as a dialog; dismissing it should fire onAdDismissed, and
            // the expected string rules out a failed-load call.
            ShadowDialog.getLatestDialog().dismiss();
            settle();
            assertEquals(network, "loaded started dismissed", events.toString());
        }
    }

    @Test
    public void premiumUsersSeeNoAds() throws Exception {
        // A purchase whose JSON has purchaseState 1 for the "premium" product makes isPremium true
        // with no billing flow.
        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("{\"productId\":\"premium\",\"purchaseState\":1}", "")));
        assertTrue(PremiumHelper.getInstance().isPremium());

        PhShimmerBannerAdView banner = showBanner();
        assertEquals(View.GONE, banner.getVisibility());

        AdManager adManager = newAdManager("admob");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineNor exitAds = new MineNor(adManager, app);
        exitAds.loadExitAd(activity, true);
        settle();
        // For a premium user a back press returns true at once, and the exit container stays
        // empty: getChildAt(0) is null when there are no children.
        assertTrue(adManager.handleBackPress(activity));
        assertNull(((ViewGroup) activity.findViewById(R.id.ph_ad_close_container)).getChildAt(0));
    }
}
