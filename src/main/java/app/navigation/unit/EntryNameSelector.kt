/*
 * Function that returns a pair's first string and ignores its Boolean.
 */
package app.navigation.unit

/** Pairのfirstを返す */
object EntryNameSelector : (Pair<String, Boolean>) -> String {
    override fun invoke(it: Pair<String, Boolean>) = it.first
}
