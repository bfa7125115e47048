/*
 * Supplies the base controller with the parts of the edit-email screen: a new EditEmailPresenter
 * and EditEmailRouter, the EditEmailInteractor class, the view_edit_email layout id and an
 * inflated EditEmailViewBinding. onCreate runs the base setup first, then calls setStyle with
 * style 0 and the passenger bottom-sheet dialog theme.
 */
package cab.snapp.cab.side.units.profile.editProfile.edit_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.EditEmailViewBinding
import app.lambda.EditEmailInteractor
import app.lambda.EditEmailPresenter
import app.lambda.EditEmailRouter
import app.resources16.LayoutResources
import app.resources.StyleResources
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

class EditEmailController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return EditEmailPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return EditEmailRouter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false inflates the binding without attaching it to container, while the
        // container's layout params still apply.
        return EditEmailViewBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<EditEmailInteractor> {
        return EditEmailInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutResources.view_edit_email
    }

    override fun onCreate(savedViewState: Bundle?) {
        super.onCreate(savedViewState)
        setStyle(0, StyleResources.Theme_Base_Passenger_BottomSheetDialog)
    }
}
