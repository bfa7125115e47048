/*
 * Turns the ride options page's clicks into interactor calls and shows each result on the view:
 * the round trip toggle, the waiting time picked from a dialog, the price retry, and the close,
 * second destination and confirm actions. Each handler first checks that the interactor is
 * present, and also the view where it touches the view, and does nothing if either is missing.
 * Callbacks that run later, from the dialog or the price request, check the view again because it
 * may be gone by then.
 */
package cab.tallano.passenger.units.ride_options;

import java.util.ArrayList;
import java.util.List;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.units.ride_options.MineTiaView;
import cab.tallano.core.data.model.RideWaiting;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import kotlin.Unit;

import javax.inject.Inject;

/**
 * Presenter of the older ride options unit: passes the page's option changes to the interactor
 * and shows them, offers the waiting times, prices the ride again on retry.
 */
public final class MineTiaPresenter extends BasePresenter<MineTiaView, MineTiaInteractor> {
    @Inject
    ReportManagerHelper reportManagerHelper;

    public void onCloseClicked() {
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    public void onSecondDestinationClicked() {
        if (getInteractor() != null) {
            getInteractor().chooseSecondDestination();
        }
    }

    public void onRoundTripClicked() {
        if (getInteractor() == null || getView() == null) {
            return;
        }
        // toggleRoundTrip returns the new state and the view follows it: true selects the round
        // trip, false clears it.
        if (getInteractor().toggleRoundTrip()) {
            getView().setRoundTripSelected();
        } else {
            getView().setRoundTripUnselected();
        }
    }

    /**
     * The stop time and waiting rows open the same dialog.
     */
    public void onStopTimeClicked() {
        showWaitingChoices();
    }

    public void onWaitingClicked() {
        showWaitingChoices();
    }

    private void showWaitingChoices() {
        if (getInteractor() == null || getView() == null) {
            return;
        }
        // The titles are built in the same order as the items, so the index the dialog returns
        // picks the matching item; choosing the second title selects items.get(1).
        final List<RideWaiting> items = getInteractor().getWaitingItems();
        List<String> titles = new ArrayList<>();
        for (RideWaiting item : items) {
            titles.add(item.getText());
        }
        getView().showChooseWaitingDialog(titles, index -> {
            RideWaiting item = items.get(index);
            getInteractor().selectWaiting(item);
            if (getView() != null) {
                // The chosen item's text becomes the shown stop time.
                getView().setStopTime(item.getText());
                getView().setWaitingSelected();
            }
            return Unit.INSTANCE;
        });
    }

    public void onRetryPriceCalculationClicked() {
        if (getInteractor() == null || getView() == null) {
            return;
        }
        // The error view is hidden before the request starts and comes back only if the request
        // fails.
        getView().hideConnectionErrorView();
        // recalculatePrice launches on the interactor's viewModelScope; on success it passes the
        // first price's totalPrice as an Int, which the view animates in.
        MineTiaPrice.recalculatePrice(getInteractor(), price -> {
            if (getView() != null) {
                getView().animateAndUpdatePrice(price);
            }
            return Unit.INSTANCE;
        }, () -> {
            if (getView() != null) {
                getView().showConnectionErrorView();
            }
            return Unit.INSTANCE;
        });
    }

    public void onConfirmOptionsClicked() {
        if (getInteractor() != null) {
            getInteractor().applyOptions();
        }
    }
}
