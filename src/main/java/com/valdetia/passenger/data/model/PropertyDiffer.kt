package com.valdetia.passenger.data.model

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Equality and hash code of a model from the properties that make its value: the given
 * selectors, or with none given, every instance field that is neither transient nor [Persisted].
 */
class PropertyDiffer<T : Any>(private val owner: T, private vararg val selectors: (T) -> Any?) {

    private fun values(item: T): List<Any?> =
        if (selectors.isNotEmpty()) selectors.map { it(item) }
        else valueFields(item.javaClass).map { it.get(item) }

    @Suppress("UNCHECKED_CAST")
    fun eq(other: Any?): Boolean {
        if (other === owner) return true
        if (other == null || other.javaClass != owner.javaClass) return false
        return values(owner) == values(other as T)
    }

    fun hc(): Int = values(owner).hashCode()

    private companion object {
        fun valueFields(type: Class<*>): List<Field> =
            type.declaredFields.filter {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) &&
                    !it.isAnnotationPresent(Persisted::class.java)
            }.onEach { it.isAccessible = true }
    }
}
