/*
 * Function object that passes each received command straight to the interactor's handleCommand,
 * with no filtering or thread switch.
 */
package webview.bridge

import app.webview.CommandReceiver
import cab.snapp.webview.unit.WebViewInteractor

class InteractorEventHandler(private val interactor: WebViewInteractor) : (CommandReceiver.Command) -> Unit {

    override fun invoke(data: CommandReceiver.Command) {
        interactor.handleCommand(data)
    }
}
