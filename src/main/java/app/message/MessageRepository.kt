package app.message

import app.zennenix.GalmelorDeserializationRepository
import app.galtedex.GalmelorMessageResponse
import rx.schedulers.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MessageRepository
    @Inject
    constructor(private val messageDao: MessageDao,
        private val passageDao: PassageDao,
        private val schedulerProvider: SchedulersProvider,
        private val adapter: GalmelorDeserializationRepository) {

        fun  getNextMessage(): Maybe<GalmelorMessageResponse> {
            return fromCallableOnIo { messageDao.getSingleMessage() }
                .flatMapMaybe{ list -> adapter.deserialize(list) }
        }

        fun  getState(messageId: String): Maybe<Int>{
            return fromCallableOnIo { passageDao.getState(messageId) }
                .flatMapMaybe { list ->adapter.deserialize(list)}
        }


        fun  insert(message: GalmelorMessageResponse): Completable {
            // A blank id fails at once; any serialization or DAO failure is swallowed and the
            // insert completes normally.
            return if (message.id.isBlank()) Completable.error(IllegalArgumentException("Message ID cannot be blank")) else Completable.fromCallable { messageDao.insert(adapter.serialize(message)) }
                .onErrorResumeNext { Completable.complete() }
                .subscribeOn(Schedulers.io())
        }

        fun  removeMessageIfPresent(message: GalmelorMessageResponse): Completable {
            // The insert count is dropped; only completion or error reaches the caller.
            return fromCallableOnIo<Int> { messageDao.removeMessageIfPresent(Single.just<String>(adapter.serialize(message))) }.ignoreElement()
        }


        fun  updateMessageState(messageId: String, state: Int): Completable {
            return fromCallableOnIo<Int>{ passageDao.updateStateOfMessage(messageId, state) }.ignoreElement()
        }

        // Runs the given block lazily on the provider's io scheduler.
        fun  <T : Any> fromCallableOnIo(callable: () -> T): Single<T> {
            // RxJava 3 rejects a null result from the callable, so the Single fails with
            // NullPointerException rather than emitting null.
            return Single.fromCallable(callable).subscribeOn(schedulerProvider.io())
        }

    }
