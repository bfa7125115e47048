package app.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.ListItem
import app.home.seemore.GenericViewHolder
import cab.snapp.superapp.util.recycler_view.AdapterUpdateCallback

/**
 * The home tab's section list.
 */
class BannerItemEvents : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<ListItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GenericViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    /**
     * Puts the update's list in place and hands its diff on; [onTopInserted] runs when a section
     * came in at the top of the list.
     */
    fun update(update: HomeAdapterUpdate, onTopInserted: () -> Unit) {
        items.clear()
        items.addAll(update.items)
        val callback = AdapterUpdateCallback()
        callback.bind(this)
        update.diff.dispatchUpdatesTo(callback)
        if (callback.firstInsert == 0) {
            onTopInserted()
        }
    }

    /**
     * A new section list with its diff against the list the adapter shows.
     */
    class HomeAdapterUpdate(val items: List<ListItem>, val diff: DiffUtil.DiffResult)
}
