/*
 * Moves the main footer between an origin step (step 1) and a destination step (step 2), forwards
 * taps and gestures to MainFooterInteractor, and keeps the address labels. Four flags record
 * whether each step has frequent points and an area gateway. A gateway hides that step's frequent
 * points and removing it brings them back, so the flags decide which of the two shows. Nearly
 * every method first checks that the view or interactor is attached and otherwise does nothing.
 */
package cab.snapp.passenger.units.footer.mainfooter;

import android.util.Pair;
import android.view.View;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.data.models.FrequentPointModel;
import cab.snapp.passenger.data.models.areagateway.AreaGateway;
import cab.snapp.passenger.data.models.areagateway.Gate;
import cab.snapp.passenger.data_access_layer.core.PrivateChannel;
import cab.tallano.passenger.play.R;

import java.util.List;

public final class MainFooterPresenter extends BasePresenter<MainFooterView, MainFooterInteractor> {
    /**
     * Text and success flag of the last origin update; an empty address is stored as the origin
     * placeholder string with false. Null until the first origin update arrives while a view is
     * attached.
     */
    Pair<String, Boolean> originMetaData;
    /**
     * Same pairing for the destination, written only by destination updates.
     */
    Pair<String, Boolean> destinationMetaData;
    /**
     * Frequent-point flags: true when the last list given for that step was non-null and
     * non-empty.
     */
    private boolean isStep1FrequentAvailable = false;
    private boolean isStep2FrequentAvailable = false;
    /**
     * Gateway flags: true while a gateway selector is shown for that step; they keep frequent
     * points from being shown over it.
     */
    private boolean isStep1AreaGatewayAvailable = false;
    private boolean isStep2AreaGatewayAvailable = false;

    public final void onUpdateMapBoxCopyRightStatus(Boolean isCopyRightAvailable) {
        if (getView() == null) {
            return;
        }
        if (isCopyRightAvailable)
            getView().copyRight.setVisibility(View.VISIBLE);
        else
            getView().copyRight.setVisibility(View.GONE);
    }

    /**
     * Returns to the origin step: the favorite and submit panels are hidden and their x positions
     * reset, step 2 is swapped for step 1, and step 1 frequent points are offered only without a
     * gateway. The destination text is cleared whenever a view is attached.
     */
    public final void handleIdleState() {
        if (getView() != null) {
            getView().hideFavoriteContainer();
            getView().hideSubmitDestination();
            getView().resetFavoriteContainerX();
            getView().resetDestinationSubmitLayoutX();
            getView().hideStep2SelectDestination();
            getView().showStep1SelectOrigin();
            if (!isStep1AreaGatewayAvailable)
                getView().showStep1FrequentPointsIfAvailable();
        }

        if (getView() != null)
            getView().clearDestinationInputBarText();
    }

    /**
     * Moves to the destination step after an origin is chosen; clearDestination decides whether
     * the old destination text is wiped first.
     */
    public final void handleOriginSelectedState(boolean clearDestination) {
        if (getView() != null && clearDestination)
            getView().clearDestinationInputBarText();

        if (getView() != null) {
            gotoDestinationSelection();
            // When the favorite container is visible, the submit panel is animated in to replace
            // it; otherwise it simply appears.
            if (getView().isFavoriteContainerVisible()) {
                getView().animateAndShowSubmitDestination();
            } else {
                getView().showSubmitDestination();
            }
        }
    }

