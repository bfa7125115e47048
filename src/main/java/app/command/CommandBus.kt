/*
 * Relays map commands: executeCommand pushes each one into a PublishSubject, so only subscribers
 * already present receive it.
 */
package app.command

import io.reactivex.Observable

object CommandBus : CommandExecutor {

    private val commands = io.reactivex.subjects.PublishSubject.create<MapCommand>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun cleanup() {
        disposables.dispose()
    }

    override fun executeCommand(command: MapCommand) {
        commands.onNext(command)
    }

    /**
     * hide() stops callers from casting back to the subject and emitting.
     */
    override val commandsObservable: Observable<MapCommand>
        get() = commands.hide()
}
