package app.elreto.download

import cab.tallano.elreto.service.ElretoService

/**
 * Makes the same call as StartInstallNotificationRef, under a separate type.
 */
class StartInstallNotificationRetryRef(
    private val service: ElretoService,
) : () -> Unit {
    override fun invoke() = service.startInstallNotification()
}
