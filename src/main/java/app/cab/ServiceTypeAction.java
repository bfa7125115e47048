/*
 * One callback type serves several view actions, chosen by the id given at construction. Each run
 * either clears one of the view's click-blocker flags or forwards a terms-and-conditions link
 * click to the presenter, and it always returns Unit.
 */
package app.cab;

import kotlin.Unit;

import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;

public final class ServiceTypeAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final CabServiceTypeView view;

    public ServiceTypeAction(CabServiceTypeView cabServiceTypeView, int actionId) {
        this.actionId = actionId;
        this.view = cabServiceTypeView;
    }

    // 0 forwards the terms link click; the other ids release a click blocker
    @Override
    public Object invoke() {
        switch (this.actionId) {
            // Any id other than 0, 1 or 2, for example 3 or -1, lands here and clears the
            // request-ride blocker.
            default: {
                this.view.requestRideClicksBlocker = false;
                return Unit.INSTANCE;
            }
            case 2: {
                this.view.mineTiaClicksBlocker = false;
                return Unit.INSTANCE;
            }
            case 1: {
                this.view.mireVikClicksBlocker = false;
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it leaves the switch and reaches the presenter call below,
            // which is skipped when the presenter is null.
            case 0:
        }
        CabServiceTypePresenter cabServiceTypePresenter = this.view.presenter;
        if (cabServiceTypePresenter != null) {
            cabServiceTypePresenter.onTermsAndConditionsLinkClicked();
        }
        return Unit.INSTANCE;
    }
}
