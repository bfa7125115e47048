/*
 * Shows the button when a revealing animation starts and marks it gone only when a hiding
 * animation ends, so it stays drawn while it animates out; cancel and repeat callbacks do nothing.
 */
package footer.mainfooter

import android.animation.Animator
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.cell.ButtonCell

internal class ButtonAnimatorListener(val isVisible: Boolean, val button: ButtonCell) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (isVisible) button.visible()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!isVisible) button.gone()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
