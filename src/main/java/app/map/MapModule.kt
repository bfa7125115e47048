package app.map

import app.command.MapCommand
import app.events.ErrorEvent
import app.events.MapEvent
import app.events.MapRenderCompleteEvent
import app.map.config.MapConfig
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable

/**
 * Main interface for the Map Module.
 *
 * Provides an API for host applications to interact with the map module.
 */
interface MapModule {

    /**
     * Companion object for static methods and initialization.
     */
    companion object {
        /**
         * Creates and returns a MapModule instance.
         * Must call initializeConfig() first.
         *
         * @return MapModule instance.
         * @throws IllegalStateException If initializeConfig() wasn't called first.
         */
        fun getInstance(): MapModule {
            // The only guard is the null check, so any non-null config satisfies it.
            if (MapModuleImpl.mapConfig == null) {
                throw IllegalStateException("initializeConfig() must be called before getting MapModule instance")
            }
            // Every caller receives the same singleton, so all share one command bus and one event
            // bus.
            return MapModuleImpl
        }

        /**
         * Initializes the module with configuration.
         *
         * @param mapConfig Configuration object.
         */
        fun initializeConfig(mapConfig: MapConfig) {
            // A repeat call silently replaces the config. Instances already handed out are the
            // same object and see the new value.
            MapModuleImpl.mapConfig = mapConfig
        }
    }

    /**
     * Null until initializeConfig runs. getInstance fails while it is null.
     */
    val mapConfig: MapConfig?

    // ===============================
    // Command Interface
    // ===============================

    /**
     * Executes a map command.
     *
     * Use this to send commands to the map module.
     *
     * @param command The command to execute.
     */
    fun executeCommand(command: MapCommand)

    /**
     * Observable stream of commands.
     *
     * Subscribe to this to observe commands being sent to map module.
     */
    val commandObservable: Observable<MapCommand>

    /**
     * Flow stream of commands for coroutine-based applications.
     */
    val commandsFlow: Flow<MapCommand>

    // ===============================
    // Event Interface
    // ===============================

    /**
     * Observable stream of events from the map module.
     *
     * Subscribe to this to receive notifications of map events.
     */
    val eventsObservable: Observable<MapEvent>

    /**
     * Flow stream of events for coroutine-based applications.
     */
    val eventsFlow: Flow<MapEvent>

    /**
     * Error events as a coroutine Flow.
     */
    val errorEventsFlow: Flow<ErrorEvent>

    /**
     * Render-complete events as a coroutine Flow.
     */
    val renderCompleteEventFlow: Flow<MapRenderCompleteEvent>

    // ===============================
    // Lifecycle Management
    // ===============================

    /**
     * Cleans up resources used by the module.
     *
     * Call when the module should be shut down.
     */
    fun destroy()
}
