package app.compose.platform

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.main.MainPresenter
import app.resources11.DimenResources
import app.resources11.StringResources
import app.ui.extensions.convertDpToPixel
import app.ui.extensions.getString
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypePresenter
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView
import cab.snapp.cab.units.main.MainView
import cab.snapp.retention.referral.impl.units.referral.ReferralView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import referral.binding.ViewReferralBinding

class GlobalLayoutHandler(
    private val target: Any,
    private val type: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            0 -> (target as AndroidComposeView).p()
            1 -> ReferralView.handleReferralBinding(target as ViewReferralBinding)
            2 -> {
                val view: View? = (target as CabServiceTypePresenter).view as CabServiceTypeView?
                if (view != null && view.rootView != null) {
                    view.getWindowVisibleDisplayFrame(Rect())
                    view.rootView.height
                }
            }
            3 -> {
                // Moves the dialog content above the keyboard while it is shown
                val dialog = target as TallanoDialog2
                // Detaches the dialog's keyboard listener while this pass changes padding and
                // re-adds it at the end of this branch.
                dialog.dialogView?.viewTreeObserver?.removeOnGlobalLayoutListener(dialog.keyboardGlobalLayoutListener)

                val realSize = Point()
                // If the window or display is null, realSize stays (0,0), so keyboardHeight comes
                // out non-positive and the closed-keyboard path runs.
                dialog.window?.windowManager?.defaultDisplay?.getRealSize(realSize)
                val displaySize = Point()
                dialog.window?.windowManager?.defaultDisplay?.getSize(displaySize)
                val visibleFrame = Rect()
                dialog.dialogView?.getWindowVisibleDisplayFrame(visibleFrame)

                // The keyboard height is the part of the real screen below the visible frame, less
                // bottomOffset; e.g. real height 2400 with frame top 80 and height 1500 and offset
                // 20 gives 2400 - 1580 - 20 = 800.
                val keyboardHeight = realSize.y - (visibleFrame.height() + visibleFrame.top) - dialog.bottomOffset
                val fullScreenPadding =
                    if ((dialog.dialogType as? TallanoDialog2.ExpandableDialogType)?.isFullScreen() == true) {
                        dialog.extraBottomPadding()
                    } else {
                        0
                    }
                val bottomPadding = dialog.bottomPaddingLazy

                // isKeyboardShown makes each side act only when the state flips, so repeated
                // passes with the keyboard still open or still closed do not add padding again.
                if (keyboardHeight <= 0) {
                    if (dialog.isKeyboardShown) {
                        val dialogView = dialog.dialogView
                        if (dialogView == null ||
                            dialogView.paddingBottom != bottomPadding.value + dialog.extraBottomPadding()
                        ) {
                            // Restores the bottom padding to the lazy base plus the full-screen
                            // extra, dropping the keyboard height added when it opened.
                            dialog.dialogView?.let { view ->
                                view.setPadding(
                                    view.paddingLeft,
                                    dialog.dialogView?.paddingTop ?: 0,
                                    dialog.dialogView?.paddingRight ?: 0,
                                    bottomPadding.value + fullScreenPadding
                                )
                            }
                        }
                        dialog.isKeyboardShown = false
                    }
                } else {
                    if (!dialog.isKeyboardShown) {
                        // Adds the keyboard height on top of the base padding once, on the first
                        // pass after the keyboard appears.
                        dialog.dialogView?.let { view ->
                            view.setPadding(
                                view.paddingLeft,
                                dialog.dialogView?.paddingTop ?: 0,
                                dialog.dialogView?.paddingRight ?: 0,
                                bottomPadding.value + keyboardHeight + fullScreenPadding
                            )
                        }
                        dialog.isKeyboardShown = true
                    }
                    (dialog.scrollContainer as? NestedScrollView)?.let { scrollView ->
                        val lastChild: View? = scrollView.getChildAt(scrollView.childCount - 1)
                        // The scroll runs on every pass while the keyboard is up, not only when it
                        // first appears, moving by the last child's height toward the end.
                        scrollView.scrollBy(0, lastChild?.height ?: 0)
                    }
                    (dialog.scrollContainer as? RecyclerView)?.let { recyclerView ->
                        val adapter = recyclerView.adapter
                        // With no adapter set it targets position 0; otherwise it targets the last
                        // item.
                        recyclerView.smoothScrollToPosition(if (adapter != null) adapter.itemCount - 1 else 0)
                    }
                }

                dialog.dialogView?.viewTreeObserver?.addOnGlobalLayoutListener(dialog.keyboardGlobalLayoutListener)
            }
            4 -> {
                val presenter = target as MainPresenter
                // Sets isViewLaidOut on the first layout after the presenter has a view; later
                // passes leave it unchanged.
                if (presenter.view != null && !presenter.isViewLaidOut) {
                    presenter.isViewLaidOut = true
                }
            }
            else -> {
                // Keeps the map's bottom padding in line with the copyright label
                val view = target as MainView
                // A null presenter counts as false, so the map padding is not touched.
                if (view.presenter?.isOverTheMapNavigationInEmptyState() ?: false) {
                    // ignoreNextLayout skips exactly one pass and clears itself, so the next pass
                    // recomputes.
                    if (view.ignoreNextLayout) {
                        view.ignoreNextLayout = false
                    } else {
                        val mapLayout = view.mapLayout
                        if (mapLayout != null) {
                            val copyRightView =
                                mapLayout.findViewWithTag<View>(view.getString(StringResources.copy_right_tag))
                            if (copyRightView != null) {
                                // The distance runs from the label's top down to the bottom
                                // margin, and padding adds half the label height; e.g. measured
                                // height 2000, label y 1800, height 40, margin 60 gives 140 and
                                // then 160.
                                val distanceFromBottom = view.measuredHeight - copyRightView.y -
                                    view.resources.getDimension(DimenResources.cab_map_bottom_margin)
                                val padding = copyRightView.height / 2.0f + distanceFromBottom
                                // The cap is what remains after the bottom margin and the footer
                                // header; e.g. 2000 - 60 - 300 = 1640.
                                val maxPadding = view.measuredHeight -
                                    view.resources.getDimension(DimenResources.cab_map_bottom_margin) -
                                    view.resources.getDimension(DimenResources.cab_main_footer_header_size)
                                // Only a positive value within the cap that differs from the
                                // stored one is applied, so unchanged layouts do not resend
                                // paddings.
                                if (padding != view.mapBottomPadding && !(padding <= 0.0f) && !(padding > maxPadding)) {
                                    view.mapBottomPadding = padding
                                    // Left, top and right are fixed dp values converted to pixels;
                                    // only the bottom follows the label.
                                    val left = convertDpToPixel(90.0f)
                                    val top = convertDpToPixel(110.0f)
                                    val right = convertDpToPixel(90.0f)
                                    val bottom = view.mapBottomPadding
                                    view.presenter?.setMapPaddings(left, top, right, bottom)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
