/*
 * Adapts a list of BaseRecyclerItem rows to a RecyclerView, where each row supplies its own layout
 * id, binding class and holder class. getItemViewType records those classes in typeMap under the
 * layout id, and onCreateViewHolder reads them back to inflate the binding by reflection and build
 * the holder, so a view type must be requested before its holder is created. onBindViewHolder
 * passes selection state to selectable rows and lets each row bind itself, while portion limits
 * how many rows are shown.
 */
package com.fenmetor.ui.recycler

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GeneralBindableAdapter : RecyclerView.Adapter<BaseBindingViewHolder<*>>() {

    private var inflater: LayoutInflater? = null
    var items: MutableList<BaseRecyclerItem> = mutableListOf()
        /**
         * The setter is renamed for the JVM so it does not clash with setItems, which takes a
         * List.
         */
        @JvmName("assignItems") set

    /**
     * Shows the given rows in place of the ones shown.
     */
    fun setItems(items: List<BaseRecyclerItem>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }
    /**
     * Filled by getItemViewType; rows sharing a layout id overwrite each other's entry, so they
     * must share binding and holder classes.
     */
    private var typeMap = SparseArray<HolderType>()
    var selectionTracker: SelectionTracker<Long>? = null

    var portion: Double = 1.0

    override fun getItemCount(): Int {
        // Example: 7 rows with portion 0.5 gives 3.5, which rounds to 4 shown rows.
        return (items.size * portion).roundToInt()
    }

    override fun getItemViewType(position: Int): Int {
        val layoutId = items[position].layoutId()
        typeMap.put(layoutId, HolderType(items[position].bindingType(), items[position].holderType()))
        return layoutId
    }

    fun onlyPortionOfData(@FloatRange(from = 0.0, to = 1.0) portion: Double) {
        this.portion = portion
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<*>, position: Int) {
        val item = items[position]
        if (selectionTracker != null && item is SelectableItem)
            // Selection is looked up by adapter position, the same key that getItemId returns.
            item.onSelectionChanged(selectionTracker!!.isSelected(position.toLong()))
        item.bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding: ViewDataBinding
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean); the receiver
        // argument is ignored for a static method.
        binding = typeMap[viewType].bindingType
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke("WTF", inflater, parent, false) as ViewDataBinding

        // The holder class's first constructor must take the root view and the binding, in that
        // order.
        return (typeMap[viewType].holderType
            .constructors[0]
            .newInstance(binding.root, binding) as BaseBindingViewHolder<*>)
            .apply {
                // The holder itself is the binding's lifecycle owner, so LiveData in the layout
                // follows the holder's lifecycle.
                binding.lifecycleOwner = this
            }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.attached()
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        holder.detached()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    private class HolderType(val bindingType: Class<*>, val holderType: Class<*>)
}
