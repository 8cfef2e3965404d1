package widgets;

/** Stand-in for an SDK-internal source of an int value. */
public final class ValueSource {
    private ValueSource() {
    }

    public interface Provider {
        int provide();
    }
}
