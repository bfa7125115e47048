/*
 * Singleton behind the MapModule API, returned by getInstance only once initializeConfig has set
 * mapConfig. Commands go to CommandBus and events come from EventBus; the command and event Flows
 * wrap the same Rx observables, so both APIs share one source.
 */
package app.map

import app.command.CommandBus
import app.command.MapCommand
import app.events.ErrorEvent
import app.events.EventBus
import app.events.MapEvent
import app.events.MapRenderCompleteEvent
import app.map.config.MapConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import io.reactivex.Observable

/**
 * Implementation of the MapModule interface (Singleton)
 *
 * Delegates commands to [CommandBus] and events to [EventBus].
 */
internal object MapModuleImpl : MapModule {

    /**
     * Current map configuration, set through [MapModule.initializeConfig].
     */
    override var mapConfig: MapConfig? = null

    /**
     * Only CommandBus is cleaned up; mapConfig stays set, so getInstance still succeeds
     * afterwards.
     */
    override fun destroy() {
        CommandBus.cleanup()
    }

    override fun executeCommand(command: MapCommand) {
        CommandBus.executeCommand(command)
    }

    override val commandObservable: Observable<MapCommand>
        get() = CommandBus.commandsObservable

    /**
     * Each access builds a new Flow that subscribes to commandObservable only when collected.
     */
    override val commandsFlow: Flow<MapCommand>
        get() = commandObservable.asFlow()

    override val errorEventsFlow: Flow<ErrorEvent>
        get() = EventBus.errorEventsFlow

    override val eventsFlow: Flow<MapEvent>
        get() = eventsObservable.asFlow()

    override val eventsObservable: Observable<MapEvent>
        get() = EventBus.eventsObservable

    override val renderCompleteEventFlow: Flow<MapRenderCompleteEvent>
        get() = EventBus.renderCompleteEventFlow
}
