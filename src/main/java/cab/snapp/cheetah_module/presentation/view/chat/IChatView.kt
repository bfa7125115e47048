/*
 * Defines the contract between a chat screen and the code that drives it. The view exposes user
 * input as Rx streams (send, chat and call clicks, text changes) and takes display updates such as
 * messages, loading state, connectivity errors and the predefined-message adapter. The Rx binding
 * helpers build on the view's own lifecycle() stream, so an implementer must supply it for them to
 * work. Most members default to no-ops or null; only rideId, sendButtonClick, lifecycle, the
 * send-button toggles, setPredefinedMessagesAdapter, type and showPredefinedMessages must be
 * implemented.
 */
package cab.snapp.cheetah_module.presentation.view.chat

import android.view.View

import cab.snapp.cheetah_module.model.User
import cab.tallano.cheetah_module.presentation.IChatViewLifecycleEvent
import cab.snapp.cheetah_module.presentation.adapter.PredefinedMessageAdapter
import cab.tallano.core_messaging.model.Message

import com.google.android.material.appbar.AppBarLayout
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.annotation.CheckReturnValue

/**
 * Adapter fixes which PredefinedMessageAdapter subtype setPredefinedMessagesAdapter accepts.
 */
interface IChatView<Adapter : PredefinedMessageAdapter<*>> {
    companion object {
        /**
         * Values that type is meant to hold.
         */
        const val TYPE_FULL_SCREEN: Int = 1
        const val TYPE_DIALOG: Int = 2
    }

    var rideId: String
    fun setOtherUserInfo(otherUser: User) {}
    fun initAppbar(offsetChangedListener: AppBarLayout.OnOffsetChangedListener?) {}
    fun stopLoading() {}
    fun startLoading() {}
    /**
     * A null result means the view offers no such stream, so callers must null-check this and the
     * other nullable click streams.
     */
    fun messageTextChanges(): Observable<String>? {
        return null
    }

    fun sendButtonClick(): Observable<Unit>
    fun chatButtonClick(): Observable<Unit>? {
        return null
    }

    fun callButtonClick(): Observable<Unit>? {
        return null
    }

    fun getMessageText(): String? {
        return null
    }

    fun clearMessageEditText() {}
    fun lifecycle(): Observable<IChatViewLifecycleEvent>
    /**
     * The transformer ends the bound stream when lifecycle() emits the given event.
     */
    fun <T> bindUntilEvent(event: IChatViewLifecycleEvent): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent<T, IChatViewLifecycleEvent>(lifecycle(), event)

    /**
     * The unchecked cast throws ClassCastException if event is not an IChatViewLifecycleEvent.
     */
    @CheckReturnValue
    fun bindUntilEvent(event: Any): LifecycleTransformer<*> = bindUntilEvent<Any>(event as IChatViewLifecycleEvent)

    // Every lifecycle event is bound until the view is destroyed.
    fun <T> bindToLifecycle(): LifecycleTransformer<T> =
        RxLifecycle.bind<T, IChatViewLifecycleEvent>(lifecycle()) { lifecycleEvent ->
            when (lifecycleEvent) {
                IChatViewLifecycleEvent.CREATED -> IChatViewLifecycleEvent.DESTROYED
                else -> IChatViewLifecycleEvent.DESTROYED
            }
        }

    fun enableSendMsgBtn()
    fun disableSendMsgBtn()
    fun initAdapter(currentUser: User?) {}
    fun setPredefinedMessagesAdapter(adapter: Adapter)
    val type: Int
    fun showPredefinedMessages()
    fun showConnectivityError(onRetryClicked: () -> Unit) {}
    fun dismissConnectivityError() {}
    fun setChatItemCount(chatItemCount: Int) {}
    fun recycleTypedArray() {}
    fun getBackSubject(): PublishSubject<View>? = null
    fun updateToolbarBasedOnOffset(offset: Float) {}
    fun updateMessages(messages: List<Message>) {}
    fun updateLastMessage(message: Message) {}
}
