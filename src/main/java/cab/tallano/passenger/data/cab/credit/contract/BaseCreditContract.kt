package cab.tallano.passenger.data.cab.credit.contract

import cab.tallano.passenger.data.cab.credit.model.CreditEntity
import cab.tallano.finance.api.data.model.credit.CreditRequest

import io.reactivex.Observable

/**
 * data base credit contract
 */

interface BaseCreditContract {
    /**
     * get credit observable
     */
    fun getCreditObservableNew(): Observable<CreditEntity>

    /**
     * fetch and refresh credit values from server
     */
    fun fetchAndRefreshCreditNew(place: CreditRequest.PLACE): Observable<CreditEntity>

    /**
     * return credit synchronously
     */
    fun getCreditNew(): CreditEntity?

    /**
     * update credit values
     */
    fun updateCreditNew(credit: CreditEntity)
}
