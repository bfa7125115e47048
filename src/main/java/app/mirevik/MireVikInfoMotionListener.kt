/*
 * Keeps MireVikInfoView's bottom-sheet state in step with its MotionLayout, acting only when a
 * transition completes. Reaching ViewIds.end marks the sheet expanded, tells the presenter and
 * resizes the scroll view. Reaching ViewIds.start marks it collapsed, tells the presenter and
 * scrolls the content back to the top.
 */
package app.mirevik

import androidx.constraintlayout.motion.widget.MotionLayout
import app.resources11.ViewIds
import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoView

/**
 * MotionLayout transition listener for bottom sheet state changes.
 */
internal class MireVikInfoMotionListener(private val view: MireVikInfoView) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        // No action needed
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        // No action needed
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        when (currentId) {
            ViewIds.end -> {
                view.isBottomSheetExpanded = true
                view.presenter?.onBottomSheetExpanded()
                // The height is computed after isBottomSheetExpanded is set true.
                view.setScrollViewHeight(view.calculateScrollViewHeight())
            }
            ViewIds.start -> {
                view.isBottomSheetExpanded = false
                view.presenter?.onBottomSheetCollapsed()
                view.binding.viewMireVikScrollableContent.smoothScrollTo(0, 0)
            }
        }
        // Cleared after every completed transition, including ones ending on neither start nor
        // end.
        view.isTouchInsideContainer = false
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
        // No action needed
    }
}
