/*
 * Calls an action once for each list position that first becomes completely visible, checked
 * whenever the scroll state changes. Only positions past the highest one already seen are walked,
 * so scrolling back never repeats an action.
 */
package app.ui.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NewItemVisibleScrollListener(private val viewType: Int? = null, private val actionOnEveryNewVisibleItem: () -> Unit) : RecyclerView.OnScrollListener() {
    var maxPosReachedAfterScroll = -1

    @Suppress("ktlint:standard:chain-wrapping")
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

            if (lastVisibleItem > maxPosReachedAfterScroll) {
                // For example, with highest 3 and last visible 6, positions 4 to 6 are checked,
                // giving up to three calls.
                for (i in (maxPosReachedAfterScroll + 1)..lastVisibleItem) {
                    // With a view type given, only newly visible items of that type count
                    if (viewType != null) {
                        // An item without a view is skipped, yet it still counts as reached
                        // afterwards.
                        val view = layoutManager.findViewByPosition(i) ?: continue
                        if (viewType != layoutManager.getItemViewType(view)) continue
                    }

                    actionOnEveryNewVisibleItem()
                }
                maxPosReachedAfterScroll = lastVisibleItem
            }
        }
    }
}
