/*
 * Lets one immutable object act as many small callbacks, choosing behaviour by its kind number.
 * The kind decides which validation rule, bundle decoder or extractor set is used. Other methods
 * give the same result for every instance. Value checks are range tests: strings must be
 * non-empty, longs at least zero, and kind 22 a double between 0 and 1. List checks need at least
 * one element. Callers pick a shared constant and use it through whichever interface they need.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import callbacks.ErrorListener;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.e.d;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;

import java.util.List;
import java.util.Map;

import kd.ListCheck;
import kd.ValueCheck;

import views.DefaultHolder;
import views.HolderAdapter;
import views.HolderFactory;

// Shared callback whose behaviour is picked by the kind it was created with.
public final class p0_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, l_2, ErrorListener, HolderFactory, ListCheck, ValueCheck {

    /**
     * There are no constants for kinds 21 and 28, though isValidValue has branches for them.
     * Instances of those kinds exist only if they are built through the public constructor.
     */
    public static final p0_2 KIND_0 = new p0_2(0);
    public static final p0_2 KIND_1 = new p0_2(1);
    public static final p0_2 KIND_2 = new p0_2(2);
    public static final p0_2 KIND_3 = new p0_2(3);
    public static final p0_2 KIND_4 = new p0_2(4);
    public static final p0_2 KIND_5 = new p0_2(5);
    public static final p0_2 KIND_6 = new p0_2(6);
    public static final p0_2 KIND_7 = new p0_2(7);
    public static final p0_2 KIND_8 = new p0_2(8);
    public static final p0_2 KIND_9 = new p0_2(9);
    public static final p0_2 KIND_10 = new p0_2(10);
    public static final p0_2 KIND_11 = new p0_2(11);
    public static final p0_2 KIND_12 = new p0_2(12);
    public static final p0_2 KIND_13 = new p0_2(13);
    public static final p0_2 KIND_14 = new p0_2(14);
    public static final p0_2 KIND_15 = new p0_2(15);
    public static final p0_2 KIND_16 = new p0_2(16);
    public static final p0_2 KIND_17 = new p0_2(17);
    public static final p0_2 KIND_18 = new p0_2(18);
    public static final p0_2 KIND_19 = new p0_2(19);
    public static final p0_2 KIND_20 = new p0_2(20);
    public static final p0_2 KIND_22 = new p0_2(22);
    public static final p0_2 KIND_23 = new p0_2(23);
    public static final p0_2 KIND_24 = new p0_2(24);
    public static final p0_2 KIND_25 = new p0_2(25);
    public static final p0_2 KIND_26 = new p0_2(26);
    public static final p0_2 KIND_27 = new p0_2(27);
    public static final p0_2 KIND_29 = new p0_2(29);

    /**
     * Set once in the constructor, so each switch in an instance takes the same branch on every
     * call.
     */
    public final int kind;

    public p0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // Ignores kind: every instance casts obj to b_2 and hands it on, with the flags, to
        // a_2.i0.
        a_2.i0((b_2) obj, flags);
    }

    @Override
    public boolean isValidValue(Object obj) {
        // The value must have the type the branch casts to; otherwise ClassCastException is
        // thrown, and null fails on length() or unboxing. For example, kind 10 with -1L returns
        // false, and kind 9 with "a" returns true.
        switch (this.kind) {
            case 9:
                return ((String) obj).length() >= 1;
            case 10:
                return ((Long) obj).longValue() >= 0;
            case 11:
                return ((String) obj).length() >= 1;
            case 14:
                return ((Long) obj).longValue() >= 0;
            case 19:
                return ((Long) obj).longValue() >= 0;
            case 20:
                return ((String) obj).length() >= 1;
            case 21:
                return ((String) obj).length() >= 1;
            case 22:
                {
                    // Both bounds are inclusive: 0.0 and 1.0 pass, while 1.2 or -0.1 fail.
                    double value = (Double) obj;
                    return value >= 0.0 && value <= 1.0;
                }
            case 23:
                return ((String) obj).length() >= 1;
            case 24:
                return ((Long) obj).longValue() >= 0;
            case 25:
                return ((Long) obj).longValue() >= 0;
            case 26:
                return ((Long) obj).longValue() >= 0;
            case 27:
                return ((Long) obj).longValue() >= 0;
            case 28:
                return ((String) obj).length() >= 1;
            // Every kind without its own branch, including kinds 0 to 8, treats the value as a
            // Long that must not be negative.
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override
    public boolean isValid(List list) {
        // Every branch, including the default, gives the same rule: an empty list is rejected and
        // one element is enough.
        switch (this.kind) {
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public HolderAdapter.Holder createViewHolder(ViewGroup parent, HolderFactory.Host host, HolderFactory.Listener listener) {
        // The kind is not used; each call builds a new DefaultHolder around the given parent, host
        // and listener.
        return new DefaultHolder(parent, host, listener);
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Kind 1 decodes with an.e_2 and kind 4 with the h.a.a_2 reader. All other kinds use
        // j.i_2.
        switch (this.kind) {
            case 1:
                return an.e_2.b(bundle);
            case 4:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Only kind 2 gets the set from e.e.d.i(); every other kind gets the default set from
        // b0_2.b().
        switch (this.kind) {
            case 2:
                return d.i();
            default:
              return  com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    @Override
    public void onError(Exception ex) {
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both paths make the same call, so every kind passes itself, the URI and the headers map
        // to b0_2.a.
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }

        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }
}
