/*
 * Holds one styled text entry for a dynamic card, plus its grouping flag, icon string and optional
 * background tint.
 */
package app.dynamic

import android.text.Spannable

data class DynamicCardRichText(
    var text: Spannable? = null,
    var isGrouped: Boolean = false,
    var icon: String? = null,
    var backgroundTint: Int? = null
) {
    override fun toString(): String {
        return "DynamicCardRichText(text=$text, isGrouped=$isGrouped, icon=$icon, backgroundTint=$backgroundTint)"
    }
}
