/*
 * A chat panel view that inflates its layout into itself and styles its message text and two
 * buttons from XML attributes. It exposes those widgets to a presenter through IChatView. Styling
 * happens once in the three-argument constructor, which the other two constructors delegate to.
 * The obtained TypedArray is kept so setPredefinedMessagesAdapter can pass it on to the adapter.
 * Click streams come from debounced button clicks, attach and detach push CREATED and DESTROYED
 * into the lifecycle relay, and updateLastMessage fades in the newest message's text.
 */
package cab.snapp.cheetah_module.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.utils.debouncedClicks
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.TextContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Unit

class ChatDialogView : ConstraintLayout, IChatView {
    /**
     * Kept for the life of the view so the predefined-message adapter can read the same styled
     * attributes; it is null until the constructor obtains it.
     */
    private var typedArray: TypedArray? = null
    lateinit var view: View
    /**
     * Built once during construction from lifecycleBehaviorRelay and wrapped with toSerialized so
     * accept calls from different threads are delivered one at a time; lifecycleRelay returns this
     * same instance on every access.
     */
    private val serializedLifecycleRelay: Relay<IChatViewLifecycleEvent> = lifecycleBehaviorRelay.toSerialized()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Reads the ChatDialogView styleable set; any attribute not given in XML falls back to the
        // default passed to each getter below.
        typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ChatDialogView
        )
        // Inflating with attachToRoot set to true adds the layout's children to this
        // ConstraintLayout itself, which is why plain findViewById on this view finds them.
        view = LayoutInflater.from(getContext())
            .inflate(R.layout.view_chat_dialog, this, true)
        getContext()?.let { context ->
            typedArray?.let { typedArray ->


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    findViewById<MaterialTextView>(R.id.cheetah_chat_tv)?.setTextAppearance(
                        context,
                        typedArray.getResourceId(
                            R.styleable.ChatDialogView_chatMsgTextAppearance,
                            R.attr.textAppearanceBody1
                        )
                    )

                    findViewById<MaterialButton>(R.id.cheetah_chat_btn)?.setTextAppearance(
                        context,
                        typedArray.getResourceId(
                            R.styleable.ChatDialogView_chatBtnTextAppearance,
                            R.attr.textAppearanceBody1
                        )
                    )
                    findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.setTextAppearance(
                        context, typedArray.getResourceId(
                            R.styleable.ChatDialogView_sendBtnTextAppearance,
                            R.attr.textAppearanceBody1
                        )
                    )
                } else {
                    findViewById<MaterialTextView>(R.id.cheetah_chat_tv)?.setTextAppearance(
                        typedArray.getResourceId(
                            R.styleable.ChatDialogView_chatMsgTextAppearance,
                            R.attr.textAppearanceBody1
                        )
                    )

                    findViewById<MaterialButton>(R.id.cheetah_chat_btn)?.setTextAppearance(
                        typedArray.getResourceId(
                            R.styleable.ChatDialogView_chatBtnTextAppearance,
                            R.attr.textAppearanceBody1
                        )
                    )
                    findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.setTextAppearance(
                        context, typedArray.getResourceId(
                            R.styleable.ChatDialogView_sendBtnTextAppearance,
                            R.attr.textAppearanceBody1
                        )
                    )
                }

                // Without a tint attribute the theme's colorSecondary is used, or gray when the
                // theme does not define it; the send button below does the same with colorPrimary.
                findViewById<MaterialButton>(R.id.cheetah_chat_btn)
                    ?.setBackgroundTintList(
                        ColorStateList.valueOf(
                            typedArray.getColor(
                                R.styleable.ChatDialogView_chatBtnBackgroundTint,
                                resolveThemeColor(R.attr.colorSecondary)
                            )
                        )
                    )
                findViewById<MaterialButton>(R.id.cheetah_send_message_btn)
                    ?.setBackgroundTintList(
                        ColorStateList.valueOf(
                            typedArray.getColor(
                                R.styleable.ChatDialogView_sendBtnBackgroundTint,
                                resolveThemeColor(R.attr.colorPrimary)
                            )
                        )
                    )

                // getString returns null when the attribute is absent, which leaves the button
                // without text.
                findViewById<MaterialButton>(R.id.cheetah_chat_btn)
                    ?.text = typedArray.getString(R.styleable.ChatDialogView_chatBtnText)
                findViewById<MaterialButton>(R.id.cheetah_send_message_btn)
                    ?.text = typedArray.getString(R.styleable.ChatDialogView_sendBtnText)

            }
        }

    }

    /**
     * Identity mapping: each lifecycle event passes through unchanged.
     */
    override val CHAT_VIEW_LIFECYCLE: Function<IChatViewLifecycleEvent, IChatViewLifecycleEvent>
        get() = Function { event ->
            return@Function event
        }

    @ColorInt
    fun getColorFromResources(resId: Int): Int {
        return context?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.getColor(resId)
            } else {
                it.resources?.getColor(resId) ?: Color.GRAY
            }
        } ?: Color.GRAY
    }

    @ColorInt
    private fun resolveThemeColor(attr: Int): Int {
        // resolveAttribute with resolveRefs set to true follows references down to the final
        // value, so data holds the color int; an attribute that does not resolve gives gray.
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else Color.GRAY
    }

    /**
     * Constant 2 for every instance of this view.
     */
    override val type: Int
        get() = 2

    override val lifecycleBehaviorRelay: BehaviorRelay<IChatViewLifecycleEvent>
        get() = BehaviorRelay.create()

    override val lifecycleRelay: Relay<IChatViewLifecycleEvent>
        get() = serializedLifecycleRelay

    /**
     * Starts as an empty string until a caller assigns the ride id.
     */
    override var rideId: String = ""

    /**
     * A debounced click stream, or null only when the layout has no view with this id.
     */
    override fun chatButtonClick(): Observable<Unit>? {
        return findViewById<MaterialButton>(R.id.cheetah_chat_btn)?.debouncedClicks()
    }

    /**
     * The presenter toggles the send button through this call and enableSendMsgBtn below.
     */
    override fun disableSendMsgBtn() {
        findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.isEnabled = false
    }

    override fun enableSendMsgBtn() {
        findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.isEnabled = true
    }


    /**
     * Emits CREATED on every attach, so a view that is detached and re-attached emits it again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRelay.accept(IChatViewLifecycleEvent.CREATED)
    }

    /**
     * Emits DESTROYED on every detach, pairing with the CREATED sent on attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRelay.accept(IChatViewLifecycleEvent.DESTROYED)
    }

    override fun sendButtonClick(): Observable<Unit>? {
        return findViewById<MaterialButton>(R.id.cheetah_send_message_btn)?.debouncedClicks()
    }

    /**
     * Passes the constructor's TypedArray to the adapter before binding it, so item styling comes
     * from the same XML attributes as this view.
     */
    override fun setPredefinedMessagesAdapter(adapter: PredefinedMsgAdapter?) {
        adapter?.setTypedArray(typedArray)

        // Items are laid out in rows from the start edge and top-aligned, wrapping onto a new line
        // when a row is full.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP

        layoutManager.alignItems = AlignItems.FLEX_START
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexDirection = FlexDirection.ROW

        // view.findViewById finds the same child as this.findViewById, because the layout was
        // inflated into this view.
        view.findViewById<RecyclerView>(R.id.cheetah_predefined_messages_rv)
            ?.layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.cheetah_predefined_messages_rv)
            ?.adapter = adapter
    }

    /**
     * Makes the predefined-message list visible.
     */
    override fun showPredefinedMessages() {
        findViewById<RecyclerView>(R.id.cheetah_predefined_messages_rv)?.visibility = View.VISIBLE
    }

    override fun updateLastMessage(message: Message) {
        // Content that is not TextContent yields null, which clears the shown text.
        val messageContent = (message.messageContent as? TextContent)?.text
        // The fade is started before the text changes so that the swap animates within this view.
        TransitionManager.beginDelayedTransition(this, Fade())
        findViewById<MaterialTextView>(R.id.cheetah_chat_tv)?.text = messageContent

    }
}
