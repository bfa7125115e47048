package cab.snapp.cheetah_module.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cheetah_module.R
import cab.tallano.cheetah_module.databinding.ItemChatPassengerBinding
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.TextContent
import cab.tallano.core_messaging.model.User
import cab.tallano.snappuikit.chat.ChatBubble
import cab.tallano.snappuikit.utils.TranslateUtility
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute

/**
 * Passenger chat view holder class
 * @property binding for ItemChatPassengerBinding
 * @property context context
 * @property spaceXLarge dp Value
 * @property msgFailedResourceId ic_error_24 image resource id
 * @property msgPendingResourceId progress_animated_img resource id
 */
class PassengerChatViewHolder(internal val binding: ItemChatPassengerBinding) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context
    private val spaceXLarge: Int = context.getDimensionPixelSizeFromThemeAttribute(R.attr.spaceXLarge, 0)
    private val msgFailedResourceId: Int = R.drawable.cheetah_ic_error_24
    private val msgPendingResourceId: Int = R.drawable.cheetah_progress_animated_img

    fun bind(
        position: Int,
        item: Message,
        currentUser: User,
        showCaption: Boolean,
        showBubbleBackground: Boolean
    ) {
        // Recycled views keep old params, so the margin is reset for every row and only position 0
        // gets the extra top space.
        with(itemView) {
            if (position == 0) {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = spaceXLarge
            } else {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            }
        }
        // Ownership is decided by user type, not identity, so every message from the same side as
        // currentUser renders as sent.
        if (item.sender.type == currentUser.type) {
            binding.cheetahChatItem.setBubbleType(ChatBubble.Type.SENDER)
            // Only text messages are handled; any other content type throws ClassCastException
            // here.
            binding.cheetahChatItem.setBubbleText((item.messageContent as TextContent).text)
            if (!showBubbleBackground) {
                binding.cheetahChatItem.setSenderBubbleBackgroundRes(null)
            }

            if (showCaption) {
                //showTime
                showChatCaption(getSentTime(item.date))
                // This may be re-enabled by the state handling below, which runs after the caption
                // choice.
                binding.cheetahChatItem.showStatusIcon(false)
            } else {
                binding.cheetahChatItem.setBubbleTimeText(null)
                binding.cheetahChatItem.showStatusIcon(true)
            }
            // Matching on ordinal ties these cases to the declaration order of the message state
            // enum; reordering it silently changes the mapping.
            when (item.messageState.ordinal) {
                /**
                 * sent and received by the server
                 */
                0 -> {
                    /**
                     * must be set to false to hide the sender icons on each bubble
                     */
                    binding.cheetahChatItem.showStatusIcon(false)
                }
                /**
                 * couldn't send to the server
                 */
                1, 3 -> {
                    binding.cheetahChatItem.setSenderBubbleStatusIcon(msgFailedResourceId)
                    binding.cheetahChatItem.showStatusIcon(true)
                    // A failed message shows no time, overriding any caption set above.
                    binding.cheetahChatItem.setBubbleTimeText("")
                }
                /**
                 * the sending process has started
                 */
                2 -> {
                    binding.cheetahChatItem.setSenderBubbleStatusIcon(msgPendingResourceId)
                    binding.cheetahChatItem.showStatusIcon(true)
                    // While sending, the caption shows the sending text instead of the time.
                    showChatCaption(context.getString(R.string.cheetah_sending))
                }
            }
        } else {
            binding.cheetahChatItem.setBubbleType(ChatBubble.Type.RECEIVER)
            /**
             * must be set to false to hide the sender icons on each bubble
             */
            binding.cheetahChatItem.showStatusIcon(false)
            binding.cheetahChatItem.setBubbleText((item.messageContent as TextContent).text)
            if (!showBubbleBackground) {
                binding.cheetahChatItem.setReceiverBubbleBackgroundRes(null)
            }
            if (showCaption) {
                showChatCaption(getSentTime(item.date))
            } else {
                binding.cheetahChatItem.setBubbleTimeText(null)
            }
        }
    }

    private fun convertMillisecondToMin(times: Long): Int {
        // Whole minutes elapsed, truncated; 150,000 ms ago gives 2. A future date gives zero or a
        // negative value.
        return ((System.currentTimeMillis() - times) / 1000 / 60).toInt()
    }

    /**
     * Handle Chat time first line data from @param time
     * @param time the message date in milliseconds
     */
    private fun getSentTime(time: Long): String {
        // Under one minute, including future dates, shows moments ago; otherwise e.g. 5 becomes
        // the localized number plus minutes ago.
        return if (convertMillisecondToMin(time) >= 1) {
            String.format(
                "%s %s",
                TranslateUtility.convertToCorrectLanguage(
                    context,
                    convertMillisecondToMin(time).toString()
                ),
                context.getString(R.string.cheetah_minutes_ago)
            )
        } else {
            context.getString(R.string.cheetah_moments_ago)
        }
    }

    /**
     * Handle Show caption setup in @param time
     * @param time MessageTimeText
     */
    private fun showChatCaption(time: CharSequence) {
        binding.cheetahChatItem.setBubbleTimeText(time)
    }

    companion object
}
