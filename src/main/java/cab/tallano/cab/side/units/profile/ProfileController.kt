/*
 * Supplies the profile screen's parts to its fragment-based controller: a view binding inflated
 * without attaching to the parent, the layout resource id, the interactor class, and new presenter
 * and router instances. It holds no state, and each build method returns a new object on every
 * call.
 */
package cab.tallano.cab.side.units.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ProfileViewBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import androidx.viewbinding.ViewBinding
import profile.ProfileInteractor
import profile.ProfilePresenter
import profile.ProfileRouter
import app.resources16.LayoutResources

class ProfileController : FragmentController() {

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // With attachToRoot false, group only provides layout params, and attaching the root is
        // left to the caller.
        return ProfileViewBinding.inflate(inflater, group, false)
    }

    override fun getLayout(): Int {
        return LayoutResources.view_profile
    }

    override fun getInteractorClass(): Class<ProfileInteractor> {
        return ProfileInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return ProfilePresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return ProfileRouter()
    }

}
