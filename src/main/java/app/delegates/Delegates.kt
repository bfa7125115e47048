/*
 * Builds property delegates that return this package's PropertyReadWrite types. notNull gives a
 * NotNullDelegate, which throws if it is read before being set. observable and vetoable wrap a
 * lambda in an ObservableProperty subclass that hooks afterChange or beforeChange.
 */
package app.delegates

import kotlin.reflect.KProperty

object Delegates {

    fun <T : Any> notNull(): PropertyReadWrite<Any?, T> = NotNullDelegate()

    fun <T> observable(initialValue: T,
                       onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit): PropertyReadWrite<Any?, T> =
        ObservableChangeDelegate(initialValue, onChange)

    fun <T> vetoable(initialValue: T,
                     onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean): PropertyReadWrite<Any?, T> =
        VetoableChangeDelegate(initialValue, onChange)

    private class ObservableChangeDelegate<T>(initialValue: T, private val onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit) :
        ObservableProperty<T>(initialValue) {
        // Runs after the new value is stored, so this lambda cannot stop the change.
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            onChange(property, oldValue, newValue)
        }
    }

    private class VetoableChangeDelegate<T>(initialValue: T, private val onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean) :
        ObservableProperty<T>(initialValue) {
        /**
         * A false result keeps the old value and skips afterChange; for example, with a lambda of
         * newValue >= 0, assigning -1 changes nothing.
         */
        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
            return onChange(property, oldValue, newValue)
        }
    }
}
