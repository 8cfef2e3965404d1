package property;

import kotlin.reflect.KProperty;

/**
 * Kotlin's KProperty under the name the delegated-property metadata uses.
 */
public interface PropertyHandle<V> extends KProperty<V> {
}
