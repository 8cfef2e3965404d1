/*
 * Abstract value type that holds the ordered list of log requests sent together in one upload.
 */
package app.logging.model;

import java.util.List;

/**
 * The body of one upload: a list of log requests; AutoValue_BatchedLogRequest holds it.
 */
public abstract class BatchedLogRequest {
    public abstract List<LogRequest> getLogRequests();
}
