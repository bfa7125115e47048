package map2

import app.command.MapCommand

/** The camera's move to the ride's origin: once it ends, the map is scrolled as its type asks. */
class ActivityInstrument(private val controller: QuaraVanController) : MapCommand.AnimationCallback {
    override fun onAnimationEnd() {
        controller.scrollMapForMapType()
    }

    override fun onAnimationCancel() = Unit
}
