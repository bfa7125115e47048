/*
 * Mutable data holder for two credit balances, wallet selection and top-up limit settings.
 */
package cab.tallano.passenger.data.cab.credit.model

data class CreditEntity(
    var tallanoCredit: Long,
    var apCredit: Long,
    var defaultWallet: Int,
    var apAuthorized: Int,
    var maxTopUpAmount: Long,
    var maxTopUpForced: Boolean,
    var topUpLimitationMessage: String?
)
