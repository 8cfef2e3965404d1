package callbacks;

/** Stand-in for an SDK-internal notifier (its Listener, handed each value, is implemented by the lambda class m0_2). */
public final class Notifier {
    private Notifier() {
    }

    public interface Listener {
        void invoke(Object value);
    }
}
