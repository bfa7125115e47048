/*
 * Describes a badge shown on an item: optional text, colors and an integer kind.
 */
package app.coachmark

import presentation.Item

data class Badge(
    var text: String? = null,
    var backgroundColor: String? = null,
    var textColor: String? = null,
    var type: Int = BADGE_TYPE_NORMAL,
) : Item {
    companion object {

        const val BADGE_TYPE_NORMAL = 1

        const val BADGE_TYPE_INDICATOR = 2
    }
}
