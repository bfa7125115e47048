/*
 * Runnable that performs one of three unrelated follow-up actions on a target object, with kind
 * choosing the action. Kind 0 logs success and resets a dialog interactor's callback repository.
 * Kind 1 disposes a technical logger's subscription. Any other kind ends a temporary ride-request
 * block. The target must match the kind, or the cast throws ClassCastException when run.
 */
package galmelor;

import app.cab.CabServiceTypeInteractor;
import app.common.callbacks.GalmelorLogger;
import app.core.metrica.TechnicalLogger;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;

public final class ActionRunnable implements Cz.a_2 {
    // Selects which action this runnable performs on the target.
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        io.reactivex.disposables.Disposable disposable;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                GalmelorDialogInteractor dialogInteractor = (GalmelorDialogInteractor) obj;
                GalmelorLogger.INSTANCE.log("GalmelorDialogInteractor", "Send callback action succeed");
                dialogInteractor.callbackRepository.reset();
                return;
            case 1:
                TechnicalLogger logger = (TechnicalLogger) obj;
                io.reactivex.disposables.Disposable current = logger.subscription;
                if (current != null) {
                    // A null or already disposed subscription is skipped, so dispose is called
                    // only on a live one.
                    if (current.isDisposed()) {
                        disposable = null;
                    } else {
                        disposable = current;
                    }
                    if (disposable != null) {
                        disposable.dispose();
                        return;
                    }
                    return;
                }
                return;
            default:
                CabServiceTypeInteractor serviceTypeInteractor = (CabServiceTypeInteractor) obj;
                CabServiceTypePresenter presenter = serviceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onTemporaryPreventRideRequestIsGone();
                }
                // The timeout update runs even when no presenter is attached, so the ride info
                // changes whether or not a UI is listening.
                serviceTypeInteractor.getRideInfoManager().updateTemporaryPreventRideRequestTimeout(-1L);
                return;
        }
    }
}
