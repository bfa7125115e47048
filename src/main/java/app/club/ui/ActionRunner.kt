package app.club.ui

import com.mapbox.maps.renderer.RenderHandlerThread
import com.mapbox.maps.threading.AnimationThreadController

// Runs the action directly or hands it to a Mapbox thread helper, chosen by kind.
class ActionRunner(private val kind: Int, private val action: () -> Unit) : Runnable {

    override fun run() {
        // Kinds 0 to 2 and 4 to 6 run the action at once on the calling thread. Kinds 3 and 7 and
        // any other value pass it to the helpers. InfinitePagerAdapter uses kind 0.
        when (kind) {
            0 -> action.invoke()

            1 -> action.invoke()
            2 -> action.invoke()
            3 -> RenderHandlerThread.a(action)
            4 -> action.invoke()
            5 -> action.invoke()

            6 -> action.invoke()
            7 -> AnimationThreadController.b(action)
            else -> AnimationThreadController.a(action)
        }
    }
}
