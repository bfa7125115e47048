/*
 * Hands the chat screen's parts to BaseControllerWithBinding. It names the interactor class,
 * builds a new presenter and router on each call, and inflates the view binding without attaching
 * it to the container.
 */
package cab.tallano.chat.impl.gallaro.units.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import chatres.R
import app.chat.gallaro.ChatInteractor
import app.chat.gallaro.ChatPresenter
import app.chat.gallaro.GallaRoChatRouter
import app.ui.binding.ViewGallaRoChatBinding

/**
 * Wires ChatInteractor, ChatPresenter and GallaRoChatRouter to the view_in_ride_chat layout.
 */
class ChatController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<ChatInteractor> = ChatInteractor::class.java
    override fun getLayout(): Int = R.layout.view_in_ride_chat
    /**
     * Reports every back press as handled, whatever the screen's state.
     */
    override fun handleBack(): Boolean {
        return true
    }

    override fun buildPresenter(): BasePresenter<*, *>? = ChatPresenter()

    override fun buildRouter(): BaseRouter<*>? = GallaRoChatRouter()

    /**
     * attachToParent is false, so the container only supplies layout params and the returned root
     * is not yet added to it.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ViewGallaRoChatBinding.inflate(inflater, container, false)

    companion object {
        const val KEY_LIVE_LOCATION_RESULT = "KEY_LIVE_LOCATION_RESULT"
    }
}
