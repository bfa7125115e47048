/*
 * Read side of a property delegate: returns the value for the given owner and property metadata.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface PropertyGetter<T, V> {
    V getValue(T thisRef, KProperty<?> property);
}
