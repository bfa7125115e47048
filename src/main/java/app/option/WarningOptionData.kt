/*
 * Holds the flag that picks which warning text the warning row shows.
 */
package app.option

data class WarningOptionData(
    val isGallaRo: Boolean
)
