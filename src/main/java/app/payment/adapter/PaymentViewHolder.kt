/*
 * Renders one payment method row in a RecyclerView and reports taps through the onItemClick
 * callback passed to from. bind first resets the cell to an unselected default look and starts
 * loading the icon from a URL. It then applies, in order, the failed wallet style, the balance
 * caption and the checked radio icon. The two theme colours are resolved once per holder when it
 * is constructed.
 */
package app.payment.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.debt.payment.DebtPayment
import app.image.loadUrl
import app.image.onLoadResult
import app.payment.databinding.PaymentMethodBinding
import app.res4.DrawableIds
import app.res4.MaterialAttributes
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.ui.extensions.getColorAttribute as getColor

internal class PaymentViewHolder private constructor(
    private val binding: PaymentMethodBinding,
    private val onItemClick: (DebtPayment) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved from the root view's theme when the holder is created, not on every bind.
     */
    @ColorInt
    private val colorOnSurfaceWeak = binding.root.getColor(MaterialAttributes.colorOnSurfaceWeak)

    @ColorInt
    private val colorSecondary = binding.root.getColor(MaterialAttributes.colorSecondary)

    /**
     * The radio icon, tint, title colour, secondary icon, caption and divider are reset before any
     * item-specific styling, so a recycled holder does not keep the previous item's state.
     */
    fun bind(item: DebtPayment, isLastItem: Boolean) {
        binding.paymentCell.apply {
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows.
            setOnClickListener { onItemClick(item) }
            isVisible = true
            setTitleText(item.title)
            setTitleTextColor(titleColor)
            setSecondaryIconVisibility(View.GONE)
            setOptionalIcon(DrawableIds.uikit_ic_radio_button_unchecked)
            setOptionalIconTint(colorOnSurfaceWeak)
            setOptionalIconVisibility(View.VISIBLE)
            // The result arrives through callbacks that write to binding.paymentCell. On failure
            // the main icon becomes INVISIBLE, so it keeps its space in the layout.
            itemView.context.loadUrl(item.iconUrl) {
                onLoadResult(
                    success = { drawable: Drawable ->
                        binding.paymentCell.setMainIconDrawable(drawable)
                    },
                    failed = {
                        binding.paymentCell.setMainIconVisibility(View.INVISIBLE)
                    },
                )
            }
            setCaptionVisibility(View.GONE)
            // Only the last row hides its divider.
            when (isLastItem) {
                true -> setDividerVisibility(View.GONE)
                false -> setDividerVisibility(View.VISIBLE)
            }
            // A failed wallet shows the info icon and puts the weak colour on the title and all
            // icons. It then returns early, so no balance caption or checked radio is shown, even
            // when the item is selected.
            if (item.isWalletFailed) {
                setOptionalIcon(DrawableIds.uikit_ic_info_outline_24)
                setSecondaryIconVisibility(View.VISIBLE)
                setOptionalIconTint(colorOnSurfaceWeak)
                setSecondaryIconTint(colorOnSurfaceWeak)
                setMainIconTint(colorOnSurfaceWeak)
                setTitleTextColor(colorOnSurfaceWeak)
                return
            }

            // A null isBalanceEnough leaves the caption hidden. true shows the sufficient text in
            // colorPrimary, and false shows the insufficient text in colorError.
            item.isBalanceEnough?.let { paymentBalance ->
                val message = when (paymentBalance) {
                    true -> binding.root.resources.getString(PaymentStrings.payment_payment_method_cell_sufficient)
                    false -> binding.root.resources.getString(PaymentStrings.payment_payment_method_cell_insufficient)
                }
                val colorId = when (paymentBalance) {
                    true -> MaterialAttributes.colorPrimary
                    false -> MaterialAttributes.colorError
                }.let { binding.root.getColor(it) }

                setCaptionText(message)
                colorId.apply {
                    setCaptionTextColor(this)
                }
                setCaptionVisibility(View.VISIBLE)
            }

            // Applied last, so the checked radio in colorSecondary overrides the unchecked default
            // set above.
            if (item.selected) {
                setOptionalIcon(DrawableIds.uikit_ic_radio_button_checked)
                setOptionalIconTint(colorSecondary)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, onItemClick: (DebtPayment) -> Unit): PaymentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = PaymentMethodBinding.inflate(layoutInflater, parent, false)
            return PaymentViewHolder(binding, onItemClick)
        }
    }
}
