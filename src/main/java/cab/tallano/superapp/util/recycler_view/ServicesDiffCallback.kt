/*
 * Tells DiffUtil how two nullable HomeService lists differ: items are matched by id, then compared
 * by equality to detect content changes.
 */
package cab.tallano.superapp.util.recycler_view

import androidx.recyclerview.widget.DiffUtil

import cab.tallano.superapp.data.models.home.service.HomeService

class ServicesDiffCallback(
    private val oldServicesList: List<HomeService>?,
    private val newServicesList: List<HomeService>?
) : DiffUtil.Callback() {

    /**
     * A null list counts as empty, so DiffUtil never asks for a position in it.
     */
    override fun getOldListSize(): Int = oldServicesList?.count() ?: 0

    override fun getNewListSize(): Int = newServicesList?.count() ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldServicesList?.get(oldItemPosition)?.id == newServicesList?.get(newItemPosition)?.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldServicesList?.get(oldItemPosition) == newServicesList?.get(newItemPosition)
}
