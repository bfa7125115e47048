/*
 * Turns a CabServiceTypeInteractor and an integer code into a no-argument callback. invoke
 * switches on the code and forwards either to the parent MainInteractor or to the interactor's
 * presenter. It skips the call when that target is null. Every branch returns Unit.INSTANCE, so
 * callers get the same result whether or not anything ran.
 */
package app.cab;

import kotlin.Unit;
import app.main.MainInteractor;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import kotlin.jvm.functions.Function0;

/**
 * Service-type interactor actions: location selected, category error and no-internet retries.
 */
public final class InteractorAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 is location selected, 2 is the categories error, and 1, 3 or
     * any other value is the no-internet retry.
     */
    public final int actionType;
    public final CabServiceTypeInteractor owner;

    public InteractorAction(CabServiceTypeInteractor owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CabServiceTypeInteractor cabServiceTypeInteractor = owner;
        switch (actionType) {
            case 0:
                CabServiceTypeInteractor.Companion companion = CabServiceTypeInteractor.Companion;
                // The parent interactor may be absent. In that case the location event is dropped
                // without an error.
                MainInteractor parentInteractor = cabServiceTypeInteractor.getParentInteractor$impl_ProdGooglePlayRelease();
                if (parentInteractor != null) {
                    parentInteractor.handleLocationSelected();
                }
                return Unit.INSTANCE;
            case 1:
                CabServiceTypeInteractor.Companion companion2 = CabServiceTypeInteractor.Companion;
                CabServiceTypePresenter presenter = cabServiceTypeInteractor.getPresenter();
                if (presenter != null) {
                    presenter.onRetryNoInternetPage();
                }
                return Unit.INSTANCE;
            case 2:
                CabServiceTypePresenter presenter2 = cabServiceTypeInteractor.getPresenter();
                if (presenter2 != null) {
                    presenter2.onGetCategoriesError();
                }
                return Unit.INSTANCE;
            case 3:
                CabServiceTypePresenter presenter3 = cabServiceTypeInteractor.getPresenter();
                if (presenter3 != null) {
                    presenter3.onRetryNoInternetPage();
                }
                return Unit.INSTANCE;
            // Codes 1, 3 and every unlisted code end in onRetryNoInternetPage, so code 7, for
            // example, behaves exactly like code 1.
            default:
                CabServiceTypePresenter presenter4 = cabServiceTypeInteractor.getPresenter();
                if (presenter4 != null) {
                    presenter4.onRetryNoInternetPage();
                }
                return Unit.INSTANCE;
        }
    }
}
