package com.applovin.impl.mediation.debugger.ui.d;

import android.text.SpannedString;

/** Stand-in: AppLovin SDK's mediation debugger (list cell), obfuscated name; no registry serves it. */
public class c_2 {
    /** The kinds of cell. */
    public enum b_2 {
        SECTION,
        SIMPLE,
        DETAIL,
        RIGHT_DETAIL
    }

    public final b_2 a;
    /** Title text (the callers' name for it). */
    public SpannedString d_3;
    /** Detail text. */
    public SpannedString e;

    public c_2(b_2 type) {
        this.a = type;
    }

    /** Icon resource; 0 for none. */
    public int a() {
        return g();
    }

    /** Icon tint colour. */
    public int b() {
        return 0;
    }

    /** Whether the cell opens something when clicked. */
    public boolean c() {
        return false;
    }

    /** Default icon: none. */
    public int g() {
        return 0;
    }
}
