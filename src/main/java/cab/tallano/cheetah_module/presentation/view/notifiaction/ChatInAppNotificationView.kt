/*
 * Builds a card view that shows a chat message from a driver, with avatar, name, car type, plate,
 * up to two quick-reply buttons, an edit control and a close control. The constructors call init,
 * which inflates the layout and wires each control to the two stored callbacks. They then call
 * initAttrs, which styles the inflated children from XML attributes, so init must run first or
 * view is null and every styling call is skipped. Callers register callbacks through the interface
 * setters and push content with setData, which does its work later through post. setSecondary
 * shows or hides an indicator.
 */
package cab.tallano.cheetah_module.presentation.view.notifiaction

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.model.User
import cab.tallano.snappuikit.TallanoPlateNumberView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey

/**
 * Open so it can be subclassed; callers can drive it through the interface without the concrete
 * type.
 */
open class ChatInAppNotificationView : FrameLayout, IChatInAppNotificationView {

    /**
     * Both callbacks start null; a click that arrives before a setter has run does nothing,
     * because init uses ?.invoke.
     */
    private var onCloseListener: (() -> Unit)? = null
    private var onMessageClickListener: ((message: String?, rating: Int?) -> Unit)? = null
    /**
     * Set by init to the value inflate returns with attachToRoot true, which is this view itself,
     * so view?.findViewById searches the same tree as plain findViewById; it is null until init
     * runs.
     */
    var view: View? = null
    override var rideId: String = ""
    /**
     * Last value passed to setSecondary, matching the indicator's visibility.
     */
    private var secondary: Boolean = false
    /**
     * Reads the ChatInAppNotificationView styleable from attrs and applies each value to a child
     * of the inflated layout. When an attribute is absent it falls back to a bundled drawable or
     * style, so with null attrs every lookup takes its default. The TypedArray is recycled at the
     * end and must not be read after that.
     */
    fun initAttrs(attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatInAppNotificationView)
        if (context != null) {
            ta.let {
                // The secondary indicator and the background image both read the background
                // attribute, so one value styles both.
                view?.findViewById<View>(R.id.cheetah_view_in_app_notification_secondary_indicator)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_background,
                            R.drawable.cheetah_bg_in_app_notification
                        )
                    )
                view?.findViewById<AppCompatImageView>(R.id.cheetah_view_in_app_notification_background)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_background,
                            R.drawable.cheetah_bg_in_app_notification
                        )
                    )
                // The close button takes closeIcon as its background resource rather than as its
                // image.
                view?.findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_close_button)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_closeIcon,
                            R.drawable.cheetah_ic_close
                        )
                    )
                // The edit button and both message buttons share message_background, which
                // defaults to the light green rectangle.
                view?.findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_message_background,
                            R.drawable.cheetah_bg_rectangle_very_light_green
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_message_background,
                            R.drawable.cheetah_bg_rectangle_very_light_green
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_message_background,
                            R.drawable.cheetah_bg_rectangle_very_light_green
                        )
                    )
                view?.findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_message_background,
                            R.drawable.cheetah_bg_rectangle_very_light_green
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_message_background,
                            R.drawable.cheetah_bg_rectangle_very_light_green
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)
                    ?.setBackgroundResource(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_message_background,
                            R.drawable.cheetah_bg_rectangle_very_light_green
                        )
                    )
                // Each text view has its own text appearance attribute; both message buttons
                // default to the same style.
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_car_type_text_view)
                    ?.setTextAppearance(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_cabTypeTextAppearance,
                            R.style.cheetah_in_app_notification_cab_type
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_driver_name_text_view)
                    ?.setTextAppearance(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_driverNameTextAppearance,
                            R.style.cheetah_in_app_notification_driver_name
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_text)
                    ?.setTextAppearance(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_messageTextAppearance,
                            R.style.cheetah_in_app_notification_message
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)
                    ?.setTextAppearance(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_firstMessageButtonTextAppearance,
                            R.style.cheetah_in_app_notification_messages
                        )
                    )
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)
                    ?.setTextAppearance(
                        ta.getResourceId(
                            R.styleable.ChatInAppNotificationView_secondMessageButtonTextAppearance,
                            R.style.cheetah_in_app_notification_messages
                        )
                    )

                // getDrawable returns null when the attribute is unset, and then the edit button
                // falls back to the bundled edit icon; if the button is absent, neither branch has
                // any effect.
                val editButtonImage: Drawable? = ta.getDrawable(R.styleable.ChatInAppNotificationView_editButtonImage)
                val editButton = view?.findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)
                if (editButtonImage != null && editButton != null) {
                    editButton.setImageDrawable(editButtonImage)
                } else {
                    editButton?.setImageResource(R.drawable.cheetah_ic_edit)
                }

                // When its attribute is unset, the first button falls back to a fixed label and
                // the second gets null text; setData later replaces the labels or hides the
                // buttons.
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)
                    ?.setText(ta.getString(R.styleable.ChatInAppNotificationView_firstMessageButtonLabel)?:"\uD83D\uDC4D")
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)
                    ?.setText(ta.getString(R.styleable.ChatInAppNotificationView_secondMessageButtonLabel))
                // The indicator's visibility is applied last, after its background has been set
                // above.
                setSecondary(ta.getBoolean(R.styleable.ChatInAppNotificationView_secondary, false))
            }
            ta.recycle()
        }
    }

    /**
     * Inflates the layout into this view and attaches the click handlers. Each handler reads the
     * listener field when the click happens, so a listener set after init still takes effect.
     */
    fun init() {
        view = LayoutInflater.from(context).inflate(R.layout.view_chat_in_app_notification, this, true)
        // The second argument tells which control was tapped: null for the card, 0 for edit, 1 and 2 for the message buttons
        findViewById<ConstraintLayout>(R.id.cheetah_view_in_app_notification_root)?.setOnClickListener {
            onMessageClickListener?.invoke(null, null)
        }
        findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)?.setOnClickListener {
            onMessageClickListener?.invoke(null, 0)
        }
        findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.setOnClickListener {
            // Sends the button's current text, so the callback receives whatever label setData or
            // the attributes last put there.
            onMessageClickListener?.invoke(findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.text.toString(), 1)
        }
        findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.setOnClickListener {
            onMessageClickListener?.invoke(findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.text.toString(), 2)
        }
        findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_close_button)?.setOnClickListener {
            onCloseListener?.invoke()
        }
    }

    /**
     * The whole body runs inside post, so the fields change on the UI thread after setData has
     * returned, not during the call. onNotificationShown fires at the end of that posted block,
     * after every field has been filled.
     */
    override fun setData(
        user: User?,
        message: String?,
        firstMessageButtonLabel: String?,
        secondMessageButtonLabel: String?,
        onNotificationShown: (() -> Unit)?
    ) {
        post {
            // A plate is drawn only when the user has one; otherwise the plate view keeps whatever
            // it showed before.
            if (user?.plateNumber != null) {
                user.plateNumber?.let {
                    setPlateNumber(
                        it.type,
                        it.isMotorcycle,
                        it.partA,
                        it.partB,
                        it.iranId,
                        it.character
                    )
                }
            }
            val defaultDrawable =  ResourcesCompat.getDrawable(context.resources, R.drawable.cheetah_ic_driver_placeholder_large,null)

            // The avatar loads only for a non-null user. Glide skips the disk cache, keys the
            // request by the User object, shows the placeholder while loading and crops the image
            // to a circle. The !! throws if the avatar view is missing.
            if (user != null) {
                Glide.with(context)
                    .load(user.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(ObjectKey(user))
                    .fitCenter()
                    .circleCrop()
                    .placeholder(defaultDrawable)
                    .into(view?.findViewById<AppCompatImageView>(R.id.cheetah_view_in_app_notification_driver_avatar)!!)
            }
            // A null user sets name and car type to null text, because user?.name and
            // user?.carName are then null.
            view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_driver_name_text_view)?.text = user?.name
            view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_car_type_text_view)?.text = user?.carName
            view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_text)?.text = message
            // A null label hides its button with GONE so it takes no space, while any non-null
            // label, even an empty one, shows it. Example: setData(user, msg, null, "Ok") hides
            // the first button and shows the second labelled Ok.
            if (firstMessageButtonLabel != null) {
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.text = firstMessageButtonLabel
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.visibility = VISIBLE
            } else {
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.visibility = GONE
            }
            if (secondMessageButtonLabel != null) {
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.text = secondMessageButtonLabel
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.visibility = VISIBLE
            } else {
                view?.findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.visibility = GONE
            }
            onNotificationShown?.invoke()
        }
    }

    /**
     * Replaces any earlier close callback; passing null turns the close button's action off.
     */
    override fun setOnCLoseClickListener(onCloseListener: (() -> Unit)?) {
        this.onCloseListener = onCloseListener
    }

    override fun setOnMessageClickListener(onMessageClickListener: ((message: String?, rating: Int?) -> Unit)?) {
        this.onMessageClickListener = onMessageClickListener
    }

    /**
     * Builds plate data bound to the number plate layout. A motorcycle uses only partB as its main
     * number; a car uses the zone type, both parts, the region id and the character. The !! throws
     * if the plate layout is missing or init has not run.
     */
    fun setPlateNumber(
        type: Int,
        isMotorcycle: Boolean,
        partA: String?,
        partB: String?,
        iranId: String?,
        character: String?
    ) {
        val data: TallanoPlateNumberView.PlateData = TallanoPlateNumberView.PlateData()
        data
            .viewFrame(view?.findViewById<LinearLayout>(R.id.cheetah_view_in_app_notification_number_plate)!!)
            .apply {
                if (isMotorcycle) {
                    bikeMainNumber(partB)
                        .isMotorcycle(true)
                        .build()
                } else {
                    this.zoneType(type)
                        .mainNumberPartA(partA)
                        .mainNumberPartB(partB)
                        .iranId(iranId)
                        .mainCharacter(character)
                        .build()
                }
            }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Every constructor ends here, and the two calls must stay in this order because initAttrs
     * styles children that exist only after init has inflated them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
        initAttrs(attrs)
    }

    /**
     * Stores the flag, then shows the indicator when it is true and removes it with GONE when it
     * is false.
     */
    override fun setSecondary(secondary: Boolean) {
        this.secondary = secondary
        view?.findViewById<View>(R.id.cheetah_view_in_app_notification_secondary_indicator)?.visibility = if (this.secondary) VISIBLE else GONE
    }
}
