/*
 * Immutable wrapper around a list of log requests, whose equality and hashing are those of the
 * list.
 */
package app.logging.model;

import java.util.List;

public final class AutoValue_BatchedLogRequest extends BatchedLogRequest {

    public final List<LogRequest> logRequests;

    public AutoValue_BatchedLogRequest(List<LogRequest> logRequests) {
        // Stored without copying, so later changes to the caller's list show through; a null list
        // makes equals and hashCode throw NullPointerException.
        this.logRequests = logRequests;
    }

    @Override
    public final List<LogRequest> getLogRequests() {
        return logRequests;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{"
                + "logRequests=" + logRequests
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BatchedLogRequest) {
            BatchedLogRequest that = (BatchedLogRequest) o;
            return this.logRequests.equals(that.getLogRequests());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // An empty list hashes to 1, giving 1000003 XOR 1 = 1000002.
        h$ ^= logRequests.hashCode();
        return h$;
    }

}
