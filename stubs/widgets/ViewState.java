package widgets;

/**
 * Stand-in for an SDK-internal view state (a Kotlin data class there): shown flag, two counters
 * and two values. copy$default keeps each field whose bit is set in mask, as Kotlin's copy does.
 */
public final class ViewState {
    public final boolean shown;
    public final int first;
    public final int second;
    public final Object third;
    public final Object fourth;

    public ViewState(boolean shown, int first, int second, Object third, Object fourth) {
        this.shown = shown;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static ViewState copy$default(ViewState s, boolean shown, int first, int second, Object third, Object fourth, int mask) {
        return new ViewState(
                (mask & 1) != 0 ? s.shown : shown,
                (mask & 2) != 0 ? s.first : first,
                (mask & 4) != 0 ? s.second : second,
                (mask & 8) != 0 ? s.third : third,
                (mask & 16) != 0 ? s.fourth : fourth);
    }
}
