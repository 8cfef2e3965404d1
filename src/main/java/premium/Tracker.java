/*
 * Cannot be instantiated; it holds Source, whose toString lower-cases the constant name, so
 * RELAUNCH prints as "relaunch".
 */
package premium;

/** Names of the premium analytics (PremiumTracker): where a purchase was started from. */
public final class Tracker {
    private Tracker() {
    }

    /** Prefixed to the placement in the purchase source name. */
    public enum Source {
        PREFERENCE, RELAUNCH, ONBOARDING;

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }
}
