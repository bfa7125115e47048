/*
 * Binds one PaymentOption to a list row and forwards taps on that row to a
 * PaymentMethodClickCallback, passing the option's gateway. bind first resets the icons, tints,
 * caption and divider to an unselected look, then changes parts of it for ActivePaymentState or
 * ErrorPaymentState, so a recycled row does not keep the previous item's styling. The click
 * listener is set once in init and reads the option that bind last stored. Theme colours are
 * resolved once, when the holder is built.
 */
package payment.method.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.payment.databinding.PaymentCydeNixItemBinding
import app.payment.model2.ActivePaymentState
import app.payment.model2.ErrorPaymentState
import app.payment.model2.PaymentOption
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.ResourceIds
import app.res4.UikitColorAttrs
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappuikit.cell.IconCell
import app.ui.color.ColorCompat

/** Single payment method item view holder on GallaRo payment screen. */
class PaymentMethodViewHolder(
    private val binding: PaymentCydeNixItemBinding,
    clickCallBack: PaymentMethodClickCallback,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a tap before any bind does nothing.
     */
    private var paymentState: PaymentOption? = null

    /**
     * Resolved from theme attributes against the root view at construction; bind reuses these
     * values for every row.
     */
    private val weakColor: Int =
        ColorCompat.getColor(binding.root, UikitColorAttrs.colorOnSurfaceWeak)
    private val secondaryColor: Int =
        ColorCompat.getColor(binding.root, UikitColorAttrs.colorSecondary)
    private val surfaceColor: Int =
        ColorCompat.getColor(binding.root, UikitColorAttrs.colorOnSurface)
    private val mediumColor: Int =
        ColorCompat.getColor(binding.root, UikitColorAttrs.colorOnSurfaceMedium)

    init {
        binding.root.setOnClickListener {
            // Only active and error states react to a tap, and only when their type is non-null.
            // The explicit casts are needed because paymentState is a mutable property and cannot
            // be smart-cast.
            if (paymentState is ActivePaymentState) {
                (paymentState as ActivePaymentState).type?.let(clickCallBack::onActivePaymentStateClicked)
            } else if (paymentState is ErrorPaymentState) {
                (paymentState as ErrorPaymentState).type?.let(clickCallBack::onErrorPaymentStateClicked)
            }
        }
    }

    /**
     * Bind a gateway to a view holder.
     *
     * @param paymentState
     * @param isLast the isLast is determined to show or hide divider of item.
     * @see PaymentOption for more details
     */
    fun bind(paymentState: PaymentOption, isLast: Boolean) {
        // Stored before styling so the click listener matches the option now shown.
        this.paymentState = paymentState
        with(binding.root) {
            // These defaults must run before the state branches below, which override only some of
            // them.
            setTitleText(paymentState.title)
            setMainIcon(paymentState.icon)
            setOptionalIcon(DrawableIds.uikit_ic_radio_button_unchecked)
            setSecondaryIcon(DrawableIds.uikit_ic_info_outline_24)
            setSecondaryIconVisibility(View.INVISIBLE)
            setOptionalIconVisibility(View.VISIBLE)
            setCaptionVisibility(View.GONE)
            setOptionalIconTint(weakColor)
            setSecondaryIconTint(mediumColor)
            setMainIconTint(mediumColor)
            setTitleTextColor(surfaceColor)

            // The last row hides its divider.
            if (isLast) {
                setDividerVisibility(View.GONE)
            } else {
                setDividerVisibility(View.VISIBLE)
            }

            if (paymentState is ActivePaymentState) {
                if (paymentState.selected) {
                    setOptionalIconTint(secondaryColor)
                    setOptionalIcon(DrawableIds.uikit_ic_radio_button_checked)
                }
                // hide caption for cash & direct debit.
                if (paymentState.type != Gateway.CASH && paymentState.type != Gateway.DIRECT_DEBIT) {
                    setCaptionVisibility(View.VISIBLE)
                    setCaptionText(getCreditStatusText(paymentState.isCreditSufficient))
                    val colorRes =
                        if (paymentState.isCreditSufficient) UikitColorAttrs.colorPrimary else UikitColorAttrs.colorError
                    setCaptionTextColor(ColorCompat.getColor(binding.root, colorRes))
                }

                // change ap icon color.
                if (paymentState.type == Gateway.AP_WALLET) {
                    // Clears the main icon's tint list, undoing the mediumColor tint set above.
                    // Nothing happens if no view with that id is found.
                    binding.root
                        .findViewById<AppCompatImageView>(ResourceIds.main_icon_iv)
                        ?.let { ImageViewCompat.setImageTintList(it, null) }
                }
            } else if (paymentState is ErrorPaymentState) {
                // The caption is shown only when sufficiency is known. With null it stays hidden,
                // and its colour is weak either way.
                paymentState.isCreditSufficient?.let {
                    setCaptionVisibility(View.VISIBLE)
                    setCaptionText(getCreditStatusText(it))
                }
                // Error rows show a chevron and the info icon in place of the radio button, and
                // every element is drawn in the weak colour.
                setOptionalIcon(DrawableIds.uikit_ic_chevron_arrow_next_24)
                setSecondaryIconVisibility(View.VISIBLE)
                setOptionalIconTint(weakColor)
                setSecondaryIconTint(weakColor)
                setMainIconTint(weakColor)
                setTitleTextColor(weakColor)
                setCaptionTextColor(weakColor)
            }
        }
    }

    /**
     * Returns the sufficient or insufficient string resource, chosen by the flag.
     */
    fun getCreditStatusText(creditSufficient: Boolean): String =
        binding.root.resources.getString(
            if (creditSufficient)
                PaymentStrings.payment_payment_method_cell_sufficient
            else PaymentStrings.payment_payment_method_cell_insufficient
        )

    /**
     * from inflates with attachToParent false, leaving RecyclerView to attach the row.
     */
    companion object {
        /** Create a new instance of [PaymentMethodViewHolder] from a [parent] view group. */
        fun from(
            parent: ViewGroup,
            clickCallBack: PaymentMethodClickCallback,
        ): PaymentMethodViewHolder =
            PaymentMethodViewHolder(
                PaymentCydeNixItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickCallBack,
            )
    }

    /**
     * Which method fires depends on the row's state class.
     */
    interface PaymentMethodClickCallback {
        fun onActivePaymentStateClicked(gateway: Gateway)
        fun onErrorPaymentStateClicked(gateway: Gateway)
    }
}
