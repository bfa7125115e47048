package topventures

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.club.items.PromotionalItem
import app.venture.VentureItemListener
import databinding.club.ClubVentureBinding
import ui.club.venture.ClubVentureViewHolder

/**
 * The products on offer in the club home's header, in a row: a tap on one goes to [listener], and
 * each one shown is handed to the attach callback with its position.
 */
internal class TopVenturesAdapter(
    private val listener: VentureItemListener,
) : RecyclerView.Adapter<ClubVentureViewHolder>() {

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubVentureViewHolder =
        ClubVentureViewHolder(ClubVentureBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: ClubVentureViewHolder, position: Int) = holder.bind(items[position])

    override fun onViewAttachedToWindow(holder: ClubVentureViewHolder) {
        super.onViewAttachedToWindow(holder)
        items.getOrNull(holder.bindingAdapterPosition)?.let { onViewAttachedToWindow?.invoke(it, holder.bindingAdapterPosition) }
    }
}
