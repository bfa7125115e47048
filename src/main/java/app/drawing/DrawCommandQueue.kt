/*
 * Serializes map draw commands so that only one is handed out at a time. A dispatch is emitted at
 * once unless a command is Busy, otherwise it waits in the queue. After drawing, the consumer
 * calls onDrawCommandCompleted, which emits the next command or moves the state to Idle. State
 * lives in a BehaviorSubject that starts at Ready, and every mutation holds the instance lock.
 */
package app.drawing

import io.reactivex.subjects.BehaviorSubject
import app.map.action.DrawCommandCallback
import app.map.action.DrawCommandReceiver
import app.map.action.MapAction
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject

class DrawCommandQueue @Inject constructor() :
        MapDrawDispatcher,
        DrawCommandReceiver,
        DrawCommandCallback {
    private val pendingCommands: ConcurrentLinkedQueue<MapAction> = ConcurrentLinkedQueue()
    /**
     * Being a BehaviorSubject, it replays the latest command to a new subscriber.
     */
    private val commandSubject: BehaviorSubject<MapAction> = BehaviorSubject.create()
    private val dispatchStateSubject = BehaviorSubject.createDefault<DispatchState>(DispatchState.Ready)

    override fun cancelAllPendingDrawCommands() {
        synchronized(this) {
            pendingCommands.clear()
            dispatchStateSubject.onNext(DispatchState.Cancelled)
        }
    }

    override fun dispatchDrawCommand(drawCommand: MapAction) {
        synchronized(this) {
            pendingCommands.add(drawCommand)
            // The command was just added, so the queue is never empty here and poll returns a
            // command. In effect it emits whenever the state is not Busy, including after
            // Cancelled.
            if (lastDispatchState != DispatchState.Busy || pendingCommands.isEmpty()) {
                val command = pendingCommands.poll()!!
                dispatchStateSubject.onNext(DispatchState.Busy)
                commandSubject.onNext(command)
            }
        }
    }

    override fun getDispatchState() = dispatchStateSubject.hide()

    /**
     * Non-null because the subject is created with a default state.
     */
    override val lastDispatchState: DispatchState
        get() = dispatchStateSubject.value!!

    override fun onDrawCommandCompleted() {
        synchronized(this) {
            // After a cancel, completions stop the chain until a new dispatch sets Busy again.
            if (lastDispatchState == DispatchState.Cancelled)
                return
            val command = pendingCommands.poll()
            if (command != null) {
                dispatchStateSubject.onNext(DispatchState.Busy)
                commandSubject.onNext(command)
            } else
                dispatchStateSubject.onNext(DispatchState.Idle)
        }
    }

    override fun receiveDrawCommand() = commandSubject.hide()
}
