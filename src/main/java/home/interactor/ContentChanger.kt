package home.interactor

import androidx.recyclerview.widget.DiffUtil
import app.coachmark.ListItem
import app.coachmark.RideRecommend
import app.coachmark.RideState
import app.coachmark.SectionHeader
import app.dynamic.HomeDynamicCards
import app.home.adapter.BannerItemEvents.HomeAdapterUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import recommend.RecommendContent
import recommend.RecommendLoading
import recommend.RideRecommendState

/**
 * The home list's changes, one after the other: each change is made on the list last sent (or,
 * when none is kept, on the list the view shows, as [currentListProvider] gives it) and sent on
 * with its diff against that list. While disabled, the interactor drops what comes out, and that list is not
 * kept as the one last sent.
 */
class ContentChanger(private val ioDispatcher: CoroutineDispatcher) {

    var currentListProvider: (() -> List<ListItem>?)? = null

    private var enabled = true
    private var lastList: List<ListItem>? = null
    private val changes = MutableSharedFlow<(MutableList<ListItem>) -> Unit>(
        extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.SUSPEND,
    )

    fun changesFlow(): Flow<HomeAdapterUpdate> = changes.map { change ->
        val (old, new) = synchronized(this) {
            val old = lastList ?: currentListProvider?.invoke().orEmpty()
            val new = old.toMutableList().also(change).toList()
            if (enabled) lastList = new
            old to new
        }
        HomeAdapterUpdate(new, DiffUtil.calculateDiff(ItemDiff(old, new)))
    }.flowOn(ioDispatcher)

    fun setEnable(enable: Boolean) = synchronized(this) {
        enabled = enable
    }

    fun isEnable() = synchronized(this) { enabled }

    /** Forgets the list last sent: the next change starts from the view's list. */
    fun clear() = synchronized(this) {
        lastList = null
    }

    fun updateHomeContent(sections: List<ListItem>) = change { list ->
        list.clear()
        list.addAll(sections)
    }

    /** Takes away the expired section: its header and what follows it. */
    fun expireSection(headerItemId: String) = change { list ->
        val index = list.indexOfFirst { it.id == headerItemId }
        if (index >= 0) {
            list.removeAt(index)
            if (index < list.size && list[index] !is SectionHeader) list.removeAt(index)
        }
    }

    fun removeDynamicCards(id: String) = change { list ->
        list.removeAll { (it is HomeDynamicCards && it.id == id) || (it is SectionHeader && it.childId == id) }
    }

    fun updateDynamicCard(card: HomeDynamicCards) = change { list ->
        val index = list.indexOfFirst { it is HomeDynamicCards && it.id == card.id }
        if (index >= 0) list[index] = card
    }

    /** Shows the recommendation (or its loading); any other state takes the card and its header away. */
    fun updateRecommendItem(state: RideRecommendState) = change { list ->
        val index = list.indexOfFirst { it is RideRecommend }
        if (index < 0) return@change
        val item = list[index] as RideRecommend
        if (state is RecommendContent || state == RecommendLoading) {
            list[index] = item.copy(state = state, shouldRefresh = false)
        } else {
            list.removeAt(index)
            if (index > 0 && list[index - 1] is SectionHeader) list.removeAt(index - 1)
        }
    }

    /** The ride's state in place of the one shown, or at the top. */
    fun updateRideStatusItem(rideState: RideState) = change { list ->
        val index = list.indexOfFirst { it is RideState }
        if (index >= 0) list[index] = rideState else list.add(0, rideState)
    }

    private fun change(block: (MutableList<ListItem>) -> Unit) {
        changes.tryEmit(block)
    }

    private class ItemDiff(private val old: List<ListItem>, private val new: List<ListItem>) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition].id == new[newItemPosition].id
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
    }
}
