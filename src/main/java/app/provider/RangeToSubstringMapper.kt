/*
 * Maps an index range to the matching substring of delimiters, inclusive at both ends; both kinds
 * behave the same.
 */
package app.provider

internal class RangeToSubstringMapper(
    private val delimiters: CharSequence,
    private val kind: Int,
) : (IntRange) -> CharSequence {
    override operator fun invoke(range: IntRange): CharSequence {
        return when (kind) {
            0 -> delimiters.substring(range)
            else -> delimiters.substring(range)
        }
    }
}
