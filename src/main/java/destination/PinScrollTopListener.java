/*
 * Same behavior as PinScrollTopAnimationListener: ending a map animation calls scrollToTopOfPin on
 * the held interactor, while a cancel is ignored and leaves the map as is.
 */
package destination;

import app.command.MapCommand;

public final class PinScrollTopListener implements MapCommand.AnimationCallback {
    public final SecondDestinationInteractor interactor;

    public PinScrollTopListener(SecondDestinationInteractor secondDestinationInteractor) {
        this.interactor = secondDestinationInteractor;
    }

    @Override // app.command.MapCommand.AnimationCallback
    public void onAnimationCancel() {
    }

    @Override // app.command.MapCommand.AnimationCallback
    public void onAnimationEnd() {
        this.interactor.scrollToTopOfPin();
    }
}
