/*
 * Plugs the incoming-call screen into the base controller through its factory hooks. It builds a
 * new IncomingCallPresenter and IncomingCallRouter, names ChatScreen as the interactor class, uses
 * view_incoming_call as the layout, and inflates an IncomingCallBinding from the given inflater.
 */
package cab.tallano.call.impl.units.incoming

import android.view.LayoutInflater
import android.view.ViewGroup
import app.call.incoming.ChatScreen
import app.call.incoming.IncomingCallPresenter
import app.call.incoming.IncomingCallRouter
import app.resources.drawable.LayoutRes
import cab.tallano.arch.protocol.BaseControllerWithBinding
import bindings.IncomingCallBinding

internal class IncomingCallController :
    BaseControllerWithBinding() {
    override fun buildPresenter(): IncomingCallPresenter {
        return IncomingCallPresenter()
    }

    override fun buildRouter(): IncomingCallRouter {
        return IncomingCallRouter()
    }

    override fun getInteractorClass(): Class<ChatScreen> {
        return ChatScreen::class.java
    }

    override fun getLayout(): Int = LayoutRes.view_incoming_call

    override fun getBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): IncomingCallBinding {
        // Passing false keeps the inflated root out of group, so attaching it is left to the
        // caller.
        return IncomingCallBinding.inflate(inflater, group, false)
    }
}
