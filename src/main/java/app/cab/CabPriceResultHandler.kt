/*
 * Handles the outcome of a category price request as one function of an untyped value, with the
 * constructor's kind deciding how the value is cast and which callbacks run. GetPrices creates one
 * handler per outcome branch, using kinds 1 to 5, and ApplyVoucher uses kind 0. On success it
 * stores the response and then pushes derived ride state into the ride info and pricing managers.
 */
package app.cab

import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory

// kind picks the handler: 0 voucher price failure, 1 success, 2 server, 3 connection, 4 unknown error, else failure.
internal class CabPriceResultHandler(
    private val interactor: CabServiceTypeInteractor,
    private val category: ServiceTypesCategory,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                interactor.cabPriceDataManager.onGetCategoryPricesFailed(category)
                interactor.onFetchCategoryPricesWithVoucherAnyError()
            }
            1 -> {
                // The cast throws ClassCastException if a kind-1 handler receives anything other
                // than a CabPriceResponseDTO, and the casts in kinds 2 to 4 behave the same way
                // for their exception types.
                value as CabPriceResponseDTO
                interactor.cabPriceDataManager.onGetCategoryPricesSucceed(
                    value,
                    category
                ).also {
                    interactor.rideInfoManager.isInterCity = it.isIntercity
                    interactor.rideInfoManager.setIntercityTcv(it.intercityTcv)
                    // Maps each service type id to its arrival ETA, and if two prices share an id,
                    // the later one wins.
                    interactor.ridePricingManager.setArrivalEtaForServiceType(it.prices.associate { it.serviceTypeId to it.arrivalEta })
                    interactor.updateCategoriesAndVoucher()
                    // isSurged is true only when stored prices exist for the category and at least
                    // one of them is surged, so a null price list gives false.
                    val isSurged = with(interactor.cabPriceDataManager.getCategoryPrices(category)?.prices) {
                        this?.any { it.isSurged } == true
                    }
                    interactor.reportServiceTypeCategoryClickedToWebEngage(category, isSurged)
                    interactor.rideInfoManager.setNeedConfirmRideRequest(interactor.cabPriceDataManager.isConfirmationNeeded())
                    interactor.handleDebtDetail(it.debtDetail, false)
                }
            }
            2 -> interactor.onFetchCategoryPricesServerException(
                value as NetworkErrorException.ServerErrorException,
                category
            )
            3 -> {
                value as NetworkErrorException.ConnectionErrorException
                interactor.onFetchCategoryPricesConnectionException(category)
            }
            4 -> {
                value as NetworkErrorException.UnknownErrorException
                interactor.onFetchCategoryPricesUnknownException(category)
            }
            else -> interactor.cabPriceDataManager.onGetCategoryPricesFailed(category)
        }
    }
}
