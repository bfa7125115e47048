/*
 * Holds a checkbox option's label, key, mutable on state and read-only status.
 */
package app.option

data class OptionCheckBoxData(
    val title: String,
    val name: String,
    var enabled: Boolean,
    val hasPrice: Boolean?,
    val isReadOnly: Boolean,
    val readOnlyDescription: String = ""
)
