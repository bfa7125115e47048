/*
 * Passes the quick chat view's taps to the interactor, and passes the interactor's header, replies
 * and unread messages to the view. Every call goes through a nullable reference, so it does
 * nothing once the view or interactor is absent.
 */
package quickchat

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.chat.impl.gallaro.units.quickchat.QuickChatView
import cab.tallano.evvelix.domain.models.EvveLixMessage
import metadata.ChatMetaData

class QuickChatPresenter : BasePresenter<QuickChatView, QuickChatInteractor>() {

    fun dismiss() {
        interactor?.dismiss()
    }

    fun onQuickReplyClicked(quickReply: QuickReply) {
        interactor?.onQuickReplyClicked(quickReply)
    }

    fun setHeaderData(data: ChatMetaData) {
        view?.fillHeader(data)
    }

    fun updateQuickReplies(replies: List<QuickReply>) {
        view?.setQuickReplies(replies)
    }

    fun updateUnreadMessages(messages: List<EvveLixMessage>) {
        view?.setUnreadMessages(messages)
    }
}
