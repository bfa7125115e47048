/*
 * Each forward to the view or the interactor is skipped when that side is absent. Marking
 * everything read takes two steps: the icon click reports how many messages are unread, then the
 * dialog's buttons accept or deny.
 */
package cab.tallano.retention.messagecenter.impl.units

import cab.tallano.arch.protocol.BasePresenter
import messagecenter.model.DeepLinkModel
import messagecenter.model.MessageCategoryModel
import messagecenter.model.MessageModel

/**
 * Hands the interactor's list to the view and the view's clicks to the interactor, with the analytics
 * events the interactor sends for each.
 */
class MessageCenterPresenter : BasePresenter<MessageCenterView, MessageCenterInteractor>() {

    /**
     * Passed to the interactor's dismiss event to tell a back close from a link close.
     */
    enum class DismissType { ON_BACK_CLICK, ON_DEEPLINK_CLICK }

    fun changeShimmerVisibility(isVisible: Boolean) {
        view?.changeShimmerVisibility(isVisible)
    }

    fun changePageContentVisibility(isVisible: Boolean) {
        view?.changePageContentVisibility(isVisible)
    }

    fun showMessages(categories: List<MessageCategoryModel>, isDescDoubleLine: Boolean) {
        view?.showMessages(categories, isDescDoubleLine)
    }

    fun showEmptyList() {
        view?.showEmptyList()
    }

    fun dismissDialog() {
        view?.dismissDialog()
    }

    fun refreshMessages() {
        interactor?.fetchMessagesList()
    }

    fun onMessageClicked(message: MessageModel) {
        interactor?.triggerClickOnMessageEvent(message)
        interactor?.readMessage(listOf(message))
        // Set before the view shows the detail, because showing it refreshes the rows and the end
        // icon from these flags.
        message.isRead = true
        view?.showMessageDetail(message)
    }

    fun onMessagesScrolled() {
        interactor?.triggerMessageListScrollEvent()
    }

    fun clickOnMarkAllReadIcon() {
        // The count is the view's unread messages at the time of the click, or 0 when there is no
        // view.
        interactor?.triggerClickOnMarkAllReadEvent(view?.unreadMessages()?.size ?: 0)
        interactor?.hasUserClickedOnMarkAllRead = true
    }

    /**
     * The dialog's buttons take the same paths as accept and deny.
     */
    fun clickOnMarkAsReadDialogPositiveButton() {
        clickOnAcceptMarkAllRead()
    }

    fun clickOnMarkAsReadDialogNegativeButton() {
        clickOnDenyMarkAllRead()
    }

    fun clickOnAcceptMarkAllRead() {
        interactor?.triggerAcceptMarkAllReadEvent()
        val unread = view?.unreadMessages().orEmpty()
        // The read request is skipped when nothing is unread, but the view is still marked.
        if (unread.isNotEmpty()) interactor?.readMessage(unread)
        view?.markAllAsRead()
    }

    fun clickOnDenyMarkAllRead() {
        interactor?.triggerDenyMarkAllReadEvent()
    }

    fun onDismissMessageDialog(type: DismissType) {
        interactor?.triggerDismissMessageDialogEvent(type)
    }

    fun onRedirectBtnClicked(deepLink: DeepLinkModel) {
        interactor?.onRedirectBtnClicked(deepLink)
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }
}
