package callbacks;

import java.util.List;

/** Stand-in for an SDK-internal list source (its Provider is implemented by the lambda class l0_2). */
public final class ListSource {
    private ListSource() {
    }

    public interface Provider {
        List a();
    }
}
