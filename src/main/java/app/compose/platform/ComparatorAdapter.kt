/*
 * Wraps a stored target as a Comparator whose behaviour is fixed by an integer type code given at
 * construction. Codes 0–2 and any unlisted code call the target as a two-argument function and
 * convert its Number result to Int.
 */
package app.compose.platform

import org.apache.commons.compress.harmony.pack200.BandSet
import java.util.Comparator

class ComparatorAdapter(
    private val target: Any?,
    private val type: Int,
) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (type) {
        0 -> ((target as (Any?, Any?) -> Any?)(a, b) as Number).toInt()
        1 -> ((target as (Any?, Any?) -> Any?)(a, b) as Number).toInt()
        2 -> ((target as (Any?, Any?) -> Any?)(a, b) as Number).toInt()
        3 -> {
            // Compares by each selector in turn until one differs
            val selectors = target as Array<(Any?) -> Comparable<*>?>
            var result = 0
            for (sel in selectors) {
                // compareValues puts null before any non-null value; if every selector ties, or
                // the array is empty, the result stays 0.
                val cmp = compareValues(sel(a), sel(b))
                if (cmp != 0) {
                    result = cmp
                    break
                }
            }
            result
        }
        4 -> BandSet.a(target as Map<Any?, Any?>, a, b)
        else -> ((target as (Any?, Any?) -> Any?)(a, b) as Number).toInt()
    }
}
