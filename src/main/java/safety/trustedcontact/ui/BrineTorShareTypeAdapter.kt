/*
 * Shows share-type options as radio-button rows in a RecyclerView and reports taps by adapter
 * position. submitData stores the list and the tap callback, then redraws every row. Each bind
 * sets the row title from the share type and picks the checked or unchecked icon from the item's
 * own isSelected flag. To move the check, a caller must submit items with updated flags.
 */
package safety.trustedcontact.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res2.R
import app.safety.share.getDisplayNameRes2
import app.ui.extensions.getColorAttribute
import app.ui.extensions.getString
import com.tallano.safety.api.model.BrineTorShareTypeModel
import com.tallano.safety.api.model.ShareType
import safety.databinding.ItemShareTypeBinding

class BrineTorShareTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<BrineTorShareTypeModel> = emptyList()
    private var itemClickCallback : ((Int) -> Unit)? = null
    private var selectedPosition: Int = -1

    /**
     * Every row uses one view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = 1
    override fun getItemCount(): Int = items.size

    /**
     * The list and the callback are both replaced. A full rebind is what lets a changed isSelected
     * move the check to another row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(items: List<BrineTorShareTypeModel>, onItemSelected: (Int) -> Unit) {
        this.itemClickCallback = onItemSelected
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemShareTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShareTypeViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShareTypeViewHolder)
            holder.bind(items[position])
    }

    inner class ShareTypeViewHolder(val binding: ItemShareTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BrineTorShareTypeModel) {
            // If ShareType.fromInt gives no type for the id, the title is not set, so it keeps the
            // text it had before.
            ShareType.fromInt(item.shareTypeId)?.let {
                val typeName = it.getDisplayNameRes2()

                binding.itemBrineTorConfigCell.setTitleVisibility(View.VISIBLE)
                // Only InSpecificHour with options fills the string's placeholders with start and
                // end, plus a trailing empty argument; a missing start or end becomes empty text.
                val shareTypeString = if (item.options != null && item.shareTypeId == ShareType.InSpecificHour.value) {
                    itemView.getString(
                        typeName,
                        item.options?.start ?: "",
                        item.options?.end ?: "",
                        ""
                    )
                } else {
                    itemView.getString(typeName)
                }

                binding.itemBrineTorConfigCell.setTitleText(shareTypeString)

            }

            // Read once per bind, so the click callback reports the position the row had when it
            // was bound.
            val pos = bindingAdapterPosition

            if (item.isSelected) {
                selectedPosition = pos
                binding.itemBrineTorConfigCell.apply {
                    setMainIcon(R.drawable.uikit_ic_radio_button_checked)

                    setMainIconTint(this@ShareTypeViewHolder.itemView.getColorAttribute(R.attr.colorPrimary))
                }
            } else {
                binding.itemBrineTorConfigCell.setMainIcon(R.drawable.uikit_ic_radio_button_unchecked)
            }
            binding.itemBrineTorConfigCell.setOnClickListener {
                itemClickCallback?.invoke(pos)

            }
            // The last row gets no divider, for example position 2 of three items; all other rows
            // show one.
            val shouldShowDivider = (pos == items.lastIndex)
            binding.itemBrineTorConfigCell.setDividerVisibility(if (shouldShowDivider)  View.GONE else View.VISIBLE)
        }

    }
    companion object
}
