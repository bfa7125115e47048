/*
 * Runs map commands, exposes an observable of commands and cleans up.
 */
package app.command

import io.reactivex.Observable

interface CommandExecutor {
    fun executeCommand(command: MapCommand)

    val commandsObservable: Observable<MapCommand>

    fun cleanup()
}
