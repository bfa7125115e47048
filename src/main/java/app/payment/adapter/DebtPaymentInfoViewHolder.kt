package app.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debt.payment.DebtPaymentDetail
import app.payment.databinding.DebtPaymentInfoBinding
import app.res4.MaterialAttributes
import currency.formatWithCurrency
import theme.getColor

internal class DebtPaymentInfoViewHolder private constructor(
    val binding: DebtPaymentInfoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Selected rows use the on-primary medium colour for both title and amount, and other rows use
     * on-surface medium.
     */
    fun bind(item: DebtPaymentDetail, isSelected: Boolean) {
        val primaryOrSecondaryOrSurfaceColor = if (isSelected) binding.root.getColor(MaterialAttributes.colorOnPrimaryMedium)
        else binding.root.getColor(MaterialAttributes.colorOnSurfaceMedium)
        binding.debtPaymentInfoCell.apply {
            // The label is made visible on every bind, so a recycled cell never keeps a hidden
            // amount.
            setLabelVisibility(View.VISIBLE)
            titleText = item.name
            label = context.formatWithCurrency(item.amount.toDouble())
            titleTextColor = primaryOrSecondaryOrSurfaceColor
            labelColor = primaryOrSecondaryOrSurfaceColor
        }
    }

    companion object {
        /**
         * Inflated with attachToParent false because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): DebtPaymentInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DebtPaymentInfoBinding.inflate(layoutInflater, parent, false)
            return DebtPaymentInfoViewHolder(binding)
        }
    }
}
