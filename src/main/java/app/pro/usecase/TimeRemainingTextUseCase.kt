/*
 * Turns a subscription end time into a localized remaining-time message for one of four surfaces:
 * tooltip, side menu, snack bar or countdown. Every surface uses the same buckets, which are a day
 * count, about one day, a few hours, or finished, but each picks its own string resources. The
 * result depends on the clock at the moment of the call.
 */
package app.pro.usecase

import android.content.Context
import app.res.StringResources
import cab.tallano.superapp.pro.data.TimeRemainingShowType
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeRemainingTextUseCase @Inject constructor() {
    fun execute(timeRemainingShowType: TimeRemainingShowType, endTimestamp: Long, context: Context): String {
        // endTimestamp is in epoch seconds, so the millisecond clock is divided by 1000. For
        // example, an end 90,000 s ahead gives remainingTime 90000.
        val remainingTime = endTimestamp - System.currentTimeMillis() / 1000
        return when (timeRemainingShowType) {
            TimeRemainingShowType.TOOLTIP -> {
                val duration = remainingTime.toDuration(DurationUnit.SECONDS)
                when {
                    // The day count is whole hours converted to whole days, plus one. For example,
                    // 90,000 s is 25 h, which is 1 whole day, shown as 2. Exactly 24 h also shows
                    // 2, and because this branch is checked first, 24 h never reaches the next
                    // one.
                    duration.inWholeHours >= 24 -> context.getString(StringResources.tallano_pro_time_remaining_days_tooltip, duration.inWholeHours.toDuration(DurationUnit.HOURS).inWholeDays + 1)
                    // In practice this covers 12 to 23 whole hours; for example, 43,200 s (12 h)
                    // lands here.
                    duration.inWholeHours in 12..24 -> context.getString(StringResources.tallano_pro_time_remaining_one_day_tooltip)
                    // inWholeHours truncates toward zero, so 1 to 43,199 s (0 to 11 whole hours)
                    // fall here. A negative value such as -100 s also has 0 whole hours, but
                    // remainingTime > 0 rejects it.
                    remainingTime > 0 && duration.inWholeHours in 0..12 -> context.getString(StringResources.tallano_pro_time_remaining_couple_hours_tooltip)
                    // Zero or a past end time shows the finished text.
                    remainingTime <= 0 -> context.getString(StringResources.tallano_pro_time_remaining_finished_tooltip)
                    else -> ""
                }
            }
            TimeRemainingShowType.SIDE_MENU -> {
                val duration = remainingTime.toDuration(DurationUnit.SECONDS)
                when {
                    duration.inWholeHours >= 24 -> context.getString(StringResources.tallano_pro_time_remaining_days_side_menu, duration.inWholeHours.toDuration(DurationUnit.HOURS).inWholeDays + 1)
                    duration.inWholeHours in 12..24 -> context.getString(StringResources.tallano_pro_time_remaining_one_day_side_menu)
                    remainingTime > 0 && duration.inWholeHours in 0..12 -> context.getString(StringResources.tallano_pro_time_remaining_couple_hours_side_menu)
                    remainingTime <= 0 -> context.getString(StringResources.tallano_pro_time_remaining_finished_side_menu)
                    else -> ""
                }
            }
            TimeRemainingShowType.SNACK_BAR -> {
                val duration = remainingTime.toDuration(DurationUnit.SECONDS)
                when {
                    // The snack bar uses > 24, so exactly 24 whole hours falls to the 12-to-24
                    // message instead of a day count, while 25 h still shows 2 days.
                    duration.inWholeHours > 24 -> context.getString(StringResources.tallano_pro_time_remaining_more_than_24_hours_snack_bar, duration.inWholeHours.toDuration(DurationUnit.HOURS).inWholeDays + 1)
                    duration.inWholeHours in 12..24 -> context.getString(StringResources.tallano_pro_time_remaining_more_than_12_lower_than_24_hours_snack_bar)
                    remainingTime > 0 && duration.inWholeHours in 0..12 -> context.getString(StringResources.tallano_pro_time_remaining_lower_than_12_hours_snack_bar)
                    remainingTime <= 0 -> context.getString(StringResources.tallano_pro_time_remaining_finished)
                    else -> ""
                }
            }
            TimeRemainingShowType.COUNTDOWN -> {
                val duration = remainingTime.toDuration(DurationUnit.SECONDS)
                when {
                    duration.inWholeHours >= 24 -> context.getString(StringResources.tallano_pro_time_remaining_days, duration.inWholeHours.toDuration(DurationUnit.HOURS).inWholeDays + 1)
                    duration.inWholeHours in 12..24 -> context.getString(StringResources.tallano_pro_time_remaining_one_day)
                    remainingTime > 0 && duration.inWholeHours in 0..12 -> context.getString(StringResources.tallano_pro_time_remaining_couple_hours)
                    // The countdown reuses the side-menu finished string.
                    remainingTime <= 0 -> context.getString(StringResources.tallano_pro_time_remaining_finished_side_menu)
                    else -> ""
                }
            }
        }
    }
}
