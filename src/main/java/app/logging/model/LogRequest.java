package app.logging.model;

/**
 * One log request of a BatchedLogRequest.
 */
public abstract class LogRequest {
}