    public final void onSubmitOriginClicked() {
        if (getInteractor() != null) {
            onFindOriginScreenShowed();
            MainFooterInteractor interactor = getInteractor();
            // Event choice: "gatewayFirstOptionSelect" when the selected gate equals the nearest
            // gate, "gatewayShow" when another gate is chosen, and nothing without a gateway. With
            // gates [A, B], nearest A and index 1, "gatewayShow" is sent.
            if (interactor.latestStep1AreaGateway != null &&
                    interactor.latestStep1AreaGateway.getGates().get(interactor.latestStep1SelectedGateIndex).equals(interactor.nearestStep1Gate))
                MainFooterInteractor.sendEventViaAppmetrica("Pre-ride", "setDestination", "gatewayFirstOptionSelect");
            else if (interactor.latestStep1AreaGateway != null)
                MainFooterInteractor.sendEventViaAppmetrica("Pre-ride", "setDestination", "gatewayShow");

            // 1: origin submitted
            PrivateChannel.getInstance().emitToPrivateChannel(interactor.mainFooterSubmitOriginDestinationChannelId, 1);

        }
    }

    /**
     * Value 2 is emitted before the presenter check, so the submit is signalled even then;
     * metadata storage and the gateway event follow the same rule as for the origin.
     */
    public final void onSubmitDestinationClicked() {
        if (getInteractor() != null) {
            onFindDestScreenShowed();
            MainFooterInteractor interactor = getInteractor();
            // 2: destination submitted
            PrivateChannel.getInstance().emitToPrivateChannel(interactor.mainFooterSubmitOriginDestinationChannelId, 2);

            if (interactor.getPresenter() == null) {
                return;
            } else {
                interactor.storeLocationMetaData();
                if (interactor.latestStep2AreaGateway != null &&
                        interactor.latestStep2AreaGateway.getGates().get(interactor.latestStep2SelectedGateIndex).equals(interactor.nearestStep2Gate))
                    MainFooterInteractor.sendEventViaAppmetrica("Pre-ride", "setDestination", "gatewayFirstOptionSelect");
                else if (interactor.latestStep2AreaGateway != null)
                    MainFooterInteractor.sendEventViaAppmetrica("Pre-ride", "setDestination", "gatewayShow");
            }

        }
    }

    /**
     * Callers must already have checked that the view is attached, since getView is used unchecked
     * here.
     */
    private void gotoDestinationSelection() {
        getView().showStep2SelectDestination();
        if (!isStep2AreaGatewayAvailable)
            getView().showStep2FrequentPointsIfAvaialbe();
        getView().hideStep1SelectOrigin();
    }

    /**
     * Favorite-panel counterpart of handleOriginSelectedState: it animates in over a visible
     * submit panel and otherwise just appears.
     */
    public final void handleFavorite() {
        if (getView() != null) {
            gotoDestinationSelection();
            if (getView().isSubmitDestinationVisible()) {
                getView().animateAndShowFavoriteContainer();
            } else {
                getView().showFavoriteContainer();
            }
        }
    }

    public final void onMyLocationClicked() {
        if (getInteractor() != null) {
            getInteractor().requestMyLocation();
        }
    }

    public final void onStep1InputBarClicked() {
        if (getInteractor() != null) {
            getInteractor().showSearchUnit();
        }
    }

    /**
     * Fills the selector with the gates and hides the frequent container only if it had points to
     * show. The flag changes only while a view is attached.
     */
    public final void onStep1AreaGatewayAvailable(AreaGateway areaGateway) {
        if (getView() != null) {
            isStep1AreaGatewayAvailable = true;
            getView().showStep1GatewaySelector(areaGateway.getGates());
            if (isStep1FrequentAvailable)
                getView().makeStep1FrequentPointContainerDisappear();
        }

    }

    /**
     * Like step 1, but the step 2 origin row is also hidden while the gateway is shown.
     */
    public final void onStep2AreaGatewayAvailable(AreaGateway areaGateway) {
        if (getView() != null) {
            isStep2AreaGatewayAvailable = true;
            getView().showStep2GatewaySelector(areaGateway.getGates());
            getView().hideStep2Origin();
            if (isStep2FrequentAvailable)
                getView().makeStep2FrequentPointContainerDisappear();
        }
    }

