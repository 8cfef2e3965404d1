package com.telriro.premiumhelper.ui.startlikepro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;

import app.ui.DialogClickHandler;
import premium.Offer;

/**
 * The onboarding offer ("start like a pro"): premium with its price and a buy button, or go on to
 * the app with ads. n() goes on to the app's intro screen.
 */
public class StartLikeProActivity extends AppCompatActivity {
    public static final int d_3 = 0;

    /** The offered product. */
    public Offer c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_activity_start_like_pro);
        PremiumHelper premiumHelper = PremiumHelper.getInstance();
        c = premiumHelper.billing.getOffer();
        TextView price = findViewById(R.id.start_like_pro_price);
        price.setText(c.price != null ? getString(R.string.ph_offer_price, c.price) : getString(R.string.ph_offer_price_unknown));
        findViewById(R.id.start_like_pro_premium_purchase_button).setOnClickListener(new DialogClickHandler(this, premiumHelper, 1));
        findViewById(R.id.start_like_pro_try_limited_button).setOnClickListener(v -> n());
    }

    /** Leaves the offer for the app's intro screen (the main screen when none is set). */
    public void n() {
        Class<?> next = PremiumHelper.getInstance().configuration.appConfig.getIntroActivityClass();
        if (next == null) {
            next = PremiumHelper.getInstance().configuration.appConfig.getMainActivityClass();
        }
        if (next != null) {
            startActivity(new Intent(this, next));
        }
        finish();
    }
}
