/*
 * Forwards an accepted destination change to the attached presenter, along with whether the user
 * should be notified.
 */
package app.footer.driverassigned

suspend fun DriverAssignedFooterInteractor.changeDestinationAccepted(destination: String) {
    val notifyUser = isUserNotifiedByChangeDestinationAcceptOrReject()
    presenter?.onChangeDestinationAccepted(destination, notifyUser)
}
