/*
 * Runs ride chat: it keeps each ride's user pair and ride state, builds one messaging proxy per
 * ride, and ties whichever chat view or in-app notification view is attached to that proxy's
 * LiveData. initMessagingForRide must run for a ride before withView or withInAppNotificationView
 * can do much for it, because both look up chatsInformation and coreMessagingProxies by ride id.
 * View clicks travel through Rx streams into proxy sends and the event listener. Message LiveData
 * comes back through the observers into the views. lastRideId, shared by the two mapping lambdas,
 * picks which ride's users and chat id incoming server data is converted with.
 */
package cab.snapp.cheetah_module

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.notifier.FlowNotifier as SnappEventManager
import cab.snapp.cheetah_module.data.CoreMessagingProxy
import cab.tallano.cheetah_module.data.ICoreMessagingProxy
import cab.snapp.cheetah_module.data.MessagingDataLayer
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.MessageEntity
import cab.snapp.cheetah_module.data.response.getCurrentMessages
import cab.snapp.cheetah_module.data.response.toCoreMessageOrNull
import cab.snapp.cheetah_module.model.User
import cab.snapp.cheetah_module.model.toCoreUser
import cab.tallano.cheetah_module.EventType
import cab.tallano.cheetah_module.RideState
import cab.tallano.cheetah_module.presentation.IChatViewLifecycleEvent
import cab.snapp.cheetah_module.presentation.adapter.PredefinedMessageAdapter
import cab.snapp.cheetah_module.presentation.adapter.PredefinedMsgAdapter
import cab.snapp.cheetah_module.presentation.predefined_messages.PassengerPredefinedMessagesAdapter
import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView
import cab.snapp.cheetah_module.presentation.view.chat.IChatView
import cab.tallano.cheetah_module.presentation.view.notifiaction.IChatInAppNotificationView
import cab.tallano.core_messaging.CoreMessagingFactory
import cab.tallano.core_messaging.ICoreMessaging
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.TextContent
import network.api.ApiClient
import cab.tallano.snapputility.TallanoKeyboardUtility
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subscribe results are not kept here. View streams end through chatView.bindToLifecycle(), and
 * the view's lifecycle stream is held in compositeDisposable.
 */
