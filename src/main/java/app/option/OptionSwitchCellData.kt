/*
 * Holds a switch cell's display data; enabled starts false unless given and can change in place.
 */
package app.option

data class OptionSwitchCellData(
    val hasDivider: Boolean,
    val title: String,
    val icon: String,
    val name: String,
    val hasPrice: Boolean?,
    var enabled: Boolean = false,
    val isReadOnly: Boolean,
    val readOnlyDescription: String = ""
)
