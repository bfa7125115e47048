package com.fenmetor.flight_module.units.flight.book.payment.after

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

/**
 * The invoice that a payment's return link names (by its hashed tracking code): its payment and
 * the ticket's issue state, or the request's failure.
 */
class AfterPaymentDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {

    suspend fun getSellInvoiceDetails(trackingCodeHash: String?, trackingCode: String?, transactionId: String?): Either<Exception, PurchaseItem> =
        try {
            Either.Right(dataRepository.getSellInvoiceDetails(trackingCodeHash.orEmpty(), trackingCode, transactionId))
        } catch (e: FenmeTorException) {
            Either.Left(e)
        }
}
