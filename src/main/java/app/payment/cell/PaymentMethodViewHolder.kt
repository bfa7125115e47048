/*
 * Renders one wallet payment method row and reports taps through onItemClick; from() inflates the
 * binding and builds the holder. bind() resets the cell, starts the icon load, then styles the row
 * by status: failed and unpaid-contract rows get an info icon and weak colours, others a
 * sufficiency caption and, when selected, a checked radio icon. Colours come from theme attributes
 * resolved against Theme_Passenger_Pro.
 */
package app.payment.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.ContextThemeWrapper
import app.payment.databinding.PaymentCellBinding
import app.welredor.payment.WalletPaymentModel
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.resources.StyleIds
import app.res4.UikitColorAttrs
import app.ui.color.ColorCompat
import cab.tallano.snappuikit.utils.ThemeUtils.getColorFromAttribute
import app.image.glideLoad
import cab.snapp.fintech.data.models.tipping.PaymentStatus

public class PaymentMethodViewHolder(

    val binding: PaymentCellBinding,

    val onItemClick: (WalletPaymentModel) -> Unit

) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Holders are recycled, so every bind resets the radio icon, visibility, title colour,
     * secondary icon, caption and divider before applying this row's state.
     */
    fun bind(paymentModel: WalletPaymentModel, isLast: Boolean) {
        val binding = this.binding
        val paymentCell = binding.paymentCell
        // Replaced on every bind so a recycled holder reports the model of the row it now shows.
        paymentCell.setOnClickListener { onItemClick(paymentModel) }
        paymentCell.setVisibility(View.VISIBLE)
        paymentCell.setTitleText(paymentModel.title)
        // Restores the cell's own titleColor, undoing the weak colour a failed row may have set.
        paymentCell.setTitleTextColor(paymentCell.titleColor)
        paymentCell.setSecondaryIconVisibility(View.GONE)
        paymentCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_unchecked)
        val context = paymentCell.getRootView().getContext()
        paymentCell.setOptionalIconTint(resolveColorOnSurfaceWeak(context))
        paymentCell.setOptionalIconVisibility(View.VISIBLE)
        // The caption is shown again further down only for rows that are not failed or unpaid.
        paymentCell.setCaptionVisibility(View.GONE)
        val iconUrl = paymentModel.iconUrl
        val context1 = this.itemView.getContext()
        // Callback kind 0 handles a loaded image and kind 1 a failed one, so the main icon is
        // filled or made invisible asynchronously, possibly after bind returns.
        context1.glideLoad(iconUrl, false, ImageLoadCallback(this, 0), ImageLoadCallback(this, 1))
        if (isLast) {
            paymentCell.setDividerVisibility(View.GONE)
        } else {
            paymentCell.setDividerVisibility(View.VISIBLE)
        }
        val status = paymentModel.status
        val statusIsFailed = status == PaymentStatus.PAYMENT_FAILED
        // These rows return early, so the caption stays gone from the reset above and the checked
        // radio icon is never applied even if isSelected is true.
        if (statusIsFailed || status == PaymentStatus.UNPAID_CONTRACT) {
            paymentCell.setOptionalIcon(DrawableIds.uikit_ic_info_outline_24)
            paymentCell.setSecondaryIconVisibility(View.VISIBLE)
            paymentCell.setOptionalIconTint(resolveColorOnSurfaceWeak(paymentCell.getRootView().getContext()))
            paymentCell.setSecondaryIconTint(resolveColorOnSurfaceWeak(paymentCell.getRootView().getContext()))
            paymentCell.setMainIconTint(resolveColorOnSurfaceWeak(paymentCell.getRootView().getContext()))
            paymentCell.setTitleTextColor(resolveColorOnSurfaceWeak(paymentCell.getRootView().getContext()))
            return
        }
        // isSufficient picks both caption text and colour: true gives the sufficient string in
        // colorPrimary, false the insufficient one in colorError.
        val caption = if (paymentModel.isSufficient) {
            this.binding.getRoot().getResources().getString(PaymentStrings.payment_payment_method_cell_sufficient)
        } else {
            this.binding.getRoot().getResources().getString(PaymentStrings.payment_payment_method_cell_insufficient)
        }
        paymentCell.setCaptionText(caption)
        val captionColorAttr = if (paymentModel.isSufficient) {
            UikitColorAttrs.colorPrimary
        } else {
            UikitColorAttrs.colorError
        }
        paymentCell.setCaptionTextColor(ColorCompat.getColor(this.binding.getRoot(), captionColorAttr))
        paymentCell.setCaptionVisibility(View.VISIBLE)
        // Unselected rows keep the unchecked radio icon and weak tint set during the reset.
        if (paymentModel.isSelected) {
            val selectedCell = this.binding.paymentCell
            selectedCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_checked)
            val context2 = selectedCell.getRootView().getContext()
            // The checked icon is tinted with colorPrimary, not the weak colour used elsewhere.
            val customTheme = ContextThemeWrapper(context2, StyleIds.Theme_Passenger_Pro)
            val colorAttr = UikitColorAttrs.colorPrimary
            val color = getColorFromAttribute(customTheme, colorAttr)
            selectedCell.setOptionalIconTint(color)
        }
    }

    public companion object {

        fun from(parent: ViewGroup, onItemClick: (WalletPaymentModel) -> Unit): PaymentMethodViewHolder {
            val inflater = LayoutInflater.from(parent.getContext())
            // Inflated against the parent with attachToRoot false, so layout params come from the
            // parent while the RecyclerView adds the view itself.
            val binding = PaymentCellBinding.inflate(inflater, parent, false)
            return PaymentMethodViewHolder(binding, onItemClick)
        }

        /**
         * A new theme wrapper is built on each call, so colorOnSurfaceWeak is always read from
         * Theme_Passenger_Pro whatever the calling context's theme.
         */
        private fun resolveColorOnSurfaceWeak(context: Context): Int {
            val customTheme = ContextThemeWrapper(context, StyleIds.Theme_Passenger_Pro)
            val colorAttr = UikitColorAttrs.colorOnSurfaceWeak
            return getColorFromAttribute(customTheme, colorAttr)
        }
    }
}
