package voucher.list

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.club.items.ClubFeatureItem
import club.databinding.ItemFeatureBinding
import club.ui.feature.FeatureViewHolder

/**
 * One callback is shared by every adapter in this file.
 */
private val diffUtil = VoucherDiffCallback()

class VoucherAdapter(
    var startSpace: Int = 0,
    var endSpace: Int = 0,
    var dividerSpace: Int = 0,
    private val onItemClickListener: (ClubFeatureItem) -> Unit,
) : RecyclerView.Adapter<FeatureViewHolder>() {
    // Set on attach. submitList checks that it is set before reading it.
    lateinit var recyclerView: RecyclerView
    private val addBadgeDiffUtil = AsyncListDiffer(this, diffUtil)
    private val itemList: ArrayList<ClubFeatureItem> = arrayListOf()
    val items: List<ClubFeatureItem>
        get() = itemList

    override fun getItemCount(): Int {
        return addBadgeDiffUtil.currentList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Submit a new list to the adapter.
     *
     * @param newItems The new list to display in the recycler view.
     */
    fun submitList(newItems: List<ClubFeatureItem>) {
        // The backing list is replaced right away; getItemCount and onBindViewHolder read the
        // differ's list.
        itemList.clear()
        itemList.addAll(newItems)
        val layoutManager = if (::recyclerView.isInitialized) recyclerView.layoutManager else null
        // Layout state is saved before the diff and restored once it commits, so the scroll
        // position survives a list update.
        val parcelable = layoutManager?.onSaveInstanceState()
        addBadgeDiffUtil.submitList(newItems) {
            if (::recyclerView.isInitialized) {
                recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
            }
        }
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.bind(addBadgeDiffUtil.currentList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val itemWidth: Int = FeatureViewHolder.itemWidth
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFeatureBinding.inflate(inflater, parent, false)
        return FeatureViewHolder(binding)
    }
}
