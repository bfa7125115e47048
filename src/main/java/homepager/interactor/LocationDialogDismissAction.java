/*
 * Turns a dismissed location dialog into an interactor callback: kind 0 reports the provider
 * dialog, and any other kind reports the permission dialog.
 */
package homepager.interactor;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LocationDialogDismissAction implements Function0 {
    public final int kind;
    public final HomePagerLocationPresenter presenter;

    public LocationDialogDismissAction(HomePagerLocationPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The interactor is fetched from the presenter at invoke time. If it is null, the
                // dismissal is dropped and Unit is still returned.
                HomePagerInteractor interactor = presenter.getInteractor();
                if (interactor != null) {
                    interactor.onLocationProviderDialogDismissed();
                }
                return Unit.INSTANCE;
            }
            default: {
                HomePagerInteractor interactor = presenter.getInteractor();
                if (interactor != null) {
                    interactor.onLocationPermissionDialogDismissed();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
