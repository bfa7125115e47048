/*
 * Bundles four no-argument callbacks of the waiting view into one Kotlin function class, chosen by
 * the action code. They are: cancel the ride and stop the cancel button animation, only stop that
 * animation, report a tap on the cancellation fee heads-up's more info, or dismiss the
 * cancellation reasons dialog.
 */
package waiting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cab.tallano.cab.units.new_waiting.WaitingView;

public final class WaitingViewFunction0 implements Function0 {
    // Selects which of the view's callbacks this instance performs
    public final int action;
    public final WaitingView waitingView;

    public WaitingViewFunction0(WaitingView waitingView, int action) {
        this.action = action;
        this.waitingView = waitingView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WaitingView waitingView = this.waitingView;
        switch (action) {
            case 0: {
                WaitingPresenter presenter = waitingView.presenter;
                if (presenter != null) {
                    // Passes true to cancelRide. The animation below is stopped even when no
                    // presenter is attached.
                    presenter.cancelRide(true);
                }
                waitingView.stopRideWaitingCancelRequestBtnAnimation();
                return Unit.INSTANCE;
            }
            case 1: {
                waitingView.stopRideWaitingCancelRequestBtnAnimation();
                return Unit.INSTANCE;
            }
            case 2: {
                WaitingPresenter presenter = waitingView.presenter;
                if (presenter != null) {
                    presenter.onMoreInfoInCancellationFeeHeadsUpClicked();
                }
                return Unit.INSTANCE;
            }
            default: {
                waitingView.dismissCancellationReasonsDialog();
                // Any code other than 0 to 2 lands here, and only this branch returns Boolean.TRUE
                // rather than Unit.
                return Boolean.TRUE;
            }
        }
    }
}
