package transportapi;

/**
 * Stand-in for Firebase datatransport's TransportScheduleCallback (not served by any registry
 * here): told once an event is stored, with null, or with the error that stopped it.
 */
public interface ScheduleCallback {
    void b(Exception error);
}
