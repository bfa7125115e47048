/*
 * Renders the in-call screen: the call-state text, the callee's name and image, and the active or
 * inactive look of the mute and speaker buttons. bind must run before any setter, because every
 * setter reads binding, which dereferences viewBinding with !! and throws before bind or after
 * unBind. bind stores the binding, tints the status bar when the context is an Activity, and gives
 * each button an InCallClickListener holding this view and an action code. isMuted and isSpeakerOn
 * remember the last applied style, so setMute and setSpeaker restyle a button only when its state
 * really changes.
 */
package cab.tallano.call.impl.units.incall

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.incall.InCallClickListener
import app.incall.InCallPresenter
import app.logging.CallState
import app.resources.drawable.CallColors
import app.resources.drawable.CallDimens
import app.resources.drawable.CallPermissionStrings
import app.resources.drawable.DrawableIds
import app.ui.extensions.getString
import app.ui.extensions.loadImageUrl
import app.ui.extensions.setStatusBarColor
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import colors.getColor
import bindings.InCallBinding
import ride.call.toElapsedSeconds

/**
 * InCall view handle all ui requirements of InCall screen.
 */
class InCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<InCallPresenter, InCallBinding> {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Active look: filled with colorOnPrimary, icon tinted colorSecondary, outlined in
         * colorOnSurfaceVariant; each colour id is resolved through the button's own getColor.
         */
        private fun applyActiveStyle(button: IxbeFen) {
            button.backgroundTintList =
                ColorStateList.valueOf(
                    button.getColor(CallDimens.colorOnPrimary)
                )
            button.iconTint =
                ColorStateList.valueOf(
                    button.getColor(CallDimens.colorSecondary)
                )
            button.strokeColor =
                ColorStateList.valueOf(
                    button.getColor(CallDimens.colorOnSurfaceVariant)
                )
        }

        /**
         * Inactive look: transparent fill, with both icon and stroke in colorOnPrimary.
         */
        private fun applyInactiveStyle(button: IxbeFen) {
            button.backgroundTintList =
                ColorStateList.valueOf(
                    button.getColor(CallDimens.colorTransparent)
                )
            button.iconTint =
                ColorStateList.valueOf(
                    button.getColor(CallDimens.colorOnPrimary)
                )
            button.strokeColor =
                ColorStateList.valueOf(
                    button.getColor(CallDimens.colorOnPrimary)
                )
        }
    }

    /** Whether the call is muted or not. */
    private var isMuted: Boolean = false

    /** Whether the speaker is on or not. */
    private var isSpeakerOn: Boolean = false

    internal var presenter: InCallPresenter? = null
    private var viewBinding: InCallBinding? = null
    /**
     * Throws a NullPointerException whenever viewBinding is null, that is, outside the bind/unBind
     * window.
     */
    private val binding: InCallBinding
        get() = viewBinding!!

    /**
     * Set current state of CallInfo.
     */
    fun setCallStateInfo(state: CallState) {
        // Calling gets its own text, while Connecting and Idle share the connecting text.
        // Connected shows its duration through toElapsedSeconds. Any other state blanks the label
        // instead of leaving stale text.
        binding.callStateInfo.text =
            when (state) {
                CallState.CallingState -> getString(CallPermissionStrings.call_calling_state)
                CallState.ConnectingState, CallState.IdleState -> getString(CallPermissionStrings.call_connecting_state)
                is CallState.ConnectedState ->
                    state.duration.toElapsedSeconds()
                else -> ""
            }
    }

    /**
     * Set callee image.
     */
    fun setCalleeImage(imageUrl: String) {
        // An empty URL shows the neutral avatar directly instead of attempting a load. Any other
        // URL is loaded with that avatar passed as the second argument.
        if (imageUrl.isEmpty()) {
            binding.calleeImage.setImageResource(DrawableIds.common_illus_avatar_neutral)
        } else {
            binding.calleeImage.loadImageUrl(
                imageUrl,
                DrawableIds.common_illus_avatar_neutral,
                true
            )
        }
    }

    /**
     * Set calle name.
     */
    fun setCalleeName(name: String) {
        binding.calleeName.text = name
    }

    /**
     * Set mute option.
     */
    fun setMute(mute: Boolean) {
        // Both flags start false, so setMute(false) on a fresh view returns here and the button
        // keeps the look the layout gave it. Calling setMute(true) twice styles the button only
        // once.
        if (mute == isMuted) return
        if (mute) {
            applyActiveStyle(binding.muteButton)
        } else {
            applyInactiveStyle(binding.muteButton)
        }
        // Updated only after styling, so the flag always matches the style last applied.
        isMuted = mute
    }

    /**
     * Set speaker option.
     */
    fun setSpeaker(speaker: Boolean) {
        // Same caching as setMute: for example, setSpeaker(true) followed by setSpeaker(true)
        // applies the active style once.
        if (speaker == isSpeakerOn) return
        if (speaker) {
            applyActiveStyle(binding.speakerButton)
        } else {
            applyInactiveStyle(binding.speakerButton)
        }
        isSpeakerOn = speaker
    }

    override fun unBind() {
        viewBinding = null
    }

    override fun bind(binding: InCallBinding) {
        // Assigned first, so the setters work as soon as bind returns.
        viewBinding = binding
        (context as? Activity)?.let { activity ->
            activity.setStatusBarColor(activity.getColor(CallColors.green_status_bar))
        }
        binding.toolbar.setNavigationOnClickListener(InCallClickListener(this, InCallClickListener.CLOSE))
        binding.speakerButton.setOnClickListener(InCallClickListener(this, InCallClickListener.SPEAKER))
        binding.muteButton.setOnClickListener(InCallClickListener(this, InCallClickListener.MUTE))
        binding.switchCallButton.setOnClickListener(InCallClickListener(this, InCallClickListener.SWITCH_CALL))
        // The end-call button is given the literal code -1 instead of a named InCallClickListener
        // constant.
        binding.endCallButton.setOnClickListener(InCallClickListener(this, -1))
    }

    override fun setPresenter(presenter: InCallPresenter) {
        this.presenter = presenter
    }
}
