/*
 * Requests the city-specific GIF and passes a successful result to CityWiseGifResultHandler;
 * failures reach an empty catch block.
 */
package ride.waiting

import result.catch
import result.then

class RequestCityWiseGif(
    private val interactor: RideWaitingInteractor,
) {
    suspend operator fun invoke() {
        interactor.rideInfoManager
            .requestCityWiseGif()
            .then(CityWiseGifResultHandler(interactor))
            .catch {
            }
    }
}
