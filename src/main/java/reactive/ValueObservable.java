/*
 * Immutable box: the value is fixed at construction and may be null, and nothing is emitted or
 * subscribed.
 */
package reactive;

/**
 * Holds one value produced by a query, like RxJava's Observable.just: the value is given once and
 * read with getValue().
 */
public final class ValueObservable<T> {
    public final T value;

    public ValueObservable(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
