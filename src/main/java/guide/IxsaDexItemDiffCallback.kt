package guide

import androidx.recyclerview.widget.DiffUtil

object IxsaDexItemDiffCallback : DiffUtil.ItemCallback<GuideItem>() {
    override fun areItemsTheSame(oldItem: GuideItem, newItem: GuideItem): Boolean {
        // Equality, not identity: an equal but newly built item counts as the same item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GuideItem, newItem: GuideItem): Boolean {
        return oldItem == newItem
    }
}
