/*
 * Holds one snapshot of wallet credit values in a mutable data class, with equals and hashCode
 * written out over all seven properties so instances with the same values compare equal and hash
 * alike.
 */
package cab.snapp.core.data.data_managers.credit.model

/**
 * wallet entity related models
 */

data class CreditEntity(
    var tallanoCredit: Long,
    var apCredit: Long,
    var defaultWallet: Int,
    var apAuthorized: Int,
    var maxTopUpAmount: Long,
    var maxTopUpForced: Boolean,
    var topUpLimitationMessage: String?
){

    /**
     * Checks each property in declaration order and stops at the first mismatch; two null messages
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditEntity) return false

        if (tallanoCredit != other.tallanoCredit) return false
        if (apCredit != other.apCredit) return false
        if (defaultWallet != other.defaultWallet) return false
        if (apAuthorized != other.apAuthorized) return false
        if (maxTopUpAmount != other.maxTopUpAmount) return false
        if (maxTopUpForced != other.maxTopUpForced) return false
        if (topUpLimitationMessage != other.topUpLimitationMessage) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 scheme: Int fields are added as they are, the Boolean as 1 or
     * 0, and a null message as 0.
     */
    override fun hashCode(): Int {
        var result = tallanoCredit.hashCode()
        result = 31 * result + apCredit.hashCode()
        result = 31 * result + defaultWallet
        result = 31 * result + apAuthorized
        result = 31 * result + maxTopUpAmount.hashCode()
        result = 31 * result + (if (maxTopUpForced) 1 else 0)
        result = 31 * result + (topUpLimitationMessage?.hashCode() ?: 0)
        return result
    }
}
