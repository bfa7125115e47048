/*
 * Fetches the safety banner count once, routing it through then to callback case 5 and through
 * catch to case 6, which shows zero of zero.
 */
package sidemenu

import result.catch
import result.then

class TriggerLoadIxsaDexJob(
    private val interactor: SideMenuInteractor
) {

    suspend operator fun invoke() {
        val countResult = interactor.safetyDataManager.getSafetyDynamicBannerCount()

        countResult
            .then(SideMenuCallback(interactor, 5))
            .catch(SideMenuCallback(interactor, 6))
    }
}
