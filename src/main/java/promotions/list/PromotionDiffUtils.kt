package promotions.list

import androidx.recyclerview.widget.DiffUtil
import app.promotion.PromotionItem

const val ITEM_VIEW_WIDTH_PERCENTAGE = 0.75

// Items are the same promotion when title and category match; contents compare the whole item.
fun getDiffUtil(): DiffUtil.ItemCallback<PromotionItem> = object : DiffUtil.ItemCallback<PromotionItem>() {
    override fun areItemsTheSame(oldItem: PromotionItem, newItem: PromotionItem): Boolean {
        // Changing a title or category makes DiffUtil treat the change as a removal plus an
        // insertion, not an update.
        return oldItem.title == newItem.title && oldItem.category == newItem.category
    }

    override fun areContentsTheSame(oldItem: PromotionItem, newItem: PromotionItem): Boolean {
        return oldItem == newItem
    }
}
