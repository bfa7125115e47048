package cab.snapp.map.recurring.unit.favorite_add_address;

import android.view.View;

import com.google.android.gms.common.api.ResolvableApiException;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.core.infra.location.TallanoLocationPresenter;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.tallano.map.R;
import cab.snapp.snapplocationkit.model.NullLocation;

public class FavoriteAddAddressPresenter extends BasePresenter<FavoriteAddAddressView, FavoriteAddAddressInteractor> implements TallanoLocationPresenter {

    public View.OnClickListener noLocationPositiveClickListener = view -> {

    };
    public View.OnClickListener noLocationNegativeClickListener = view -> {

    };
    public View.OnClickListener noPermissionPositiveClickListener = view -> {

    };
    public View.OnClickListener noPermissionNegativeClickListener = view -> {

    };

    public void onBackPressed() {
        if (getInteractor() != null) {
            getInteractor().handleBack();
        }
    }

    public void onInitialize(boolean isFavoriteService) {
        if (getView() != null) {
            if (isFavoriteService) {
                getView().showMapBoxCopyright();
            } else {
                getView().hideMapBoxCopyright();
            }
        }
    }

    @Override
    public void onLocationIsUnavailable(NullLocation nullLocation) {
        if (getView() == null) {
            return;
        }
        // With a NullLocation, the positive button gets a new listener that captures it. Clicking
        // it passes the exception to the interactor only when it is a ResolvableApiException, and
        // does nothing for other exceptions. Without a NullLocation, the shared field listeners
        // are used.
        if (nullLocation != null)
            getView().showLocationNotAvailableDialog(view -> {
                        if (nullLocation.getException() instanceof ResolvableApiException) {
                            ResolvableApiException resolvable = (ResolvableApiException) nullLocation.getException();
                            if (getInteractor() != null) {
                                getInteractor().resolveLocationException(resolvable);
                            }
                        }
                    },
                    noLocationNegativeClickListener);
        else
            getView().showLocationNotAvailableDialog(noLocationPositiveClickListener,
                    noLocationNegativeClickListener);
    }

    /**
     * Pairs with onLocationMoveStarted: the pin shrinks while the map moves and returns to normal
     * size when movement ends.
     */
    public void onLocationMoveFinished() {
        if (getView() != null) {
            getView().makePinNormal();
        }
    }

    public void onLocationMoveStarted() {
        if (getView() != null) {
            getView().makePinSmall();
        }
    }

    public void onMyLocationClicked() {
        if (getInteractor() != null) {
            getInteractor().requestMyLocation();
        }
    }

    @Override
    public void onPermissionRequestIsDenied() {
        if (getView() == null) {
            return;
        }
        getView().showNoPermissionDialog(noPermissionPositiveClickListener
                , noPermissionNegativeClickListener);
    }

    /**
     * Tapping the pin and pressing submit both select the current location.
     */
    public void onPinClicked() {
        if (getInteractor() != null) {
            getInteractor().onLocationSelected();
        }
    }

    public void onSearchClicked() {
        if (getInteractor() != null) {
            getInteractor().navigateToSearch();
        }
    }

    public void onSubmitClicked() {
        if (getInteractor() != null) {
            getInteractor().onLocationSelected();
        }
    }

    public void setAddress(String address) {
        if (getView() != null) {
            // Passes true here but false in setErrorInputbar, so a real address is told apart from
            // the fallback text.
            getView().setAddressInputBarText(address, true);
        }
    }

    public void setErrorInputbar() {
        // A context is needed to resolve the string resource, which is formatted with an empty
        // argument.
        if (getView() != null && getView().getContext() != null) {
            getView().setAddressInputBarText(ResourcesExtensionsKt.getString(getView(), R.string.recurring_desired_location, ""), false);
        }
    }
}
