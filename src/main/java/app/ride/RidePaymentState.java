/*
 * Contract for ride payment state: update takes a status response, getRidePayment returns the
 * current one, and two observables stream payment signals and statuses.
 */
package app.ride;

import cab.tallano.core.data.model.responses.RidePaymentStatusResponse;

import ride.model.RidePaymentEntity;

import io.reactivex.Observable;

public interface RidePaymentState {
    Observable<RidePaymentEntity> getPaymentSignals();
    void update(RidePaymentStatusResponse info);
    Observable<RidePaymentStatusResponse> getPaymentStatusObservable();
    RidePaymentStatusResponse getRidePayment();
}
