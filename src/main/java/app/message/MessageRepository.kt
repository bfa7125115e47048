/*
 * Keeps messages in the database through two DAOs and uses the injected adapter to convert each
 * message to and from a stored payload. Each method returns a lazy Rx type, and its DAO work runs
 * on an io scheduler only when subscribed.
 */
package app.message

import app.zennenix.GalmelorDeserializationRepository
import app.galtedex.GalmelorMessageResponse
import cab.tallano.galmelor.db.MessageEntity
import cab.tallano.galmelor.db.PassageEntity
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

        // The stored message of the first importance; none stored gives an empty Maybe.
        fun  getNextMessage(): Maybe<GalmelorMessageResponse> {
            // A null from the DAO completes the Maybe empty and flatMap is skipped. A failed
            // deserialization ends the Maybe with that error.
            return Maybe.fromCallable<MessageEntity> { messageDao.findMostImportant() }.subscribeOn(schedulerProvider.io())
                .flatMap { entity -> adapter.deserializeDataBaseData(entity.payload).toMaybe() }
        }

        fun  getState(messageId: String): Maybe<Int>{
            // The safe call turns a missing row into null, which fromCallable reports as an empty
            // Maybe rather than a state.
            return Maybe.fromCallable<Int> { messageDao.findById(messageId)?.processState }.subscribeOn(schedulerProvider.io())
        }


        fun  insert(message: GalmelorMessageResponse): Completable {
            // Only the blank-id error reaches the subscriber. In the other branch,
            // onErrorResumeNext turns any serialization or DAO failure into normal completion, so
            // a failed insert looks like a stored one.
            return if (message.id.isBlank()) Completable.error(IllegalArgumentException("Message ID cannot be blank")) else adapter.serializeDatabaseData(message).map { payload ->
                messageDao.put(MessageEntity(message.id, message.template?.detail.orEmpty(), payload, 0, message.expireAt?.time, message.publishAt?.time, 0, message.trackId))
                // Passages are written after the message row, and each is tied to it by
                // message.id.
                passageDao.insertAll(message.passages.map { PassageEntity(passageValue = it, messageId = message.id) })
            }.ignoreElement()
                .onErrorResumeNext { Completable.complete() }
                .subscribeOn(Schedulers.io())
        }

        fun  removeMessageIfPresent(message: GalmelorMessageResponse): Completable {
            // The DAO's returned count is dropped, so removing an id that is not stored still
            // completes.
            return fromCallableOnIo<Int> { messageDao.removeById(message.id) }.ignoreElement()
        }


        fun  updateMessageState(messageId: String, state: Int): Completable {
            return fromCallableOnIo<Int>{ messageDao.updateState(messageId, state) }.ignoreElement()
        }

        // Runs the given block lazily on the provider's io scheduler.
        fun  <T : Any> fromCallableOnIo(callable: () -> T): Single<T> {
            return Single.fromCallable(callable).subscribeOn(schedulerProvider.io())
        }

    }
