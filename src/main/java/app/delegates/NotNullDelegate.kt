package app.delegates

import kotlin.reflect.KProperty

/**
 * A delegate for a non-null property that must be set before it is read.
 */
class NotNullDelegate<T : Any> : PropertyReadWrite<Any?, T> {

    /**
     * Null only means "not set yet". Because T : Any, setValue can never store null, so a property
     * that has been set never reads as unset again.
     */
    private var value: T? = null

    /**
     * Returns the value set by [setValue]. Must be used after [setValue] otherwise an [IllegalStateException] will be thrown.
     *
     * @param thisRef the reference to the container class which this property lives in.
     * @param property the name and return type of the property.
     * @return the value of the property.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The message uses the property name so the failing property can be told apart from
        // others.
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    /**
     * Sets [value] as the new value of the property.
     *
     * @param thisRef the reference to the container class which this property lives in.
     * @param property the name and input type of the property.
     * @param value the new value of this property.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    /**
     * Returns a string representation of this property
     */
    override fun toString(): String {
        // toString checks for null itself instead of calling getValue, so it never throws on an
        // unset property.
        val notInitialized = if (value != null) "value=$value" else "value not initialized yet"
        return buildString {
            append("NotNullProperty(")
            append(notInitialized)
            append(')')
        }
    }
}
