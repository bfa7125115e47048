package homepager.interactor

/**
 * Handles the pro coach mark lifecycle.
 */
class HandleCoachMarkLifecycleWork(
    private val interactor: HomePagerInteractor,
    private val coachMarkSeen: Boolean?,
    private val coachMarkExpired: Boolean?
) {

    /** Stop listening to destination changes once the touch point is seen, otherwise check the lifecycle */
    suspend fun execute() {
        // Order matters: an unseen expired tooltip keeps lifecycle checks running even after the
        // touch point is seen.
        when {
            interactor.proTouchPointUseCase.isExpiredTooltipSeen().not() -> {
                interactor.checkLifecycle(coachMarkSeen, coachMarkExpired)
            }
            interactor.proTouchPointUseCase.isTouchPointSeen() -> {
                // A null router or controller skips removal silently.
                interactor.router?.navigationController?.removeOnDestinationChangedListener(interactor.onDestinationChangeListener)
            }
            else -> {
                interactor.checkLifecycle(coachMarkSeen, coachMarkExpired)
            }
        }
    }
}
