package app.payment2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import currency.CurrencyFormatter.formatWithCurrency
import app.debt2.DebtModel
import app.payment.databinding.ArrearItemBinding

/**
 * An adapter class for a RecyclerView that displays a list of [DebtModel] items.
 */
class ArrearsAdapter :
    ListAdapter<DebtModel, ArrearsAdapter.ArrearViewHolder>(arrearsDiffUtil) {
    /**
     * The last-row flag is computed against the list currently submitted to the adapter.
     */
    override fun onBindViewHolder(holder: ArrearViewHolder, position: Int) =
        holder.bind(getItem(position), position == itemCount - 1)

    /**
     * attachToParent is false because RecyclerView adds the view itself. Passing parent still lets
     * the item layout's params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrearViewHolder =
        ArrearViewHolder(ArrearItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A ViewHolder class for displaying individual [DebtModel] items in a RecyclerView.
     *
     * @param binding The data binding for the item layout.
     */
    class ArrearViewHolder(private val binding: ArrearItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(debt: DebtModel, isLast: Boolean) {
            binding.debt.apply {
                setTitleVisibility(View.VISIBLE)
                // The amount is formatted with currency using the row's own context.
                setTitleText(formatWithCurrency(itemView.context, debt.amount))
                setCaptionVisibility(View.VISIBLE)
                setCaptionText(debt.description)
                setLabelVisibility(View.VISIBLE)
                setLabel(debt.title)
                // The final row drops its divider so no line is drawn below the end of the list.
                if (isLast) {
                    setDividerVisibility(View.GONE)
                } else {
                    setDividerVisibility(View.VISIBLE)
                }
            }
        }
    }

    companion object {
        // A callback for computing the difference between two non-null [DebtModel] items.
        val arrearsDiffUtil: DiffUtil.ItemCallback<DebtModel> = object : DiffUtil.ItemCallback<DebtModel>() {
            // Debts are keyed by rideId, so two debts sharing a ride id count as the same row.
            override fun areItemsTheSame(oldItem: DebtModel, newItem: DebtModel): Boolean = oldItem.rideId == newItem.rideId
            override fun areContentsTheSame(oldItem: DebtModel, newItem: DebtModel): Boolean =
                oldItem.amount == newItem.amount && oldItem.title == newItem.title && oldItem.description == newItem.description
        }
    }
}
