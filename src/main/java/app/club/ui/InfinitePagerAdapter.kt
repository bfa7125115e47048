/*
 * Feeds a looping banner pager. With two or more items it reports Int.MAX_VALUE rows and maps each
 * position back onto the real list with a modulo, so scrolling looks endless. addAll replaces the
 * backing list, then notifies through an AsyncListDiffer and runs the callback once the diff is
 * committed. Holders come from SliderViewHolderFactory, with a spacer for unsupported types.
 */
package app.club.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import app.superapp.ui.ItemDiffCallback
import club.calralio.BannerClickListener
import viewholder.SpacerViewHolder

class InfinitePagerAdapter(
    private val clubHomeAdapterListener: BannerClickListener,
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val INFINITE_PAGER_ADAPTER_MAX_SIZE = Int.MAX_VALUE
    }

    /**
     * Both callbacks are read only when holders are created, so set them before the first layout.
     */
    var onLongPressed: (() -> Unit)? = null
    var onLongPressedReleased: (() -> Unit)? = null

    private val items = ArrayList<ReceivedCodeItem>()

    fun addAll(sliderItems: List<ReceivedCodeItem>, commitCallBack: () -> Unit) {
        this.items.clear()
        this.items.addAll(sliderItems)
        AsyncListDiffer(this, ItemDiffCallback()).submitList(this.items.toList()) { commitCallBack() }
    }

    override fun getItemCount(): Int {
        // With zero or one item the real count is shown as is, with no looping.
        return if (items.size <= 1) items.size else INFINITE_PAGER_ADAPTER_MAX_SIZE
    }

    override fun getItemViewType(position: Int): Int = items[getRealPosition(position)].viewType.ordinal

    fun getRealPosition(position: Int): Int {
        return if (items.size <= 1) {
            position
        } else {
            // For example, with 3 items, position 7 maps to item 1.
            position % items.size
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val realPosition = getRealPosition(position)
        holder.bind(items[realPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SliderViewHolderFactory.create(parent, viewType, clubHomeAdapterListener, onLongPressed, onLongPressedReleased) ?: SpacerViewHolder(parent.context)
    }
}
