package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o;

/**
 * Stand-in for the AppLovin SDK's bundled ExoPlayer analytics collector, kept under its obfuscated
 * name (not served by any registry here). Its static forms hand one event to one listener; the
 * stand-in listener has no callbacks, so, as in x0, they do nothing.
 */
public final class a_2 {
    public static void c(b_2.a_2 event, String name, b_2 listener) {
    }

    public static void h(b_2.a_2 event, b_2 listener) {
    }

    public static void k(b_2.a_2 event, am parameters, b_2 listener) {
    }

    public static void l(b_2.a_2 event, com.applovin.exoplayer2.v_2 format, h_2 evaluation, b_2 listener) {
    }

    public static void m(b_2.a_2 event, b_2 listener) {
    }

    public static void p(b_2.a_2 event, b_2 listener) {
    }

    public static void q(b_2.a_2 event, b_2 listener) {
    }

    public static void s(b_2.a_2 event, e_2 counters, b_2 listener) {
    }

    public static void u(b_2.a_2 event, an.a_2 commands, b_2 listener) {
    }

    public static void v(b_2.a_2 event, o size, b_2 listener) {
    }

    public static void x(b_2.a_2 event, Exception error, b_2 listener) {
    }

    public static void F(b_2.a_2 event, com.applovin.exoplayer2.v_2 format, h_2 evaluation, b_2 listener) {
    }

    public static void G(b_2.a_2 event, e_2 counters, b_2 listener) {
    }

    public static void I(b_2.a_2 event, b_2 listener) {
    }

    public static void J(b_2.a_2 event, j_2 load, m_2 media, b_2 listener) {
    }

    public static void K(b_2.a_2 event, Exception error, b_2 listener) {
    }

    public static void L(b_2.a_2 event, j_2 load, m_2 media, b_2 listener) {
    }

    public static void M(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void P(b_2.a_2 event, b_2 listener) {
    }

    public static void R(b_2.a_2 event, e_2 counters, b_2 listener) {
    }

    public static void V(b_2.a_2 event, ac_2 metadata, b_2 listener) {
    }

    public static void Z(b_2.a_2 event, int value, b_2 listener) {
    }

    public static void c0(b_2.a_2 event, b_2 listener) {
    }

    public static void d0(b_2.a_2 event, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
    }

    public static void f0(b_2.a_2 event, int reason, an.e_2 before, an.e_2 after, b_2 listener) {
    }

    public static void g0(b_2.a_2 event, ak error, b_2 listener) {
    }

    public static void h0(b_2.a_2 event, m_2 media, b_2 listener) {
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }
}
