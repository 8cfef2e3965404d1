/*
 * Builds a DETAIL-type list row whose title joins two values read from the given object with " -
 * ", and whose second text puts "Displayed " before a value formatted by a helper. The constructor
 * fills both texts once, after storing its arguments.
 */
package com.applovin.impl.debugger.ad.detail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.a.a.a.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.utils.g_2;
import com.applovin.impl.sdk.utils.w_2;
import com.applovin.sdk.R;

public class DisplayedAdDetail
    extends c_2
{

    private final a_2 ad;
    private final Context context;

    private SpannedString createDisplayedText()
    {
        return new SpannedString((new StringBuilder()).append("Displayed ").append(w_2.a(ad.d(), true)).toString());
    }

    private SpannedString createTitle()
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The result reads as "first - second", taking ad.a() then ad.b().
        builder.append(ad.a());
        builder.append(" - ");
        builder.append(ad.b());
        return new SpannedString(builder);
    }

    @Override
    public int a()
    {
        // Here c() returns true, so this method yields the disclosure arrow drawable.
        if (c())
        {
            return R.drawable.applovin_ic_disclosure_arrow;
        } else
        {
            return super.g();
        }
    }

    @Override
    public int b()
    {
        return g_2.a(R.color.applovin_sdk_disclosureButtonColor, context);
    }

    @Override
    public boolean c()
    {
        return true;
    }

    public DisplayedAdDetail(a_2 ad, Context context)
    {
        super(c_2.b_2.DETAIL);
        this.ad = ad;
        this.context = context;
        // Both builders read ad, so it must be assigned before these calls.
        d_3 = createTitle();
        e = createDisplayedText();
    }
}
