/*
 * Plugs the in-call screen into the base controller by overriding its factory hooks. Each build
 * call returns a new InCallPresenter or InCallRouter, CallScreen is given as the interactor class,
 * view_in_call as the layout id, and an InCallBinding is inflated from the supplied inflater.
 */
package cab.tallano.call.impl.units.incall

import android.view.LayoutInflater
import android.view.ViewGroup
import app.incall.CallScreen
import app.incall.InCallPresenter
import app.incall.InCallRouter
import app.resources.drawable.LayoutRes
import cab.tallano.arch.protocol.BaseControllerWithBinding
import bindings.InCallBinding

internal class InCallController : BaseControllerWithBinding() {
    override fun buildPresenter(): InCallPresenter {
        return InCallPresenter()
    }

    override fun buildRouter(): InCallRouter {
        return InCallRouter()
    }

    override fun getInteractorClass(): Class<CallScreen> {
        return CallScreen::class.java
    }

    override fun getLayout(): Int = LayoutRes.view_in_call

    override fun getBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): InCallBinding {
        // Passing false means the inflated root is not added to group here, so attaching it is
        // left to the caller.
        return InCallBinding.inflate(inflater, group, false)
    }
}
