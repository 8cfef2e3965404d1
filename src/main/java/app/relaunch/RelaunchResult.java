/*
 * Immutable value that records what a relaunch did: whether the premium offering, an interstitial
 * ad or the rate UI was shown, and whether it was the first app start. Equality and hashing use
 * all four flags, so results with the same flags compare equal and hash alike. The no-argument
 * constructor gives the all-false result.
 */
package app.relaunch;

public final class RelaunchResult {

    public final boolean premiumOfferingShown;
    public final boolean interstitialAdShown;
    public final boolean rateUiShown;
    public final boolean isFirstAppStart;

    public RelaunchResult() {
        this(false, false, false, false);
    }

    public RelaunchResult(boolean premiumOfferingShown, boolean interstitialAdShown, boolean rateUiShown, boolean isFirstAppStart) {
        this.premiumOfferingShown = premiumOfferingShown;
        this.interstitialAdShown = interstitialAdShown;
        this.rateUiShown = rateUiShown;
        this.isFirstAppStart = isFirstAppStart;
    }

    public String toString() {
        return "RelaunchResult(premiumOfferingShown=" + this.premiumOfferingShown + ", interstitialAdShown=" + this.interstitialAdShown + ", rateUiShown=" + this.rateUiShown + ", isFirstAppStart=" + this.isFirstAppStart + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelaunchResult)) {
            return false;
        }
        RelaunchResult relaunchResult = (RelaunchResult) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.premiumOfferingShown != relaunchResult.premiumOfferingShown) {
            return false;
        }
        if (this.interstitialAdShown != relaunchResult.interstitialAdShown) {
            return false;
        }
        if (this.rateUiShown != relaunchResult.rateUiShown) {
            return false;
        }
        if (this.isFirstAppStart != relaunchResult.isFirstAppStart) {
            return false;
        }
        return true;
    }

    /**
     * Each flag adds 1 when true, folded with multiplier 31 in field order. All true gives
     * ((1·31+1)·31+1)·31+1 = 30784, only premiumOfferingShown gives 29791, only rateUiShown gives
     * 31, and all false gives 0.
     */
    public int hashCode() {
        boolean z = this.premiumOfferingShown;
        int i = 0;
        if (z) {
            i = 1;
        }
        int i2 = i * 31;
        boolean z2 = this.interstitialAdShown;
        if (z2) {
            z2 = true;
        }
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.rateUiShown;
        if (z3) {
            z3 = true;
        }
        int i4 = (i3 + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.isFirstAppStart;
        return i4 + (z4 ? 1 : z4 ? 1 : 0);
    }
}
