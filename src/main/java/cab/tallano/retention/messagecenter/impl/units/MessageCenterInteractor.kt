/*
 * Drives the message center screen. On creation it injects dependencies into itself and its
 * router, records the entry time, reports an enter event, loads and sorts the messages, and starts
 * a read-notification coroutine in viewModelScope. The presenter gets shimmer and content
 * visibility toggles and then either the list or an empty state. The isListEmpty value set by that
 * load later picks which back event is sent. The click, scroll, dismiss and mark-all-read handlers
 * send analytics events, most of them carrying the user id from remote config, and some carrying
 * the time elapsed since startTime.
 */
package cab.tallano.retention.messagecenter.impl.units

import app.accessibility.RideUtils
import app.messagecenter.MarkReadNotificationCoroutine
import app.messagecenter.MessageCenterRouter
import app.messagecenter.di.MessageCenterComponentProvider
import app.superapp.api.DeeplinkParser
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.crashlytics.CrashlyticsProviders
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import illustration.sendEventToMetricaAndWebEngage
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import messagecenter.MessageCenterDataManager
import messagecenter.MessageCenterNotification
import messagecenter.model.DeepLinkModel
import messagecenter.model.MessageModel

class MessageCenterInteractor : BaseInteractor<MessageCenterRouter, MessageCenterPresenter>() {

    @Inject
    lateinit var messageCenterNotification: MessageCenterNotification

    @Inject
    lateinit var dataManager: MessageCenterDataManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var deepLinkQuery: DeeplinkParser

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var configDataManager: RemoteConfig

    /**
     * Set in onUnitCreated, and every "TIME" value is the milliseconds elapsed since then,
     * formatted by RideUtils.handleTimeFormat.
     */
    private var startTime: Long = 0

    /**
     * Written only when a fetch finishes, so it stays false while the first load runs and a back
     * press then reports the non-empty back event.
     */
    private var isListEmpty: Boolean = false

    val eventProvidersArray = arrayOf(AnalyticsEventProviders.WebEngage, AnalyticsEventProviders.AppMetrica)

    /**
     * While either flag is true, readMessage sends no first-unread event, and while
     * hasUserClickedOnMarkAllRead is false, the mark-all-read event carries TIME.
     */
    var hasUserClickedOnReadMsg = false
    var hasUserClickedOnMarkAllRead = false

    /**
     * Ensures the first-click-on-unread-message event is sent only once,
     * regardless of how many unread messages are read.
     */
    private val firstUnreadClickSent = AtomicBoolean(false)

    override fun onUnitCreated() {
        super.onUnitCreated()
        startTime = System.currentTimeMillis()
        // Injection must come before anything reads the lateinit fields, because getTallanoId and
        // the enter event below use them. If the activity or the component is null, injection is
        // skipped and those reads throw.
        activity?.applicationContext?.let { MessageCenterComponentProvider.getMessageCenterComponent(it)?.inject(this) }
        // The router is injected separately from the same component.
        router?.let { router -> activity?.applicationContext?.let { MessageCenterComponentProvider.getMessageCenterComponent(it)?.inject(router) } }
        val params = mapOf("User_ID" to getTallanoId())
        sendEventToMetricaAndWebEngage(analytics, RideUtils.EventNames.MESSAGE_CENTER_ENTER, params)
        fetchMessagesList()
        // Runs alongside the fetch, and both are cancelled with viewModelScope.
        viewModelScope.launch { MarkReadNotificationCoroutine(this@MessageCenterInteractor)() }
    }

    override fun onUnitStop() {
        super.onUnitStop()
        // For example, entering at 10 000 ms and stopping at 70 000 ms passes 60 000 ms to
        // handleTimeFormat.
        sendEventToMetricaAndWebEngage(analytics, RideUtils.EventNames.MESSAGE_CENTER_UP_TIME, mapOf(Pair("User_ID", getTallanoId()), Pair("TIME", RideUtils.handleTimeFormat(System.currentTimeMillis() - startTime))))
    }

    /**
     * The shimmer is shown and the content hidden before loading, and the coroutine reverses both
     * once the list arrives. Each call repeats this whole cycle.
     */
    fun fetchMessagesList() {
        presenter?.changeShimmerVisibility(true)
        presenter?.changePageContentVisibility(false)
        viewModelScope.launch {
            // Sorts by ascending index, and sortedWith is stable, so equal indices keep the data
            // manager's order.
            val list = dataManager.getMessagesList().sortedWith(MessageIndexComparator())
            presenter?.changeShimmerVisibility(false)
            presenter?.changePageContentVisibility(true)
            if (list.isNotEmpty()) {
                isListEmpty = false
                // The data manager's flag decides whether descriptions use two lines.
                presenter?.showMessages(list, dataManager.isMessageCenterDescDoubleLine())
            } else {
                isListEmpty = true
                presenter?.showEmptyList()
            }
        }
    }

    fun getTallanoId(): String {
        // Returns an empty string when the config, the profile or the id is missing, so events
        // still carry a User_ID key.
        return configDataManager.config?.profileResponse?.tallanoId ?: ""
    }

    fun dismissDialog() {
        presenter?.dismissDialog()
    }

