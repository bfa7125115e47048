/*
 * Loads home content from storage for the current location, caches the latest non-null result,
 * hands it to the services API and replays it through a shared flow. fetchContent returns a cold
 * flow, and the cache and updates change only while it is collected. reset swaps in a new shared
 * flow, so earlier getContentUpdateFlow collectors stop receiving content and must subscribe
 * again. A locale change runs reset and then a refetch.
 */
package app.superapp.usecase

import app.location3.ValidityPeriod
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationService
import cab.snapp.core.infra.location.LocationSource
import javax.inject.Inject
import repository.PreferenceStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locale.LocaleManager
import cab.tallano.superapp.home.api.SuperAppServices
import pn.SuperAppAnalyticsReporter
import superapp.model.SubFeatureFlagsEntity
import superapp.model.SuperappConfigEntity
import superapp.model.SuperappContentEntity

class SuperappContentUseCase @Inject constructor(
    internal val superAppRepository: PreferenceStorage,
    private val locationDataManager: LocationService,
    private val superAppServicesApi: SuperAppServices,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: SuperAppAnalyticsReporter,
) {
    /**
     * The SupervisorJob keeps one failed launch, such as the storage clear, from cancelling the
     * others in this scope.
     */
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob()) }

    var superappContent: SuperappContentEntity? = null
        private set

    /**
     * replay = 1 gives a late subscriber the most recent content straight away.
     */
    private var contentUpdates = MutableSharedFlow<SuperappContentEntity>(replay = 1)

    init {
        // Any locale change discards cached and stored content, and the content is fetched again in the new
        // locale, so that what it switches on (the club, the order centre) stays on.
        LocaleManager.getInstance().localeChangeSignals.subscribe { _ ->
            reset()
            val refetch = fetchContent()
            // Failures of this refetch are swallowed, and collection runs on the main dispatcher.
            coroutineScope.launch(Dispatchers.Main) { refetch.catch { }.collect() }
        }

    }

    fun contentAvailable() = superappContent?.homeContent != null

    fun fetchContent(isPullToRefresh: Boolean = false): Flow<Unit> {
        // The location is read when fetchContent is called, not when the returned flow is
        // collected.
        val locationSource = locationDataManager.getPreciseLocationOrNull(
            ValidityPeriod.Unlimited,
            LocationRequestType.RealTimeGpsOption(false),
            LocationRequestType.LocationSourceKind.GpsKind,
            LocationRequestType.LocationSourceKind.LastRideDestinationKind
        )

        analytics.reportHomeContentLocationSource(locationSource, isPullToRefresh)

        // A last-ride destination is still reported to analytics, but it is not sent, so latitude
        // and longitude are both null.
        val location = if (locationSource is LocationSource.TimedLocationSource.LastRideDestination) {
            null
        } else {
            locationSource?.location
        }
        val latitude = location?.latitude
        val longitude = location?.longitude
        return superAppRepository.fetchHomeContent(latitude, longitude)
            .onEach { content ->
                when (content) {
                    // A null result leaves the cached content untouched, yet it still produces a
                    // Unit downstream.
                    null -> Unit

                    else -> {
                        superappContent = content
                        superAppServicesApi.reset(content.homeContent)
                        contentUpdates.emit(content)
                    }
                }
            }.map { }
    }

    fun getContentUpdateFlow() = contentUpdates.asSharedFlow()

    val subFeatureFlagsEntity: SubFeatureFlagsEntity? get() = superappContent?.subFeatureFlags
    val superappConfigEntity: SuperappConfigEntity? get() = superappContent?.superappConfig

    fun reset() {
        // A fresh flow drops the replayed content, so no one sees content from the old locale.
        contentUpdates = MutableSharedFlow(replay = 1)
        superappContent = null
        superAppServicesApi.clear()
        // The clear runs asynchronously on ioDispatcher, so reset returns before storage is empty
        // and may overlap the refetch started after it.
        coroutineScope.launch(ioDispatcher) { superAppRepository.clearContentAndCardsData() }
    }
}
