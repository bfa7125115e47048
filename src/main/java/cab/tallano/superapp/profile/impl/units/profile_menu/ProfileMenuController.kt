/*
 * Wires the profile menu screen: supplies its layout id, a view binding inflated without attaching
 * to the parent, a new presenter and router on each build call, and ProfileMenuInteractor as the
 * interactor class.
 */
package cab.tallano.superapp.profile.impl.units.profile_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.drawable.LayoutRes
import app.galmelor.PassageDeclarer
import bindings.ProfileMenuViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import profile.menu.ProfileMenuInteractor
import profile.menu.ProfileMenuPresenter
import profile.menu.ProfileMenuRouter

class ProfileMenuController :
    BaseControllerWithBinding(),
    PassageDeclarer {

    override fun getLayout(): Int = LayoutRes.super_app_view_profile_menu

    override fun buildPresenter(): ProfileMenuPresenter {
        return ProfileMenuPresenter()
    }

    override fun buildRouter(): ProfileMenuRouter {
        return ProfileMenuRouter()
    }

    /**
     * PassageDeclarer's own declarePassage runs before the interactor's; a null interactor is
     * skipped, and a non-null one of another type makes the cast throw.
     */
    override fun declarePassage() {
        super<PassageDeclarer>.declarePassage()
        (interactor as ProfileMenuInteractor?)?.declarePassage()
    }

    override fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ProfileMenuViewBinding {
        return ProfileMenuViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun getInteractorClass(): Class<ProfileMenuInteractor> {
        return ProfileMenuInteractor::class.java
    }
}
