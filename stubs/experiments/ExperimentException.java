package experiments;

/** Stand-in for Firebase A/B Testing's AbtException (not served by any registry here). */
public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
