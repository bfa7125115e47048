/*
 * A map animation callback that asks the interactor to scroll toward the pin when an animation
 * ends, and ignores cancellations.
 */
package changedestination

import app.command.MapCommand

class ScrollToPinListener(private val interactor: ChangeDestinationInteractor) :
    MapCommand.AnimationCallback {
    override fun onAnimationCancel() {
        // ignore
    }

    override fun onAnimationEnd() {
        interactor.scrollToTopOfPin()
    }
}
