package com.valdetia.passenger.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of [SectionItem]s whose cells are made by the provider registered for their view type; a cell
 * that is a [BindableCell] is bound to its item's model.
 */
class SectionAdapter : RecyclerView.Adapter<SectionAdapter.CellHolder>() {

    /** Makes the view of a view type. */
    open class ViewProvider(val create: (Context) -> View)

    /** Makes a [BindableCell] view. */
    class CellProvider(create: (Context) -> View) : ViewProvider(create)

    class CellHolder(view: View) : RecyclerView.ViewHolder(view)

    val providers = HashMap<Int, ViewProvider>()
    val sections = ArrayList<SectionItem>()

    /**
     * The view type of a cell class, the same for every call with that class. With [provided] the type
     * gets a provider if it has none: one that makes the cell with its (Context) constructor.
     */
    fun viewType(cellClass: Class<*>, provided: Boolean): Int {
        val type = cellClass.name.hashCode()
        if (provided && !providers.containsKey(type)) {
            val constructor = cellClass.getConstructor(Context::class.java)
            providers[type] = CellProvider { context -> constructor.newInstance(context) as View }
        }
        return type
    }

    fun clearDataAndNotify() {
        sections.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size

    override fun getItemViewType(position: Int): Int = sections[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val provider = providers[viewType] ?: throw IllegalStateException("no provider for view type $viewType")
        val view = provider.create(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CellHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val item = sections[position]
        (holder.itemView as? BindableCell<Any?>)?.onBind(item.data, position, item.payload)
    }
}
