/*
 * Connects the main footer view to its interactor. Display methods forward changes to the view,
 * and user-action methods forward to the interactor. Each call is silently skipped when that side
 * is not attached. The presenter also keeps the text and favorite flag last shown for the origin
 * and the destination: setAddress writes them, handleIdleState clears the destination, and
 * handleOriginSelectedState reads the destination to decide whether to clear the input bar.
 */
package cab.snapp.cab.units.footer.mainfooter;

import android.util.Pair;
import android.view.View;

import androidx.annotation.AttrRes;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.snapp.core.data.model.FavoriteModel;
import cab.snapp.core.data.model.FrequentPointModel;

import java.util.List;

public class MainFooterPresenter extends BasePresenter<MainFooterView, MainFooterInteractor> {

    /**
     * Text last shown in the origin input bar, paired with whether it was a favorite. It stays
     * null until setAddress runs for an origin while a view is attached.
     */
    public Pair<String, Boolean> originMetaData;
    /**
     * Same pairing for the destination; null means no destination has been shown since the last
     * idle state.
     */
    public Pair<String, Boolean> destinationMetaData;

    public void updateFrequentPoint(List<FrequentPointModel> mostUsedPickups) {
        if (getView() != null) {
            getView().updateFrequentPoints(mostUsedPickups);
        }
    }

    public void clearAddressInputBar(boolean showFavoriteIcon, boolean isDestination) {
        if (getView() != null) {
            getView().clearAddressInputBar(showFavoriteIcon, isDestination);
        }

    }

    public void updateFavoriteListColor(@AttrRes int colorAttr) {
        if (getView() != null)
            getView().updateFavoriteListColor(colorAttr);
    }

    public void showFrequentPoints() {
        if (getView() != null) {
            getView().showFrequentPointPickups();
        }
    }

    public void hideFrequentPointContainer() {
        if (getView() != null) {
            getView().hideFrequentPointContainer();
        }
    }

    /**
     * Clears the input bar only while no destination is stored, so a destination already shown
     * survives returning to this state. The view is prepared for destination selection in both
     * cases. The two flags are forwarded positionally into clearAddressInputBar's showFavoriteIcon
     * and isDestination parameters.
     */
    public void handleOriginSelectedState(boolean needToBlockBackPress, boolean frequentOriginExists) {
        if (destinationMetaData == null) { // No destination selected yet
            clearAddressInputBar(needToBlockBackPress, frequentOriginExists);
        }
        if (getView() != null) {
            getView().prepareViewForDestinationSelection();
        }
    }

    public void handleIdleState() {
        // Reset before the view switches, so a later handleOriginSelectedState sees no destination
        // and clears the bar.
        destinationMetaData = null;
        if (getView() != null) {
            getView().prepareViewForOriginSelection();
        }
    }

    public void onSavedPlaceSelected(FavoriteModel favoriteModel) {
        if (getInteractor() != null) {
            getInteractor().onSavedPlaceSelected(favoriteModel);
        }
    }


    public void onMyLocationClicked() {
        if (getInteractor() != null) {
            getInteractor().requestMyLocation();
        }
    }

    public void updateAddressAppearanceAfterAreaGateway() {
        if (getView() != null) {
            getView().setSubtitleTextAppearance();
        }
    }

