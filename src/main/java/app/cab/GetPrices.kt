/*
 * Fetches prices for one category using the voucher currently held by the ride voucher manager and
 * the package-delivery flag. Each outcome goes to a CabPriceResultHandler whose kind selects the
 * branch: 1 success, 2 server error, 3 connection error, 4 unknown error, and 5 for any other
 * failure, which the handler's else branch treats as a plain failure.
 */
package app.cab

import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import result.catch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

internal class GetPrices(
    private val category: ServiceTypesCategory,
    private val interactor: CabServiceTypeInteractor
) {

    suspend operator fun invoke() {
        interactor.cabPriceDataManager.fetchCategoryPrices(
            category,
            interactor.rideVoucherManager.getVoucher(),
            interactor.rideInfoManager.isPackageDelivery
        )
            .then(
                CabPriceResultHandler(interactor, category, 1)
            )
            .catchServerError(
                CabPriceResultHandler(interactor, category, 2)
            )
            .catchConnectionError(
                CabPriceResultHandler(interactor, category, 3)
            )
            .catchUnknownError(
                CabPriceResultHandler(interactor, category, 4)
            )
            .catch(
                CabPriceResultHandler(interactor, category, 5)
            )

    }
}
