/*
 * Runs one of two deferred UI actions on the waiting view. Action 0 hides the carpooling offer
 * card; any other code smooth-scrolls the nested scroll view to the cancel request button's bottom
 * edge. Both read the view binding only when run, so they do nothing once the binding has been
 * cleared.
 */
package waiting;

import app.ui.binding2.LayoutCarpoolingConversionOfferBinding;
import app.ui.binding2.WaitingViewBinding;
import app.ui.extensions.ViewExtensionsKt;

import androidx.core.widget.NestedScrollView;

import cab.tallano.cab.units.new_waiting.WaitingView;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

public final class WaitingViewRunnable implements Runnable {
    // 0 hides the carpooling offer card, anything else scrolls to the cancel request button
    public final int action;
    public final WaitingView waitingView;

    public WaitingViewRunnable(WaitingView waitingView, int action) {
        this.action = action;
        this.waitingView = waitingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0: {
                // Each link of the binding chain is null-checked, so a missing binding, offer
                // layout or card quietly skips the hide.
                WaitingViewBinding waitingViewBinding = waitingView.binding;
                if (waitingViewBinding != null) {
                    LayoutCarpoolingConversionOfferBinding carpoolingOfferLayout = waitingViewBinding.carpoolingOfferLayout;
                    if (carpoolingOfferLayout != null) {
                        CardConstraintLayout carpoolingOfferCard = carpoolingOfferLayout.carpoolingOfferCard;
                        if (carpoolingOfferCard != null) {
                            ViewExtensionsKt.gone(carpoolingOfferCard);
                        }
                    }
                }
                return;
            }
            default: {
                WaitingViewBinding waitingViewBinding = waitingView.binding;
                if (waitingViewBinding != null) {
                    NestedScrollView waitingNSV = waitingViewBinding.waitingNSV;
                    // The scroll target is the button's top Y plus its height, that is, its bottom
                    // edge. For example, a button at y 1200.7 with height 150 is truncated to 1200
                    // and scrolls to 1350. Only the top is truncated to int.
                    int buttonTop = (int) waitingViewBinding.viewRequestRideWaitingCancelRequestBtn.getY();
                    waitingNSV.smoothScrollTo(0, waitingViewBinding.viewRequestRideWaitingCancelRequestBtn.getHeight() + buttonTop);
                }
                return;
            }
        }
    }
}
