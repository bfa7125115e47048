/*
 * Supplies the edit-profile screen's parts to FragmentController: the interactor class, the layout
 * resource, a new router and a new presenter on each build call, and a view binding. The companion
 * object holds two string keys for the result of an email edit, one for failure and one for
 * success.
 */
package cab.tallano.cab.side.units.profile.editProfile

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.arch.protocol.FragmentController
import app.binding.EditProfileViewBinding
import editprofile.EditProfileInteractor
import editprofile.EditProfilePresenter
import editprofile.EditProfileRouter
import app.resources16.LayoutResources

class EditProfileController : FragmentController() {

    override fun getInteractorClass(): Class<EditProfileInteractor> {
        return EditProfileInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutResources.view_edit_profile
    }

    override fun buildRouter(): EditProfileRouter {
        return EditProfileRouter()
    }

    override fun buildPresenter(): EditProfilePresenter {
        return EditProfilePresenter()
    }

    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Passing false for attachToParent inflates the layout without adding it to the group, so
        // the caller chooses when and where the returned root is attached.
        return EditProfileViewBinding.inflate(inflater, group, false)
    }

    companion object {

        const val EDIT_EMAIL_RESULT_FAILED_KEY = "EDIT_EMAIL_RESULT_FAILED_KEY"
        const val EDIT_EMAIL_RESULT_SUCCESS_KEY = "EDIT_EMAIL_RESULT_SUCCESS_KEY"
    }

}
