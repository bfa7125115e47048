package cab.tallano.passenger.data.cab.credit.contract

/**
 * super app credit contract
 */

interface SuperCreditContract : BaseCreditContract {

    /**
     * reset credit value to default -1
     */
    fun resetCredit()
}
