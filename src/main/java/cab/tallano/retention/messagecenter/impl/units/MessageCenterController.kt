/*
 * Declares the message centre unit's interactor class, presenter, router, layout and view binding
 * for the fragment-based controller.
 */
package cab.tallano.retention.messagecenter.impl.units

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.messagecenter.MessageCenterRouter
import app.messagecenter.binding.ViewMessageCenterBinding
import cab.tallano.arch.protocol.FragmentController
import messagecenter.R

/**
 * The message centre unit, opened by the super-app's router and the profile menu under messageCenterController.
 */
class MessageCenterController : FragmentController() {
    override fun getInteractorClass() = MessageCenterInteractor::class.java

    override fun buildPresenter() = MessageCenterPresenter()

    override fun buildRouter() = MessageCenterRouter()

    override fun getLayout() = R.layout.view_message_center

    /**
     * The binding is inflated with attachToParent false, so it is not added to the container here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ViewMessageCenterBinding.inflate(inflater, container, false)
}
