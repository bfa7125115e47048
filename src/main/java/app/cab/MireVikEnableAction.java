/*
 * A no-argument callback that, only when built with enable true, asks the view to enable its
 * MireVik button and passes on whether a toast should show.
 */
package app.cab;

import kotlin.Unit;

import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;

public final class MireVikEnableAction implements kotlin.jvm.functions.Function0 {
    public final boolean enable;
    public final boolean showToast;
    public final CabServiceTypeView view;

    public MireVikEnableAction(CabServiceTypeView cabServiceTypeView, boolean enable, boolean showToast) {
        this.enable = enable;
        this.view = cabServiceTypeView;
        this.showToast = showToast;
    }

    @Override
    public Object invoke() {
        // With enable false the call does nothing except return Unit, and showToast is ignored.
        if (this.enable) {
            this.view.enableMireVikBtn(this.showToast);
        }
        return Unit.INSTANCE;
    }
}
