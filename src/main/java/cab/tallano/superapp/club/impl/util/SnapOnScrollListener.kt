/*
 * Reads the snapped position from snapHelper and calls the listener only when it differs from the
 * last one reported. Depending on the behavior, the check runs on every scroll step or only when
 * scrolling stops.
 */
package cab.tallano.superapp.club.impl.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.superapp.ui.SnapPositionListener

/**
 * Tells [listener] when the position [snapHelper] snaps to changes: while the list scrolls, or only
 * once it comes to rest, as [behavior] says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val listener: SnapPositionListener,
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE,
    }

    /**
     * Starts at NO_POSITION, so the first real snapped position read is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val position = snapHelper.getSnapPosition(recyclerView)
        // Drops repeats: readings of 2, 2, 3 report 2 and then 3, which matters because onScrolled
        // fires many times during a single gesture.
        if (position != snapPosition) {
            snapPosition = position
            listener.onSnapPositionChange(position)
        }
    }
}
