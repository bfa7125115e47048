package gesture

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import ride.waiting.RideWaitingPresenter

/**
 * The ride's waiting picture answers a sideways swipe with a short shake. [directions] holds the
 * swipes it takes: [LEFT] and [RIGHT] (9 both), the picture of [presenter]'s screen.
 */
class SwipeTouchListener(presenter: RideWaitingPresenter, private val directions: Int) : View.OnTouchListener {
    private var downX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                val distance = event.x - downX
                val direction = if (distance < 0) LEFT else RIGHT
                if (abs(distance) > ViewConfiguration.get(view.context).scaledTouchSlop && directions and direction != 0) {
                    view.shake()
                }
            }
        }
        return true
    }

    companion object {
        const val LEFT = 1
        const val RIGHT = 8
    }
}

private const val SHAKE_PX = 24f
private const val SHAKE_MS = 80L

/** A short sideways shake of this view (the waiting picture's answer to a swipe). */
fun View.shake() {
    animate().translationX(SHAKE_PX).setDuration(SHAKE_MS).withEndAction {
        animate().translationX(-SHAKE_PX).setDuration(SHAKE_MS).withEndAction {
            animate().translationX(0f).setDuration(SHAKE_MS).start()
        }.start()
    }.start()
}
