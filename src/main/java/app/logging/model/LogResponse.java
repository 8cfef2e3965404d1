/*
 * Immutable holder for the single number that ResponseParser reads from an upload response.
 */
package app.logging.model;

/**
 * The backend's answer to an upload: how long to wait before the next request, in milliseconds.
 */
public final class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }
}
