/*
 * Applies a voucher code to one service-type category by marking the category as the user's
 * current selection and then refetching that category's prices with the voucher. The result goes
 * to the interactor's voucher success and error callbacks, with a CabPriceResultHandler of kind 0
 * as the last fallback.
 */
package app.cab

import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import result.catch
import result.catchServerError
import result.then

class ApplyVoucher(
    private val category: ServiceTypesCategory,
    private val interactor: CabServiceTypeInteractor,
    private val voucherCode: String
) {
    suspend operator fun invoke() {
        interactor.cabPriceDataManager.setUserCurrentSelectedCategory(category)
        // The !! throws NullPointerException when tempSelectedOptionsCategory is null, so it must
        // be set before invoke runs.
        val selectedOptionsCategory = interactor.cabPriceDataManager.tempSelectedOptionsCategory!!
        interactor.cabPriceDataManager.fetchCategoryPricesWithVoucher(voucherCode, selectedOptionsCategory)
            .then(
                interactor.onFetchCategoryPricesWithVoucherSucceed(selectedOptionsCategory, voucherCode),
            )
            .catchServerError(
                { interactor.onFetchCategoryPricesWithVoucherAnyError() },
            )
            .catch(
                CabPriceResultHandler(interactor, selectedOptionsCategory, 0),
            )
    }
}
