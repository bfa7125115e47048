/*
 * Exposes a fixed enum array as a read-only list whose lookups use each constant's ordinal as its
 * index instead of scanning.
 */
package app.util.enums

import java.io.Serializable

/**
 * [EnumEntries] backed by an array of enum constants ordered by ordinal.
 */
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // A constant whose ordinal is past the end, or whose slot holds a different constant,
        // gives false instead of an exception.
        val fromIndex = element.ordinal
        return entries.getOrNull(fromIndex) == element
    }

    override fun get(index: Int): T {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val fromIndex = element.ordinal
        return if(entries.getOrNull(fromIndex) == element) fromIndex else -1
    }

    /**
     * Each constant can sit at only one position, so its first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
