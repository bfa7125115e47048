/*
 * Turns a CabServiceTypePresenter and an integer code into a no-argument callback that forwards to
 * the presenter's interactor. Each branch looks up the interactor at call time and casts it to
 * CabServiceTypeInteractor. When it is not null, the branch calls one of its carpooling-terms or
 * ride-request methods. Because the lookup happens inside invoke, a callback built before an
 * interactor is attached does nothing until one is set, and then reaches it.
 */
package app.cab;

import app.common.kotlin.Unit;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import tA.Function0;

/**
 * Service-type presenter actions that delegate to the interactor (carpooling terms, ride request).
 */
public final class PresenterInteractorAction implements Function0 {

    /**
     * Code 0 accepts the carpooling terms, 1 opens the terms link, 2 reports the terms with false,
     * 3 calls roseRequestConfirmed, and any other value confirms the ride request.
     */
    public final int actionType;
    public final cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter presenter;

    public PresenterInteractorAction(cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter presenter, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter cabServiceTypePresenter = presenter;
        switch (actionType) {
            case 0:
                cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter.Companion companion = cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter.Companion;
                // The cast throws ClassCastException if the presenter holds an interactor of
                // another type. A null interactor passes the cast and is skipped below.
                CabServiceTypeInteractor cabServiceTypeInteractor = (CabServiceTypeInteractor) cabServiceTypePresenter.getInteractor();
                if (cabServiceTypeInteractor != null) {
                    cabServiceTypeInteractor.onCarpoolingTcvAccepted();
                }
                return Unit.INSTANCE;
            case 1:
                CabServiceTypePresenter.Companion companion2 = cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter.Companion;
                CabServiceTypeInteractor cabServiceTypeInteractor2 = (CabServiceTypeInteractor) cabServiceTypePresenter.getInteractor();
                if (cabServiceTypeInteractor2 != null) {
                    cabServiceTypeInteractor2.termsAndConditionsLinkClicked();
                }
                return Unit.INSTANCE;
            // Code 2 only reports the terms outcome with false; it neither accepts the terms nor
            // opens the link.
            case 2:
                CabServiceTypePresenter.Companion companion3 = cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter.Companion;
                CabServiceTypeInteractor cabServiceTypeInteractor3 = (CabServiceTypeInteractor) cabServiceTypePresenter.getInteractor();
                if (cabServiceTypeInteractor3 != null) {
                    cabServiceTypeInteractor3.reportCarpoolingTermsAndConditions(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 3:
                CabServiceTypePresenter.Companion companion4 = cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter.Companion;
                CabServiceTypeInteractor cabServiceTypeInteractor4 = (CabServiceTypeInteractor) cabServiceTypePresenter.getInteractor();
                if (cabServiceTypeInteractor4 != null) {
                    cabServiceTypeInteractor4.roseRequestConfirmed();
                }
                return Unit.INSTANCE;
            // Any code outside 0 to 3, for example 4 or -1, lands here and confirms a normal ride
            // request.
            default:
                CabServiceTypePresenter.Companion companion5 = cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter.Companion;
                CabServiceTypeInteractor cabServiceTypeInteractor5 = (CabServiceTypeInteractor) cabServiceTypePresenter.getInteractor();
                if (cabServiceTypeInteractor5 != null) {
                    cabServiceTypeInteractor5.rideRequestConfirmed();
                }
                return Unit.INSTANCE;
        }
    }
}
