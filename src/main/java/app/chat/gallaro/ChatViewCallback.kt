/*
 * One Function1 class stands in for several ChatView callbacks, and the kind it was built with
 * picks which view or presenter call each invoke makes.
 */
package app.chat.gallaro

import cab.tallano.chat.api.model.QuickReply
import cab.tallano.chat.impl.gallaro.units.chat.ChatView

// Routes the chat view's callbacks by kind.
internal class ChatViewCallback(
    private val view: ChatView,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        // Kind 0 expects a QuickReply and kind 1 a Boolean; kinds 2 to 6 expect Unit, and any
        // other kind is read as a text change. A param of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (param as QuickReply).let {
                view.presenter?.onQuickReply(it)
            }

            1 -> view.onStateChanged(param as Boolean)
            2 -> {
                param as Unit
                view.onSendClicked()
            }

            // Kinds 3 and 4 do the same thing: each dismisses the stay-in-app dialog if one is
            // showing.
            3 -> {
                param as Unit
                view.stayInAppDialog?.dismiss()
            }

            4 -> {
                param as Unit
                view.stayInAppDialog?.dismiss()
            }

            5 -> {
                param as Unit
                view.presenter?.onReportMessageClick()
            }

            6 -> {
                param as Unit
                view.presenter?.onShareLiveLocation()
            }

            else -> view.onInputTextChanged(param as CharSequence)
        }
    }
}
