/*
 * Pairs a BadgeType with its text and an optional integer prefix that is null by default.
 */
package app.club.items

import cab.tallano.superapp.club.impl.units.model.BadgeType

data class BadgeItem(val badge: BadgeType, val text: String, var prefixText: Int? = null)
