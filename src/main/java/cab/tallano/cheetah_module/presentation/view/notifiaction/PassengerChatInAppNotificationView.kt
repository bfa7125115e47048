/*
 * Shows a driver's chat message as an in-app notification card: plate, avatar, name and car name,
 * the last received message, and up to two suggested replies. The init block reads the XML
 * attributes, inflates the layout into this view and wires every click to the stored callbacks.
 * Those callbacks are read only when a click happens, so the setters can be called before or after
 * setData. setData fills the views from a User and the message strings, then runs its optional
 * callback.
 */
package cab.tallano.cheetah_module.presentation.view.notifiaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cab.tallano.cheetah_module.R
import cab.tallano.cheetah_module.databinding.ViewPassengerChatInAppNotificationBinding
import cab.snapp.cheetah_module.model.User
import cab.tallano.snappuikit.TallanoPlateNumberView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.color.MaterialColors

class PassengerChatInAppNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), IChatInAppNotificationView {

    /**
     * Assigned in init before its first use; setSecondary reads it, so calling it before the
     * inflate would throw.
     */
    private lateinit var binding: ViewPassengerChatInAppNotificationBinding

    private var onCloseListener: (() -> Unit)? = null

    /**
     * Has no initializer; the init block gives it an empty string as its starting value.
     */
    override var rideId: String

    private var onMessageClickListener: ((String?, Int?) -> Unit)? = null

    /**
     * Holds the passengerSecondary attribute (false by default); only the first setSecondary call
     * in init reads it.
     */
    private var secondary: Boolean = false

    init {
        // Recycled in finally, so the TypedArray is released even if reading an attribute throws.
        val inputTypedArray = context.obtainStyledAttributes(attrs, R.styleable.PassengerNotificationView)
        var firstMessage: String? = null
        var secondMessage: String? = null
        try {
            firstMessage = inputTypedArray.getString(R.styleable.PassengerNotificationView_passengerFirstMessage)
            secondMessage = inputTypedArray.getString(R.styleable.PassengerNotificationView_passengerSecondMessage)

            secondary = inputTypedArray.getBoolean(R.styleable.PassengerNotificationView_passengerSecondary, false)
        } finally {
            inputTypedArray.recycle()
        }

        setBackgroundColor(MaterialColors.getColor(this, R.attr.colorOnSurfaceVariantWeak))
        isClickable = true
        isFocusable = true

        // The two-argument inflate adds the layout's views as children of this view.
        binding = ViewPassengerChatInAppNotificationBinding.inflate(LayoutInflater.from(context), this)
        // Only attribute strings that are present overwrite the layout's own text.
        firstMessage?.let { binding.cheetahNotificationFirstMessage.text = it }
        secondMessage?.let { binding.cheetahNotificationSecondMessage.text = it }
        setSecondary(secondary)

        // Message index: null for the whole view, 0 for the blocking view, 1 and 2 for the suggested messages
        setOnClickListener { onMessageClickListener?.invoke(null, null) }
        binding.cheetahSendMsgBlockingView.setOnClickListener { onMessageClickListener?.invoke(null, 0) }

        // Sends the text shown at click time, so text set later by setData is what the listener
        // gets.
        binding.cheetahNotificationFirstMessage.setOnClickListener { onMessageClickListener?.invoke(binding.cheetahNotificationFirstMessage.text.toString(), 1) }
        binding.cheetahNotificationSecondMessage.setOnClickListener { onMessageClickListener?.invoke(binding.cheetahNotificationSecondMessage.text.toString(), 2) }

        binding.chatViewToolbar.setEndIconClickListener { onCloseListener?.invoke() }

        rideId = ""
    }

