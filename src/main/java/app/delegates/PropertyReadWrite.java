package app.delegates;

import app.reflect.PropertyMeta;

/**
 * Adds a setter; getValue is redeclared with the same signature as the parent's.
 */
public interface PropertyReadWrite<T, V> extends PropertyGetter<T, V> {
    @Override
    V getValue(T thisRef, PropertyMeta<?> property);

    void setValue(T thisRef, PropertyMeta<?> property, V newValue);
}