    public void onSubmitButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onTryToSubmitPins();
        }
    }

    public void navigateToAddFavoriteAddress() {
        if (getInteractor() != null) {
            getInteractor().navigateToAddFavoriteAddress();
        }
    }

    public void onInputBarSelected() {
        if (getInteractor() != null) {
            getInteractor().showSearchUnit();
        }
    }

    public void onUpdateMapBoxCopyRightStatus(Boolean visibility) {
        if (getView() == null)
            return;

        if (visibility)
            getView().getCopyRightView().setVisibility(View.VISIBLE);
        else
            getView().getCopyRightView().setVisibility(View.GONE);
    }

    /**
     * Each frequent point slot forwards to its own interactor call; the click is dropped when no
     * interactor is attached.
     */
    public void onFrequentPointItem1Clicked() {
        if (getInteractor() != null) {
            getInteractor().selectOriginOrDesWithFirstFrequentPointItem();
        }
    }

    public void onFrequentPointItem2Clicked() {
        if (getInteractor() != null)
            getInteractor().selectOriginOrDesWithSecondFrequentPointItem();
    }

    public void showFavoriteList(List<FavoriteModel> favoriteModelList) {
        if (getView() != null)
            getView().loadSavedItems(favoriteModelList);
    }

    public void hideFooterView() {
        if (getView() != null)
            getView().hideFooterView();
    }

    public void showFooterView() {
        if (getView() != null)
            getView().showFooterView();
    }

    public void sendSwipeUpEvent() {
        if (getInteractor() != null)
            getInteractor().sendSwipeUpEvent();
    }

    public void sendCloseEventByMapOnOrigin() {
        if (getInteractor() != null)
            getInteractor().sendCloseEventByMapOnOrigin();
    }

    public void sendCloseEventByMapOnDestination() {
        if (getInteractor() != null)
            getInteractor().sendCloseEventByMapOnDestination();
    }

    public void sendSwipeDownEvents() {
        if (getInteractor() != null)
            getInteractor().sendSwipeDownEvents();
    }

    /**
     * Picks a tint and an icon, then fills one bar. Tint is colorSecondary for origin, otherwise
     * colorPrimary. Icon is the filled star whenever isFavorite is true, otherwise the origin or
     * destination icon chosen by isOrigin. Only isDestination decides which bar and which stored
     * pair are written. Example: address "X", isFavorite true, isDestination false, isOrigin true
     * gives the star, colorSecondary, and originMetaData ("X", true).
     */
    public void setAddress(String address, boolean isFavorite, boolean isDestination, boolean isOrigin) {
        int colorAttr = isOrigin ? R.attr.colorSecondary : R.attr.colorPrimary;
        int resId;
        if (isFavorite)
            resId = R.drawable.uikit_ic_star_filled_24;
        else {
            if (isOrigin)
                resId = R.drawable.uikit_ic_origin_tallano_24;
            else
                resId = R.drawable.uikit_ic_destination_tallano_24;
        }
        // Without a view, nothing is displayed and neither stored pair changes.
        if (getView() != null) {
            if (isDestination) {
                // A null or empty address shows the placeholder string resource instead and forces
                // the favorite flag to false. The pair then stores the placeholder's resolved
                // text. The icon chosen above is still passed, including the star.
                if (address != null && !address.isEmpty()) {
                    getView().setInputBarData(address, resId, isFavorite, colorAttr);
                    destinationMetaData = new Pair<>(address, isFavorite);
                } else {
                    getView().setInputBarData(R.string.cab_main_footer_inputbar_destination, resId, false,
                            colorAttr);
                    destinationMetaData = new Pair<>(
                            getView().getResources().getString(R.string.cab_main_footer_inputbar_destination), false);
                }
            } else {
                // Mirrors the destination branch, using the origin placeholder and originMetaData.
                if (address != null && !address.isEmpty()) {
                    getView().setInputBarData(address, resId, isFavorite, colorAttr);
                    originMetaData = new Pair<>(address, isFavorite);
                } else {
                    getView().setInputBarData(R.string.cab_main_footer_inputbar_origin, resId, false,
                            colorAttr);
                    originMetaData = new Pair<>(
                            getView().getResources().getString(R.string.cab_main_footer_inputbar_origin), false);

                }


            }
        }

    }


    /**
     * Hint and icon for booking for someone else; nothing happens when the view or its resources
     * are null.
     */
    public void updateUIRideForOthers(boolean isDestination) {
        if (getView() != null && getView().getResources() != null) {
            if (isDestination)
                getView().setInputBarHintText(getView().getResources().getString(R.string.search_where_is_the_other_going), R.drawable.uikit_ic_destination_tallano_24);
            else
                getView().setInputBarHintText(getView().getResources().getString(R.string.search_where_is_the_other), R.drawable.uikit_ic_origin_tallano_24);
        }
    }

    /**
     * Counterpart for riding oneself, with the same checks and icons but the self-directed hint
     * strings.
     */
    public void updateUIRideForMySelf(boolean isDestination) {
        if (getView() != null && getView().getResources() != null) {
            if (isDestination) {
                getView().setInputBarHintText(getView().getResources().getString(R.string.main_footer_destination_selection_hint), R.drawable.uikit_ic_destination_tallano_24);
            } else
                getView().setInputBarHintText(getView().getResources().getString(R.string.cab_main_footer_where_are_you), R.drawable.uikit_ic_origin_tallano_24);
        }
    }

    public Pair<String, Boolean> getOriginMetaData() {
        return originMetaData;
    }

    public Pair<String, Boolean> getDestinationMetaData() {
        return destinationMetaData;
    }
}
