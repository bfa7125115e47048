package quickchat

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import app.chat.ChatImpl
import app.chat.ChatUnit
import app.chat.di.chatComponents
import app.ride.state3.RideStateMachine
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.enums.EvveLixAction
import coachmark.CoachMarkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The quick chat over the ride screen: the driver's unread messages with the replies that the ride's chat offers
 * for the ride's state. A reply goes through the ride's chat to the server, the driver's messages are then read
 * and the sheet closes; closing it without a reply leaves them unread. While it is up it is the chat's screen, so
 * the driver's next message doesn't open it again, and the ride screen's coach marks wait.
 */
class QuickChatInteractor : BaseInteractor<QuickChatRouter, QuickChatPresenter>() {

    @Inject
    lateinit var chatModule: ChatUnit

    @Inject
    lateinit var rideStatus: RideStateMachine

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    private var lastMessage: EvveLixMessage? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.application.chatComponents.inject(this)
        chatModule.onChatUnitAttached(true)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        analytics.sendEvent(AnalyticsEvent.FirebaseScreenName("QuickChatScreen", activity))
        (chatModule as? ChatImpl)?.let { presenter?.setHeaderData(it.getMetaData()) }
        addDisposable(chatModule.unreadMessages().observeOn(AndroidSchedulers.mainThread()).subscribe {
            lastMessage = it.lastOrNull()
            presenter?.updateUnreadMessages(it)
        })
        addDisposable(chatModule.quickReplies().observeOn(AndroidSchedulers.mainThread()).subscribe {
            presenter?.updateQuickReplies(it)
        })
    }

    override fun onUnitResume() {
        super.onUnitResume()
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.MAIN)
    }

    override fun onUnitStop() {
        chatModule.onChatUnitAttached(false)
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.MAIN)
        super.onUnitStop()
    }

    fun onQuickReplyClicked(reply: QuickReply) {
        val state = when {
            rideStatus.isRideAccepted() -> "driverAssigned"
            rideStatus.isDriverArrived() -> "driverArrived"
            else -> ""
        }
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", state, "QuickChat", "PreDefined[tap]")
        // A smart reply answers the driver's last message.
        if (reply.isSmart) {
            chatModule.send(reply.copy(lastMessageRemoteId = lastMessage?.remoteId?.toIntOrNull()))
        } else {
            chatModule.send(reply)
        }
        chatModule.apply(EvveLixAction.MarkAsRead)
        dismiss()
    }

    fun dismiss() {
        router?.navigateUp()
    }
}
