package footer.schedule_ride_service_type

/**
 * The no-internet dialog's retry of the scheduled ride's requests, by [MireVikResultHandler]'s
 * index: 0 the rules, 1 the available times, 2 the price at the ride's time, 3 the ride's update.
 */
class MireVikInteractorAction(private val interactor: MireVikServiceTypeInteractor, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> interactor.fetchMireVikRules()
            1 -> interactor.fetchMireVikAvailableTimes()
            2 -> interactor.mireVikDataManager.timeStamp?.let { interactor.fetchMireVikServiceTypePrice(it) }
            else -> interactor.updateMireVik()
        }
    }
}
