/*
 * Stand-in: the Mapbox SDK's result type (Mapbox Maps v10 and its common library, served by no
 * registry here): an error or a value.
 */
package com.mapbox.bindgen

class Expected<E, V> private constructor(val error: E?, val value: V?) {
    fun interface Transformer<T, R> {
        fun invoke(input: T): R
    }

    val isValue: Boolean get() = error == null

    fun <R> fold(onError: Transformer<E, R>, onValue: Transformer<V, R>): R =
        if (error != null) onError.invoke(error) else onValue.invoke(value as V)

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null)
    }
}
