/*
 * Sizes the dialog's bottom sheet and expands it. Full-screen custom views get a peek height and
 * root height equal to the display height plus the top cutout inset. Other content gets the root
 * view's measured height, but only while the peek height is still unset at -1.
 */
package cab.tallano.snappuikit.dialog

import android.graphics.Point
import android.graphics.Rect
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TallanoDialog2PeekHeightRunnable(private val dialog: TallanoDialog2) : Runnable {
    override fun run() {
        val displaySize = Point()
        dialog.window?.windowManager?.defaultDisplay?.getRealSize(displaySize)
        // If the window or its display is missing, the size stays 0 and nothing is changed.
        if (displaySize.y != 0) {
            val displayFrame = Rect()
            dialog.rootView?.getWindowVisibleDisplayFrame(displayFrame)
            displaySize.y = displayFrame.height()
            if (dialog.subView is TallanoDialog2.CustomView && (dialog.subView as TallanoDialog2.CustomView).isFullScreen
            ) {
                // For example, a 2000 px display height with an 80 px cutout inset gives 2080.
                dialog.behavior.peekHeight =
                    dialog.context.resources.displayMetrics.heightPixels + dialog.cutoutSafeInsetTop
                val params = dialog.rootView?.layoutParams
                params?.apply {
                    height = dialog.context.resources.displayMetrics.heightPixels + dialog.cutoutSafeInsetTop
                }
                dialog.rootView?.layoutParams = params
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (dialog.behavior.peekHeight == -1) {
                // Keeps the current peek height if there is no root view.
                dialog.behavior.peekHeight = dialog.rootView?.measuredHeight ?: dialog.behavior.peekHeight
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
