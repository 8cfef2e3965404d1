/*
 * A two-method view of a continuation; resumeWith takes the result as a plain Object, not a typed
 * value.
 */
package core;

/** A waiting coroutine as the AppLovin native-ad listener sees it: whether it still waits, and its resumption. */
public interface ActiveContinuation<T> {
    boolean isActive();

    void resumeWith(Object result);
}
