package cab.tallano.passenger.data.models.charge;

/**
 * The gateway an invoice is paid through: the AP wallet's credit or the AP bank page (IPG).
 */
public enum PaymentGatewayType {
    AP_WALLET,
    AP_IPG
}
