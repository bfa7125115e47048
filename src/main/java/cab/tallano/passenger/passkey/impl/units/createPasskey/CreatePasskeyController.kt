/*
 * Supplies the base controller with what the create-passkey screen needs: its layout id, its
 * interactor class, and a new presenter, router and view binding on each call. Inflation passes
 * attachToParent false, so the binding's root is not added to viewGroup here.
 */
package cab.tallano.passenger.passkey.impl.units.createPasskey

import android.view.LayoutInflater
import android.view.ViewGroup

import app.drawable3.LayoutIds

import app.passkey.binding.CreatePasskeyBinding

import affect.CreatePasskeyInteractor
import affect.CreatePasskeyPresenter
import affect.CreatePasskeyRouter

import cab.tallano.arch.protocol.BaseControllerWithBinding

class CreatePasskeyController :
    BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutIds.view_create_passkey

    override fun getInteractorClass(): Class<CreatePasskeyInteractor> = CreatePasskeyInteractor::class.java

    override fun buildPresenter() = CreatePasskeyPresenter()

    override fun buildRouter(): CreatePasskeyRouter = CreatePasskeyRouter()

    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        CreatePasskeyBinding.inflate(layoutInflater, viewGroup, false)
}
