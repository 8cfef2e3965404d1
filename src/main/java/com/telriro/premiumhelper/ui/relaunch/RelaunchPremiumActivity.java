/*
 * Shows the premium offer with a countdown that persists across screens. onCreate applies an
 * optional theme before the layout is inflated and reads the source, defaulting to "relaunch", and
 * the offer from billing. It wires the buy button to MainClickListener and the close button to
 * ToolbarClickListener, then starts a RelaunchCountdownTimer from offerTimeLeft. onPurchaseResult
 * logs each outcome. onDestroy stops the timer and, for a relaunch-flow launch that is really
 * closing, tells RelaunchManager whether a purchase happened.
 */
package com.telriro.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;

import app.handlers.MainClickListener;
import app.handlers.ToolbarClickListener;
import app.rate.PurchaseFlowHelper;
import app.relaunch.CutoutInsetsListener;
import app.relaunch.RelaunchCountdownTimer;
import premium.Offer;

/**
 * The premium offer: what premium gives, the price, a countdown of the offer's time left, the buy
 * button and a close button (moved off a display cutout).
 */
public class RelaunchPremiumActivity extends AppCompatActivity {
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_THEME = "theme";
    /** Opened by the relaunch flow, which is told when the offer closes. */
    public static final String EXTRA_FROM_RELAUNCH = "from_relaunch";
    /** How long the offer's countdown runs from its first showing. */
    public static final long OFFER_DURATION_MS = 24L * 60 * 60 * 1000;

    /** The offered product. */
    public Offer offer;
    public PremiumHelper premiumHelper;
    public String source;
    public TextView timerText;
    public View buttonClose;
    private RelaunchCountdownTimer timer;
    private boolean purchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // -1 means no theme extra was given. setTheme has to come before super.onCreate and
        // setContentView to style the inflated views.
        int theme = getIntent().getIntExtra(EXTRA_THEME, -1);
        if (theme != -1) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_activity_relaunch_premium);
        premiumHelper = PremiumHelper.getInstance();
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        if (source == null) {
            source = "relaunch";
        }
        offer = premiumHelper.billing.getOffer();

        timerText = findViewById(R.id.relaunch_premium_timer);
        buttonClose = findViewById(R.id.relaunch_premium_close_button);
        TextView price = findViewById(R.id.relaunch_premium_price);
        // With no known price, the fallback string is shown instead of formatting null.
        price.setText(offer.price != null ? getString(R.string.ph_offer_price, offer.price) : getString(R.string.ph_offer_price_unknown));
        findViewById(R.id.relaunch_premium_purchase_button).setOnClickListener(new MainClickListener(this, 3));
        buttonClose.setOnClickListener(new ToolbarClickListener(this, 2));
        View root = findViewById(R.id.relaunch_premium_root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new CutoutInsetsListener(root, this));

        timer = new RelaunchCountdownTimer(offerTimeLeft(), this);
        timer.start();
    }

    /** Time left of the offer, counted from its first showing; a run-out offer starts over. */
    private long offerTimeLeft() {
        long now = System.currentTimeMillis();
        long start = premiumHelper.preferences.getLong("relaunch_offer_start", 0L);
        // A start of 0 means the offer was never shown. Example: an offer started 30 hours ago has
        // run 24 h or more, so the start is reset to now and 24 h are left; one started 6 hours
        // ago has 18 h left.
        if (start == 0L || now - start >= OFFER_DURATION_MS) {
            start = now;
            premiumHelper.preferences.put("relaunch_offer_start", start);
        }
        // After the reset, now - start is below OFFER_DURATION_MS, so the time left is always
        // positive.
        return OFFER_DURATION_MS - (now - start);
    }

    /** The buy button's purchase ended: a purchase closes the offer; otherwise it stays. */
    public void onPurchaseResult(PurchaseFlowHelper.PurchaseResult result) {
        premiumHelper.analytics.onPurchaseResult(source, offer.sku, result == PurchaseFlowHelper.PurchaseResult.PURCHASED);
        if (result == PurchaseFlowHelper.PurchaseResult.PURCHASED) {
            // Kept for onDestroy, which reports it to the relaunch flow.
            purchased = true;
            Toast.makeText(this, R.string.ph_purchase_success, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled on every destroy, including a configuration change; the recreated activity
        // starts a fresh timer from the stored start.
        if (timer != null) {
            timer.cancel();
        }
        // isFinishing rules out destruction for a rotation, so the relaunch flow is told only when
        // the screen really closes.
        if (isFinishing() && getIntent().getBooleanExtra(EXTRA_FROM_RELAUNCH, false)) {
            premiumHelper.relaunchManager.onRelaunchOfferClosed(purchased);
        }
        super.onDestroy();
    }
}
