/*
 * Requests the options for every service type in the given categories along the given route
 * points. It then passes the result to interactor callbacks, one for success and one each for
 * server, connection and unknown errors.
 */
package app.cab

import app.cab.pricing2.CabServiceTypeItem as ServiceTypeItem
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import cab.tallano.core.data.model.PointDTO
import cab.tallano.core.data.model.ServiceTypeOptionsRequestDTO
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

internal class FetchServiceTypesOptions(
    private val interactor: CabServiceTypeInteractor,
    private val categories: List<ServiceTypesCategory>,
    private val points: List<PointDTO>
) {
    suspend operator fun invoke() {
        // Flattens the categories into one list of service type ids in category order: categories
        // holding ids [1, 2] and [3] give [1, 2, 3], and duplicates are kept.
        val optionsDTO = ServiceTypeOptionsRequestDTO(
            categories.flatMap { item -> item.services.map(ServiceTypeItem::serviceTypeId) },
            points
        )
        interactor.cabPriceDataManager.fetchServiceTypesOptions(optionsDTO)
            .then(interactor.onGetServiceTypesOptionsSucceed())
            .catchServerError(interactor.onGetServiceTypesOptionsServerException())
            .catchConnectionError(interactor.onGetServiceTypesOptionsConnectionException())
            .catchUnknownError(interactor.onGetServiceTypesOptionsUnknownException())
    }
}
