/*
 * Connects a bound ElretoService to optional callbacks. On connect it unwraps the service from its
 * local binder and passes it, together with this connection, to the connect callback, then to the
 * service callback. On disconnect it runs the disconnect and unbind callbacks, then unbinds itself
 * through the manager's context.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import cab.tallano.elreto.AppUpdateManager as DownloadProductManager
import cab.tallano.elreto.service.ElretoService

internal class ElretoServiceConnection(
    private val onConnectedCallback: ((ElretoService, ServiceConnection) -> Unit)?,
    private val onServiceCallback: ((ElretoService) -> Unit)?,
    private val onDisconnectCallback: (() -> Unit)?,
    private val onUnbindCallback: (() -> Unit)?,
    val elretoState: DownloadProductManager
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Throws ClassCastException unless the binder is ElretoService.LocalBinder.
        val elretoService = (service as ElretoService.LocalBinder).getService()
        onConnectedCallback?.invoke(elretoService, this)
        onServiceCallback?.invoke(elretoService)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onDisconnectCallback?.invoke()
        onUnbindCallback?.invoke()
        // This runs only after both callbacks have returned.
        elretoState.context.unbindService(this)
    }

}
