/*
 * Listens to the footer's MotionLayout and keeps its sheet state in step with completed
 * transitions. Reaching the end state marks the sheet expanded, tells the presenter and recomputes
 * the scroll view height. Reaching the start state marks it collapsed, tells the presenter and
 * scrolls the cells back to the top.
 */
package app.footer.driverassigned

import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView

import androidx.constraintlayout.motion.widget.MotionLayout
import resources.R

/**
 * Keeps the footer's bottom-sheet state in sync when its motion transition
 * completes.
 */
class FooterTransitionListener(@JvmField val footerView: DriverAssignedFooterView) :
    MotionLayout.TransitionListener {

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
    }

    /**
     * Other transition ids change no sheet state, but isTouchHandled is reset after every
     * completed transition.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, transitionId: Int) {
        if (transitionId == R.id.end) {
            footerView.isSheetExpanded = true
            val presenter = footerView.presenter
            if (presenter != null) {
                presenter.onBottomSheetExpanded()
            }
            // Height is recomputed on each expansion rather than kept from an earlier one.
            footerView.setScrollViewHeight(footerView.computeScrollViewHeight())
        } else if (transitionId == R.id.start) {
            footerView.isSheetExpanded = false
            val presenter = footerView.presenter
            if (presenter != null) {
                presenter.onBottomSheetCollapsed()
            }
            // Scrolling to 0,0 on collapse leaves the list at its top when the sheet next expands.
            footerView.getBinding().driverAssignedCellsScrollView.smoothScrollTo(0, 0)
        }
        footerView.isTouchHandled = false
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
