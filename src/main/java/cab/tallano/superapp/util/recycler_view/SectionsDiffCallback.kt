/*
 * Tells DiffUtil how two lists of HomeListItem differ, using plain equality both for item identity
 * and for content.
 */
package cab.tallano.superapp.util.recycler_view

import androidx.recyclerview.widget.DiffUtil

import cab.tallano.superapp.data.models.home.HomeListItem

class SectionsDiffCallback(
    private val oldServicesList: List<HomeListItem>,
    private val newServicesList: List<HomeListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldServicesList.count()

    override fun getNewListSize(): Int = newServicesList.count()

    /**
     * Because identity is full equality, an item whose content changed counts as a removal plus an
     * insertion, not an in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldServicesList[oldItemPosition] == newServicesList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldServicesList[oldItemPosition] == newServicesList[newItemPosition]
}
