/*
 * Shows one debt payment row in a RecyclerView. from inflates the binding without attaching it to
 * the parent, and bind fills the cell with the item's name and its amount formatted with currency.
 * Selection changes only the text colour.
 */
package app.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debt.payment.DebtPaymentModelDetails
import app.payment.databinding.DebtPaymentInfoBinding
import app.res4.MaterialAttributes
import currency.CurrencyFormatter
import app.ui.extensions.getColorAttribute as getColor

internal class DebtPaymentInfoViewHolder private constructor(
    val binding: DebtPaymentInfoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DebtPaymentModelDetails, isSelected: Boolean) {
        // Selected rows use colorOnPrimaryMedium and other rows use colorOnSurfaceMedium. The same
        // colour is applied to both the title and the label.
        val primaryOrSecondaryOrSurfaceColor = if (isSelected) binding.root.getColor(MaterialAttributes.colorOnPrimaryMedium)
        else binding.root.getColor(MaterialAttributes.colorOnSurfaceMedium)
        binding.debtPaymentInfoCell.apply {
            setLabelVisibility(View.VISIBLE)
            setTitleText(item.name)
            // The amount is converted to Double and formatted with the cell's context.
            setLabel(CurrencyFormatter.formatWithCurrency(context, item.amount.toDouble()))
            setTitleTextColor(primaryOrSecondaryOrSurfaceColor)
            setLabelColor(primaryOrSecondaryOrSurfaceColor)
        }
    }

    companion object {
        fun from(parent: ViewGroup): DebtPaymentInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DebtPaymentInfoBinding.inflate(layoutInflater, parent, false)
            return DebtPaymentInfoViewHolder(binding)
        }
    }
}
