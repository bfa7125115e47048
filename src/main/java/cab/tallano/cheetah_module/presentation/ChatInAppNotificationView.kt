/*
 * Shows an in-app chat notification card with a driver's avatar, name, car name, plate and
 * message, plus up to two quick-reply buttons, an edit button and a close button. Construction
 * inflates the layout, attaches click handlers and styles the child views from XML attributes,
 * falling back to built-in resources. The click handlers forward taps to listener fields, so
 * listeners can be set or replaced at any time before or after construction. setData fills in the
 * content later inside a posted runnable and calls onNotificationShown as its final step.
 */
package cab.tallano.cheetah_module.presentation

import android.content.Context
import android.os.Build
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

open class ChatInAppNotificationView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : FrameLayout(context, attrs, defStyleAttr),
        IChatInAppNotificationView {
    /**
     * Holds the last value passed to setSecondary. Its only use is to pick the indicator's
     * visibility.
     */
    private var secondary = false

    /**
     * Kept for callers through the interface. Nothing in this class reads it.
     */
    override var rideId : String = ""

    /**
     * Invoked by the close button. While it is null, close taps do nothing.
     */
    private var onCloseListener : (() -> Unit)? = null
    /**
     * Receives the label text and position of a tapped quick reply: 1 for the first button and 2
     * for the second. The edit button sends null for both.
     */
    private var onMessageClickListener : ((message : String?, pos : Int?) -> Unit)? = null

    /**
     * Every update is posted to the view's message queue instead of running inline, so it happens
     * on the UI thread after work already queued. onNotificationShown runs last, after the texts
     * and button visibility are in place.
     */
    override fun setData(user : User?, message : String?, firstMessageButtonLabel : String?, secondMessageButtonLabel : String?, onNotificationShown : (() -> Unit)?) {
        post {
            // The plate is drawn only when both the user and its plateNumber are non-null.
            // Otherwise the plate container keeps whatever it showed before.
            user?.plateNumber?.apply {
                setPlateNumber(type, isMotorcycle, partA, partB, iranId, character)
            }
            // Used only as Glide's placeholder, which shows while the avatar is loading.
            val defaultDriverAvatar = ResourcesCompat.getDrawable(context.resources, R.drawable.cheetah_ic_driver_placeholder_large, null)
            user?.apply {
                // Disk caching is off and the User object is part of the cache key, so a User that
                // compares unequal loads again instead of reusing an earlier entry.
                Glide.with(context)
                        .load(avatar)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(ObjectKey(user))
                        .fitCenter()
                        .circleCrop()
                        .placeholder(defaultDriverAvatar)
                        .into(findViewById<AppCompatImageView>(R.id.cheetah_view_in_app_notification_driver_avatar))
            }
            // With a null user, these fields are set to null, which clears the texts left by an
            // earlier call.
            findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_driver_name_text_view)?.text = user?.name
            findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_car_type_text_view)?.text = user?.carName
            findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_text)?.text = message
            // A null label hides the button. A non-null label sets its text and shows it.
            if (firstMessageButtonLabel != null) {
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.text = firstMessageButtonLabel
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.visibility = View.VISIBLE
            } else {
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.visibility = View.GONE
            }
            if (secondMessageButtonLabel != null) {
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.text = secondMessageButtonLabel
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.visibility = View.VISIBLE
            } else {
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.visibility = View.GONE
            }
            onNotificationShown?.invoke()
        }
    }

    override fun setOnCLoseClickListener(onCloseListener : (() -> Unit)?) {
        this.onCloseListener = onCloseListener
    }

    override fun setOnMessageClickListener(onMessageClickListener : ((message : String?, pos : Int?) -> Unit)?) {
        this.onMessageClickListener = onMessageClickListener
    }

    /**
     * The flag is stored first and then read back to pick the indicator's visibility. init calls
     * this with the XML value, which defaults to false, so the indicator starts hidden.
     */
    override fun setSecondary(secondary : Boolean) {
        this@ChatInAppNotificationView.secondary = secondary
        findViewById<View>(R.id.cheetah_view_in_app_notification_secondary_indicator)?.visibility = if (this@ChatInAppNotificationView.secondary) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The layout must be inflated before anything else. Every lookup below depends on it, and the
     * unchecked setOnClickListener calls would throw if a view were missing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_in_app_notification, this, true)
        // A tap on the card body is sent to the message listener with a null message.
        findViewById<ConstraintLayout>(R.id.cheetah_view_in_app_notification_root).setOnClickListener {
            val pos = when (it.id) {
                R.id.cheetah_view_in_app_notification_first_message_button -> {
                    1
                }
                R.id.cheetah_view_in_app_notification_second_message_button -> {
                    2
                }
                else -> {
                    0
                }
            }
            onMessageClickListener?.invoke(null, pos)
        }
        // Edit taps carry no message and no position, which lets the listener tell them apart from
        // quick replies.
        findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button).setOnClickListener {
            onMessageClickListener?.invoke(null, null)
        }
        // The button's text is read at tap time. A label set later by setData or the XML label
        // attribute is therefore the one reported, e.g. a label "OK" sends ("OK", 1).
        findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button).setOnClickListener {
            onMessageClickListener?.invoke(findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button).text.toString(), 1)
        }
        findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button).setOnClickListener {
            onMessageClickListener?.invoke(findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button).text.toString(), 2)
        }
        findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_close_button).setOnClickListener {
            onCloseListener?.invoke()
        }

        // No default style is passed. Any attribute missing from the XML falls back to the default
        // resource given at each getResourceId call.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ChatInAppNotificationView)
        context?.let { ctx ->
            attributes?.run {
                // The secondary indicator and the background image both read the same background
                // attribute, so they always share one drawable.
                findViewById<View>(R.id.cheetah_view_in_app_notification_secondary_indicator)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_background, R.drawable.cheetah_bg_in_app_notification))
                findViewById<AppCompatImageView>(R.id.cheetah_view_in_app_notification_background)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_background, R.drawable.cheetah_bg_in_app_notification))
                findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_close_button)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_closeIcon, R.drawable.cheetah_ic_close))

                // The edit button and both quick-reply buttons all take their background from the
                // one message_background attribute.
                findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_message_background, R.drawable.cheetah_bg_rectangle_very_light_green))
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_message_background, R.drawable.cheetah_bg_rectangle_very_light_green))
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_message_background, R.drawable.cheetah_bg_rectangle_very_light_green))

                findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_message_background, R.drawable.cheetah_bg_rectangle_very_light_green))
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_message_background, R.drawable.cheetah_bg_rectangle_very_light_green))
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.setBackgroundResource(getResourceId(R.styleable.ChatInAppNotificationView_message_background, R.drawable.cheetah_bg_rectangle_very_light_green))

                // The setTextAppearance overload that takes only a style id exists from API 23.
                // Older devices need the Context overload, which is deprecated, hence the
                // suppressions.
                if (Build.VERSION.SDK_INT < 23) {
                    @Suppress("DEPRECATION")
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_car_type_text_view)?.setTextAppearance(ctx, getResourceId(R.styleable.ChatInAppNotificationView_cabTypeTextAppearance, R.style.cheetah_in_app_notification_cab_type))
                    @Suppress("DEPRECATION")
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_driver_name_text_view)?.setTextAppearance(ctx, getResourceId(R.styleable.ChatInAppNotificationView_driverNameTextAppearance, R.style.cheetah_in_app_notification_driver_name))
                    @Suppress("DEPRECATION")
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_text)?.setTextAppearance(ctx, getResourceId(R.styleable.ChatInAppNotificationView_messageTextAppearance, R.style.cheetah_in_app_notification_message))
                    @Suppress("DEPRECATION")
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.setTextAppearance(ctx, getResourceId(R.styleable.ChatInAppNotificationView_firstMessageButtonTextAppearance, R.style.cheetah_in_app_notification_messages))
                    @Suppress("DEPRECATION")
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.setTextAppearance(ctx, getResourceId(R.styleable.ChatInAppNotificationView_secondMessageButtonTextAppearance, R.style.cheetah_in_app_notification_messages))
                } else {
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_car_type_text_view)?.setTextAppearance(getResourceId(R.styleable.ChatInAppNotificationView_cabTypeTextAppearance, R.style.cheetah_in_app_notification_cab_type))
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_driver_name_text_view)?.setTextAppearance(getResourceId(R.styleable.ChatInAppNotificationView_driverNameTextAppearance, R.style.cheetah_in_app_notification_driver_name))
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_text)?.setTextAppearance(getResourceId(R.styleable.ChatInAppNotificationView_messageTextAppearance, R.style.cheetah_in_app_notification_message))
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.setTextAppearance(getResourceId(R.styleable.ChatInAppNotificationView_firstMessageButtonTextAppearance, R.style.cheetah_in_app_notification_messages))
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.setTextAppearance(getResourceId(R.styleable.ChatInAppNotificationView_secondMessageButtonTextAppearance, R.style.cheetah_in_app_notification_messages))
                }
                // A custom edit icon from XML wins. Without one, the built-in edit icon is used.
                getDrawable(R.styleable.ChatInAppNotificationView_editButtonImage)?.let {
                    findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)?.setImageDrawable(it)
                } ?: run {
                    findViewById<AppCompatImageButton>(R.id.cheetah_view_in_app_notification_edit_button)?.setImageResource(R.drawable.cheetah_ic_edit)
                }
                // When the XML gives no label, the first button gets a fixed fallback text.
                // setData may later replace that text or hide the button.
                getString(R.styleable.ChatInAppNotificationView_firstMessageButtonLabel).apply {
                    findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_first_message_button)?.text = this ?: "\uD83D\uDC4D"
                }
                // The second button has no fallback. A missing attribute leaves its text null
                // until setData supplies a label.
                findViewById<AppCompatTextView>(R.id.cheetah_view_in_app_notification_second_message_button)?.text = getString(R.styleable.ChatInAppNotificationView_secondMessageButtonLabel)
                // This runs after the indicator's background is set, so the indicator already has
                // its drawable when it is shown.
                setSecondary(getBoolean(R.styleable.ChatInAppNotificationView_secondary, false))
            }

            // This returns the TypedArray to the system and must come after every read above.
            // Reading from it after recycling is not allowed.
            attributes.recycle()
        }
    }

    /**
     * The plate builder is bound to the plate container layout. For a motorcycle only
     * mainNumberPartB is passed, as the bike number, and zoneType, mainNumberPartA, iranId and
     * mainCharacter are ignored. A car plate passes all five values.
     */
    private fun setPlateNumber(zoneType : Int, isMotorcycle : Boolean, mainNumberPartA : String?, mainNumberPartB : String?, iranId : String?, mainCharacter : String?) {
        with(TallanoPlateNumberView.PlateData().viewFrame(findViewById<LinearLayout>(R.id.cheetah_view_in_app_notification_number_plate))) {
            if (isMotorcycle) {
                bikeMainNumber(mainNumberPartB)
                        .isMotorcycle(true)
                        .build()
            } else {
                zoneType(zoneType)
                        .mainNumberPartA(mainNumberPartA)
                        .mainNumberPartB(mainNumberPartB)
                        .iranId(iranId)
                        .mainCharacter(mainCharacter)
                        .build()
            }
        }
    }

    companion object
}
