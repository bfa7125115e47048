/*
 * Draws one payment-method row and reports taps on it. The constructor resolves four theme colours
 * and installs the click handler once. bind then stores the current PaymentState, resets every
 * icon, tint, caption and the divider to a default look, and changes parts of it for an active or
 * error state. Taps read the stored state, so a tap before the first bind does nothing. Error rows
 * report through onErrorPaymentStateClicked, and every other state goes to
 * onActivePaymentStateClicked.
 */
package cab.snapp.fintech.in_ride_payment.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.fintech.R
import cab.snapp.fintech.data.models.ActivePaymentState
import cab.snapp.fintech.data.models.ErrorPaymentState
import cab.snapp.fintech.data.models.PaymentState
import cab.snapp.fintech.databinding.PaymentCydeNixItemBinding
import cab.tallano.fintech.payment_manager.models.Gateway
import com.google.android.material.color.MaterialColors

class PaymentsViewHolder constructor(
    private val binding: PaymentCydeNixItemBinding,
    clickCallBack: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private var item: PaymentState? = null
    /**
     * These theme colours are resolved once in init so bind need not look them up for each row;
     * they hold 0 only until the init block runs.
     */
    private var colorUnselected = 0
    private var colorSelected = 0
    private var colorEnabled = 0
    private var colorEnabledMedium = 0

    fun bind(paymentState: PaymentState, isLast: Boolean) {
        item = paymentState
        // Every property is reset to its default first, because a recycled holder may still show
        // the previous state's checked icon, caption or error colours.
        binding.root.apply {
            setTitleText(paymentState.title)
            setMainIcon(paymentState.icon)
            setOptionalIcon(R.drawable.uikit_ic_radio_button_unchecked)
            setSecondaryIcon(R.drawable.uikit_ic_info_outline_24)
            setSecondaryIconVisibility(View.INVISIBLE)
            setOptionalIconVisibility(View.VISIBLE)
            setCaptionVisibility(View.GONE)
            setOptionalIconTint(colorUnselected)
            setSecondaryIconTint(colorEnabledMedium)
            setMainIconTint(colorEnabledMedium)
            setTitleTextColor(colorEnabled)
            setDividerVisibility(if (isLast) View.GONE else View.VISIBLE)
            when (paymentState) {
                is ActivePaymentState -> {
                    // An active row shows a checked radio in colorSelected only when it is
                    // selected; otherwise the unchecked default stays.
                    if (paymentState.selected) {
                        setOptionalIconTint(colorSelected)
                        setOptionalIcon(R.drawable.uikit_ic_radio_button_checked)
                    }
                    // Every gateway except cash shows a credit caption: sufficient credit gives
                    // the sufficient text in colorPrimary, and insufficient credit gives the other
                    // text in colorError.
                    if (paymentState.type != Gateway.CASH) {
                        setCaptionVisibility(View.VISIBLE)

                        setCaptionText(if (paymentState.isCreditSufficient)
                            binding.root.resources.getString(R.string.payment_payment_method_cell_sufficient)
                        else
                            binding.root.resources.getString(R.string.payment_payment_method_cell_insufficient))

                        setCaptionTextColor(MaterialColors.getColor(
                            binding.root,
                            if (paymentState.isCreditSufficient) R.attr.colorPrimary else R.attr.colorError
                        ))
                    }
                    if (paymentState.type == Gateway.AP_WALLET) {
                        // The wallet icon keeps its own colours
                        binding.root.findViewById<AppCompatImageView?>(R.id.main_icon_iv)?.apply {
                            // A null tint list removes the tint that setMainIconTint applied
                            // above, so this must run after that call.
                            ImageViewCompat.setImageTintList(this, null)
                        }
                    }
                }
                is ErrorPaymentState -> {
                    // Error rows swap the radio for a chevron, show the info icon, and dim the
                    // icons and title to colorUnselected.
                    setOptionalIcon(R.drawable.uikit_ic_chevron_arrow_next_24)
                    setSecondaryIconVisibility(View.VISIBLE)

                    setOptionalIconTint(colorUnselected)
                    setSecondaryIconTint(colorUnselected)
                    setMainIconTint(colorUnselected)
                    setTitleTextColor(colorUnselected)
                }
            }
        }
    }

    init {
        binding.root.apply {
            setOnClickListener {
                val current = item
                if (current != null) {
                    // Any state that is not an ErrorPaymentState, not only ActivePaymentState, is
                    // reported as an active click.
                    if (current is ErrorPaymentState)
                        clickCallBack.onErrorPaymentStateClicked(current.type)
                    else
                        clickCallBack.onActivePaymentStateClicked(current.type)
                }
            }
        }
        colorUnselected = MaterialColors.getColor(binding.root, R.attr.colorOnSurfaceWeak)
        colorSelected = MaterialColors.getColor(binding.root, R.attr.colorSecondary)
        colorEnabled = MaterialColors.getColor(binding.root, R.attr.colorOnSurface)
        colorEnabledMedium = MaterialColors.getColor(binding.root, R.attr.colorOnSurfaceMedium)
    }

    companion object {
        /**
         * Inflates with attachToRoot set to false because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup, clickCallBack: ClickListener): PaymentsViewHolder {
            return PaymentsViewHolder(
                PaymentCydeNixItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickCallBack
            )
        }
    }

    interface ClickListener {
        fun onActivePaymentStateClicked(paymentType: Gateway)
        fun onErrorPaymentStateClicked(paymentType: Gateway)
    }
}
