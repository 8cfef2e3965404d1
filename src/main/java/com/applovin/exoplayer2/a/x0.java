/*
 * Groups static methods that each take a b_2 listener first, then an event and extra values. Every
 * body is empty, so a call has no effect, reads no argument and returns nothing. Many methods
 * share a parameter list and differ only in name, so the name alone selects the method a caller
 * binds to.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o;

import java.io.IOException;

/** Empty static forms of the listener callbacks. */
public final class x0 {
    /**
     * Same parameter list as Q, so only the name tells them apart. Both ignore all four arguments.
     */
    public static void A(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 item, h_2 evaluation) {
    }

    /**
     * Shares its parameters with R, b0 and g0. The exception is received and dropped, never
     * rethrown or logged.
     */
    public static void B(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void C(b_2 listener, b_2.a_2 event, Object output, long time) {
    }

    public static void D(b_2 listener, b_2.a_2 event, String name) {
    }

    /**
     * Deprecated, yet still a no-op like T, which has the same parameters. F and U take one more
     * long.
     */
    @Deprecated
    public static void E(b_2 listener, b_2.a_2 event, String name, long time) {
    }

    public static void F(b_2 listener, b_2.a_2 event, String name, long time, long otherTime) {
    }

    /**
     * Same listener, event and boolean shape as V, c0, k0 and the deprecated h0. The flag is never
     * read.
     */
    public static void G(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 event, boolean flag, int value) {
    }

    /**
     * The only method here whose second parameter is not a b_2.a_2 event. It takes an an instance
     * and a b_2.b_3 instead, and ignores both.
     */
    public static void I(b_2 listener, an source, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 event) {
    }

    /**
     * Same listener, event and int shape as Y, c, j0, m0 and the deprecated e0. None of them reads
     * the int.
     */
    public static void K(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void L(b_2 listener, b_2.a_2 event, int value, long time, long otherTime) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 event, int value, e_2 stats) {
    }

    public static void N(b_2 listener, b_2.a_2 event, e_2 stats) {
    }

    /**
     * Same load and media parameters as a0 and v. w adds an IOException and a boolean, while x
     * takes only the media.
     */
    public static void O(b_2 listener, b_2.a_2 event, j_2 load, m_2 media) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 item) {
    }

    public static void Q(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 item, h_2 evaluation) {
    }

    public static void R(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void S(b_2 listener, b_2.a_2 event, String name) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 event, String name, long time) {
    }

    public static void U(b_2 listener, b_2.a_2 event, String name, long time, long otherTime) {
    }

    public static void V(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    public static void W(b_2 listener, b_2.a_2 event, boolean flag, int value) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 event) {
    }

    public static void Y(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void Z(b_2 listener, b_2.a_2 event, e_2 stats) {
    }

    /**
     * Deprecated event-only form. J, X, d0, i0, l0, n0 and o0 also take just the listener and the
     * event.
     */
    @Deprecated
    public static void a(b_2 listener, b_2.a_2 event) {
    }

    public static void a0(b_2 listener, b_2.a_2 event, j_2 load, m_2 media) {
    }

    public static void b(b_2 listener, b_2.a_2 event, float ratio) {
    }

    public static void b0(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void c(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void c0(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    public static void d(b_2 listener, b_2.a_2 event, int value, int otherValue) {
    }

    public static void d0(b_2 listener, b_2.a_2 event) {
    }

    /**
     * Deprecated; its three ints and its float are ignored like every other argument in this
     * class.
     */
    @Deprecated
    public static void e(b_2 listener, b_2.a_2 event, int value, int otherValue, int thirdValue, float ratio) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void f(b_2 listener, b_2.a_2 event, int value, long time) {
    }

    public static void f0(b_2 listener, b_2.a_2 event, e_2 stats) {
    }

    public static void g(b_2 listener, b_2.a_2 event, int value, long time, long otherTime) {
    }

    public static void g0(b_2 listener, b_2.a_2 event, Exception error) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 event, int value, e_2 stats) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 event, int value, com.applovin.exoplayer2.v_2 item) {
    }

    public static void i0(b_2 listener, b_2.a_2 event) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 event, int value, String name, long time) {
    }

    public static void j0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void k(b_2 listener, b_2.a_2 event, long time) {
    }

    public static void k0(b_2 listener, b_2.a_2 event, boolean flag) {
    }

    public static void l(b_2 listener, b_2.a_2 event, long time, int value) {
    }

    public static void l0(b_2 listener, b_2.a_2 event) {
    }

    public static void m(b_2 listener, b_2.a_2 event, ab_2 entry, int value) {
    }

    public static void m0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void n(b_2 listener, b_2.a_2 event, ac_2 details) {
    }

    public static void n0(b_2 listener, b_2.a_2 event) {
    }

    public static void o(b_2 listener, b_2.a_2 event, ak problem) {
    }

    public static void o0(b_2 listener, b_2.a_2 event) {
    }

    public static void p(b_2 listener, b_2.a_2 event, am parameters) {
    }

    public static void q(b_2 listener, b_2.a_2 event, an.a_2 state) {
    }

    public static void r(b_2 listener, b_2.a_2 event, an.e_2 before, an.e_2 after, int value) {
    }

    public static void s(b_2 listener, b_2.a_2 event, e_2 stats) {
    }

    public static void t(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.g.a_2 content) {
    }

    public static void u(b_2 listener, b_2.a_2 event, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections) {
    }

    public static void v(b_2 listener, b_2.a_2 event, j_2 load, m_2 media) {
    }

    /**
     * Gets an IOException and a boolean along with the load and media. The exception is not
     * rethrown, so the caller sees no failure from this call.
     */
    public static void w(b_2 listener, b_2.a_2 event, j_2 load, m_2 media, IOException error, boolean flag) {
    }

    public static void x(b_2 listener, b_2.a_2 event, m_2 media) {
    }

    public static void y(b_2 listener, b_2.a_2 event, o videoData) {
    }

    /**
     * Deprecated, and shares its parameter list with P. Both ignore the item.
     */
    @Deprecated
    public static void z(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 item) {
    }
}
