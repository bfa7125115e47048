package cab.tallano.passenger.data.models.bill_payment;

/**
 * A bill payment's state as the finance service reports it; any other state is not a failure.
 */
public enum PaymentStatus {
    FAILED
}
