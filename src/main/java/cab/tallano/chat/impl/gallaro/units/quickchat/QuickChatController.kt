/*
 * Supplies the interactor class, presenter, router, layout id and view binding that
 * BaseControllerWithBinding requires for the quick chat screen. Each build call returns a fresh
 * presenter or router instance. The binding is inflated without attaching to the parent, which
 * leaves attachment to the caller.
 */
package cab.tallano.chat.impl.gallaro.units.quickchat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.ui.binding.QuickChatBinding
import quickchat.QuickChatInteractor
import quickchat.QuickChatPresenter
import quickchat.QuickChatRouter
import app.res.drawable.Layout2

class QuickChatController : BaseControllerWithBinding() {

    override fun getInteractorClass(): Class<QuickChatInteractor>? {
        return QuickChatInteractor::class.java
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return QuickChatPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return QuickChatRouter()
    }

    override fun getLayout(): Int = Layout2.view_in_ride_quick_chat

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return QuickChatBinding.inflate(inflater, parent, false)
    }

}