    /**
     * Reverses the gateway: the selector hides and the frequent points come back if the last list
     * was non-empty; step 2 also restores its origin row.
     */
    public final void onStep1AreaGatewayUnavailable() {
        if (getView() != null) {
            isStep1AreaGatewayAvailable = false;
            getView().hideStep1GatewaySelector();
            if (isStep1FrequentAvailable)
                getView().makeStep1FrequentPointContainerAppear();
        }
    }

    public final void onStep2AreaGatewayUnavailable() {
        if (getView() != null) {
            isStep2AreaGatewayAvailable = false;
            getView().hideStep2GatewaySelector();
            getView().showStep2Origin();
            if (isStep2FrequentAvailable)
                getView().makeStep2FrequentPointContainerAppear();
        }
    }

    /**
     * An empty address shows the placeholder string and is stored with false; any other address is
     * shown and stored with isSuccessfully. Address must be non-null, because isEmpty is called on
     * it.
     */
    public final void setAddress(String address, boolean isSuccessfully, boolean isDestination) {


        if (getView() != null) {
            if (isDestination) {
                if (address.isEmpty()) {
                    getView().setDestinationInputBarText(R.string.inputbar_destination, true, false);
                    destinationMetaData = new Pair<>(getView().getResources().getString(R.string.inputbar_destination), false);
                } else {
                    getView().setDestinationInputBarText(address, true, isSuccessfully);
                    destinationMetaData = new Pair<>(address, isSuccessfully);
                }


            } else {
                if (address.isEmpty()) {
                    getView().setOriginInputBarText(R.string.inputbar_origin, true, false);
                    originMetaData = new Pair<>(getView().getResources().getString(R.string.inputbar_origin), false);
                } else {
                    getView().setOriginInputBarText(address, true, isSuccessfully);
                    originMetaData = new Pair<>(address, isSuccessfully);
                }


            }
        }

        // After either side changes, the step 2 origin label is refreshed from the stored origin,
        // or set to "" if none is stored yet.
        if (getView() != null) {
            String address1 = "";

            if (originMetaData != null) {
                address1 = originMetaData.first;
            }
            getView().updateStep2OriginLabel(address1);
        }
    }

    public final void onStep2ChangeOriginClicked() {
        if (getInteractor() != null) {
            getInteractor().changeOrigin();
        }
    }

    public final void onStep1DestinationInputClicked() {
        if (getInteractor() != null) {
            getInteractor().showSearchUnit();
        }
    }

    public final Pair<String, Boolean> getOriginMetaData() {
        return originMetaData;
    }

    public final Pair<String, Boolean> getDestinationMetaData() {
        return destinationMetaData;
    }

    /**
     * Hint texts for a ride booked for someone else; updateUIRideForMySelf restores the personal
     * wording.
     */
    public final void updateUIRideForOthers() {
        if (getView() != null && getView().getResources() != null) {
            getView().setOriginInputBarHintText(getView().getResources().getString(R.string.search_where_is_the_other));
            getView().setDestinationInputBarHintText(getView().getResources().getString(R.string.search_where_is_the_other_going));
        }
    }

    public final void updateUIRideForMySelf() {
        if (getView() != null && getView().getResources() != null) {
            getView().setOriginInputBarHintText(getView().getResources().getString(R.string.where_are_you));
            getView().setDestinationInputBarHintText(getView().getResources().getString(R.string.where_are_you_going));
        }
    }

    public final void showFooterView() {
        if (getView() != null)
            getView().showFooterView();
    }

    public final void hideFooterView() {
        if (getView() != null)
            getView().hideFooterView();
    }

    /**
     * Without a gateway the list is shown directly. With a gateway it is loaded and then hidden,
     * but only if no points were available before; otherwise the view is left alone. The flag then
     * follows the list, so a null or empty list marks none available.
     */
    public final void showFrequentPointOnStep1(List<FrequentPointModel> models, boolean isShown) {

        if (getView() != null) {
            if (!isStep1AreaGatewayAvailable)
                getView().showFrequentPointOnStep1(models, isShown);
            else if (!isStep1FrequentAvailable) {
                getView().showFrequentPointOnStep1(models, isShown);
                getView().makeStep1FrequentPointContainerDisappear();
            }

            if (models != null && !models.isEmpty()) {
                isStep1FrequentAvailable = true;
            } else {
                isStep1FrequentAvailable = false;
            }
        }
    }

