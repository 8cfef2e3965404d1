/*
 * Declares seven text getters for subclasses to implement, each taking a flag so callers can ask
 * for right-to-left or left-to-right text.
 */
package com.telriro.ads

/** Texts of a cross-promotion ad (A-G), in the reading direction given by isRtl. */
abstract class AdConfigBase {
    abstract fun getConfigTextA(isRtl: Boolean): String
    abstract fun getConfigTextB(isRtl: Boolean): String
    abstract fun getConfigTextC(isRtl: Boolean): String
    abstract fun getConfigTextD(isRtl: Boolean): String
    abstract fun getConfigTextE(isRtl: Boolean): String
    abstract fun getConfigTextF(isRtl: Boolean): String
    abstract fun getConfigTextG(isRtl: Boolean): String
}
