/*
 * Holds one FAQ row with styled title and answer text.
 */
package app.home.items

import android.text.Spanned

/**
 * Only expanded is a var, so a row's state can change in place.
 */
data class FaqListItem(
    val description: Spanned,
    val id: Int,
    val title: Spanned,
    var expanded: Boolean,
    val showDivider: Boolean
)
