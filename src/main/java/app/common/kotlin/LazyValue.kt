/*
 * Computes the wrapped value on the first read of value, caches it, and then drops the initializer
 * so later reads return the stored result.
 */
package app.common.kotlin

import java.io.Serializable

internal class LazyValue<out T>(initializer: () -> T) : LazyHolder<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    // MainPresenter marks a value that has not been computed yet
    private var storedValue: Any? = MainPresenter

    override val value: T
        get() {
            if (storedValue === MainPresenter) {
                storedValue = initializer!!()
                // Clearing the initializer releases whatever it captured; the sentinel check above
                // keeps it from being called again, which the !! relies on.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return storedValue as T
        }

    override val isInitialized: Boolean
        get() = storedValue !== MainPresenter

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
