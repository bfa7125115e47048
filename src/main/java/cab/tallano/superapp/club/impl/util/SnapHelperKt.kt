package cab.tallano.superapp.club.impl.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.superapp.ui.SnapPositionListener

/**
 * Attaches snap helper to [RecyclerView] with given [SnapOnScrollListener]
 * parameters.
 */
internal fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: SnapPositionListener
) {
    // The snap helper is attached first so the scroll listener can query its snap view from the
    // first scroll event.
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}

/**
 * Returns the position that the [recyclerView] will snap to.
 * The return value will be [RecyclerView.NO_POSITION] if no snap view was found.
 */
internal fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Without a layout manager nothing is laid out, so no snap position exists yet.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
