/*
 * On each price-updated signal, refreshes the waiting price from ride info and then checks whether
 * flexi is in its last step.
 */
package waiting

class PriceUpdatedSignalObserver(private val interactor: WaitingInteractor) {
    suspend fun observe() {
        interactor.waitingManager.priceUpdatedSignalFlow
            .collect {
                interactor.run {
                    updateWaitingPriceFromRideInfo()
                    checkIfFlexiIsInLastStep()
                }
            }
    }
}
