package topventures

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.club.items.PromotionalItem
import app.image.glideLoad
import app.venture.VentureItemListener
import club.databinding.ClubItemVentureBinding

/**
 * The products on offer in the club home's header, in a row: a tap on one goes to [listener], and
 * each one shown is handed to the attach callback with its position.
 */
class TopVenturesAdapter(
    private val listener: VentureItemListener,
) : RecyclerView.Adapter<TopVenturesAdapter.VentureViewHolder>() {

    private val items = ArrayList<PromotionalItem>()
    private var onViewAttachedToWindow: ((PromotionalItem, Int) -> Unit)? = null

    fun setOnViewAttachedToWindow(callback: (PromotionalItem, Int) -> Unit) {
        onViewAttachedToWindow = callback
    }

    /** The section's products replace those shown before. */
    fun addItems(newItems: List<PromotionalItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VentureViewHolder =
        VentureViewHolder(ClubItemVentureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VentureViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvVentureName.text = item.name
            tvVentureCost.text = item.cost
            ivVentureImage.glideLoad(item.imageUrl)
            root.setOnClickListener { listener.onClickVentureItem(item) }
        }
    }

    override fun onViewAttachedToWindow(holder: VentureViewHolder) {
        super.onViewAttachedToWindow(holder)
        items.getOrNull(holder.bindingAdapterPosition)?.let { onViewAttachedToWindow?.invoke(it, holder.bindingAdapterPosition) }
    }

    class VentureViewHolder(val binding: ClubItemVentureBinding) : RecyclerView.ViewHolder(binding.root)
}
