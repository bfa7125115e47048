/*
 * Shows the city-specific waiting GIF when the response is alive and successful and the waiting
 * screen is visible; otherwise it shows the default GIF. A failed request shows neither.
 */
package waiting

import result.catch
import result.then

class CityWiseGifRequester(private val interactor: WaitingInteractor) {

    suspend fun requestCityWiseGif() {
        interactor.rideInfoManager.requestCityWiseGif().then {
            if (it.isAlive() && it.isSuccessful && interactor.isWaitingVisible()) {
                interactor.presenter?.showWaitingGifImage(it.body)
            } else {
                interactor.presenter?.showDefaultWaitingGifImage()
            }
        }.catch { }
    }
}
