package footer.schedule_ride_service_type;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView;

/**
 * id 0 stops the request button's loading state. Any other value tells the presenter the time
 * picker was dismissed, which does nothing if no presenter is attached. Both paths return
 * Unit.INSTANCE.
 */
public final class MireVikViewAction2 implements Function0 {
    public final int id;
    public final MireVikServiceTypeView view;

    public MireVikViewAction2(MireVikServiceTypeView mireVikServiceTypeView, int id) {
        this.id = id;
        this.view = mireVikServiceTypeView;
    }

    @Override
    public final Object invoke() {
        MireVikServiceTypeView mireVikServiceTypeView = this.view;
        switch (this.id) {
            case 0:
                MireVikServiceTypeView.Companion companion = MireVikServiceTypeView.Companion;
                mireVikServiceTypeView.stopMireVikRequestBtnLoading();
                return Unit.INSTANCE;
            default:
                MireVikServiceTypePresenter mireVikServiceTypePresenter = mireVikServiceTypeView.presenter;
                if (mireVikServiceTypePresenter != null) {
                    mireVikServiceTypePresenter.onTimePickerDismissed();
                }
                return Unit.INSTANCE;
        }
    }
}
