/*
 * Presenter that passes user actions from ChatView to ChatInteractor and passes interactor results
 * back to the view. Both the view and the interactor are read as nullable on every call, so any
 * call made while either is detached does nothing. onInitialize must run before any coach-mark
 * method, because that is where coachMarkManager gets injected. The two coach-mark methods add a
 * hint only when their button is in a given visible and enabled state, and
 * removeLiveLocationCoachMark clears the live-location hint by the same key.
 */
package app.chat.gallaro

import android.view.Gravity
import android.view.View
import app.chat.R
import app.chat.di.chatComponents
import metadata.ChatMetaData as ChatHeaderData
import app.map.tile.StaticTileConfig
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.chat.impl.gallaro.units.chat.ChatView
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.evvelix.domain.models.EvveLixMessage
import reports.EvveLixDataLayer
import javax.inject.Inject

class ChatPresenter : BasePresenter<ChatView, ChatInteractor>() {
    /**
     * Kept as one stored lambda so showStopLiveLocationDialog can hand it to the view; it reads
     * interactor when the user confirms, not when the dialog opens.
     */
    val stopLiveLocationAction: () -> Unit = {
        interactor?.stopLiveLocation()
    }

    /**
     * Set only by onInitialize; reading this lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Each argument, null included, goes to the view unchanged, so callers can pass only the flags
     * they mean to set.
     */
    fun updateLiveLocationState(isEnabled: Boolean? = null, isSharing: Boolean? = null, isVisible: Boolean? = null) {
        view?.updateLocationState(isEnabled, isSharing, isVisible)
    }

    /**
     * The chat has ended (its ride is over): the screen closes.
     */
    fun handleFlows() {
        // Makes the same interactor call as onClose.
        interactor?.close()
    }

    fun markAllAsRead() {
        interactor?.markAllAsRead()
    }

    fun onBackPressed() {
        view?.onBackPressed()
    }

    fun onClose() {
        interactor?.close()
    }

    fun onError(hasError: Boolean) {
        view?.errorState(hasError)
    }

    fun onInitialize() {
        // Injection runs through the application context's chat component; if the view, its
        // context or the component is null, nothing is injected and coachMarkManager stays unset.
        view?.context?.applicationContext?.chatComponents?.inject(this)
    }

    fun onLocationPermissionFailed() {
        view?.showNoLocationPermissionSnackBar()
    }

    fun onMessageNotSupportedByDriver() {
        view?.showMessageNotSupportedByDriverSnack()
    }

    fun onMessagePrevented() {
        view?.showMessagePreventedSnack()
    }

    fun onQuickReply(reply: QuickReply) {
        interactor?.quickReply(reply)
    }

    fun onReportMessageClick() {
        interactor?.onReportMessageClick()
    }

    fun onRetryFailedMessage(message: EvveLixMessage) {
        interactor?.retryFailedMessage(message)
    }

    fun onSendText(message: String) {
        interactor?.sendText(message)
    }

    fun onShareLiveLocation() {
        interactor?.onShareLocationClick()
    }

    fun removeLiveLocationCoachMark() {
        // Uses the same key that showLiveLocationCoachMark registers the hint under, so both the
        // queued entry and a visible hint are cleared.
        coachMarkManager.remove("show_case_chat_live_location_button")
        coachMarkManager.dismiss("show_case_chat_live_location_button")
    }

    fun setHeaderData(data: ChatHeaderData) {
        view?.fillHeader(data)
    }

    fun setStaticTileConfig(config: StaticTileConfig) {
        view?.staticTileConfig = config
    }

    fun setupReportMessage(reportChatFeatureFlag: Boolean) {
        view?.setReportMessageFeatureEnabled(reportChatFeatureFlag)
    }

    fun showLiveLocationCoachMark() {
        // The hint is queued only when the button is both visible and enabled; in every other
        // case, or with no view, nothing is added.
        view?.let { chatView ->
            chatView.liveLocationBtn.let { liveLocationBtn ->
                if (liveLocationBtn.visibility == View.VISIBLE && liveLocationBtn.isEnabled) {
                    val configBuilder = CoachMarkConfig.Builder("show_case_chat_live_location_button", CoachMarkCategory.CHAT)
                        .setDescription(liveLocationBtn.context.getString(R.string.chat_live_location_btn_tooltip_msg))
                        .setWidthRatio(0.65f)
                        .setTextGravity(Gravity.CENTER)
                        .setPosition(CoachMarkPositionTypes.TOP)
                        .setView(liveLocationBtn)
                        .build()

                    coachMarkManager.add(configBuilder)
                }
            }
        }
    }

    fun showReportMessageCoachMark() {
        view?.let { chatView ->
            val reportFab = chatView.reportFab
            // This is the opposite check from the live-location hint: the report button must be
            // visible but disabled, and the text is the report-disabled string.
            if (!reportFab.isEnabled && reportFab.visibility == View.VISIBLE) {
                CoachMarkConfig.Builder("show_case_report_chat", category = CoachMarkCategory.CHAT)
                    .setDescription(chatView.context.getString(R.string.chat_report_disabled_tooltip))
                    .setWidthRatio(0.65f)
                    .setTextGravity(Gravity.CENTER)
                    .setPosition(CoachMarkPositionTypes.BOTTOM)
                    .setView(reportFab)
                    .build()
            } else {
                // Returning null here, or having no view at all, skips the add below.
                null
            }
        }?.let {
            coachMarkManager.add(it)
        }
    }

    fun showStopLiveLocationDialog() {
        // The view gets a wrapper lambda, so the confirm step always runs the current
        // stopLiveLocationAction.
        view?.showStopLiveLocationDialog { stopLiveLocationAction() }
    }

    fun sync() {
        interactor?.sync()
    }

    /**
     * A message the server refused: the driver's app can't take it (415), or it isn't allowed
     * (422). Other codes show nothing.
     */
    fun triggerHttpError(code: Int) {
        when (code) {
            EvveLixDataLayer.HTTP_CODE_NOT_SUPPORTED -> onMessageNotSupportedByDriver()
            EvveLixDataLayer.HTTP_CODE_PREVENTED -> onMessagePrevented()
        }
    }

    fun triggerStayInAppSnackBar(forReport: Boolean) {
        view?.triggerStayInAppSnackBar(forReport)
    }

    fun updateMessages(messages: List<EvveLixMessage>) {
        view?.updateMessages(messages)
    }

    fun updateQuickReplies(replies: List<QuickReply>) {
        view?.updateQuickReplies(replies)
    }
}
