/*
 * Passes each emitted passenger banning state to handleOriginSelectionState, with no RESUMED
 * lifecycle limit on the collection.
 */
package footer.mainfooter

class ObservePassengerBanningCoroutine(private val interactor: MainFooterInteractor) {
    suspend fun observePassengerBanningState() {
        interactor.banningDataManager.passengerBanningState()
            .collect { state ->
                interactor.handleOriginSelectionState(state)
            }
    }
}