    /**
     * Builds a new attribute object on every read; its values are dimension resource ids.
     */
    private val plateViewAttribute: TallanoPlateNumberView.PlateViewAttribute
        get() = TallanoPlateNumberView.PlateViewAttribute(
            normalPlateViewAttribute = TallanoPlateNumberView.NormalPlateViewAttribute(
                plateWidth = R.dimen.cheetah_plate_number_width,
                numberFontSize = R.dimen.cheetah_plate_number_mainnumber_font_size,
                pluginMargins = listOf(R.dimen.cheetah_plate_number_padding)
            )
        )

    /**
     * A null driver skips the plate, avatar, name and car name, so those views keep what they
     * showed before; a null last message clears the bubble.
     */
    override fun setData(driver: User?, lastMessageText: String?, firstNotificationMessage: String?, secondNotificationMessage: String?, onDataSet: (() -> Unit)?) {
        driver?.plateNumber?.let { plateNumber ->
            val zoneNumber = plateNumber.type
            val isMotorcycle = plateNumber.isMotorcycle
            val partA = plateNumber.partA
            val partB = plateNumber.partB
            val iranId = plateNumber.iranId
            val plateCharacter = plateNumber.character
            binding.chatViewPlateCell.updatePlate { plateFrame ->
                TallanoPlateNumberView.PlateData().viewFrame(plateFrame).apply {
                    // A motorcycle plate uses only partB as its number; zone, partA, Iran id and
                    // character are ignored.
                    if (isMotorcycle) {
                        this.bikeMainNumber(partB).isMotorcycle(true).build()
                    } else {
                        this.zoneType(zoneNumber).mainNumberPartA(partA).mainNumberPartB(partB).iranId(iranId).mainCharacter(plateCharacter).plateViewAttribute(this@PassengerChatInAppNotificationView.plateViewAttribute).build()
                    }
                }
            }
        }

        // Loaded even when driver is null, though only the avatar request uses it.
        val placeHolderDrawable = AppCompatResources.getDrawable(context, R.drawable.cheetah_ic_driver_placeholder_large)
        // Glide loads without a disk cache and keys the request on the User object, so the cache
        // key depends on that object's equality.
        driver?.let {
            binding.chatViewPlateCell.loadProfileIcon { placeholder ->
                Glide.with(context)
                    .load(it.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(ObjectKey(it))
                    .fitCenter()
                    .circleCrop()
                    .placeholder(placeHolderDrawable)
                    .into(placeholder)
            }

            // A null name gives an empty title rather than the previous one.
            binding.chatViewPlateCell.setTitleText(it.name ?: "")
            binding.chatViewToolbar.setTitle(it.carName)
        }
        binding.cheetahReceivedText.setBubbleText(lastMessageText ?: "")

        binding.cheetahNotificationFirstMessage.text = firstNotificationMessage
        // An empty value hides the first suggestion; a non-empty one shows it.
        if (firstNotificationMessage.isNullOrEmpty()) {
            binding.cheetahNotificationFirstMessage.isVisible = false
        } else {
            binding.cheetahNotificationFirstMessage.isVisible = true
        }

        binding.cheetahNotificationSecondMessage.text = secondNotificationMessage
        // Unlike the first suggestion, a non-empty value does not make it visible; it keeps the
        // visibility setSecondary last set.
        if (secondNotificationMessage.isNullOrEmpty()) {
            binding.cheetahNotificationSecondMessage.isVisible = false
        }

        // Runs right after the views are updated; the avatar image may still be loading.
        onDataSet?.invoke()
    }

    /**
     * Replaces any earlier callback; null leaves the close icon without an action.
     */
    override fun setOnCLoseClickListener(onCloseClicked: (() -> Unit)?) {
        this.onCloseListener = onCloseClicked
    }

    override fun setOnMessageClickListener(onMessageClick: ((String?, Int?) -> Unit)?) {
        this.onMessageClickListener = onMessageClick
    }

    override fun setSecondary(secondary: Boolean) {
        // Controls only the second suggestion; the first one is not affected.
        binding.cheetahNotificationSecondMessage.isVisible = secondary
    }
}
