/*
 * Shows a fixed list of transactions in a RecyclerView, one inflated item binding per row. Binding
 * maps each transaction to display info with getTransactionInfo, then fills the item container's
 * title, caption, overline, icon and divider. With a click subject, tapping a row emits that row's
 * info; with null, this adapter sets no listener.
 */
package transactions.ui

import io.reactivex.subjects.PublishSubject
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transaction.TransactionInfo
import app.transaction.mapper.getTransactionInfo
import app.ui.extensions.getDrawable
import cab.tallano.core.data.model.Transaction
import transactions.databinding.ItemTransactionBinding

class TransactionAdapter(
    private val transactions: List<Transaction>,
    private val clickHandler: PublishSubject<TransactionInfo>?
) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        // The parent is passed for layout params only; RecyclerView attaches the view itself.
        ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { return TransactionViewHolder(it) }
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Only the final row counts as last: with 3 items, position 2 does.
        holder.bind(transactions[position], position == itemCount - 1)
    }

    override fun getItemCount() = transactions.size

    inner class TransactionViewHolder(private val binding: ItemTransactionBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(transaction: Transaction, isLast: Boolean): Unit = with(binding) {
            transaction.getTransactionInfo(itemView).also { info ->
                itemCreditContainer.apply {
                    setTitleText("${info.value} ${info.action}")
                    setCaptionText(info.description)
                    setCaptionVisibility(View.VISIBLE)
                    setOverLineText("${info.time} | ${info.date}")
                    setOverLineVisibility(View.VISIBLE)
                    // The icon is set only when the info carries an id.
                    info.iconId?.let { setMainIconDrawable(itemView.getDrawable(it)) }
                    // the last item has no divider below it
                    if (isLast)
                        // Both branches set visibility because holders are reused across
                        // positions.
                        setDividerVisibility(View.GONE)
                    else
                        setDividerVisibility(View.VISIBLE)
                    clickHandler?.also { handler ->
                        setOnClickListener { handler.onNext(info) }
                    }
                }
            }
        }
    }
}
