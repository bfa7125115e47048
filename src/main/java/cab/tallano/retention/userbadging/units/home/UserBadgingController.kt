/*
 * Declares the user badging unit's interactor class, presenter, router, layout and view binding
 * for the fragment-based controller.
 */
package cab.tallano.retention.userbadging.units.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.badging.UserBadgingInteractor
import app.badging.UserBadgingPresenter
import app.badging.UserBadgingRouter
import cab.tallano.arch.protocol.FragmentController
import cab.tallano.passenger.R
import databinding.ViewUserBadgingBinding

/** The user badges' unit, opened by the super-app's router under userBadgingController. */
class UserBadgingController : FragmentController() {
    override fun getInteractorClass() = UserBadgingInteractor::class.java

    override fun buildPresenter() = UserBadgingPresenter()

    override fun buildRouter() = UserBadgingRouter()

    override fun getLayout() = R.layout.view_user_badging

    /**
     * The binding is inflated with attachToParent false, so it is not added to the container here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ViewUserBadgingBinding.inflate(inflater, container, false)
}
