/*
 * Supplies device identifiers. getId zips one value from each ID fetcher into a
 * TallanoUniqueIdModel. updateAdId fetches the Google Play ad ID as a flow and stores each value
 * in the AdIdRepository that getAdId reads from.
 */
package tallano.device.id

import ads.AdIdRepository
import cab.tallano.core.data.model.TallanoUniqueIdModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import io.reactivex.Observable

/**
 * Combines five ID sources into one TallanoUniqueIdModel; the Firebase and AppMetrica fetchers may
 * be null.
 */
class TallanoDeviceUniqueId(
    private val googlePlayId: IdFetcher,
    private val deviceId: IdFetcher,
    private val psudoId: IdFetcher,
    private val firebaseId: IdFetcher?,
    private val appMetricaId: IdFetcher?,
    private val deviceIdRepository: AdIdRepository,
) : DeviceIdProvider {

    override fun getId(): Observable<TallanoUniqueIdModel> {

        val googlePlayIdSource = googlePlayId.fetchId()
        val deviceIdSource = deviceId.fetchId()
        val psudoIdSource = psudoId.fetchId()
        // Optional fetchers fall back to a placeholder source so zip still emits
        val firebaseIdSource = firebaseId?.fetchId() ?: Observable.fromPublisher<String> { subscriber ->
            subscriber.onNext("")
            subscriber.onComplete()
        }
        val appMetricaIdSource = appMetricaId?.fetchId() ?: Observable.fromPublisher<String> { subscriber ->
            subscriber.onNext("")
            subscriber.onComplete()
        }

        val uniqueIdModelFactory = UniqueIdModelFactory()
        // zip combines values by position, so it emits as many models as the shortest source emits
        // values, and an error from any source ends the stream.
        return Observable.zip(
            googlePlayIdSource,
            deviceIdSource,
            psudoIdSource,
            firebaseIdSource,
            appMetricaIdSource,
            uniqueIdModelFactory
        )
    }

    override fun getAdId(): Flow<String?> = deviceIdRepository.getAdId().onEach { }

    override fun updateAdId(): Flow<String> {
        // Saving happens only while the flow is collected, once for each emitted ID, before that
        // ID reaches the collector.
        return googlePlayId.fetchIdAsFlow().onEach {
            deviceIdRepository.saveAdId(it)
        }
    }
}
