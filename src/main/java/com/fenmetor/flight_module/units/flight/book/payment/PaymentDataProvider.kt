/*
 * Passes the payment screen's calls straight through to the injected domestic flight repository,
 * one suspend method per call, with no caching, mapping or error handling here. Any exception the
 * repository throws reaches the caller unchanged.
 */
package com.fenmetor.flight_module.units.flight.book.payment

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.request.BookRequest
import com.fenmetor.flight_module.data.model.domestic.request.InitPayRequest
import com.fenmetor.flight_module.data.model.domestic.response.BookConfirmationResponse
import com.fenmetor.flight_module.data.model.domestic.response.BookResponse
import com.fenmetor.flight_module.data.model.domestic.response.DiscountResponse
import com.fenmetor.flight_module.data.model.domestic.response.Gateway
import com.fenmetor.flight_module.data.model.domestic.response.InitPayResponse
import javax.inject.Inject

/**
 * Created by injection; its only state is the repository reference, so nothing is kept between
 * calls.
 */
class PaymentDataProvider @Inject constructor(
    private val dataRepositoryDomestic: DomesticFlightDataRepository,
) {

    /**
     * Nullable requests and IDs are forwarded as given; this class adds no validation before the
     * repository call.
     */
    suspend fun bookFlight(bookRequest: BookRequest?): BookResponse = dataRepositoryDomestic.bookFlight(bookRequest)
    suspend fun calculateDiscount(discountCode: String?, requestId: String?):DiscountResponse = dataRepositoryDomestic.calculateDiscount(discountCode, requestId)
    suspend fun confirmBook(requestId: String?): BookConfirmationResponse =dataRepositoryDomestic.confirmBook(requestId)
    suspend fun getGateways(): List<Gateway> = dataRepositoryDomestic.getGateways()

    suspend fun initPay(initPayRequest: InitPayRequest?): InitPayResponse = dataRepositoryDomestic.initPay(initPayRequest)


}
