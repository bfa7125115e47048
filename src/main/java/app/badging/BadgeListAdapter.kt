/*
 * Shows the user's badges in a RecyclerView list, each row with a title, subtitle and small image,
 * and reports taps through onItemClick. updateItems replaces the whole list at once. Click
 * listeners read the current items at the holder's adapter position, so a tap resolves against the
 * list that is currently bound.
 */
package app.badging

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadUrlInto
import databinding.ItemBadgeBinding
import user.badges.UserBadgeModel

class BadgeListAdapter(
    val onItemClick: (UserBadgeModel) -> Unit
) : RecyclerView.Adapter<BadgeListAdapter.BadgeViewHolder>() {
    var items: List<UserBadgeModel> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<UserBadgeModel>) {
        // Swaps the list and redraws every row with no diffing, so positions held from before the
        // call no longer apply.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = ItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeViewHolder(binding).also { holder ->
            holder.binding.root.setOnClickListener {
                // The position is looked up at click time rather than captured when the holder is
                // created, because holders are recycled across rows. NO_POSITION occurs while a
                // holder is being removed or its data is awaiting layout.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(items[position])
                }
            }
        }
    }

    inner class BadgeViewHolder(val binding: ItemBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: UserBadgeModel) {
            binding.tvTitle.text = model.title
            binding.tvSubtitle.text = model.subTitle
            binding.ivBadge.loadUrlInto(model.imageSmall)
            // Posted so the relayout runs after the current bind pass, once the image load has
            // started.
            binding.root.post {
                binding.root.requestLayout()
            }
        }
    }
}
