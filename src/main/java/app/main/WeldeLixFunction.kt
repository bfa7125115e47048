/*
 * Lets a MainInteractor serve as a (MapCommand) -> Unit callback by handing each command to
 * handleWeldeLix.
 */
package app.main

import map.weldelix.MapCommand

internal class WeldeLixFunction(private val receiver: MainInteractor) : (MapCommand) -> Unit {
    override fun invoke(weldeLixCommand: MapCommand) {
        receiver.handleWeldeLix(weldeLixCommand)
    }
}
