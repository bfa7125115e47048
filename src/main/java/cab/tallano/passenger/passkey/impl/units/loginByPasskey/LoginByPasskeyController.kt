/*
 * Connects the passkey login unit to its parts. It names LoginByPasskeyInteractor as the
 * interactor class and uses the view_login_by_passkey layout. It builds a new presenter, router
 * and view binding on each call, and inflates the binding without attaching it to the container.
 */
package cab.tallano.passenger.passkey.impl.units.loginByPasskey

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.passkey.binding.LoginByPasskeyBinding
import login.LoginByPasskeyInteractor
import login.LoginByPasskeyPresenter
import login.LoginByPasskeyRouter
import res.LayoutIds

class LoginByPasskeyController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<LoginByPasskeyInteractor> = LoginByPasskeyInteractor::class.java

    override fun getLayout(): Int = LayoutIds.view_login_by_passkey

    override fun buildPresenter(): LoginByPasskeyPresenter = LoginByPasskeyPresenter()

    override fun buildRouter(): LoginByPasskeyRouter = LoginByPasskeyRouter()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LoginByPasskeyBinding {
        return LoginByPasskeyBinding.inflate(inflater, container, false)
    }
}