    fun buildMessageParams(message: MessageModel): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("User_ID", getTallanoId())
            put(RideUtils.AttributeKeys.MESSAGE_SUBTITLE, message.title)
            // Date.toString renders the startedTime epoch millis in the JVM default time zone.
            put(RideUtils.AttributeKeys.MESSAGE_DATE, Date(message.startedTime).toString())
            put(RideUtils.AttributeKeys.MESSAGE_ID, message.id)
        }
    }

    //region Analytic

    fun triggerClickOnMessageEvent(message: MessageModel) {
        // The read state at click time picks which of the two events is sent.
        val eventName = if (message.isRead)
            RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_READ_MESSAGE
        else
            RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_UNREAD_MESSAGE

        val params = buildMessageParams(message)
        sendEventToMetricaAndWebEngage(analytics, eventName, params)
    }

    fun triggerMessageListScrollEvent() {
        sendEventToMetricaAndWebEngage(
            analytics,
            RideUtils.EventNames.MESSAGE_CENTER_SCROLL_MESSAGES,
            mapOf("User_ID" to getTallanoId())
        )
    }

    fun triggerClickOnMarkAllReadEvent(unreadCount: Int) {
        val params = mutableMapOf<String, Any>(
            "User_ID" to getTallanoId(),
            RideUtils.AttributeKeys.MESSAGES_UNREAD_COUNT to unreadCount
        )

        // TIME is added only until the flag is set.
        if (!hasUserClickedOnMarkAllRead) {
            params["TIME"] = RideUtils.handleTimeFormat(System.currentTimeMillis() - startTime)
        }

        sendEventToMetricaAndWebEngage(
            analytics,
            RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_MARK_ALL_READ_MESSAGES,
            params
        )
    }

    fun triggerAcceptMarkAllReadEvent() {
        sendEventToMetricaAndWebEngage(
            analytics,
            RideUtils.EventNames.MESSAGE_CENTER_ACCEPT_READ_ALL_MESSAGES
        )
    }

    fun triggerDenyMarkAllReadEvent() {
        sendEventToMetricaAndWebEngage(
            analytics,
            RideUtils.EventNames.MESSAGE_CENTER_DENY_READ_ALL_MESSAGES
        )
    }

    fun triggerDismissMessageDialogEvent(type: MessageCenterPresenter.DismissType) {
        when (type) {
            MessageCenterPresenter.DismissType.ON_BACK_CLICK ->
                sendEventToMetricaAndWebEngage(
                    analytics,
                    RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_BACK_IN_READING_DIALOG
                )

            // Sends the same event as onRedirectBtnClicked, told apart by MESSAGE_ACTION_TYPE 1
            // here versus 0 there.
            MessageCenterPresenter.DismissType.ON_DEEPLINK_CLICK ->
                sendEventToMetricaAndWebEngage(
                    analytics,
                    RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_DEEPLINK_MESSAGES,
                    mapOf(RideUtils.AttributeKeys.MESSAGE_ACTION_TYPE to 1)
                )
        }
    }

    fun onRedirectBtnClicked(deepLink: DeepLinkModel) {
        sendEventToMetricaAndWebEngage(
            analytics,
            RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_DEEPLINK_MESSAGES,
            mapOf(RideUtils.AttributeKeys.MESSAGE_ACTION_TYPE to 0)
        )
        // Without an activity nothing is opened, but the event above has already been sent.
        activity?.let { ctx ->
            if (deepLinkQuery.isRelateToSuperAppDeeplink(deepLink.link)) {
                router?.redirectToDeeplink(ctx, deepLink.link)
                dismissDialog()
            } else {
                router?.openExternalLink(ctx, deepLink.link)
            }
        }
    }

    fun onBackPressed() {
        if (isListEmpty)
            sendEventToMetricaAndWebEngage(
                analytics,
                RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_BACK_WHEN_NO_MESSAGE_EXIST
            )
        else
            sendEventToMetricaAndWebEngage(analytics, RideUtils.EventNames.MESSAGE_CENTER_CLICK_ON_BACK)
        // The back event is sent before navigation is handed to the activity.
        activity?.onBackPressed()
    }

    fun sendFailureError(e: Exception) {
        crashlytics.logNonFatalException(
            e,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase
        )
    }

    /**
     * Collects the ids of every message passed in, read or not, and marks them all in one
     * data-manager call.
     */
    fun readMessage(messagesToRead: List<MessageModel>) {
        val idsToRead = ArrayList<String>(messagesToRead.size)

        for (msg in messagesToRead) {
            // compareAndSet is checked last, so the one-time flag is used up only when the message
            // is unread and both click flags are false. This gives at most one such event per
            // interactor.
            if (!msg.isRead && !hasUserClickedOnReadMsg && !hasUserClickedOnMarkAllRead
                && firstUnreadClickSent.compareAndSet(false, true)
            ) {
                val eventParams = buildMessageParams(msg).apply {
                    put("TIME", RideUtils.handleTimeFormat(System.currentTimeMillis() - startTime))
                }
                sendEventToMetricaAndWebEngage(
                    analytics,
                    RideUtils.EventNames.MESSAGE_CENTER_FIRST_CLICK_ON_UNREAD_MESSAGE,
                    eventParams
                )
            }
            idsToRead.add(msg.id)
        }

        viewModelScope.launch {
            // Runs in the background, and the presenter is not refreshed afterwards.
            dataManager.readMessage(idsToRead)
        }
    }

    //endregion
}
