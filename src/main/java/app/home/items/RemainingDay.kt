/*
 * Groups a remaining-day title and display text with an icon that must be a drawable resource id.
 */
package app.home.items

import androidx.annotation.DrawableRes

data class RemainingDay(val remainingDayTitle: String, val remainingDayDisplayText: String, @DrawableRes val icon: Int)
