/*
 * Deprecated extensions that return the largest or smallest Char of a CharSequence, or null when
 * it is empty. Most of them delegate to the OrNull forms named in their replacements, while maxBy
 * and minBy scan the characters themselves. toSortedSet collects the characters into a TreeSet,
 * which drops duplicates and keeps natural Char order.
 */
package app.provider

import java.util.SortedSet
import java.util.TreeSet

@Deprecated(
    message = "Use maxOrNull instead.",
    replaceWith = ReplaceWith("this.maxOrNull()"),
)
public fun CharSequence.max(): Char? {
    return this.maxOrNull()
}

@Deprecated(
    message = "Use maxByOrNull instead.",
    replaceWith = ReplaceWith("this.maxByOrNull(selector)"),
)
public inline fun <R : Comparable<R>> CharSequence.maxBy(selector: (Char) -> R): Char? {
    if (this.isEmpty()) return null
    var maxElem = this[0]
    // A single character is returned without calling selector at all.
    if (lastIndex == 0) return maxElem
    var maxValue = selector(maxElem)
    for (i in 1..lastIndex) {
        val e = this[i]
        val v = selector(e)
        // The strict comparison keeps the first of equal keys: for "aA" with selector
        // lowercaseChar, the result is 'a'.
        if (maxValue < v) {
            maxElem = e
            maxValue = v
        }
    }
    return maxElem
}

@Deprecated(
    message = "Use maxWithOrNull instead.",
    replaceWith = ReplaceWith("this.maxWithOrNull(comparator)"),
)
public fun CharSequence.maxWith(comparator: Comparator<in Char>): Char? {
    return this.maxWithOrNull(comparator)
}

@Deprecated(
    message = "Use minOrNull instead.",
    replaceWith = ReplaceWith("this.minOrNull()"),
)
public fun CharSequence.min(): Char? {
    return this.minOrNull()
}

@Deprecated(
    message = "Use minByOrNull instead.",
    replaceWith = ReplaceWith("this.minByOrNull(selector)"),
)
public inline fun <R : Comparable<R>> CharSequence.minBy(selector: (Char) -> R): Char? {
    if (this.isEmpty()) return null
    var minElem = this[0]
    if (lastIndex == 0) return minElem
    var minValue = selector(minElem)
    for (i in 1..lastIndex) {
        val e = this[i]
        val v = selector(e)
        // As in maxBy, ties keep the earliest character because the comparison is strict.
        if (minValue > v) {
            minElem = e
            minValue = v
        }
    }
    return minElem
}

@Deprecated(
    message = "Use minWithOrNull instead.",
    replaceWith = ReplaceWith("this.minWithOrNull(comparator)"),
)
public fun CharSequence.minWith(comparator: Comparator<in Char>): Char? {
    return this.minWithOrNull(comparator)
}

public fun CharSequence.toSortedSet(): SortedSet<Char> {
    // For "banana" the result is [a, b, n].
    return this.toCollection(TreeSet<Char>())
}
