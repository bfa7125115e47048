package cab.snapp.call.impl.units.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.resources.drawable.DrawableIds
import app.resources.drawable.R
import app.view.ext.getDimensionFromThemeAttribute
import cab.tallano.arch.protocol.BaseViewWithBinding
import melvora.presenter.MelvoRaPresenter
import databinding.CallPickerBinding
import app.snackbar.TallanoSnackbar
import com.google.android.material.snackbar.Snackbar

/**
 * In our calling system, when the passenger presses the call button in the application
 * this class is supposed to show a screen and the passenger can choose to phone-call the driver or in-call via the application
 *
 * @param defStyleAttr styling theme for the view
 */
class MelvoRaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<MelvoRaPresenter, CallPickerBinding> {
    private var binding: CallPickerBinding? = null
    private var presenter: MelvoRaPresenter? = null

    /**
     * Throws if used before bind() or after unBind(). Every method below except setPresenter needs
     * a bound view.
     */
    private val viewBinding
        get() = binding!!

    override fun unBind() {
        binding = null
    }

    /**
     * Listeners read presenter at click time. setPresenter may therefore come before or after
     * bind, and clicks do nothing while the presenter is null.
     */
    override fun bind(binding: CallPickerBinding?) {
        this.binding = binding
        viewBinding.toolbar.setEndIconClickListener {
            this.presenter?.onClose()
        }
        viewBinding.phoneCallButton.setOnClickListener {
            this.presenter?.onPhoneCallClicked()
        }
        viewBinding.inAppCallButton.setOnClickListener {
            this.presenter?.onInAppCallClicked()
        }
    }

    override fun setPresenter(presenter: MelvoRaPresenter?) {
        this.presenter = presenter
    }

    /**
     * `showError` is a function that shows an error message on the screen by
     * simply setting the value of `View.VISIBLE` to `tvError.visibility`
     *
     * @param callPriceError when true shows the driver unavailable error, otherwise the vpn error
     */
    fun showError(callPriceError: Boolean) {
        // The error stays visible until hideError() is called. Calling showError again only swaps
        // the message.
        viewBinding.tvError.visibility = View.VISIBLE
        if (callPriceError) {
            viewBinding.tvError.text = context.getString(R.string.call_picker_driver_unavailable_error)
        } else {
            viewBinding.tvError.text = context.getString(R.string.call_picker_vpn_error)
        }
    }

    /**
     * Function to hide the error message
     */
    fun hideError() {
        viewBinding.tvError.visibility = View.GONE
    }

    /**
     * Function to enable or disable a button by setting its "enabled" state to true or false
     */
    fun setInAppCallButtonEnabled(isEnabled: Boolean) {
        viewBinding.inAppCallButton.isEnabled = isEnabled
    }

    /**
     * Set the state of the loading indicator based on the input boolean value.
     */
    fun setInAppCallButtonLoading(isLoading: Boolean) {
        // Only toggles the button's animation. The enabled state is changed separately through
        // setInAppCallButtonEnabled.
        if (isLoading) {
            viewBinding.inAppCallButton.startAnimating()
        } else {
            viewBinding.inAppCallButton.stopAnimating()
        }
    }

    /**
     * Function to set the text of a CTA button with the given text content.
     * e.g <-- In App Call Tomman -->
     */
    fun setInAppCallCtaText(text: String) {
        viewBinding.inAppCallButton.text = text
    }

    /**
     * Function to set the text of a CTA button with the given text content.
     * e.g <-- Phone Call Tomman -->
     */
    fun setPhoneCallCtaText(text: String) {
        viewBinding.phoneCallButton.text = text
    }

    /**
     * Function `showRetrySnackBar` is responsible for displaying a TallanoSnackbar with a pre-specified message,
     * displayed at the top of the screen with an icon, the type of snack bar, and a primary action button.
     */
    fun showRetrySnackBar() {
        // Anchored to this view and shown at the top, offset by the theme's spaceXLarge dimension,
        // with 0f passed as the default. The empty action lambda means tapping it only dismisses
        // the snackbar.
        TallanoSnackbar
            .make(this, context.getString(R.string.network_connection_problem), Snackbar.LENGTH_LONG)
            .setGravity(Gravity.TOP)
            .setTopOffset(context.getDimensionFromThemeAttribute(R.attr.spaceXLarge, 0f).toInt())
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(context.getString(R.string.okay)) { }
            .show()
    }

    companion object {
        private const val initialValue = 0
    }
}
