package app.delegates

import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(private var value: V) : PropertyReadWrite<Any?, V> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // Captured before the store so that afterChange can report the previous value.
        val oldValue = this.value
        // Returns before storing, so afterChange never runs for a vetoed assignment. There is no
        // equality check, so assigning an equal value still runs both hooks.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * Called before assign the new value to the property. The result of this call determines if [value] should set as the new
     * property value or not.
     * @return true for set [value] to the property. And vice versa.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * Called after assigning new value to the property.
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    override fun toString(): String = "ObservableProperty(value=$value)"
}