@SuppressLint("CheckResult")
class Cheetah(
    private val context: Context,
    private val networkModule: ApiClient,
    private val eventManager: SnappEventManager
) {

    companion object {
        const val SEPARATOR = "SEPARATOR"
        /**
         * Returns the text before the first SEPARATOR, so "42SEPARATORAB12" gives "42". An id
         * without SEPARATOR comes back whole.
         */
        fun getRideId(chatId: String): String {
            return chatId.split(SEPARATOR).first()
        }
    }

    /**
     * The currently attached view. It is set in withView and reset to null when that view reports
     * DESTROYED.
     */
    private var chatView: IChatView<PredefinedMessageAdapter<*>>? = null
    private var coreMessaging: ICoreMessaging? = null
    private var predefinedMessages: GetPredefinedMessagesResponse? = null
    private var predefinedMessagesAdapter: PredefinedMessageAdapter<*>? = null
    /**
     * Gates read and notification marker updates in fullScreenMessagesObserver. It starts true and
     * is toggled by onActive and onInactive.
     */
    private var isActive = true
    /**
     * Keyed by ride id and filled only by initMessagingForRide. forceClearData empties it.
     */
    private val coreMessagingProxies = HashMap<String, ICoreMessagingProxy>()
    /**
     * Holds the current user, the other user and the ride state. The state starts as ACCEPTED and
     * changes only through changeRideState.
     */
    private val chatsInformation = HashMap<String, Triple<User, User, RideState>>()
    private var dataLayer: MessagingDataLayer? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var onEventListener: ((Event) -> Unit)? = null
    private var inAppNotificationView: IChatInAppNotificationView? = null
    /**
     * The ride most recently passed to initMessagingForRide. It stays empty before the first call.
     */
    private var lastRideId: String = ""
    private val hasUnSeenNotificationsLiveData = MutableLiveData(false)

    /**
     * Handed to the data layer. It converts with lastRideId's users and chat id, not with any ride
     * carried by the entity, and it yields null when that ride has no chatsInformation entry, for
     * example after forceClearData.
     */
    private val messageEntityToCoreMessaging: (MessageEntity, SimpleDateFormat) -> Message? = { messageEntity, dateFormatter ->
        chatsInformation[lastRideId]?.let {
            messageEntity.toCoreMessageOrNull(getChatId(lastRideId), dateFormatter, it.first, it.second)
        }
    }

    private val latestMessageResponseToCoreMessaging: (LatestMessageResponse, SimpleDateFormat) -> Message? = { latestMessageResponse, dateFormatter ->
        chatsInformation[lastRideId]?.let {
            latestMessageResponse.toCoreMessageOrNull(getChatId(lastRideId), dateFormatter, it.first, it.second)
        }
    }

    /**
     * On false it shows an error whose retry action dismisses the error and refetches messages for
     * every known ride, not only the visible one.
     */
    private val connectivityObserver = Observer<Boolean> {
        if (!it) {
            chatView?.showConnectivityError {
                chatView?.dismissConnectivityError()
                coreMessagingProxies.values.forEach { it.fetchAndUpdateAllMessages() }
            }
        } else {
            chatView?.dismissConnectivityError()
        }
    }

    /**
     * While active, each new list first advances the proxy's last-read and last-notification
     * markers for the view's ride, then renders the whole list.
     */
    private val fullScreenMessagesObserver = Observer<List<Message>> { messages ->
        chatView?.let { chatView ->
            if (isActive) {
                getRelatedCoreMessagingProxy(chatView.rideId)?.updateLastReadMessage()
                getRelatedCoreMessagingProxy(chatView.rideId)?.updateLastNotificationMessage()
            }
            chatView.updateMessages(messages)
        }
    }

    /**
     * A non-null message with TextContent fills the notification view with the other user, the
     * text and the first predefined reply for the ride's current state. Its callback sets the
     * unseen flag and advances the notification marker. Non-text content does nothing, and a null
     * message resets the flag.
     */
    private val isThereAnyUnReadMessageObserver = Observer<Message> { it ->
        inAppNotificationView?.let { inAppNotificationView ->
            if (it != null) {
                chatsInformation[inAppNotificationView.rideId]?.let { usersInformation ->
                    val other = usersInformation.second
                    it.messageContent?.let {
                        if (it is TextContent) {
                            this.inAppNotificationView?.setData(
                                other,
                                it.text,
                                null,
                                predefinedMessages?.getCurrentMessages(usersInformation.third)?.getOrNull(0)
                            ) {
                                hasUnSeenNotificationsLiveData.value = true
                                getRelatedCoreMessagingProxy(inAppNotificationView.rideId)?.updateLastNotificationMessage()
                            }
                        }
                    }
                }
            } else {
                hasUnSeenNotificationsLiveData.value = false
            }
        }
    }

    /**
     * The dialog view shows only the newest message. A null or empty list leaves the view
     * unchanged.
     */
    private val dialogViewMessagesObserver = Observer<List<Message>> {
        chatView?.let { chatView ->
            it?.run {
                if (isEmpty()) null else this
            }?.also {
                it.lastOrNull()?.let(chatView::updateLastMessage)
            }

        }
    }

    /**
     * Returning to the foreground re-marks messages as read only for the full screen view. Dialog
     * views are not touched here.
     */
    fun onActive() {
        isActive = true
        chatView?.let { chatView ->
            // type 1 is the full screen chat view
            if (chatView.type == 1) {
                getRelatedCoreMessagingProxy(chatView.rideId)?.updateLastReadMessage()
                getRelatedCoreMessagingProxy(chatView.rideId)?.updateLastNotificationMessage()
            }
        }
    }

    /**
     * Until onActive runs again, full screen message updates render without advancing the markers.
     */
    fun onInactive() {
        isActive = false
    }

    /**
     * Changing the view of the messaging module to the specified view
     */
    fun withView(rideId: String, chatView: IChatView<PredefinedMessageAdapter<*>>) {
        // Passing the view that is already attached does nothing, so its subscriptions are not
        // bound twice.
        if (this.chatView == null || this.chatView != chatView) {
            // The ride id is set first because every proxy lookup below reads chatView.rideId.
            chatView.rideId = rideId
            this.chatView = chatView
            when (chatView.type) {
                // full screen chat view
                1 -> {
                    // A ride without chatsInformation gets none of this setup, leaving only the
                    // back and call bindings below.
                    this.chatView?.let { chatView ->
                        chatsInformation[rideId]?.let { usersInformation ->
                            chatView.stopLoading()
                            // The toolbar receives the collapse fraction. For example,
                            // verticalOffset -150 with totalScrollRange 300 gives abs(-0.5) = 0.5.
                            chatView.initAppbar(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> chatView.updateToolbarBasedOnOffset(abs(verticalOffset.toFloat() / appBarLayout?.totalScrollRange!!)) })
                            chatView.setOtherUserInfo(usersInformation.second)
                            predefinedMessagesAdapter = newPredefinedMessageAdapter(PredefinedMsgAdapter.TYPE_FULL_SCREN)
                            updateAndShowPredefinedMessagesBasedOnRideState(rideId)
                            chatView.initAdapter(currentUser = usersInformation.first)
                            // observeForever has no lifecycle owner, so this observer runs until
                            // addDisposable removes it on DESTROYED.
                            getRelatedCoreMessagingProxy(chatView.rideId)?.messages?.observeForever(fullScreenMessagesObserver)
                            chatView.sendButtonClick()
                                ?.compose(chatView.bindToLifecycle())
                                ?.subscribe {
                                    // Empty text is ignored. Otherwise the event fires, the text
                                    // is sent through the ride's proxy and the input is cleared.
                                    chatView.getMessageText()?.let {
                                        if (it.isNotEmpty()) {
                                            onEventListener?.invoke(Event(EventType.SEND_MESSAGE_PRESSED, it))
                                            getRelatedCoreMessagingProxy(chatView.rideId)?.sendTextMessage(it)
                                            chatView.clearMessageEditText()
                                        }
                                    }
                                }
                            chatView.messageTextChanges()
                                ?.compose(chatView.bindToLifecycle())
                                ?.subscribe {
                                    // The send button is enabled only while the input holds at
                                    // least one character. Null counts as empty.
                                    if (it?.isNotEmpty() == true) {
                                        chatView.enableSendMsgBtn()
                                    } else {
                                        chatView.disableSendMsgBtn()
                                    }
                                }
                            predefinedMessagesAdapter = newPredefinedMessageAdapter(1)
                            chatView.setPredefinedMessagesAdapter(predefinedMessagesAdapter!!)
                            predefinedMessagesAdapter?.itemClick()
                                ?.compose(chatView.bindToLifecycle())
                                ?.subscribe { pair ->
                                    pair?.let {
                                        // The pair holds an Int and the reply text. An empty reply
                                        // is neither reported nor sent.
                                        if (pair.second.isNotEmpty()) {
                                            onEventListener?.invoke(Event(EventType.PREDEFINED_PRESSED, it.second, it.first))
                                            getRelatedCoreMessagingProxy(chatView.rideId)?.sendTextMessage(it.second)
                                        }
                                    }
                                }
                            updateAndShowPredefinedMessagesBasedOnRideState(chatView.rideId)
                            addDisposable()
                        }
                    }
                }
                // dialog chat view
                2 -> {
                    // Unlike the full screen branch, this one runs even when the ride has no
                    // chatsInformation entry.
                    this.chatView?.let { chatView ->
                        getRelatedCoreMessagingProxy(chatView.rideId)?.messages
                            ?.observeForever(dialogViewMessagesObserver)
                        predefinedMessagesAdapter = newPredefinedMessageAdapter(PredefinedMsgAdapter.TYPE_DIALOG)
                        chatView.setPredefinedMessagesAdapter(predefinedMessagesAdapter!!)
                        // withLatestFrom makes a send click emit only after a non-empty predefined
                        // reply has been picked, and it pairs the click with the latest pick.
                        // Picking "On my way" and pressing send twice sends it twice. The filter
                        // also enables the button on a non-empty pick and disables it on an empty
                        // one.
                        chatView.sendButtonClick()
                            ?.withLatestFrom(predefinedMessagesAdapter?.itemClick()?.filter {
                                if (it.second.isEmpty()) {
                                    chatView.disableSendMsgBtn()
                                    return@filter false
                                } else {
                                    chatView.enableSendMsgBtn()
                                    return@filter true
                                }
                            },
                                BiFunction { t1: Unit?, t2: Pair<Int, String> -> t2 })
                            ?.compose(chatView.bindToLifecycle())
                            ?.subscribe {
                                // Messages are marked read before the reply goes out, then the
                                // send is reported with the reply's Int and text.
                                getRelatedCoreMessagingProxy(chatView.rideId)?.updateLastReadMessage()
                                getRelatedCoreMessagingProxy(chatView.rideId)?.sendTextMessage(it.second)
                                onEventListener?.invoke(Event(EventType.SEND_MESSAGE_PRESSED, it.second, it.first))
                            }
                        updateAndShowPredefinedMessagesBasedOnRideState(chatView.rideId)
                        chatView.chatButtonClick()
                            ?.compose(chatView.bindToLifecycle())
                            ?.subscribe {
                                onEventListener?.invoke(Event(EventType.CHAT_PRESSED))
                            }
                        addDisposable()
                    }
                }
            }
            // Back and call bindings apply to both view types. Back hides the keyboard before the
            // event fires.
            chatView.getBackSubject()
                ?.compose(chatView.bindToLifecycle())
                ?.subscribe {
                    closeKeyboard()
                    onEventListener?.invoke(Event(EventType.BACK_PRESSED))
                }
            chatView.callButtonClick()
                ?.compose(chatView.bindToLifecycle())
                ?.subscribe { onEventListener?.invoke(Event(EventType.CALL_PRESSED)) }
        }
    }

    private fun closeKeyboard() {
        chatView?.let {
            // The chat view is cast to an Android View so the keyboard can be hidden from its
            // window.
            TallanoKeyboardUtility.tryHideKeyboard(context, it as View)
        }
    }

    /**
     * Replaces any earlier lifecycle subscription. DESTROYED detaches every observer, drops the
     * view and adapter references and disposes itself. CREATED refetches the ride's messages and
     * starts watching connectivity. Removing an observer that LiveData never registered has no
     * effect, so both message observers are removed whatever the view type.
     */
    private fun addDisposable() {
        chatView?.let { chatView ->
            compositeDisposable?.dispose()
            compositeDisposable = CompositeDisposable().apply {
                add(
                    chatView.lifecycle().subscribe { event ->
                        if (event == IChatViewLifecycleEvent.DESTROYED) {
                            getRelatedCoreMessagingProxy(chatView.rideId)?.messages?.removeObserver(
                                fullScreenMessagesObserver
                            )
                            getRelatedCoreMessagingProxy(chatView.rideId)?.messages?.removeObserver(
                                dialogViewMessagesObserver
                            )
                            coreMessaging?.isConnectedToServer()?.removeObserver(connectivityObserver)
                            this@Cheetah.chatView?.recycleTypedArray()
                            predefinedMessagesAdapter = null
                            this@Cheetah.chatView = null
                            // Disposes the set only if it is not already disposed.
                            compositeDisposable?.run {
                                if (!isDisposed) this else null
                            }?.dispose()
                            compositeDisposable = null
                        } else if (event == IChatViewLifecycleEvent.CREATED) {
                            getRelatedCoreMessagingProxy(chatView.rideId)?.fetchAndUpdateAllMessages()
                            coreMessaging?.isConnectedToServer()?.observeForever(connectivityObserver)
                        }
                    }
                )
            }
        }
    }

    /**
     * Nothing is shown when the ride is unknown, when predefined messages have not loaded, or when
     * the list for the ride's state is empty.
     */
    private fun updateAndShowPredefinedMessagesBasedOnRideState(rideId: String) {
        chatsInformation[rideId]?.let { usersInformation ->
            predefinedMessages?.getCurrentMessages(usersInformation.third)?.let {
                if (it.isNotEmpty()) {
                    chatView?.showPredefinedMessages()
                    (predefinedMessagesAdapter)?.updateMessages(it)
                }
            }
        }
    }

    /**
     * Initialize messaging for selected ride
     */
    fun initMessagingForRide(rideId: String, currentUser: User, otherUser: User) {
        // Set first so the mapping lambdas, getChatId and clearDataExceptChatIds below all use
        // this ride.
        this.lastRideId = rideId
        // One data layer is built lazily and reused for all rides.
        if (dataLayer == null) {
            dataLayer = MessagingDataLayer(
                networkModule,
                eventManager,
                messageEntityToCoreMessaging,
                latestMessageResponseToCoreMessaging
            )
        }
        // A repeat call for a known ride keeps its stored users and state, along with its existing
        // proxy.
        if (chatsInformation[rideId] == null) {
            chatsInformation[rideId] = Triple(currentUser, otherUser, RideState.ACCEPTED)
            // A fresh core messaging instance is made for each new ride, and the field keeps only
            // the latest one. If the factory returns null, that ride gets no proxy.
            coreMessaging = CoreMessagingFactory.createCoreMessaging(context, dataLayer!!)?.also {
                // getChatId runs after the triple is stored, so the chat id includes the other
                // user's plate number.
                coreMessagingProxies[rideId] = CoreMessagingProxy(getChatId(rideId), currentUser.toCoreUser(), it)
            }
        }
        // Drops stored data for every chat except the current ride's.
        coreMessaging?.clearDataExceptChatIds(getChatId(lastRideId))
        // Glide's disk cache clearing has to run off the main thread, hence the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            Glide.get(context).clearDiskCache()
        }
        // Predefined messages are fetched once. The error argument is ignored, so after a failure
        // the value stays null and the next call fetches again.
        if (predefinedMessages == null) {
            dataLayer?.getPredefinedMessages()?.subscribe { it, _ ->
                predefinedMessages = it
                updateAndShowPredefinedMessagesBasedOnRideState(rideId)
            }
        } else updateAndShowPredefinedMessagesBasedOnRideState(rideId)
        // Called with no arguments, it removes the notification observer and detaches any
        // notification view.
        withInAppNotificationView()
    }

    /**
     * Set callback listener for getting chat events
     */
    fun withEventListener(onEventListener: ((Event) -> Unit)) {
        this.onEventListener = onEventListener
    }

    /**
     * Updates the ride state of the given ride
     */
    fun changeRideState(rideId: String, rideState: RideState) {
        // An unknown ride is ignored. The adapter gets an empty list when predefined messages have
        // not loaded.
        chatsInformation[rideId]?.let { info ->
            chatsInformation[rideId] = Triple(info.first, info.second, rideState)
            (predefinedMessagesAdapter)?.apply {
                updateMessages(predefinedMessages?.getCurrentMessages(rideState) ?: listOf())
            }
        }
    }

    /**
     * Detaches the notification view and drops all stored chats, proxies and ride information
     * before detaching core messaging. dataLayer and predefinedMessages are kept for later rides.
     */
    fun forceClearData() {
        withInAppNotificationView()
        coreMessaging?.clearDataExceptChatIds()
        coreMessagingProxies.clear()
        chatsInformation.clear()
        coreMessaging?.detach()
        GlobalScope.launch(Dispatchers.IO) {
            Glide.get(context).clearDiskCache()
        }
    }

    fun getChatId(rideId: String): String {
        // For ride "42" with plate "AB12" this gives "42SEPARATORAB12". With no other-user info,
        // the string template renders "null" as the plate.
        return rideId + SEPARATOR + chatsInformation[rideId]?.second?.plateNumber
    }

    private fun getRelatedCoreMessagingProxy(rideId: String?) = coreMessagingProxies[rideId]

    /**
     * Returns the single shared LiveData rather than a per-ride one. It posts true whenever the
     * ride's isNewNotification currently holds any value, and since postValue is asynchronous, the
     * new value arrives later.
     */
    fun hasUnSeenNotifications(rideId: String): LiveData<Boolean> = hasUnSeenNotificationsLiveData.apply {
        postValue(coreMessagingProxies[rideId]?.isNewNotification()?.value != null)
    }

    fun hasUnreadMessages(rideId: String): LiveData<Boolean> {
        // An unknown ride gets a fresh LiveData holding false.
        return coreMessagingProxies[rideId]?.isUnread() ?: MutableLiveData(false)
    }

    /**
     * The adapter class follows the attached view's type. The passenger adapter is built without
     * the type argument.
     */
    fun newPredefinedMessageAdapter(type: Int): PredefinedMessageAdapter<*> = when (chatView) {
        is PassengerChatView -> PassengerPredefinedMessagesAdapter(ArrayList())
        else -> PredefinedMsgAdapter(ArrayList<String>(), type)
    }

    @JvmOverloads
    fun withInAppNotificationView(
        rideId: String = "",
        inAppNotificationView: IChatInAppNotificationView? = null,
        listener: IChatInAppNotificationView.IChatInAppNotificationListener? = null
    ) {
        // The previous notification view's observer is removed first, so only one view receives
        // notifications.
        getRelatedCoreMessagingProxy(this.inAppNotificationView?.rideId)?.isNewNotification()?.removeObserver(
            isThereAnyUnReadMessageObserver
        )
        if (inAppNotificationView != null) {
            inAppNotificationView.rideId = rideId
            this.inAppNotificationView = inAppNotificationView
            getRelatedCoreMessagingProxy(inAppNotificationView.rideId)?.isNewNotification()?.observeForever(
                isThereAnyUnReadMessageObserver
            )
            (this.inAppNotificationView)?.apply {
                // A tapped reply is sent to the notification view's ride and then forwarded to the
                // listener. Null text is only forwarded.
                setOnMessageClickListener { text, id ->
                    text?.let {
                        getRelatedCoreMessagingProxy(this@Cheetah.inAppNotificationView?.rideId)?.sendTextMessage(it)
                    }
                    listener?.onMessageClickListener(text, id)
                }
                setOnCLoseClickListener {
                    listener?.onCLoseClickListener()
                }
            }
        } else {
            this.inAppNotificationView = inAppNotificationView
        }
    }

}
