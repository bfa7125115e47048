/*
 * Runs an action once for each list item that becomes fully visible for the first time, checking
 * only on scroll state changes and only with a LinearLayoutManager.
 */
package time2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibleItemScrollListener(val actionOnEveryNewVisibleItem: () -> Unit) : RecyclerView.OnScrollListener() {
    /**
     * Highest last fully visible position seen; starting at -1 makes the first check count
     * position 0.
     */
    var maxPosReachedAfterScroll = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val pos = lm.findLastCompletelyVisibleItemPosition()
            // Runs the action once for each item that became fully visible for the first time
            if (pos > maxPosReachedAfterScroll) {
                // From -1, reaching position 3 fires four times, and reaching 5 afterwards fires
                // twice more. Scrolling back fires nothing.
                for (i in 0 until pos - maxPosReachedAfterScroll) {
                    actionOnEveryNewVisibleItem()
                }
                maxPosReachedAfterScroll = pos
            }
        }
    }
}
