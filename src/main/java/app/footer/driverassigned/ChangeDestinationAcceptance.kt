/*
 * Reads the notify-user flag, then passes it and the nullable new destination to the presenter's
 * accept callback; nothing happens without a presenter.
 */
package app.footer.driverassigned

class ChangeDestinationAcceptance(
    private val interactor: DriverAssignedFooterInteractor,
    private val destination: String?,
) {
    suspend operator fun invoke() {
        val notifyUser = interactor.isUserNotifiedByChangeDestinationAcceptOrReject()
        interactor.presenter?.onChangeDestinationAccepted(
            newDestination = destination,
            notifyUser = notifyUser,
        )
    }
}
