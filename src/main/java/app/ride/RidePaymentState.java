package app.ride;

import cab.tallano.core.data.model.responses.RidePaymentStatusResponse;

import ride.model.RidePaymentEntity;

import vz.z_2;

/**
 * Payment status for the current ride. It can be read once through getRidePayment or followed
 * through the observables.
 */
public interface RidePaymentState {
    z_2<RidePaymentEntity> getPaymentSignals();
    void update(RidePaymentStatusResponse info);
    z_2<RidePaymentStatusResponse> getPaymentStatusObservable();
    RidePaymentStatusResponse getRidePayment();
}
