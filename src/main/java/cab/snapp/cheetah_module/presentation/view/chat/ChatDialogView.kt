/*
 * Builds the compact chat panel from view_chat_dialog and styles its message text, chat button and
 * send button from the ChatDialogView XML attributes, falling back to theme values. It implements
 * IChatView by overriding what this layout needs: last-message text, button clicks and enablement,
 * predefined-message chips and lifecycle. It forwards the remaining calls to the interface
 * defaults. The typed array obtained at construction is kept and handed to the predefined-message
 * adapter. Lifecycle events come from the attach and detach hooks of LifeCycledConstraintLayout.
 */
package cab.snapp.cheetah_module.presentation.view.chat

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.model.User
import cab.tallano.cheetah_module.presentation.IChatViewLifecycleEvent
import cab.snapp.cheetah_module.presentation.adapter.PredefinedMsgAdapter
import cab.snapp.cheetah_module.presentation.view.LifeCycledConstraintLayout
import cab.snapp.cheetah_module.utils.debouncedClicks
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.TextContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.textview.MaterialTextView
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A compact chat view that shows the last message together with
 * the chat and send buttons, styled through its XML attributes.
 */
class ChatDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LifeCycledConstraintLayout(context, attrs, defStyleAttr), IChatView<PredefinedMsgAdapter> {

    /**
     * Inflating with attachToRoot true returns this layout itself, so view.findViewById searches
     * the same tree as findViewById.
     */
    lateinit var view: View
    override var rideId: String = ""
        get() = field

    /**
     * Kept after init and passed to the adapter in setPredefinedMessagesAdapter, so that call
     * shares the attributes read here.
     */
    private var typedArray: TypedArray? = null

    init {
        view =
            LayoutInflater.from(context).inflate(R.layout.view_chat_dialog, this, true)
        context?.let { safeContext ->
            typedArray = safeContext.obtainStyledAttributes(attrs, R.styleable.ChatDialogView)
            // Each lookup by id tolerates a missing view, and each text appearance that is not set
            // in XML falls back to textAppearanceBody1.
            typedArray?.let { safeTypedArray ->
                findViewById<MaterialTextView>(R.id.cheetah_chat_tv)?.setTextAppearance(
                    safeTypedArray.getResourceId(
                        R.styleable.ChatDialogView_chatMsgTextAppearance,
                        R.attr.textAppearanceBody1
                    )
                )
                findViewById<MaterialButton>(R.id.cheetah_chat_btn)?.setTextAppearance(
                    safeTypedArray.getResourceId(
                        R.styleable.ChatDialogView_chatBtnTextAppearance,
                        R.attr.textAppearanceBody1
                    )
                )
                findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.setTextAppearance(
                    safeContext,
                    safeTypedArray.getResourceId(
                        R.styleable.ChatDialogView_sendBtnTextAppearance,
                        R.attr.textAppearanceBody1
                    )
                )
                // Tints that are not set in XML fall back to the theme's colorSecondary for the
                // chat button and colorPrimary for the send button, both resolved against this
                // view.
                findViewById<MaterialButton>(R.id.cheetah_chat_btn)?.backgroundTintList =
                    ColorStateList.valueOf(
                        safeTypedArray.getColor(
                            R.styleable.ChatDialogView_chatBtnBackgroundTint,
                            MaterialColors.getColor(this, R.attr.colorSecondary)
                        )
                    )
                findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.backgroundTintList =
                    ColorStateList.valueOf(
                        safeTypedArray.getColor(
                            R.styleable.ChatDialogView_sendBtnBackgroundTint,
                            MaterialColors.getColor(this, R.attr.colorPrimary)
                        )
                    )
                // getString returns null when the attribute is absent, which leaves the button
                // with empty text.
                findViewById<MaterialButton>(R.id.cheetah_chat_btn)?.text =
                    safeTypedArray.getString(R.styleable.ChatDialogView_chatBtnText)
                findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.text =
                    safeTypedArray.getString(R.styleable.ChatDialogView_sendBtnText)
            }
        }
    }

