/*
 * Watches the map render and map error streams for one map id and forwards them to the log
 * contract. Each log call is tagged with a context string taken from the screen on top of the map
 * screen stack. start() subscribes, inside a fresh scope on the injected dispatcher, only to the
 * streams whose remote config flags are on. Matching error events collect in a copy-on-write list
 * and are flushed by reportErrors() after one second with no new error, either one by one or as a
 * single count summary. stop() flushes what is left and then cancels the scope.
 */
package app.alvavik

import maplog.LogPickupContract
import app.map.MapModule
import app.navigation.screen.Screen
import app.navigation.screen.ScreenStack2
import app.ride.type.MapRideAdapter
import app.events.ErrorEvent
import app.events.MapRenderCompleteEvent
import config.RemoteConfig
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AlvaVikManager @Inject constructor(
    private val mapScreenStack: ScreenStack2,
    private val logHelper: LogPickupContract,
    private val rideAdapter: MapRideAdapter,
    private val mapModule: MapModule = MapModule.getInstance(),
    private val dispatcher: CoroutineDispatcher,
    private val configDataManager: RemoteConfig
) : AlvaVikEventManager {

    companion object {
        /**
         * Debounce window: a flush happens only after one second passes with no new item on the
         * error flow, so a burst of errors is logged together.
         */
        val MAP_ERRORS_TIME_THRESHOLD = 1.toDuration(DurationUnit.SECONDS)
        /**
         * Only strictly more than this many buffered errors switches to one summary event, so with
         * exactly 5 errors each one is still logged on its own.
         */
        const val MAP_ERRORS_COUNT_THRESHOLD = 5
        /**
         * These context strings go with every log call, and currentContext() picks one of them
         * from the screen on top of the stack.
         */
        const val ORIGIN_CONTEXT_VALUE = "origin"
        const val DESTINATION_CONTEXT_VALUE = "destination1"
        const val SECOND_DESTINATION_CONTEXT_VALUE = "destination2"
        const val CHANGE_DESTINATION_CONTEXT_VALUE = "change_destination"
        const val ADD_FAVORITE_CONTEXT_VALUE = "add_favorite"
    }

    /**
     * Null until start() passes its config check, and set back to null by stop(); every collector
     * that start() launches lives in this scope.
     */
    private var scope: CoroutineScope? = null
    /**
     * Only events carrying this id are logged, and while it is null all render and error events
     * are ignored; stop() does not clear it.
     */
    private var mapId: Int? = null
    /**
     * Filled by the error collector and drained from the head by reportErrors(), which also locks
     * on this list.
     */
    private val mapErrors = CopyOnWriteArrayList<ErrorEvent>()

    private fun handleMapLoadedEvent(event: MapRenderCompleteEvent) {
        // Render events for other maps, or ones that arrive before start() sets an id, produce no
        // log.
        if (mapId != null && mapId == event.mapId) {
            logHelper.onMapRenderCompleted(
                context = currentContext(),
                latitude = event.center.lat,
                longitude = event.center.lng,
                duration = event.duration
            )
        }
    }

    /**
     * Returns the current context on the app based on the current screen.
     */
    fun currentContext(): String = when (val currentScreen = mapScreenStack.currentScreen) {
        is Screen.MainScreen -> if (rideAdapter.isIdle()) ORIGIN_CONTEXT_VALUE else DESTINATION_CONTEXT_VALUE
        is Screen.SecondDestinationScreen -> SECOND_DESTINATION_CONTEXT_VALUE
        is Screen.ChangeDestinationScreen -> CHANGE_DESTINATION_CONTEXT_VALUE
        is Screen.FavoriteScreen -> ADD_FAVORITE_CONTEXT_VALUE
    }

    /**
     * Takes a snapshot first, so the log calls work on a fixed list while the collector may still
     * append; an empty buffer logs nothing and removes nothing.
     */
    fun reportErrors() = synchronized(mapErrors) {
        val errors = mapErrors.toList()
        when {
            // Example: 4 tile errors and 2 style errors give one event with tileErrorCount 4,
            // styleErrorCount 2 and otherErrorCount 0.
            errors.size > MAP_ERRORS_COUNT_THRESHOLD -> errors.calculateErrorCount().also {
                logHelper.onMapManyError(
                    context = currentContext(),
                    tileErrorCount = it.tileErrorsCount,
                    styleErrorCount = it.styleErrorsCount,
                    otherErrorCount = it.internalErrorsCount
                )
            }
            else -> errors.forEach { errorEvent ->
                when (errorEvent) {
                    is ErrorEvent.TileLoadingError -> logHelper.onMapTileError(
                        context = currentContext(),
                        tileX = errorEvent.tilePayload.x,
                        tileY = errorEvent.tilePayload.y,
                        tileZoom = errorEvent.tilePayload.zoom,
                        errorDescription = errorEvent.message
                    )
                    is ErrorEvent.StyleLoadingError -> logHelper.onMapStyleError(
                        context = currentContext(),
                        errorDescription = errorEvent.message
                    )
                    is ErrorEvent.GenericLoadingError -> logHelper.onMapInternalError(
                        context = currentContext(),
                        errorDescription = errorEvent.message
                    )
                }
            }
        }
        // Removes exactly the snapshotted entries from the front, so errors appended during
        // logging stay buffered for the next flush, whereas clear() would drop them unlogged.
        repeat(errors.size) { mapErrors.removeAt(0) }
    }

    override fun start(mapId: Int) {
        // With both flags off, no id is stored and no scope is created.
        if (configDataManager.isMapTileErrorEventsAvailable() || configDataManager.isMapTileMetricEventsAvailable()) {
            this.mapId = mapId
            scope = CoroutineScope(dispatcher)
            if (configDataManager.isMapTileMetricEventsAvailable()) {
                // Render events go straight to handleMapLoadedEvent with no buffering.
                mapModule.renderCompleteEventFlow
                    .onEach(::handleMapLoadedEvent)
                    .launchIn(scope!!)
            }
            if (configDataManager.isMapTileErrorEventsAvailable()) {
                scope?.launch {
                    // onEach sees every error event before debounce, so only errors for this map
                    // id are buffered, but any event, matching or not, restarts the one-second
                    // window.
                    mapModule.errorEventsFlow
                        .onEach { logCollectedEvent ->
                            if (this@AlvaVikManager.mapId != null && this@AlvaVikManager.mapId == logCollectedEvent.id) {
                                mapErrors.add(logCollectedEvent)
                            }
                        }
                        .debounce(MAP_ERRORS_TIME_THRESHOLD)
                        .flowOn(dispatcher)
                        .collect { logCollectedEvent ->
                            if (mapErrors.isNotEmpty()) {
                                // The collected event itself is unused because the flush reads the
                                // whole buffer; the emptiness check skips a flush when the quiet
                                // period follows only errors from other maps.
                                reportErrors()
                            }
                        }
                }
            }
        }
    }

    override fun stop() {
        // Flushes before cancelling, because cancelling ends the debounce wait that would
        // otherwise have reported the last burst.
        reportErrors() // report errors not yet reported
        scope?.cancel()
        scope = null
    }

    /**
     * Tallies each error subtype; for example, tile, tile, generic gives tile 2, style 0 and
     * internal 1.
     */
    private fun List<ErrorEvent>.calculateErrorCount(): ErrorCountModel {
        var localTileErrorsCount = 0
        var localStyleErrorsCount = 0
        var localInternalErrorsCount = 0
        forEach {
            when (it) {
                is ErrorEvent.TileLoadingError -> localTileErrorsCount++
                is ErrorEvent.StyleLoadingError -> localStyleErrorsCount++
                is ErrorEvent.GenericLoadingError -> localInternalErrorsCount++
            }
        }
        return ErrorCountModel(
            tileErrorsCount = localTileErrorsCount,
            styleErrorsCount = localStyleErrorsCount,
            internalErrorsCount = localInternalErrorsCount
        )
    }

    /**
     * Carries the three tallies into onMapManyError, where internalErrorsCount is sent as
     * otherErrorCount.
     */
    private data class ErrorCountModel(
        val tileErrorsCount: Int,
        val styleErrorsCount: Int,
        val internalErrorsCount: Int,
    )
}
