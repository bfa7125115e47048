/*
 * Forwards an Animator's lifecycle to the map's API-move listener and an optional callback: start
 * begins the move, end notifies the callback and then ends the move, and cancel notifies only the
 * callback.
 */
package mapanimation

import android.animation.Animator
import app.command.MapCommand
import app.map.source.ApiMoveListener

internal class ApiMoveAnimatorListener(
    private val onApiMoveListener: ApiMoveListener,
    private val callback: MapCommand.AnimationCallback? = null,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        onApiMoveListener.onApiMoveBegin()
    }

    override fun onAnimationEnd(animation: Animator) {
        callback?.onAnimationEnd()
        onApiMoveListener.onApiMoveEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
        // onApiMoveEnd is not called here, because Android's Animator also calls onAnimationEnd
        // after a cancel.
        callback?.onAnimationCancel()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