    /**
     * Pass-through overrides like this one keep the IChatView default behavior unchanged for this
     * layout.
     */
    override fun setOtherUserInfo(otherUser: User) {
        super.setOtherUserInfo(otherUser)
    }

    /**
     * Only TextContent carries text here; any other content yields null and blanks the label. The
     * fade transition is begun before the text changes so the swap animates.
     */
    override fun updateLastMessage(message: Message) {
        val contentMessage = (message.messageContent as? TextContent)?.text
        TransitionManager.beginDelayedTransition(this, Fade())
        findViewById<TextView>(R.id.cheetah_chat_tv)?.text = contentMessage
    }

    override fun showConnectivityError(onRetryClicked: () -> Unit) {
        super.showConnectivityError(onRetryClicked)
    }

    override fun dismissConnectivityError() {
        super.dismissConnectivityError()
    }

    /**
     * Unlike chatButtonClick, this throws if the layout has no send button instead of returning
     * null.
     */
    override fun sendButtonClick(): Observable<Unit> =
        findViewById<MaterialButton>(R.id.cheetah_send_message_btn)!!.debouncedClicks()

    override fun chatButtonClick(): Observable<Unit>? =
        findViewById<MaterialButton>(R.id.cheetah_chat_btn)?.debouncedClicks()


    override fun updateMessages(messages: List<Message>) {
        super.updateMessages(messages)
    }

    override fun initAdapter(user: User?) {
        super.initAdapter(user)
    }

    /**
     * Enabling and disabling touch only the send button; the chat button keeps its state.
     */
    override fun enableSendMsgBtn() {
        findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.isEnabled = true
    }

    override fun disableSendMsgBtn() {
        findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.isEnabled = false
    }

    override fun getBackSubject(): PublishSubject<View>? {
        return super.getBackSubject()
    }

    override fun callButtonClick(): Observable<Unit>? {
        return super.callButtonClick()
    }

    override fun <T> bindUntilEvent(event: IChatViewLifecycleEvent): LifecycleTransformer<T> {
        return super.bindUntilEvent(event)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return super.bindToLifecycle()
    }

    /**
     * hide() returns a plain Observable, so subscribers cannot push events into the relay.
     */
    override fun lifecycle(): Observable<IChatViewLifecycleEvent> {
        return lifecycleRelay.hide()
    }

    override fun recycleTypedArray() {
        super.recycleTypedArray()
    }

    override fun setPredefinedMessagesAdapter(adapter: PredefinedMsgAdapter) {
        adapter.typedArray = this.typedArray
        // Chips flow in rows from the start edge and wrap onto a new row when one fills, each row
        // aligned to its top.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.apply {
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.FLEX_START
            flexDirection = FlexDirection.ROW
        }
        view.findViewById<RecyclerView>(R.id.cheetah_predefined_messages_rv)?.layoutManager =
            flexboxLayoutManager
        view.findViewById<RecyclerView>(R.id.cheetah_predefined_messages_rv)?.adapter = adapter
    }

    /**
     * Only makes the list visible; nothing in this class hides it again.
     */
    override fun showPredefinedMessages() {
        findViewById<RecyclerView>(R.id.cheetah_predefined_messages_rv)?.visibility = VISIBLE
    }

    override val type: Int get() = 2

    override fun getMessageText(): String? {
        return super.getMessageText()
    }

    override fun clearMessageEditText() {
        super.clearMessageEditText()
    }

    override fun messageTextChanges(): Observable<String>? {
        return super.messageTextChanges()
    }

    override fun setChatItemCount(chatItemCount: Int) {
        super.setChatItemCount(chatItemCount)
    }

    override fun startLoading() {
        super.startLoading()
    }

    override fun stopLoading() {
        super.stopLoading()
    }

    override fun updateToolbarBasedOnOffset(offset: Float) {
        super.updateToolbarBasedOnOffset(offset)
    }

    override fun initAppbar(listener: AppBarLayout.OnOffsetChangedListener?) {
        super.initAppbar(listener)
    }

}
