/*
 * Binds each paged ReceivedCodeItem to one card layout, with three item kinds told apart in bind.
 * Card, icon, copy and use-code taps go to the listener. Loading state is kept in a set of adapter
 * positions, and copied state is set on the item itself. Both changes take effect through
 * notifyItemChanged, which re-binds the card. A caller can check anyLoadingUseCodeExist before
 * starting another use and must call stop for each start.
 */
package prilevia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.club.items.BaseReceivedCodeProductModel
import app.club.items.CharityCodeItem
import app.club.items.LotteryCodeItem
import app.club.items.ReceivedCodeItem
import app.club.items.ReceivedCodeVoucherProductItem
import app.image.glideLoad
import clubbinding.ReceivedCodeBinding
import listener.ReceivedCodeListener

/**
 * The received codes' paged list. A voucher's card copies its code and offers to use it; while a use-code button
 * waits on its snack bar (started by [startUseCodeLoadingCta]) no other copy or use is taken. A charity's or a
 * lottery's card shows its caption and code only.
 */
class PrileViaAdapter(private val listener: ReceivedCodeListener) :
    PagingDataAdapter<ReceivedCodeItem, PrileViaAdapter.ReceivedCodeViewHolder>(diffCallback) {

    /**
     * Keyed by adapter position, not item id, so the mark stays on that index even if a page
     * refresh moves items.
     */
    private val loadingPositions = mutableSetOf<Int>()

    /**
     * True while at least one use-code button is in its loading state.
     */
    fun anyLoadingUseCodeExist(): Boolean = loadingPositions.isNotEmpty()

    fun startUseCodeLoadingCta(position: Int) {
        // Adding a position that is already present changes nothing; the re-bind then disables
        // that card's use-code button.
        loadingPositions += position
        notifyItemChanged(position)
    }

    fun stopUseCodeLoadingCta(position: Int) {
        // Removing a position that is absent is a no-op; the re-bind enables the button again.
        loadingPositions -= position
        notifyItemChanged(position)
    }

    /** Marks the voucher with [id] copied or not. */
    fun updateCopiedUi(isCopied: Boolean, id: Long) {
        // Searches the current snapshot by id. A missing id gives -1, so getOrNull returns null
        // and the method stops at the cast.
        val position = snapshot().indexOfFirst { it?.id == id }
        val item = snapshot().getOrNull(position) as? ReceivedCodeVoucherProductItem ?: return
        // Changes the snapshot item in place. Non-voucher items and unknown ids never get this
        // far.
        item.isCopied = isCopied
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReceivedCodeViewHolder(ReceivedCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReceivedCodeViewHolder, position: Int) {
        // Placeholder (null) items are not bound.
        getItem(position)?.let { holder.bind(it, position in loadingPositions) }
    }

    inner class ReceivedCodeViewHolder(private val binding: ReceivedCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReceivedCodeItem, isLoading: Boolean) {
            // Unknown item kinds return before any view is touched.
            val model: BaseReceivedCodeProductModel = when (item) {
                is ReceivedCodeVoucherProductItem -> item.model
                is CharityCodeItem -> item.model.also { showCaption(item.title, item.titleIconRes) }
                is LotteryCodeItem -> item.model.also { showCaption(item.title, item.titleIconRes) }
                else -> return
            }
            val voucher = item as? ReceivedCodeVoucherProductItem
            // Vouchers hide the caption; charity and lottery cards had it shown by showCaption in
            // the when above.
            if (voucher != null) binding.tvReceivedCodeCaption.visibility = View.GONE
            binding.tvReceivedCodeDescription.text = model.description
            binding.ivReceivedCodeIcon.glideLoad(model.icon)
            binding.ivReceivedCodeIcon.setOnClickListener { listener.onClickIcon() }
            binding.root.setOnClickListener { listener.onClickCard() }
            binding.layoutCopyCode.tvCode.text = model.code
            // The activated state marks the copy button as already used, and only for a copied
            // voucher.
            binding.layoutCopyCode.btnCopy.isActivated = voucher?.isCopied == true
            binding.layoutCopyCode.btnCopy.visibility = if (voucher != null) View.VISIBLE else View.GONE
            // Copy taps reach the listener only for vouchers; other kinds hide the button anyway.
            binding.layoutCopyCode.btnCopy.setOnClickListener { voucher?.let(listener::onClickCopy) }
            // Use code is offered only for a voucher that has a deep link.
            binding.btnUseCode.visibility = if (voucher != null && model.deepLink != null) View.VISIBLE else View.GONE
            // A loading position disables the button, so repeated taps on the same card are
            // ignored until stop is called.
            binding.btnUseCode.isEnabled = !isLoading
            // The position is read at tap time, so it follows later moves. RecyclerView gives
            // NO_POSITION (-1) for a holder whose item has been removed.
            binding.btnUseCode.setOnClickListener { voucher?.let { listener.onUseCodeClick(it, bindingAdapterPosition) } }
        }

        private fun showCaption(title: Int, iconRes: Int) {
            binding.tvReceivedCodeCaption.visibility = View.VISIBLE
            binding.tvReceivedCodeCaption.setText(title)
            binding.tvReceivedCodeCaption.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
    }

    private companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ReceivedCodeItem>() {
            // Two items are the same entry when their ids match.
            override fun areItemsTheSame(oldItem: ReceivedCodeItem, newItem: ReceivedCodeItem) = oldItem.id == newItem.id
            // Contents are compared with equals. A copied flag set in place on a snapshot item is
            // shown by the notifyItemChanged in updateCopiedUi.
            override fun areContentsTheSame(oldItem: ReceivedCodeItem, newItem: ReceivedCodeItem) = oldItem == newItem
        }
    }
}
