/*
 * Binds a plain-text chat message into one recycled list row, laid out one way for messages from
 * the current user's side and another way for the other side. The constructor looks up the child
 * views once. It also reads optional icons, styles, backgrounds and captions from a ChatView
 * TypedArray, with a library default for each attribute. bind then resets constraints, text
 * appearance, background and visibility on every call, because the same row may last have shown
 * the opposite side. Sent-time captions come from getSentTime, which counts whole minutes since
 * the message date.
 */
package cab.snapp.cheetah_module.presentation

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import cab.tallano.cheetah_module.R
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.TextContent
import cab.snapp.snapp_core_messaging.model.User
import cab.snapp.snapp_core_messaging.model.UserType
import cab.snapp.snapputility.TallanoLanguageUtility
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey

/**
 * array may be null: then no attribute is read and every resource field keeps its initial value.
 * context supplies drawables, fallback strings and the Glide request.
 */
class TextViewHolder(
    itemView: View,
    array: TypedArray?,
    private val context: Context
) : ContentViewHolder(itemView) {
    private var msgContent: AppCompatTextView
    private var alertIv: AppCompatImageView
    private var loadingIv: AppCompatImageView
    private var msgSentIv: AppCompatImageView
    private var msgSentTimeTv: AppCompatTextView
    private var msgStatusLl: LinearLayout
    private var avatarIv: AppCompatImageView
    private var avatarGroup: Group
    private var avatarBackground: AppCompatImageView
    /**
     * Resource ids filled in init from the TypedArray; each stays 0 when array is null.
     */
    private var msgSentResource = 0
    private var alertResource = 0
    private var msgSentTimeTvStyle = 0
    private var meChatMessageStyle = 0
    private var otherMessageSentTimeStyle = 0
    private var otherChatMessageStyle = 0
    /**
     * getString returns null for an unset attribute, and only then do getSentTime's fallbacks to
     * the library strings apply. With a null array these keep their initial value and no fallback
     * is used.
     */
    private var sentTimeMinutesAgoText: String? = ""
    private var sentTimeMomentsAgoText: String? = ""
    private var meLastMessageBackground = 0
    private var meChatMessageBackground = 0
    private var otherChatMessageBackground = 0
    private var otherLastMessageBackground = 0
    private var avatarBackgroundResource = 0
    private var avatarPlaceHolderResource = 0

    init {
        msgContent = itemView.findViewById(R.id.item_chat_content_tv)
        alertIv = itemView.findViewById(R.id.item_chat_alert_iv)
        loadingIv = itemView.findViewById(R.id.item_chat_loading_iv)
        msgSentIv = itemView.findViewById(R.id.item_msg_sent_iv)
        msgSentTimeTv = itemView.findViewById(R.id.item_msg_sent_time_tv)
        msgStatusLl = itemView.findViewById(R.id.item_chat_status_ll)
        avatarIv = itemView.findViewById(R.id.item_chat_avatar_iv)
        avatarGroup = itemView.findViewById(R.id.chat_other_avatar_group)
        avatarBackground = itemView.findViewById(R.id.item_chat_avatar_bg_iv)
        // getResourceId returns the given default only when the attribute is absent from the
        // array, so each default applies per attribute.
        if (array != null) {
            msgSentResource = array.getResourceId(R.styleable.ChatView_sentIcon, R.drawable.cheetah_ic_check)
            alertResource = array.getResourceId(R.styleable.ChatView_alertNotSentIcon, R.drawable.cheetah_ic_alert)
            msgSentTimeTvStyle = array.getResourceId(R.styleable.ChatView_meMessageSentTimeStyle, R.style.cheetah_meMessageSentTimeStyle)
            meChatMessageStyle = array.getResourceId(R.styleable.ChatView_meChatMessageStyle, R.style.meChatMessageStyle)
            otherMessageSentTimeStyle = array.getResourceId(R.styleable.ChatView_otherMessageSentTimeStyle, R.style.cheetah_otherMessageSentTimeStyle)
            otherChatMessageStyle = array.getResourceId(R.styleable.ChatView_otherChatMessageStyle, R.style.cheetah_otherChatMessageStyle)
            sentTimeMinutesAgoText = array.getString(R.styleable.ChatView_sentTimeMinutesAgo)
            sentTimeMomentsAgoText = array.getString(R.styleable.ChatView_sentTimeMomentsAgo)
            meLastMessageBackground = array.getResourceId(R.styleable.ChatView_meLastMessageBackground, R.drawable.cheetah_me_bg_last_message)
            meChatMessageBackground = array.getResourceId(R.styleable.ChatView_meChatMessageBackground, R.drawable.cheetah_me_bg_message)
            otherChatMessageBackground = array.getResourceId(R.styleable.ChatView_otherChatMessageBackground, R.drawable.cheetah_other_bg_message)
            otherLastMessageBackground = array.getResourceId(R.styleable.ChatView_otherLastMessageBackground, R.drawable.cheetah_bg_other_first_message)
            avatarBackgroundResource = array.getResourceId(R.styleable.ChatView_avatarBackground, R.drawable.cheetah_ic_bg_avatar)
            avatarPlaceHolderResource = array.getResourceId(R.styleable.ChatView_otherAvatarPlaceHolder, R.drawable.cheetah_ic_avatar_placeholder)
        }
    }

    /**
     * Integer division truncates: a message 150,000 ms old gives 150 s and then 2 minutes, while
     * 119,999 ms gives 1. A date in the future gives a negative count.
     */
    fun convertMillisecondToMin(timeInMillisecond: Long): Int {
        return ((System.currentTimeMillis() - timeInMillisecond) / 1000 / 60).toInt()
    }

    fun getSentTime(timeInMillisecond: Long): String {
        var time = ""
        // Any count below 1, including a negative one from a future date, takes the moments-ago
        // branch. The clock is read again on the next line, so a minute boundary crossed in
        // between can change the number shown.
        if (convertMillisecondToMin(timeInMillisecond) >= 1)
            // For a message 5 minutes old the result is the converted digit string for 5, a space,
            // then the minutes-ago caption.
            time = "${TallanoLanguageUtility.convertEngToPersianNumbers(convertMillisecondToMin(timeInMillisecond).toString())} ${sentTimeMinutesAgoText ?: context.getString(R.string.cheetah_minutes_ago)}"
        else
            time = sentTimeMomentsAgoText?.toString() ?: context.getString(R.string.cheetah_moments_ago)
        return time
    }

    /**
     * item.messageContent must be a TextContent, or the casts below throw ClassCastException.
     * isFirstMe picks the own-side background and isLastOther picks the other-side background and
     * whether the avatar loads.
     */
    override fun bind(position: Int, item: Message, currentUser: User, isSentTimeEnable: Boolean, isFirstMe: Boolean, isLastOther: Boolean) {
        val scale: Float = itemView.context.resources.displayMetrics.density
        // The margin is set in both cases because a row that once sat at position 0 may be reused
        // lower down.
        if (position == 0)
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = itemView.context.resources.getDimension(R.dimen.cheetah_margin_small).toInt()
        else
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        // Sides are decided by comparing user types, not identities, so any sender whose type
        // equals the current user's type is drawn on the own side.
        when (item.sender.type == currentUser.type) {
            // message sent from the current user's side
            true -> {
                (msgContent.layoutParams as ConstraintLayout.LayoutParams).startToEnd = R.id.item_chat_status_ll
                (msgContent.layoutParams as ConstraintLayout.LayoutParams).endToStart = -1
                (msgSentTimeTv.layoutParams as ConstraintLayout.LayoutParams).startToEnd = R.id.item_msg_sent_iv
                (msgSentTimeTv.layoutParams as ConstraintLayout.LayoutParams).endToEnd = -1
                (msgSentTimeTv.layoutParams as ConstraintLayout.LayoutParams).topToBottom = R.id.item_chat_content_tv
                // The constraint changes above use -1, ConstraintLayout's UNSET, to drop the
                // anchors set by the other branch. The bubble and time then hang off the status
                // row and sent icon, and the avatar is never shown on this side.
                avatarGroup.visibility = View.GONE
                msgSentIv.setImageResource(msgSentResource)
                alertIv.setImageResource(alertResource)
                msgSentTimeTv.setTextAppearance(msgSentTimeTvStyle)
                msgContent.setTextAppearance(meChatMessageStyle)
                msgContent.text = (item.messageContent as TextContent).text
                // isFirstMe selects the drawable read from meLastMessageBackground; all other own
                // messages use the regular bubble.
                msgContent.background = AppCompatResources.getDrawable(context, if (isFirstMe) meLastMessageBackground else meChatMessageBackground)
                // On this side the sent icon appears and disappears together with the time
                // caption.
                if (isSentTimeEnable) {
                    msgSentTimeTv.visibility = View.VISIBLE
                    msgSentTimeTv.text = getSentTime(item.date)
                    msgSentIv.visibility = View.VISIBLE
                } else {
                    msgSentTimeTv.visibility = View.GONE
                    // The text is cleared so a hidden caption carries no stale time into a later
                    // bind.
                    msgSentTimeTv.text = ""
                    msgSentIv.visibility = View.GONE
                }
                // This must run after the sent-time block, because it overrides the visibility of
                // the sent icon and time. In STATE_SENT and STATE_SEEN only the status row is hidden, and the
                // isSentTimeEnable choice stands.
                when (item.messageState) {
                    Message.MessageState.STATE_SENT, Message.MessageState.STATE_SEEN -> msgStatusLl.visibility = View.GONE
                    // A pending message shows the loading icon in the status row and hides the
                    // sent icon and time even when isSentTimeEnable is true.
                    Message.MessageState.STATE_NOT_SENT -> {
                        msgStatusLl.visibility = View.VISIBLE
                        msgSentIv.visibility = View.GONE
                        loadingIv.visibility = View.VISIBLE
                        alertIv.visibility = View.GONE
                        msgSentTimeTv.visibility = View.GONE
                    }
                    // A failed message swaps the loading icon for the alert icon, again hiding the
                    // sent icon and time.
                    Message.MessageState.STATE_FAILED -> {
                        msgStatusLl.visibility = View.VISIBLE
                        msgSentIv.visibility = View.GONE
                        loadingIv.visibility = View.GONE
                        alertIv.visibility = View.VISIBLE
                        msgSentTimeTv.visibility = View.GONE
                    }
                }
            }
            // message sent from the other side
            false -> {
                (msgContent.layoutParams as ConstraintLayout.LayoutParams).endToStart = R.id.item_chat_avatar_bg_iv
                (msgContent.layoutParams as ConstraintLayout.LayoutParams).startToEnd = -1
                (msgSentTimeTv.layoutParams as ConstraintLayout.LayoutParams).endToEnd = R.id.item_chat_content_tv
                (msgSentTimeTv.layoutParams as ConstraintLayout.LayoutParams).startToEnd = -1
                (msgSentTimeTv.layoutParams as ConstraintLayout.LayoutParams).topToBottom = R.id.item_chat_content_tv
                // The status row and sent icon are always hidden for the other side. loadingIv and
                // alertIv are not reset here, only their row is hidden.
                msgStatusLl.visibility = View.GONE
                msgSentIv.visibility = View.GONE
                msgSentTimeTv.setTextAppearance(otherMessageSentTimeStyle)
                msgContent.setTextAppearance(otherChatMessageStyle)
                msgContent.text = (item.messageContent as TextContent).text
                // Unlike the own branch, this sets the background by resource id directly.
                // isLastOther chooses otherLastMessageBackground.
                msgContent.setBackgroundResource(if (isLastOther) otherLastMessageBackground else otherChatMessageBackground)
                // Senders whose type is not PASSENGER get the avatar area; the background image is
                // set even when the group is hidden again below.
                if (item.sender.type != UserType.PASSENGER) {
                    avatarGroup.visibility = View.VISIBLE
                    avatarBackground.setImageResource(avatarBackgroundResource)
                    // Only the row flagged isLastOther loads an avatar, so a run of other-side
                    // messages shows it once.
                    if (isLastOther) {
                        avatarGroup.visibility = View.VISIBLE
                        // Disk caching is off, and the cache signature is the sender object
                        // compared by equals and hashCode, so a different sender value gets a new
                        // cache key. The placeholder shows until the image arrives or if loading
                        // fails.
                        Glide.with(context)
                            .load(item.sender.avatar)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .signature(ObjectKey(item.sender))
                            .fitCenter()
                            .circleCrop()
                            .placeholder(avatarPlaceHolderResource)
                            .into(avatarIv)
                    } else {
                        // The group is hidden again, so VISIBLE from above holds only for the
                        // isLastOther row.
                        avatarGroup.visibility = View.GONE
                    }
                } else {
                    val density: Float = context.resources.displayMetrics.density
                    // goneEndMargin takes effect only while the view that the bubble's end is
                    // anchored to is GONE, giving passenger messages a small end gap instead of
                    // the avatar space.
                    avatarGroup.visibility = View.GONE
                    (msgContent.layoutParams as ConstraintLayout.LayoutParams).goneEndMargin = context.resources.getDimension(R.dimen.cheetah_margin_very_small).toInt()
                }
                // The other side shows only the time caption, never the sent icon.
                if (isSentTimeEnable) {
                    msgSentTimeTv.visibility = View.VISIBLE
                    msgSentTimeTv.text = getSentTime(item.date)
                } else {
                    msgSentTimeTv.visibility = View.GONE
                    msgSentTimeTv.text = ""
                }
            }
        }
    }

    companion object
}
