/*
 * Map animation callback that calls scrollToTopOfPin on the held interactor once an animation
 * ends; a cancelled animation does nothing, so no scroll happens then.
 */
package destination;

import app.command.MapCommand;

public final class PinScrollTopAnimationListener implements MapCommand.AnimationCallback {
    public final SecondDestinationInteractor interactor;

    public PinScrollTopAnimationListener(SecondDestinationInteractor secondDestinationInteractor) {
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
