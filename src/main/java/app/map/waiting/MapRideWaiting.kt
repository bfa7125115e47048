package app.map.waiting

import app.quatania.QuataNia
import app.ride.type.MapRideAdapter
import app.waiting.WaitingStateController
import config.RemoteConfig
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The waiting zone around the origin while a requested ride waits for a driver: only with the
 * config's ride-waiting visualization on and for a ride that is not scheduled, as the main unit
 * opens the waiting screen. The small zone pulses first; after [LARGE_ZONE_AFTER] of waiting the
 * large one. Paused, the zone stays without its animation; in any other ride state there is none.
 */
class MapRideWaiting(
    private val mapRideAdapter: MapRideAdapter,
    private val configDataManager: RemoteConfig,
) : WaitingStateController {
    private val state = MutableStateFlow<QuataNia>(QuataNia.WithoutQuataNia)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    private var waitingSince: TimeSource.Monotonic.ValueTimeMark? = null

    override suspend fun init() {
        waitingSince = null
        state.value = QuataNia.WithoutQuataNia
    }

    /** Follows the ride's state from now until [stop]. */
    override suspend fun start() {
        job?.cancel()
        job = scope.launch {
            mapRideAdapter.rideStatusFlow
                .onStart { emit(mapRideAdapter.rideStatus) }
                .collectLatest { update() }
        }
    }

    private suspend fun update() {
        if (!configDataManager.isRideWaitingVisualizationEnabled() || !mapRideAdapter.isRideWaiting() || mapRideAdapter.hasMireVik) {
            waitingSince = null
            state.value = QuataNia.WithoutQuataNia
            return
        }
        val since = waitingSince ?: TimeSource.Monotonic.markNow().also { waitingSince = it }
        val center = mapRideAdapter.originLatLng
        val left = LARGE_ZONE_AFTER - since.elapsedNow()
        if (left.isPositive()) {
            state.value = QuataNia.SmallQuataNia(center, SMALL_ZONE_PULSE, true)
            delay(left)
        }
        state.value = QuataNia.LargeQuataNia(center, LARGE_ZONE_PULSE, true)
    }

    override fun stop() {
        job?.cancel()
        job = null
        state.value = when (val current = state.value) {
            is QuataNia.SmallQuataNia -> current.copy(withAnimation = false)
            is QuataNia.LargeQuataNia -> current.copy(withAnimation = false)
            QuataNia.WithoutQuataNia -> current
        }
    }

    override fun terminate() {
        scope.cancel()
        waitingSince = null
        state.value = QuataNia.WithoutQuataNia
    }

    override fun waitingState(): Flow<QuataNia> = state

    /** A ride that has turned into a scheduled one waits without the zone. */
    override fun onMireVikSignal(signal: Int) {
        if (mapRideAdapter.hasMireVik) state.value = QuataNia.WithoutQuataNia
    }

    private companion object {
        val LARGE_ZONE_AFTER: Duration = 30.seconds
        val SMALL_ZONE_PULSE: Duration = 1.5.seconds
        val LARGE_ZONE_PULSE: Duration = 2.seconds
    }
}
