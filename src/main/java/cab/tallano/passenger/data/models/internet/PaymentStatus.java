package cab.tallano.passenger.data.models.internet;

/**
 * A package payment's state as the finance service reports it; any other state is not a success.
 */
public enum PaymentStatus {
    SUCCESSFUL
}
