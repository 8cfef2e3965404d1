/*
 * The implementation receives each change as a list of work spec id strings, with met and
 * no-longer-met changes on separate calls.
 */
package constraints;

import java.util.List;

/**
 * Told by WorkConstraintsTracker which work specs now have all their constraints met, and which
 * no longer do.
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
