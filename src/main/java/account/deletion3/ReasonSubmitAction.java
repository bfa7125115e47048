/*
 * Wraps a call back into the delete-account reason interactor as a Kotlin Function0, so it can be
 * passed where a no-argument lambda returning Unit is expected.
 */
package account.deletion3;

import kotlin.Unit;

/**
 * Deferred action that reports the given reason to the interactor.
 */
public final class ReasonSubmitAction implements kotlin.jvm.functions.Function0<Unit> {
    public final int actionIndex;
    public final DeleteAccountReasonInteractor owner;
    public final String reason;

    public ReasonSubmitAction(DeleteAccountReasonInteractor interactor, String selectedReason, int index) {
        this.actionIndex = index;
        this.owner = interactor;
        this.reason = selectedReason;
    }

    @Override
    public final Unit invoke() {
        // Whatever the index, the branch taken calls sendActionErrorEvent with the reason stored
        // at construction and returns Unit.INSTANCE.
        String currentReason = reason;
        DeleteAccountReasonInteractor owner = this.owner;
        switch (actionIndex) {
            case 0:{
                DeleteAccountReasonInteractor.Companion companion = DeleteAccountReasonInteractor.Companion;
                owner.sendActionErrorEvent(currentReason);
                return Unit.INSTANCE;
            }
            default:{
                DeleteAccountReasonInteractor.Companion companion = DeleteAccountReasonInteractor.Companion;
                owner.sendActionErrorEvent(currentReason);
                return Unit.INSTANCE;
            }
        }
    }
}
