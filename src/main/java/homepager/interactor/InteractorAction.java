/*
 * Wraps one of four HomePagerInteractor calls as a Function0 picked by kind. Kind 0 runs
 * initContent, kind 2 runs subscribeLocationUpdates, and any value other than 0, 1 or 2 runs
 * onStoryClicked, each returning Unit.
 */
package homepager.interactor;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import app.footer.driverassigned.NavDestinationListener;

public final class InteractorAction implements Function0 {
    public final int kind;
    public final HomePagerInteractor interactor;

    public InteractorAction(HomePagerInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        HomePagerInteractor interactor = this.interactor;
        switch (kind) {
            case 0: {
                HomePagerInteractor.Companion companion = HomePagerInteractor.Companion;
                interactor.initContent();
                return Unit.INSTANCE;
            }
            case 1: {
                HomePagerInteractor.Companion companion = HomePagerInteractor.Companion;
                // Kind 1 calls nothing on the interactor. It builds and returns a
                // NavDestinationListener bound to the interactor with kind 4, leaving the caller
                // to use that object.
                return new NavDestinationListener(interactor, 4);
            }
            case 2: {
                interactor.subscribeLocationUpdates();
                return Unit.INSTANCE;
            }
            default: {
                interactor.onStoryClicked();
                return Unit.INSTANCE;
            }
        }
    }
}
