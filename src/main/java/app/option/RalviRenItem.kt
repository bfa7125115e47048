/*
 * Base list item carrying read-only state, an event key and a view type.
 */
package app.option

abstract class RalviRenItem(
    val readOnly: Boolean,
    // Description for read-only options
    val readOnlyDescription: String
) {
    abstract fun getEventKey(): String
    abstract val viewType: Int
}
