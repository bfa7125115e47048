/*
 * Task that can add a home screen shortcut for a favorite and then navigates back. run asks the
 * interactor's ShortcutHelper to create the shortcut, tells the interactor's details presenter
 * when creation returned true, and then calls the router's navigateToPrevUnit if a router is
 * attached.
 */
package app.favorite.details;

import cab.tallano.map.recurring.api.data.FavoriteModel;

public final class ShortcutCreationTask implements Cz.a_2 {
    public final FavoriteModel favorite;
    public final boolean shouldCreateShortcut;
    public final FavoriteAddressInteractor presenter;

    public ShortcutCreationTask(FavoriteAddressInteractor presenter, FavoriteModel favorite, boolean shouldCreateShortcut) {
        this.shouldCreateShortcut = shouldCreateShortcut;
        this.presenter = presenter;
        this.favorite = favorite;
    }

    @Override
    public final void run() {
        // When shouldCreateShortcut is false or the favorite is null, run skips straight to
        // navigation.
        if (shouldCreateShortcut) {
            FavoriteModel favorite = this.favorite;
            if (favorite != null) {
                // The presenter is only told when the launcher actually accepted the shortcut
                if (this.presenter.getShortcutHelper().createHomeScreenShortcut(favorite)) {
                    FavoriteAddressDetailsPresenter detailsPresenter = this.presenter.getPresenter();
                    if (detailsPresenter != null) {
                        detailsPresenter.onShortcutCreated(favorite);
                    }
                }
            }
        }

        // Runs whether or not a shortcut was requested or created. If the router is null, run ends
        // without navigating.
        FavoritesRouter router = this.presenter.getRouter();
        if (router != null) {
            router.navigateToPrevUnit();
        }
    }
}
