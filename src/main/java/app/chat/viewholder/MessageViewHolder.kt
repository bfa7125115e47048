/*
 * Holds the shared base for chat message view holders: each holder owns a ViewBinding and a click
 * callback, and subclasses fill the row in bind. formatTimeAgo turns a millisecond timestamp into
 * relative text using the string resources.
 */
package app.chat.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cab.tallano.snappuikit.utils.TranslateUtility as LanguageUtils
import cab.tallano.evvelix.domain.models.EvveLixMessage
import chat.R

abstract class MessageViewHolder<B : ViewBinding>(
    val binding: B,
    open val onClick: (EvveLixMessage) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(message: EvveLixMessage, isFirst: Boolean, isLast: Boolean)

    companion object {
        // Whole minutes are truncated: 125 minutes gives 2 hours, so the result is the localized
        // digits followed by the hours-ago string. Any value from 60 to 119 minutes gives the
        // one-hour string, 1 gives one minute, and 0 or a future timestamp gives moments ago.
        fun formatTimeAgo(context: Context, timestamp: Long): String {
            val minutes = ((System.currentTimeMillis() - timestamp) / 1000 / 60).toInt()
            return when {
                minutes > 59 -> {
                    val hours = minutes / 60
                    if (hours == 1) context.getString(R.string.chat_one_hour_ago)
                    else "${LanguageUtils.convertToCorrectLanguage(context, hours.toString())} ${context.getString(R.string.chat_hours_ago)}"
                }

                minutes == 1 -> context.getString(R.string.chat_one_minute_ago)
                minutes > 1 -> "${LanguageUtils.convertToCorrectLanguage(context, minutes.toString())} ${context.getString(R.string.chat_minutes_ago)}"
                else -> context.getString(R.string.chat_moments_ago)
            }
        }
    }
}
