package app.elreto.download

import cab.tallano.elreto.service.ElretoService

/**
 * Function object that forwards each call to the service's startInstallNotification.
 */
class StartInstallNotificationRef(
    private val service: ElretoService,
) : () -> Unit {
    override fun invoke() = service.startInstallNotification()
}
