/*
 * Predicate that is true when a pair's first string equals the given id.
 */
package app.navigation.unit

/** Pairのfirstが[id]と一致するかを判定する */
class EntryIdMatcher(private val id: String) : (Pair<String, Boolean>) -> Boolean {
    override fun invoke(it: Pair<String, Boolean>) = it.first == id
}
