package app.delegates;

import app.reflect.PropertyMeta;

/**
 * Read side of a property delegate; thisRef is the owner and property describes the member read.
 */
public interface PropertyGetter<T, V> {
    V getValue(T thisRef, PropertyMeta<?> property);
}
