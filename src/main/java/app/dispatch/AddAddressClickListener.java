/*
 * Handles the buttons of the location dialogs shown by FavoriteAddAddressPresenter, with kind
 * choosing the action. Kinds 0 and 2 report a positive click, then open device location settings
 * (0) or this app's settings (2). Kind 1 and every other value report a negative click, then show
 * a snack bar about missing location (1) or missing permission (others). A step is skipped when
 * the presenter's interactor or view is null.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.ui.extensions.DeviceUtils;
import cab.tallano.core.helper.dialog.LocationSnackBarHelper;
import cab.tallano.map.recurring.impl.unit.favorite_add_address.FavoriteAddAddressView;

public final class AddAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteAddAddressPresenter presenter;

    public AddAddressClickListener(final FavoriteAddAddressPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        // Kind 0 is checked first. Kinds 1 and 2 are split off next, and whatever remains falls
        // through to the permission branch.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Reached for kind 3 and above, and also for negative kinds.
                    final FavoriteAddAddressInteractor interactor2 = this.presenter.getInteractor();
                    if (interactor2 != null) {
                        interactor2.reportPopUpLocationNegativeButtonClickedToAppMetrica();
                    }
                    final FavoriteAddAddressView favoriteAddAddressView = this.presenter.getView();
                    if (favoriteAddAddressView != null) {
                        LocationSnackBarHelper.INSTANCE.showNoLocationPermissionSnackBar(favoriteAddAddressView);
                        return;
                    }
                }
                else {
                    final FavoriteAddAddressInteractor interactor3 = this.presenter.getInteractor();
                    if (interactor3 != null) {
                        interactor3.reportPopUpLocationPositiveButtonToAppMetrica();
                    }
                    // A null context skips opening app settings, but the positive click has
                    // already been reported by then.
                    final Context context = view.getContext();
                    if (context != null) {
                        DeviceUtils.openApplicationSetting(context);
                    }
                }
            }
            else {
                final FavoriteAddAddressInteractor interactor2 = this.presenter.getInteractor();
                if (interactor2 != null) {
                    interactor2.reportPopUpLocationNegativeButtonClickedToAppMetrica();
                }
                final FavoriteAddAddressView favoriteAddAddressView = this.presenter.getView();
                if (favoriteAddAddressView != null) {
                    LocationSnackBarHelper.INSTANCE.showNoLocationSnackBar(favoriteAddAddressView);
                    return;
                }
            }
        }
        else {
            final FavoriteAddAddressInteractor interactor3 = this.presenter.getInteractor();
            if (interactor3 != null) {
                interactor3.reportPopUpLocationPositiveButtonToAppMetrica();
            }
            // The action string is the standard Android location source settings action.
            final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            final Context context2 = view.getContext();
            final PackageManager packageManager = context2.getPackageManager();
            // The intent is started only when an activity resolves for it, so a device without
            // that settings screen does nothing instead of throwing ActivityNotFoundException.
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                view.getContext().startActivity(intent);
            }
        }
    }
}
