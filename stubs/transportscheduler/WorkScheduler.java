package transportscheduler;

import transportruntime.EventContext;

/**
 * Stand-in for Firebase datatransport's WorkScheduler (not served by any registry here): arranges
 * for the events of a context to be uploaded later; attempt counts the tries so far.
 */
public interface WorkScheduler {
    void schedule(EventContext context, int attempt);
}
