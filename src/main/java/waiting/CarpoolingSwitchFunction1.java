/*
 * Wraps the two button callbacks of the carpooling switch dialog as a Kotlin one-argument
 * function. The action code picks accept or reject. Either way the offer id goes to the view's
 * presenter, and then the dialog is updated. The argument passed to invoke is ignored, and Unit is
 * always returned.
 */
package waiting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cab.tallano.cab.units.new_waiting.WaitingView;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

public final class CarpoolingSwitchFunction1 implements Function1 {
    // 0 accepts the carpooling switch, anything else rejects it
    public final int action;
    public final WaitingView waitingView;
    public final String carpoolingOfferId;

    public CarpoolingSwitchFunction1(WaitingView waitingView, String carpoolingOfferId, int action) {
        this.action = action;
        this.waitingView = waitingView;
        this.carpoolingOfferId = carpoolingOfferId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Presenter and dialog are both read from the view when the callback fires, so if either
        // has been cleared by then, that step is skipped rather than throwing.
        switch (action) {
            case 0: {
                WaitingView waitingView = this.waitingView;
                WaitingPresenter presenter = waitingView.presenter;
                if (presenter != null) {
                    presenter.onAcceptCarpoolingSwitchingClicked(carpoolingOfferId);
                }
                TallanoDialog2 carpoolingSwitchingDialog = waitingView.carpoolingSwitchingDialog;
                if (carpoolingSwitchingDialog != null) {
                    // Accept keeps the dialog open and shows a loading state on its positive
                    // button; reject, below, dismisses the dialog instead.
                    carpoolingSwitchingDialog.showPositiveButtonLoading();
                }
                return Unit.INSTANCE;
            }
            default: {
                WaitingView waitingView = this.waitingView;
                WaitingPresenter presenter = waitingView.presenter;
                if (presenter != null) {
                    presenter.onRejectCarpoolingSwitchingClicked(carpoolingOfferId);
                }
                TallanoDialog2 carpoolingSwitchingDialog = waitingView.carpoolingSwitchingDialog;
                if (carpoolingSwitchingDialog != null) {
                    carpoolingSwitchingDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
