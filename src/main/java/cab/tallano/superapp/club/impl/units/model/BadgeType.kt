package cab.tallano.superapp.club.impl.units.model

import cab.tallano.passenger.R.attr as AttributeIds

/**
 * The look of a badge on a club code: [tint] is the theme attribute of its colour, [alpha] the
 * colour used where the theme has none.
 */
enum class BadgeType(val tint: Int, val alpha: Int) {
    DEFAULT(AttributeIds.colorSecondaryWeak, 0),
}
