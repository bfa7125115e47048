package cab.tallano.fintech.payment_manager.models

/**
 * The ways a passenger pays: cash, the app's wallet, the AP wallet, the company's wallet, the credit wallet, direct
 * debit and the app's card. The in-ride payment maps the first six by their order (`CydeNixGateway`).
 */
enum class Gateway {
    CASH,
    TALLANO_WALLET,
    AP_WALLET,
    CORPORATE_WALLET,
    CREDIT_WALLET,
    DIRECT_DEBIT,
    TALLANO_CARD
}
