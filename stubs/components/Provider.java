package components;

/**
 * Stand-in for Firebase components' Provider (com.google.firebase.inject.Provider, not served by
 * any registry here): hands out an instance of a dependency.
 */
public interface Provider<T> {
    T get();
}
