package app.footer.driverassigned

import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView

import resources.R

/**
 * Keeps the footer's bottom-sheet state in sync when its motion transition
 * completes.
 */
class FooterTransitionListener(@JvmField val footerView: DriverAssignedFooterView) :
    z1.s_2.l_2 {

    override fun onTransitionChange(motionLayout: z1.s_2, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: z1.s_2, transitionId: Int) {
        // Only the end and start ids change the sheet state. Any other transition id only clears
        // the touch flag below.
        if (transitionId == R.id.end) {
            footerView.isSheetExpanded = true
            val presenter = footerView.presenter
            if (presenter != null) {
                presenter.onBottomSheetExpanded()
            }
            // The scroll view is resized only on expand; on collapse it is scrolled back to the
            // top instead.
            footerView.setScrollViewHeight(footerView.computeScrollViewHeight())
        } else if (transitionId == R.id.start) {
            footerView.isSheetExpanded = false
            val presenter = footerView.presenter
            if (presenter != null) {
                presenter.onBottomSheetCollapsed()
            }
            footerView.getBinding().driverAssignedCellsScrollView.smoothScrollTo(0, 0)
        }
        // Cleared after every completed transition, whatever its id.
        footerView.isTouchHandled = false
    }

    override fun onTransitionStarted(motionLayout: z1.s_2, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: z1.s_2, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
