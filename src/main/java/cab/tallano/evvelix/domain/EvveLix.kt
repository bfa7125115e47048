/*
 * Declares the messaging facade in two flavors with the same operations: Rx returns Single,
 * Completable and Observable, while Coroutine uses suspend functions returning Booleans, lists and
 * Flows. Both extend the base interface, which adds release and, through MessageHandler, serves as
 * its own message collector by default. The companion hands out a builder for each flavor from a
 * Context.
 */
package cab.tallano.evvelix.domain

import android.content.Context

import cab.tallano.evvelix.domain.models.EvveLixLog
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.EvveLixAction
import cab.tallano.evvelix.domain.models.event.SnapChatEvent

import kotlinx.coroutines.flow.Flow

import app.evvelix.EvveLixBuilder
import evvelix.impl.CoEvveLixBuilder

import rxchat.RxChatBuilder

import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable

interface EvveLix : MessageHandler {

    fun release()

    interface Rx : EvveLix {
        fun getAll(): Single<List<EvveLixMessage>>
        fun apply(action: EvveLixAction): Completable
        fun apply(ids: List<Long>, action: EvveLixAction): Completable
        fun deleteAll(): Completable
        fun invalidate(): Completable
        fun observeAll(): Observable<List<EvveLixMessage>>
        fun observeEvents(): Observable<SnapChatEvent>
        fun observeLatest(): Observable<EvveLixMessage>
        fun observeLogs(): Observable<EvveLixLog>
        fun observeUnread(): Observable<List<EvveLixMessage.Received>>
        fun send(content: EvveLixMessageContent): Single<Boolean>
        fun update(message: EvveLixMessage.Sent): Completable
    }

    interface Coroutine : EvveLix {
        /**
         * Where the Rx counterpart signals its outcome by completing or erroring, these suspend
         * calls return a Boolean instead.
         */
        suspend fun apply(action: EvveLixAction): Boolean
        suspend fun apply(ids: List<Long>, action: EvveLixAction): Boolean
        suspend fun deleteAll(): Boolean
        suspend fun getAll(): List<EvveLixMessage>
        suspend fun invalidate(): Boolean
        /**
         * The observe functions are suspend yet return a Flow, so even obtaining the stream
         * requires a coroutine.
         */
        suspend fun observeAll(): Flow<List<EvveLixMessage>>
        suspend fun observeEvents(): Flow<SnapChatEvent>
        suspend fun observeLatest(): Flow<EvveLixMessage>
        suspend fun observeLogs(): Flow<EvveLixLog>
        suspend fun observeUnread(): Flow<List<EvveLixMessage.Received>>
        suspend fun send(content: EvveLixMessageContent): Boolean
        suspend fun update(message: EvveLixMessage.Sent): Boolean
    }

    /**
     * Defaults to this instance, since every EvveLix is itself a MessageHandler.
     */
    val messageCollector: MessageHandler
        get() = this

    companion object {
        /**
         * coBuilder is typed to the EvveLixBuilder interface, while rxBuilder returns the concrete
         * RxChatBuilder.
         */
        fun coBuilder(context: Context): EvveLixBuilder<Coroutine, CoAdapter> = CoEvveLixBuilder(context)

        fun rxBuilder(context: Context): RxChatBuilder = RxChatBuilder(context)
    }
}
