/*
 * Unlike Firebase's Deferred, no whenAvailable method takes a Handler here.
 */
package components;

/**
 * Stand-in for Firebase components' Deferred (com.google.firebase.inject.Deferred, not served by
 * any registry here): a dependency that may become available later. Its Handler is called with
 * the Provider once it is.
 */
public interface Deferred<T> {

    /** Called with the provider once the deferred dependency is available. */
    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
