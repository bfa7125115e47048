/*
 * Bundles four callbacks in one Function1: the constructor's kind picks which branch invoke runs
 * against target, and id is carried into that branch. Kind 0 passes the invoke argument to
 * MessageDao.Companion.renewLocalId. The other kinds handle a lost connection by building a
 * RetryAction from target and id, each with its own tag, and handing it to the interactor or
 * navigator.
 */
package app.error;

import kotlin.Unit;

import continuation.d_2;

import app.nointernet2.NoInternetNavigator;

import footer.schedule_ride_service_type.RetryAction;
import footer.schedule_ride_service_type.MireVikServiceTypeInteractor;
import footer.schedule_ride_service_type.MireVikServiceTypePresenter;
import footer.schedule_ride_service_type.MireVikServiceTypeRouter;

import ride.waiting.RideWaitingInteractor;

import r6.WaitingInteractor;

import kotlin.jvm.functions.Function1;

/**
 * One callback class for several call sites; {@code kind} selects which one this instance runs.
 */
public final class ErrorCallback implements Function1 {
    /**
     * 0, 1 and 2 select their cases; any other value runs the default branch, so target must then
     * be a RideWaitingInteractor or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final long id;

    public ErrorCallback(int kind, long id, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Only this branch uses invoke's argument, which must be a d_2; renewLocalId's
                // result is returned unchanged.
                return MessageDao.Companion.renewLocalId((MessageDaoImpl) this.target, this.id, (d_2) obj);
            case 1: {
                MireVikServiceTypeInteractor interactor = (MireVikServiceTypeInteractor) this.target;
                MireVikServiceTypePresenter presenter = MireVikServiceTypeInteractor.access$getPresenter(interactor);
                if (presenter != null) {
                    presenter.onNoInternetConnection();
                }
                MireVikServiceTypeRouter router = MireVikServiceTypeInteractor.access$getRouter(interactor);
                // With no router, invoke returns null rather than Unit.INSTANCE, after the
                // presenter has already been told.
                if (router == null) {
                    return null;
                }
                // The RetryAction tag is 0 here, 1 for kind 2 and 2 for the default branch.
                NoInternetNavigator.navigateToNoInternetDialog(router, new RetryAction(interactor, this.id, 0));
                return Unit.INSTANCE;
            }
            case 2: {
                WaitingInteractor interactor = (WaitingInteractor) this.target;
                WaitingInteractor._access$onCancelRideRequestConnectionException(interactor, new RetryAction(interactor, this.id, 1));
                return Unit.INSTANCE;
            }
            default: {
                RideWaitingInteractor interactor = (RideWaitingInteractor) this.target;
                RideWaitingInteractor._access$onCancelRideRequestConnectionException(interactor, new RetryAction(interactor, this.id, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
