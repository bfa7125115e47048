/*
 * Wires the splash unit together by naming SplashInteractor and the splash layout, inflating the
 * view binding without attaching it to the container, and building a new presenter and router on
 * each request.
 */
package cab.tallano.passenger.app_starter.units.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.view.binding.SplashViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.LayoutIds
import app.splash.SplashInteractor
import app.splash.SplashRouter

class SplashController : BaseControllerWithBinding() {

    override fun getInteractorClass() = SplashInteractor::class.java
    override fun getLayout() = LayoutIds.view_splash

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SplashViewBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return SplashPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SplashRouter()
    }

    override fun onStop() {
        // The base stop runs first; the nullable cast skips the interactor when none is attached.
        super.onStop()
        (interactor as SplashInteractor?)?.onControllerStop()
    }
}
