/*
 * Forwards a declined destination change and the notify-user flag to the attached presenter.
 */
package app.footer.driverassigned

suspend fun DriverAssignedFooterInteractor.changeDestinationDeclined() {
    val notifyUser: Boolean = isUserNotifiedByChangeDestinationAcceptOrReject()
    presenter?.onChangeDestinationDeclined(notifyUser)
}
