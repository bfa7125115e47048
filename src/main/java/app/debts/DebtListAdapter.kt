/*
 * Shows debts as rows with a formatted amount, a description, a title and an icon loaded through
 * Glide, and reports the tapped row's ride id to the caller. ListAdapter works out row changes
 * with the shared diff callback. Each holder inflates its own binding and, on every bind, cancels
 * its previous icon load before starting a new one.
 */
package app.debts

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import currency.CurrencyFormatter
import app.debt2.DebtModel
import app.payment.databinding.ItemDebtBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class DebtListAdapter(
    private val onItemClick: (String?) -> Unit,
) : ListAdapter<DebtModel, DebtListAdapter.DebtViewHolder>(arrearsDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtViewHolder {
        return DebtViewHolder(ItemDebtBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Each bind sets a new listener that captures the item shown at that time. The item's ride id
     * is handed on.
     */
    override fun onBindViewHolder(holder: DebtViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onItemClick.invoke(item.rideId)
        }
    }

    class DebtViewHolder(private val binding: ItemDebtBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the last Glide target so the next bind can cancel it; otherwise a slow request for
         * an earlier debt could set its icon on the recycled row.
         */
        private var iconTarget: CustomTarget<Drawable>? = null

        fun bind(debt: DebtModel) {
            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.debt.setMainIconDrawable(resource)
                }

                // Left empty, so the previous drawable stays on the view when the request is
                // cleared.
                override fun onLoadCleared(placeholder: Drawable?) { }
            }
            // On the first bind iconTarget is null, and Glide ignores a clear of null.
            Glide.with(itemView.context).clear(iconTarget)
            iconTarget = Glide.with(itemView.context).asDrawable().load(debt.icon).into(target)

            binding.debt.apply {
                setTitleText(CurrencyFormatter.formatWithCurrency(itemView.context, debt.amount))
                setCaptionText(debt.description)
                setLabel(debt.title)
                setLabelVisibility(View.VISIBLE)
                setTitleVisibility(View.VISIBLE)
                setMainIconVisibility(View.VISIBLE)
            }
        }
    }

    companion object {
        /**
         * Both checks use full equality, so any changed field makes DiffUtil treat the row as
         * removed and reinserted rather than updated in place.
         */
        val arrearsDiffUtil: DiffUtil.ItemCallback<DebtModel> = object : DiffUtil.ItemCallback<DebtModel>() {
            override fun areItemsTheSame(oldItem: DebtModel, newItem: DebtModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DebtModel, newItem: DebtModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