    /**
     * Same rules as step 1, using the step 2 flags.
     */
    public final void showFrequentPointOnStep2(List<FrequentPointModel> models, boolean isShown) {
        if (getView() != null) {
            if (!isStep2AreaGatewayAvailable)
                getView().showFrequentPointOnStep2(models, isShown);
            else if (!isStep2FrequentAvailable) {
                getView().showFrequentPointOnStep2(models, isShown);
                getView().makeStep2FrequentPointContainerDisappear();
            }

            if (models != null && !models.isEmpty()) {
                isStep2FrequentAvailable = true;
            } else {
                isStep2FrequentAvailable = false;
            }
        }
    }

    /**
     * Item 1 or 2 selects the first or second frequent point, as the origin on step 1 or the
     * destination on step 2.
     */
    public final void onStep1FrequentPointItem1Clicked() {
        if (getInteractor() != null) {
            getInteractor().selectOriginWithFirstFrequentPointItem();
        }
    }

    public final void onStep1FrequentPointItem2Clicked() {
        if (getInteractor() != null) {
            getInteractor().selectOriginWithSecondFrequentPointItem();
        }
    }

    public final void onStep2FrequentPointItem1Clicked() {
        if (getInteractor() != null) {
            getInteractor().selectDestinationWithFirstFrequentPointItem();
        }
    }

    public final void onStep2FrequentPointItem2Clicked() {
        if (getInteractor() != null) {
            getInteractor().selectDestinationWithSecondFrequentPointItem();
        }
    }

    public final void hideFrequentPointContainer() {
        if (getView() != null) {
            getView().hideFrequentPointContainer();
        }
    }

    public final void showFrequentPoints() {
        if (getView() != null) {
            getView().showFrequentPointPickups();
        }
    }

    /**
     * Swipe, close and screen-shown events are only forwarded to the interactor for reporting.
     */
    public final void sendSwipeDownEventOnOrigin() {
        if (getInteractor() != null)
            getInteractor().sendSwipeDownEventOnOrigin();
    }

    public final void sendSwipeDownEventOnDestination() {
        if (getInteractor() != null) {
            getInteractor().sendSwipeDownEventOnDestination();
        }
    }

    public final void sendCloseEventByMapOnOrigin() {
        if (getInteractor() != null)
            getInteractor().sendCloseEventByMapOnOrigin();
    }

    public final void sendCloseEventByMapOnDestination() {
        if (getInteractor() != null) {
            getInteractor().sendCloseEventByMapOnDestination();
        }
    }

    public final void sendSwipeUpEventOnOrigin() {
        if (getInteractor() != null)
            getInteractor().sendSwipeUpEventOnOrigin();
    }

    public final void sendSwipeUpEventOnDestination() {
        if (getInteractor() != null)
            getInteractor().sendSwipeUpEventOnDestination();
    }

    public final void onFindOriginScreenShowed() {
        if (getInteractor() != null)
            getInteractor().reportShowFindOriginScreenToFirebase();
    }

    public final void onFindDestScreenShowed() {
        if (getInteractor() != null)
            getInteractor().reportShowFindDestScreenToFirebase();
    }

    /**
     * Moves the gateway selector to gateIndex; the index is passed on without a range check.
     */
    final void selectStep1Gateway(int gateIndex) {
        if (getView() != null) {
            getView().changeStep1GatewaySelectorValue(gateIndex);
        }
    }

    final void selectStep2Gateway(int gateIndex) {
        if (getView() != null) {
            getView().changeStep2GatewaySelectorValue(gateIndex);
        }
    }
}
