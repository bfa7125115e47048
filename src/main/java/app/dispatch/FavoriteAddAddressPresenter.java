/*
 * Presents the add-favorite-address screen, forwarding view events to the interactor and
 * interactor results to the view. Every method first reads getView or getInteractor and does
 * nothing when that value is null. As a NullLocationListener it shows dialogs when location is
 * unavailable or permission is permanently denied. The buttons in those dialogs use the four
 * AddAddressClickListener fields, which report clicks to the interactor and then open settings or
 * show snack bars.
 */
package app.dispatch;

import app.ui.extensions.ViewUtils;
import app.location3.NullLocationListener;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.map.recurring.impl.unit.favorite_add_address.FavoriteAddAddressView;
import cab.tallano.snapplocationkit.model.NullLocation;
import favorites2.StringIds;

public final class FavoriteAddAddressPresenter extends BasePresenter<FavoriteAddAddressView, FavoriteAddAddressInteractor> implements NullLocationListener {
    
    /**
     * The four listeners are built once per presenter and reused for every dialog. Following
     * AddAddressClickListener: kind 0 opens location settings, 1 shows the no-location snack bar,
     * 2 opens app settings and 3 shows the no-permission snack bar.
     */
    public final AddAddressClickListener enableLocationListener = new AddAddressClickListener(this, 0);
    public final AddAddressClickListener cancelLocationListener = new AddAddressClickListener(this, 1);
    public final AddAddressClickListener permissionListener = new AddAddressClickListener(this, 2);
    public final AddAddressClickListener settingsListener = new AddAddressClickListener(this, 3);


    /**
     * This method will take care of back press callback
     */
    public final void onBackPressed() {
        final FavoriteAddAddressInteractor favoriteAddAddressInteractor = this.getInteractor();
        if (favoriteAddAddressInteractor != null) {
            favoriteAddAddressInteractor.handleBack();
        }
    }

    public final void onInitialize(final boolean onboardingDone) {
        if (onboardingDone) {
            final FavoriteAddAddressView favoriteAddAddressView = this.getView();
            if (favoriteAddAddressView != null) {
                favoriteAddAddressView.showMapBoxCopyright();
            }
        }
        else {
            final FavoriteAddAddressView favoriteAddAddressView2 = this.getView();
            if (favoriteAddAddressView2 != null) {
                favoriteAddAddressView2.hideMapBoxCopyright();
            }
        }
    }

    @Override
    public void onLocationIsUnavailable(final NullLocation nullLocation) {
        final FavoriteAddAddressView favoriteAddAddressView = this.getView();
        if (favoriteAddAddressView != null) {
            // With a NullLocation, the positive button gets a NullLocationClickListener built from
            // the view, this presenter, kind 0 and that location. Without one, it falls back to
            // enableLocationListener, which opens location settings. Both cases use
            // cancelLocationListener for the negative button.
            if (nullLocation != null) {
                favoriteAddAddressView.showLocationNotAvailableDialog(new NullLocationClickListener(favoriteAddAddressView, this, 0, nullLocation), this.cancelLocationListener);
                return;
            }
            favoriteAddAddressView.showLocationNotAvailableDialog(this.enableLocationListener, this.cancelLocationListener);
        }
    }

    /**
     * This method will make pin normal size
     */
    public final void onLocationMoveFinished() {
        final FavoriteAddAddressView favoriteAddAddressView = this.getView();
        if (favoriteAddAddressView != null) {
            favoriteAddAddressView.makePinNormal();
        }
    }

    /**
     * This method will make pin small size
     */
    public final void onLocationMoveStarted() {
        final FavoriteAddAddressView favoriteAddAddressView = this.getView();
        if (favoriteAddAddressView != null) {
            favoriteAddAddressView.makePinSmall();
        }
    }

    /**
     * This method will take care of forwarding my location button click callback to interactor
     */
    public final void onMyLocationClicked() {
        final FavoriteAddAddressInteractor favoriteAddAddressInteractor = this.getInteractor();
        if (favoriteAddAddressInteractor != null) {
            favoriteAddAddressInteractor.requestMyLocation();
        }
    }

    @Override
    public void onPermissionRequestIsDenied() {
        // Uses the interface's default behaviour instead of showing a dialog here.
        NullLocationListener.NullLocationListenerDefaults.onPermissionRequestIsDenied(this);
    }

    @Override
    public void onPermissionRequestIsPermanentlyDenied() {
        final FavoriteAddAddressView favoriteAddAddressView = this.getView();
        if (favoriteAddAddressView != null) {
            // Per AddAddressClickListener, permissionListener (kind 2) opens app settings and
            // settingsListener (kind 3) shows the no-permission snack bar.
            favoriteAddAddressView.showNoPermissionDialog(this.permissionListener, this.settingsListener);
        }
    }

    /**
     * This method will take care of forwarding pin clicked callback to interactor
     */
    public final void onPinClicked() {
        final FavoriteAddAddressInteractor favoriteAddAddressInteractor = this.getInteractor();
        if (favoriteAddAddressInteractor != null) {
            favoriteAddAddressInteractor.onLocationSelected();
        }
    }

    /**
     * This method will take care of forwarding search click callback to interactor
     */
    public final void onSearchClicked() {
        final FavoriteAddAddressInteractor favoriteAddAddressInteractor = this.getInteractor();
        if (favoriteAddAddressInteractor != null) {
            favoriteAddAddressInteractor.navigateToSearch();
        }
    }

    /**
     * This method will take care of forwarding submit button clicked callback to interactor
     */
    public final void onSubmitClicked() {
        final FavoriteAddAddressInteractor favoriteAddAddressInteractor = this.getInteractor();
        if (favoriteAddAddressInteractor != null) {
            // Submit and pin clicks both call onLocationSelected, so the two buttons act the same.
            favoriteAddAddressInteractor.onLocationSelected();
        }
    }

    /**
     * This method will set address at input bar
     *
     * @param address one line address
     */
    public final void setAddress(final String address) {
        final FavoriteAddAddressView favoriteAddAddressView = this.getView();
        if (favoriteAddAddressView != null) {
            favoriteAddAddressView.setAddressInputBarText(address);
        }
    }

    /**
     * Writes the recurring_desired_location string into the input bar as its text. The view is
     * read a second time to look up that string, and if that second read returns null, null is
     * written instead.
     */
    public final void setErrorInputBar() {
        final FavoriteAddAddressView favoriteAddAddressView = this.getView();
        if (favoriteAddAddressView != null) {
            final FavoriteAddAddressView favoriteAddAddressView2 = this.getView();
            favoriteAddAddressView.setAddressInputBarText((favoriteAddAddressView2 != null) ? ViewUtils.getString(favoriteAddAddressView2, StringIds.recurring_desired_location, "") : null);
        }
    }
}
