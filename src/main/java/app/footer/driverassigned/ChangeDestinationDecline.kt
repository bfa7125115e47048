/*
 * Reads the notify-user flag and passes it to the presenter's decline callback; nothing happens
 * without a presenter.
 */
package app.footer.driverassigned

class ChangeDestinationDecline(
    private val interactor: DriverAssignedFooterInteractor,
) {
    suspend operator fun invoke() {
        val notifyUser = interactor.isUserNotifiedByChangeDestinationAcceptOrReject()
        interactor.presenter?.onChangeDestinationDeclined(notifyUser)
    }
}
