/*
 * Binds one chat message into a ChatBubble row. bind first reads the message's received or sent
 * state into the private display fields: status text, icon, colors and read-receipt visibility. It
 * then applies those fields to the bubble in one pass, using either the unsupported style or the
 * normal style. The top margin depends on adapter position and group start, and the tailed
 * background depends on group end. updateContentDescription builds the accessibility text for text
 * messages.
 */
package app.chat.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.res.drawable.AttrResources
import app.res.drawable.ColorResources
import app.res.drawable.DrawableRes
import app.res.drawable.StringResources
import app.ui.binding.ItemChatMessageBinding
import app.ui.color.ColorCompat
import extensions.gone
import app.view.ext.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.evvelix.domain.isEligible
import cab.tallano.evvelix.domain.isMine
import cab.tallano.evvelix.domain.isNotSupported
import cab.tallano.evvelix.domain.isPending
import cab.tallano.evvelix.domain.isUnknown
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState
import cab.tallano.snappuikit.chat.ChatBubble

/**
 * Row holder for one message; onClick receives the bound message whenever the bubble is tapped.
 */
class ChatMessageViewHolder(
    binding: ItemChatMessageBinding,
    override val onClick: (EvveLixMessage) -> Unit
) : MessageViewHolder<ItemChatMessageBinding>(binding, onClick)  {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Copies of the latest bind arguments; isMine picks the SENDER or RECEIVER bubble type.
     */
    private var isMine: Boolean = false
    private var endsGroup: Boolean = false
    private var startsGroup: Boolean = false

    private val errorIconRes: Int = DrawableRes.uikit_ic_error_24
    private val timelapseIconRes: Int = DrawableRes.uikit_ic_timelapse

    /**
     * These are theme attributes, not colors, and are resolved against the bubble view through
     * ColorCompat.getColor.
     */
    private val errorColor: Int = AttrResources.colorError
    private val mediumColor: Int = AttrResources.colorOnSurfaceMedium
    private val errorTint = errorColor
    private val mediumTint = mediumColor

    private val secondaryColor: Int = AttrResources.colorSecondary
    private val onSurfaceVariantColor: Int = AttrResources.colorOnSurfaceVariant
    private val onSecondaryColor: Int = AttrResources.colorOnSecondary
    private val onSurfaceColor: Int = AttrResources.colorOnSurface


    private val senderBubbleRes: Int = DrawableRes.chat_sender_bubble_with_tail_purple
    private val receiverBubbleRes: Int = DrawableRes.chat_receiver_bubble_with_tail_gray

    /**
     * Per-bind display state, written by the state step of bind and read when styling the bubble.
     */
    private var showTimeText = false
    private var statusText = ""

    private var statusIconRes = DEFAULT_ZERO
    private var showStatusIcon = false
    private var showReadReceipts = false
    private var isNotSupported = false
    private var timeTextColor = mediumTint
    private var statusIconColor = errorTint

    /**
     * Resolved once at construction from the theme, falling back to 0 px when the attribute cannot
     * be read.
     */
    private val mediumSpacingPx =
        itemContext.getDimensionPixelSizeFromThemeAttribute(AttrResources.spaceMedium, DEFAULT_ZERO)
    private val smallSpacingPx =
        itemContext.getDimensionPixelSizeFromThemeAttribute(AttrResources.spaceSmall, DEFAULT_ZERO)

    override fun bind(
        message: EvveLixMessage,
        endsGroup: Boolean,
        startsGroup: Boolean
    ) {
        this.isMine = message.isMine
        this.endsGroup = endsGroup
        this.startsGroup = startsGroup

        // The first item and group starts get the larger top spacing
        val spacing = when {
            // For example, position 0 gets medium spacing, position 5 inside a group gets small
            // spacing, and position 5 starting a group gets medium spacing.
            bindingAdapterPosition != 0 && !startsGroup -> smallSpacingPx
            else -> mediumSpacingPx
        }

        // Assumes the parent gives chatItem margin layout params; reassigning them makes the new
        // margin take effect.
        val params = binding.chatItem.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = spacing
        binding.chatItem.layoutParams = params

        // Holders are recycled, so an unsupported flag or a hidden root left by a previous message
        // must be cleared here.
        isNotSupported = false
        binding.root.visibility = View.VISIBLE
        when (val state = message.state) {
            is StateHolder.Received -> {
                // Received messages become unsupported only through NOT_SUPPORTED eligibility; the
                // content check below can also set the flag.
                isNotSupported = state.eligibility == ReceiveState.Eligibility.NOT_SUPPORTED
                showTimeText = true
                timeTextColor = mediumTint
                showReadReceipts = false
                // A missing sentDate is formatted as time 0.
                val timeAgo = formatTimeAgo(itemContext, message.sentDate ?: 0)
                statusText = timeAgo
                showStatusIcon = false
                // The received case passes a fixed received phrase as its status description.
                updateContentDescription(message.content, itemView.resources.getString(StringResources.chat_item_content_description_received), (message.sentDate ?: 0))
            }
            is StateHolder.Sent -> {
                // The time row is hidden only for an eligible message whose delivery is unknown;
                // for example, PREVENTED shows it whatever the delivery.
                showTimeText = state.delivery.isUnknown().not() || state.eligibility.isEligible().not()
                // The status icon shows for failed or pending delivery, or for any eligibility
                // other than eligible.
                showStatusIcon = state.delivery in arrayOf(SendState.Delivery.FAILED, SendState.Delivery.PENDING) || state.eligibility.isEligible().not()
                // Read receipts need eligibility and a delivery whose value ranks above PENDING.
                showReadReceipts =  state.eligibility.isEligible() && state.delivery.value > SendState.Delivery.PENDING.value
                timeTextColor = if (state.eligibility.isNotSupported()) errorTint else mediumTint
                // Pending delivery gets the timelapse icon in the medium color, and every other
                // delivery gets the error icon in the error color.
                statusIconColor = if (state.delivery.isPending()) mediumColor else errorColor
                statusIconRes = if (state.delivery.isPending()) timelapseIconRes else errorIconRes
                var sentTime: String? = null
                // Eligibility is checked first; delivery decides the phrase only for eligible
                // messages, and UNKNOWN cases give an empty phrase.
                val statusDescription = when (state.eligibility) {
                    SendState.Eligibility.UNKNOWN -> ""
                    SendState.Eligibility.PREVENTED -> itemContext.getString(StringResources.chat_prevented_message_status)
                    SendState.Eligibility.NOT_SUPPORTED -> itemContext.getString(StringResources.chat_not_supported_by_driver_status)
                    SendState.Eligibility.ELIGIBLE -> when (state.delivery) {
                        SendState.Delivery.UNKNOWN -> ""
                        SendState.Delivery.FAILED -> itemContext.getString(StringResources.chat_failed_message_status)
                        SendState.Delivery.PENDING -> itemContext.getString(StringResources.chat_sending)
                        SendState.Delivery.SENT, SendState.Delivery.DELIVERED, SendState.Delivery.SEEN -> {
                            // sentTime is set only for SENT, DELIVERED or SEEN, so only those show
                            // a relative time instead of the phrase.
                            sentTime = formatTimeAgo(itemContext, message.sentDate ?: 0)
                            itemContext.getString(StringResources.chat_item_content_description_sent)
                        }
                    }
                }
                // Messages that went out show their time, the others show their status
                statusText = sentTime ?: statusDescription
                updateContentDescription(message.content, statusDescription, message.sentDate ?: 0)
            }
            // An unknown state hides the whole row, but the bubble below is still configured.
            StateHolder.Unknown -> gone(binding.root)
        }

        val content = message.content
        // Any content other than Text marks the message unsupported.
        when (content) {
            is EvveLixMessageContent.Text -> {
                // Any exception from setBubbleText is ignored, and binding goes on.
                try {
                    binding.chatItem.setBubbleText(content.text)
                } catch (_: Exception) {}
            }
            else -> { isNotSupported = true }
        }
        // Null for received messages, which keeps the receipts icon hidden.
        val sentDelivery = (message.state as? StateHolder.Sent)?.delivery
        binding.chatItem.apply {

            // The unsupported style uses fixed text, an error icon, no time and no receipts, and
            // ignores the time and status fields computed above.
            if (isNotSupported) {
                // Only the last message of a group gets the tailed background; null removes it.
                setSenderBubbleBackgroundRes(if (endsGroup) senderBubbleRes else null)
                setReceiverBubbleBackgroundRes(if (endsGroup) receiverBubbleRes else null)
                setBubbleType(if (isMine) ChatBubble.Type.SENDER else ChatBubble.Type.RECEIVER)

                setBubbleText(context.getString(StringResources.chat_not_supported_message))
                showStatusIcon(true)
                setBubbleTimeText(null)

                setSenderBubbleStatusIcon(errorIconRes)
                setReceiverBubbleStatusIcon(errorIconRes)
                setSenderBubbleTextColor(ColorCompat.getColor(this, onSurfaceColor))
                setReceiverBubbleTextColor(ColorCompat.getColor(this, onSurfaceColor))
                setSenderBubbleStatusIconColor(ColorCompat.getColor(this, errorColor))
                setReceiverBubbleStatusIconColor(ColorCompat.getColor(this, errorColor))

                showReadReceiptsIcon(false)
                setSenderBackgroundTint(
                    ContextCompat.getColor(context, ColorResources.chat_not_supported_message_background_color)
                )
                setReceiverBackgroundTint(
                    ContextCompat.getColor(context, ColorResources.chat_not_supported_message_background_color)
                )
            } else {
                setSenderBubbleBackgroundRes(if (endsGroup) senderBubbleRes else null)
                setReceiverBubbleBackgroundRes(if (endsGroup) receiverBubbleRes else null)
                setBubbleType(if (isMine) ChatBubble.Type.SENDER else ChatBubble.Type.RECEIVER)

                // Sender and receiver colors are both set, so the same holder can style either
                // bubble type.
                setSenderBackgroundTint(ColorCompat.getColor(this, secondaryColor))
                setReceiverBackgroundTint(ColorCompat.getColor(this, onSurfaceVariantColor))
                setSenderBubbleTextColor(ColorCompat.getColor(this, onSecondaryColor))
                setReceiverBubbleTextColor(ColorCompat.getColor(this, onSurfaceColor))
                setSenderBubbleStatusIconColor(ColorCompat.getColor(this, statusIconColor))
                setReceiverBubbleStatusIconColor(ColorCompat.getColor(this, statusIconColor))
                setSenderBubbleTimeTextColor(ColorCompat.getColor(this, timeTextColor))
                setReceiverBubbleTimeTextColor(ColorCompat.getColor(this, timeTextColor))

                setSenderBubbleStatusIcon(statusIconRes)
                setReceiverBubbleStatusIcon(statusIconRes)
                showStatusIcon(showStatusIcon)
                // statusText holds either a relative time or a status phrase, and it shows only
                // when showTimeText allows it.
                setBubbleTimeText(if (showTimeText) statusText else null)
                showReadReceiptsIcon(showReadReceipts && sentDelivery != null)
                // PENDING, FAILED, UNKNOWN or a null delivery hide the receipts icon even if it
                // was shown on the line above.
                when (sentDelivery) {
                    SendState.Delivery.SENT -> setReadReceiptsStatusToSent()
                    SendState.Delivery.DELIVERED -> setReadReceiptsStatusToDelivered()
                    SendState.Delivery.SEEN -> setReadReceiptsStatusToRead()
                    else -> showReadReceiptsIcon(false)
                }
            }
        }

        // The listener is replaced on each bind so that a tap reports the message currently bound.
        binding.chatItem.setOnClickListener { onClick(message) }
    }

    /**
     * This is a getter with no backing field, so the spacing initializers above can call it as
     * long as the base class has already set binding.
     */
    val itemContext: Context get() = binding.root.context

    /**
     * Only Text content gets a description; any other content leaves the bubble's existing
     * contentDescription unchanged.
     */
    fun updateContentDescription(
        content: EvveLixMessageContent,
        statusDescription: String,
        sentDate: Long
    ) {
        if (content is EvveLixMessageContent.Text) {
            // The format arguments are, in order, the message text, the status phrase and the
            // relative sent time.
            binding.chatItem.contentDescription = itemView.resources.getString(
                StringResources.chat_item_content_description,
                content.text,
                statusDescription,
                formatTimeAgo(itemContext, sentDate)
            )
        }
    }
}
