/*
 * Gives the base controller the failed-create-passkey screen's layout, binding and presenter,
 * paired with TorraNexInteractor and TorraNexRouter. Each build method returns a new instance per
 * call, and the binding is inflated without attaching to viewGroup.
 */
package cab.tallano.passenger.passkey.impl.units.failedCreatePasskey

import android.view.LayoutInflater
import android.view.ViewGroup

import app.drawable3.LayoutIds

import app.passkey.binding.FailedCreatePasskeyBinding

import app.passkey.offer.FailedCreatePasskeyPresenter
import app.passkey.offer.TorraNexInteractor
import app.passkey.offer.TorraNexRouter

import cab.tallano.arch.protocol.BaseControllerWithBinding

class FailedCreatePasskeyController :
    BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutIds.view_failed_create_passkey
    /**
     * The interactor class is returned as a Class object, not as an instance.
     */
    override fun getInteractorClass(): Class<TorraNexInteractor> = TorraNexInteractor::class.java

    override fun buildPresenter() = FailedCreatePasskeyPresenter()

    override fun buildRouter() = TorraNexRouter()

    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        FailedCreatePasskeyBinding.inflate(layoutInflater, viewGroup, false)
}
