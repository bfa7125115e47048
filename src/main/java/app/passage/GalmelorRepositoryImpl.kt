/*
 * Implements GalmelorRepository by delegation. Fetches go to the events source, and the
 * deserialization repository turns each raw response into a GalmelorResponse. Reading, saving,
 * removing and changing the state of stored messages go straight to MessageRepository.
 */
package app.passage

import app.calneto.WhatsUpEventsSource
import app.zennenix.GalmelorDeserializationRepository
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorMessageTemplateModel
import app.galtedex.GalmelorResponse
import app.message.MessageRepository
import javax.inject.Inject

class GalmelorRepositoryImpl @Inject constructor(
  private val dataLayer: WhatsUpEventsSource,
  private val galmelorResponseAdapter: GalmelorDeserializationRepository,
  private val galmelorDao: MessageRepository,
): GalmelorRepository {

    /**
     * concatMap deserializes responses one at a time, so results keep the order in which the
     * source emitted them, even if deserialization is asynchronous.
     */
    override fun fetchGalmelor(latitude: Double?, longitude: Double?, supportedTemplates: List<GalmelorMessageTemplateModel>): io.reactivex.Observable<GalmelorResponse> =
        dataLayer.fetchEvents(latitude, longitude, supportedTemplates).concatMap { response ->
            galmelorResponseAdapter.deserializeRawResponse(response.rawResponse).toObservable()
        }

    override fun getNextMessage(): io.reactivex.Maybe<GalmelorMessageResponse> =
        galmelorDao.getNextMessage()

    override fun getState(messageId: String): io.reactivex.Maybe<Int> =
        galmelorDao.getState(messageId)

    override fun removeMessageIfPresent(galmelorMessageResponse: GalmelorMessageResponse): io.reactivex.Completable =
        galmelorDao.removeMessageIfPresent(galmelorMessageResponse)

    override fun saveMessage(event: GalmelorMessageResponse): io.reactivex.Completable =
        galmelorDao.insert(event)

    /**
     * The state Int is passed through unchanged, and this class checks no range.
     */
    override fun updateState(galmelorId: String, state: Int): io.reactivex.Completable =
        galmelorDao.updateMessageState(galmelorId, state)

    companion object
}
