package cydaNor.voucher.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypePresenter;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;
import cab.tallano.fintech.units.common.views.model.InRideDebtState;
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView;

import dravefen.CydeNixInteractor;
import dravefen.CydeNixPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Shared callback; the action index selects the target and what is done with the flag. */
public final class CydaNorViewCallback implements Function0 {
    public final int action;
    public final Object target;
    public final boolean enabled;

    /**
     * With index 0 the target must be a CydaNorView, and with any index other than 0 or 1
     * a CabServiceTypeView; the cast happens only in invoke.
     */
    public CydaNorViewCallback(ConstraintLayout constraintLayout, boolean z, int i) {
        this.action = i;
        this.target = constraintLayout;
        this.enabled = z;
    }

    /**
     * Always uses index 1 with an CydeNixInteractor target.
     */
    public CydaNorViewCallback(boolean z, CydeNixInteractor cydeNixInteractor) {
        this.action = 1;
        this.enabled = z;
        this.target = cydeNixInteractor;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (this.action) {
            case 0:
                return CydaNorView.applyEnabledState((CydaNorView) target, enabled);
            case 1:
                CydeNixInteractor.Companion companion = CydeNixInteractor.Companion;
                // Only a false flag resets the debt components to CHECK; true does nothing, and a
                // missing presenter is skipped.
                if (!enabled) {
                    CydeNixPresenter presenter = ((CydeNixInteractor) target).getPresenter();
                    if (presenter != null) {
                        presenter.setDebtComponentStates(InRideDebtState.CHECK);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any other index forwards the flag as the terms acceptance; a null presenter is
                // skipped.
                CabServiceTypePresenter cabServiceTypePresenter = ((CabServiceTypeView) target).presenter;
                if (cabServiceTypePresenter != null) {
                    cabServiceTypePresenter.onAcceptTermsBtnClicked(enabled);
                }
                return Unit.INSTANCE;
        }
    }
}
