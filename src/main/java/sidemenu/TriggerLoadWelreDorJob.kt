/*
 * Pairs each pro-enabled flag with the next subscription info, in order, updating the pro section
 * or removing the item; collect() only drives the zipped flow.
 */
package sidemenu

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip

class TriggerLoadWelreDorJob(
    private val interactor: SideMenuInteractor
) {

    suspend operator fun invoke() {
        interactor.proApi.isProEnabled().zip(interactor.proApi.subscriptionInfo) { isProEnabled, mainResponse ->
            if (isProEnabled == true) {
                interactor.updateProSection(mainResponse)
            } else {
                interactor.removeWelreDorItem()
            }
        }.collect()
    }
}
