/*
 * Cannot be instantiated; it only holds the RateSource enum passed to PremiumTracker.onRated.
 */
package premium;

/** Names of the premium analytics (PremiumTracker): which UI produced a rating. */
public final class Analytics {
    private Analytics() {
    }

    public enum RateSource {
        DIALOG, IN_APP_REVIEW
    }
}
