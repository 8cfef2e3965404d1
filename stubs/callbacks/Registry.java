package callbacks;

/** Stand-in for an SDK-internal registry (its Listener, told three counters, is implemented by the lambda class l0_2). */
public final class Registry {
    private Registry() {
    }

    public interface Listener {
        void a(long first, long second, long third);
    }
}
