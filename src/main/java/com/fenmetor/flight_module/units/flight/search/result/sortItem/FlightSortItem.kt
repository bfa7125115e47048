/*
 * Shows a list of sort options as one recycler row by giving a nested list its own adapter and a
 * selection tracker. The tracker starts with the given sort type selected, and later selections
 * are passed to the click handler as Int ids.
 */
package com.fenmetor.flight_module.units.flight.search.result.sortItem

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.ItemFlightSearchSortBinding
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.widgets.item.sort.SortDetailLoookup
import com.fenmetor.ui.widgets.item.sort.SortItem
import com.fenmetor.ui.widgets.item.sort.SortItemKeyProvider
import com.fenmetor.ui.widgets.item.sort.SortSelectionPredicate

/**
 * Selection keys are used as indexes into sortItemList on deselection, so any key the tracker
 * reports must be a valid position in that list.
 */
class FlightSortItem(private val sortItemList: List<SortItem>, private val selectionSortType: Long, val clickHandler: (id: Int) -> Unit)
    : BaseRecyclerItem() {

    override fun layoutId(): Int {
        return R.layout.item_flight_search_sort
    }

    override fun bindingType(): Class<*> {
        return ItemFlightSearchSortBinding::class.java
    }

    override fun holderType(): Class<*> {
        return SearchSortHolder::class.java
    }

    /**
     * Each bind builds a new adapter and tracker, replacing those from any earlier bind on the
     * same holder.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
       binding = (holder as SearchSortHolder).binding
        val adapter = GeneralBindableAdapter().apply {
            setHasStableIds(true)
            items.clear()
            items.addAll(sortItemList)
        }
        with(binding.recyclerSearchSort){
            this.adapter = adapter
            val tracker = SelectionTracker.Builder(
                    "selectionID",
                    this,
                    SortItemKeyProvider(this),
                    SortDetailLoookup(this),
                    StorageStrategy.createLongStorage())
                    .withSelectionPredicate(SortSelectionPredicate())
                    .build()
            adapter.apply {
                selectionTracker = tracker
            }
            // The initial selection is made before the observer is attached, so it does not call
            // clickHandler.
            tracker.setItemsSelected(listOf(selectionSortType), true)
            // A newly selected key is reported to the click handler; a deselected one is reset on its item
            tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    super.onItemStateChanged(key, selected)
                    if (selected) {
                        // The Long key is narrowed to Int, so key 3L calls clickHandler(3).
                        clickHandler.invoke(key.toInt())
                    } else {
                        (sortItemList[key.toInt()].onSelectionChanged(false))
                    }
                }
            })
        }

    }

    /**
     * Set only in bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemFlightSearchSortBinding
}
