/*
 * Adapts the coroutine chat client to RxJava. build() makes the coroutine client from this
 * builder's config and its Rx adapter converted with asCoAdapter, then wraps it in RxEvveLix.
 * config and adapter are lateinit, so both setters must run before build, or build throws
 * UninitializedPropertyAccessException. RxEvveLix turns Boolean-returning suspend calls into
 * Completables, flows into Observables and value calls into Singles, while handleNewMessage and
 * release pass straight through.
 */
package rxchat

import android.content.Context
import app.evvelix.EvveLixBuilder
import cab.tallano.evvelix.domain.EvveLix
import cab.tallano.evvelix.domain.RxAdapter
import cab.tallano.evvelix.domain.asCoAdapter
import cab.tallano.evvelix.domain.models.EvveLixConfig
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.EvveLixAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Builds the Rx form of the chat client: the coroutine client on the Rx adapter, its calls as Rx
 * sources (a call that reports false completes with an error).
 */
class RxChatBuilder(private val context: Context) : EvveLixBuilder<EvveLix.Rx, RxAdapter> {
    override lateinit var config: EvveLixConfig
    override lateinit var adapter: RxAdapter

    override fun config(config: EvveLixConfig) = this.apply { this.config = config }

    override fun adapter(adapter: RxAdapter) = this.apply { this.adapter = adapter }

    /**
     * Logging is set through EvveLixBuilder's companion rather than stored in this builder, so it
     * does not depend on config or adapter.
     */
    override fun logging(isEnabled: Boolean) = this.apply { EvveLixBuilder.setLoggingIsEnabled(isEnabled) }

    override fun build(): EvveLix.Rx =
        RxEvveLix(EvveLix.coBuilder(context).config(config).adapter(adapter.asCoAdapter()).build())

    private class RxEvveLix(private val chat: EvveLix.Coroutine) : EvveLix.Rx {
        // rxCompletable runs the call on each subscription: true completes, while false, or an
        // exception thrown by the call itself, ends the Completable in onError.
        private fun done(call: suspend () -> Boolean) = rxCompletable {
            if (!call()) throw IllegalStateException("the chat's call failed")
        }

        // The flow is obtained and collected only on subscription, each item is sent downstream,
        // and disposing the Observable cancels the collection.
        private fun <T : Any> stream(flow: suspend () -> Flow<T>): Observable<T> =
            rxObservable { flow().collect { send(it) } }

        override fun handleNewMessage(evveLixMessage: EvveLixMessage.Received) = chat.handleNewMessage(evveLixMessage)
        override fun release() = chat.release()
        override fun getAll(): Single<List<EvveLixMessage>> = rxSingle { chat.getAll() }
        override fun apply(action: EvveLixAction): Completable = done { chat.apply(action) }
        override fun apply(ids: List<Long>, action: EvveLixAction): Completable = done { chat.apply(ids, action) }
        override fun deleteAll(): Completable = done { chat.deleteAll() }
        override fun invalidate(): Completable = done { chat.invalidate() }
        override fun observeAll() = stream { chat.observeAll() }
        override fun observeEvents() = stream { chat.observeEvents() }
        override fun observeLatest() = stream { chat.observeLatest() }
        override fun observeLogs() = stream { chat.observeLogs() }
        override fun observeUnread() = stream { chat.observeUnread() }
        // Unlike done, send keeps its Boolean as the Single's value, so a false here arrives as a
        // success carrying false, not as an error.
        override fun send(content: EvveLixMessageContent): Single<Boolean> = rxSingle { chat.send(content) }
        override fun update(message: EvveLixMessage.Sent): Completable = done { chat.update(message) }
    }
}
