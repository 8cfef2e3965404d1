package lists;

import java.util.List;

/** Stand-in for a list host of an SDK's settings lists (not served by any registry here). */
public final class ListHost {
    /** Supplies the items to show. */
    public interface ItemsSupplier {
        List getItems();
    }

    private ListHost() {
    }
}
