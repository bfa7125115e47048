/*
 * Wraps one deferred call on an interactor as a no-argument Kotlin function. The constructor fixes
 * a selector, a target interactor and a request id, and invoke casts the interactor to the type
 * that the selector implies and passes it the id.
 */
package footer.schedule_ride_service_type;

import app.ridehistory.details.RideHistoryDetailsInteractor;
import kotlin.Unit;
import cab.tallano.arch.protocol.BaseInteractor;
import ride.waiting.RideWaitingInteractor;
import kotlin.jvm.functions.Function0;
import r6.WaitingInteractor;

public final class MireVikCancelAction implements Function0 {
    public final int $id;
    public final BaseInteractor interactor;
    public final long requestId;

    public MireVikCancelAction(BaseInteractor baseInteractor, long j, int i) {
        this.$id = i;
        this.interactor = baseInteractor;
        this.requestId = j;
    }

    @Override
    public final Object invoke() {
        // The cast depends on $id, so pairing an id with the wrong interactor type throws
        // ClassCastException when invoke runs, not when the object is built.
        switch (this.$id) {
            case 0:
                ((MireVikServiceTypeInteractor) this.interactor).fetchMireVikServiceTypePrice(this.requestId);
                return Unit.INSTANCE;
            case 1:
                ((WaitingInteractor) this.interactor).cancelScheduleRequestRide(this.requestId);
                return Unit.INSTANCE;
            case 2:
                ((RideWaitingInteractor) this.interactor).cancelScheduleRequestRide(this.requestId);
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2, negative ones included, lands here.
            default:
                ((RideHistoryDetailsInteractor) this.interactor).handleResumeMireVik(this.requestId);
                return Unit.INSTANCE;
        }
    }
}
