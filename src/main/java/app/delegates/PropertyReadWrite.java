/*
 * Extends the read-only delegate with setValue, so one object can both read and write a property.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface PropertyReadWrite<T, V> extends PropertyGetter<T, V> {
    @Override
    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V newValue);
}
