/*
 * Runs a support-ticket screen. It gates the submit button on the ride-id field's text, decides
 * how a picked ride is attached when the ticket is sent, and drives a ride picker. Opening the
 * picker in onRecentRideViewClicked creates a fresh list and adapter, asks the interactor for
 * rides and subscribes to row clicks. Results then come back through onBeforeRequestRecentRides,
 * onRequestRecentRidesSuccess or onRequestRecentRidesError, which append to that same list, so the
 * picker must be opened before those callbacks run. selectedRideId, recentRidesList, adapter and
 * disposable are the state shared across these callbacks, and onViewDetach ends the click
 * subscription.
 */
package cab.tallano.cab.units.ticket;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.core.data.model.RideHistoryInfo;
import cab.tallano.core.data.model.responses.RideHistoryResponse;
import app.ui.extensions.KeyboardExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TicketPresenter extends BasePresenter<TicketView, TicketInteractor> {

    /**
     * Set only when a picker row is clicked and then read by onSendTicketClicked; the text watcher
     * never changes it, so it keeps its value if the field is later edited by hand.
     */
    public String selectedRideId;
    /**
     * Shared by reference with the adapter, so appending here and calling notifyDataSetChanged is
     * how new rides appear; it is replaced each time the picker opens.
     */
    public ArrayList<RideHistoryInfo> recentRidesList;
    public TicketRecentRidesAapter adapter;
    /**
     * Subscription to the current adapter's row clicks, disposed before a new one is made and when
     * the view detaches.
     */
    public Disposable disposable;

    public void onInitialize() {
        final TextWatcher ticketTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled exactly while the ride-id field holds at least one
                // character, e.g. clearing it to "" disables submit.
                if (s.length() > 0) {
                    if (getView() != null)
                        getView().setSubmitButtonEnabled(true);
                } else {
                    if (getView() != null)
                        getView().setSubmitButtonEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // The watcher is attached only if a view exists at initialisation; otherwise the field
        // never toggles the button.
        if (getView() != null) {
            getView().setRideIdEtTextWatcher(ticketTextWatcher);
        }
    }

    public void onViewDetach() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    public void onBackClicked() {
        if (getInteractor() != null)
            getInteractor().pressBack();

        // Runs after the back press is handed to the interactor, so the keyboard is also hidden on
        // the way out.
        if (getView() != null)
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
    }


    public void onShowTicketDetails(String title, String description, String rideTitle, String rideId, boolean hasProvidedRideId) {
        if (getView() == null)
            return;

        TicketView view = getView();

        // Submit starts disabled, but setRideId below calls setText, which fires the watcher, so a
        // non-empty rideId re-enables it straight away.
        view.setSubmitButtonEnabled(false);
        view.setTicketTitle(title);
        view.setTicketDescription(description);

        // rideId must not be null; an empty one leaves the field untouched.
        if (!rideId.isEmpty())
            view.setRideId(rideId);

        // The ride title is shown as helper text under the ride-id field only when the caller says
        // a ride id was provided.
        if (hasProvidedRideId)
            view.setRideTitle(rideTitle);
    }

    public void onSendTicketClicked() {

        TicketView view = getView();

        if (view != null && getInteractor() != null) {
            KeyboardExtensionsKt.hideSoftKeyboard(getView());
            // Disabled while sending; onSendSuccess and onSendFail turn it back on.
            view.setSubmitButtonEnabled(false);
            // a relation and a ride are known: a picked ride replaces the relation
            if (getInteractor().getRelation() != null && getInteractor().getRideHistoryInfo() != null) {

                // A picked ride goes to setRelation and the description is sent unchanged.
                if (selectedRideId != null && !selectedRideId.equals("")) {
                    getInteractor().setRelation(selectedRideId);
                    getInteractor().sendTicket(view.getIssueDescription());
                } else
                    getInteractor().sendTicket(view.getIssueDescription());

                // no ride known: a picked ride id is appended to the description
            } else if (getInteractor().getRelation() != null && getInteractor().getRideHistoryInfo() == null) {

                if (selectedRideId != null && !selectedRideId.equals("")) {
                    // With description "Lost item" and selectedRideId "R42", the text sent is
                    // "Lost item " then a newline then " R42".
                    String description = String.format("%s \n %s", view.getIssueDescription(), selectedRideId);
                    getInteractor().sendTicket(description);
                } else
                    getInteractor().sendTicket(view.getIssueDescription());
            } else if (getInteractor().getRelation() == null && getInteractor().getRideHistoryInfo() == null) {
                // Same appending as the branch above, used when neither a relation nor ride info
                // is known.
                if (selectedRideId != null && !selectedRideId.equals("")) {
                    String description = String.format("%s \n %s", view.getIssueDescription(), selectedRideId);
                    getInteractor().sendTicket(description);
                } else {
                    getInteractor().sendTicket(view.getIssueDescription());
                }
            }
        }
    }

    public void onSendSuccess(String successMsg) {

        // Only a non-empty message reaches the view: the snackbar and the re-enabled button both
        // depend on it.
        if (successMsg != null && !successMsg.isEmpty()) {
            TicketView view = getView();
            if (view != null) {
                view.showSuccessSnackBar(successMsg);
                view.setSubmitButtonEnabled(true);
                // The keyboard is hidden only when the view still has a context.
                if (view.getContext() != null) {
                    KeyboardExtensionsKt.hideSoftKeyboard(getView());
                }
            }
        }
    }

    public void onSendFail(String errorMsg) {

        if (errorMsg != null && !errorMsg.isEmpty()) {
            TicketView view = getView();
            if (view != null) {
                view.setSubmitButtonEnabled(true);
                view.showErrorSnackBar(errorMsg);
            }
        }
    }

    public void onRecentRideViewClicked() {
        if (getView() == null)
            return;

        // hideTicketView also points the toolbar's navigation at onRecentRideCancelClicked, so
        // back closes the picker instead of the screen.
        getView().hideTicketView();

        getView().showRecentRidesView();

        KeyboardExtensionsKt.hideSoftKeyboard(getView());

        if (getInteractor() != null)
            getInteractor().requestRecentRides();

        // A fresh empty list on every opening drops rides from an earlier opening and makes the
        // next success callback treat its load as the first.
        recentRidesList = new ArrayList<>();

        adapter = new TicketRecentRidesAapter(recentRidesList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getContext(), RecyclerView.VERTICAL, false);

        getView().setRecyclerLayoutManager(layoutManager);

        getView().setAdapter(adapter);

        Observable<RideHistoryInfo> itemClicks = adapter.getItemClicks();

        if (getView() != null) {
            // The previous subscription listened to an adapter that has just been replaced, so it
            // is disposed before subscribing again.
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
            // Rides with a null or empty id are ignored. A click fills the ride-id field, which
            // fires the watcher and enables submit, shows the title, records selectedRideId and
            // closes the picker.
            disposable = itemClicks
                    .filter(inboxMessage -> inboxMessage.getRideId() != null && !inboxMessage.getRideId().isEmpty())
                    .subscribe(rideId -> {
                        KeyboardExtensionsKt.hideSoftKeyboard(getView());
                        getView().setRideId(rideId.getRideId());
                        getView().setRideTitle(rideId.getTitle());
                        selectedRideId = rideId.getRideId();
                        onRecentRideCancelClicked();
                    });
        }
    }

    public void onRecentRideCancelClicked() {

        if (getView() == null)
            return;

        getView().showTicketView();
        getView().hideRecentRidesView();
    }

    public void onRequestRecentRidesSuccess(RideHistoryResponse response) {

        if (getView() == null)
            return;

        // Measured before appending, so it is true when nothing has loaded since the picker
        // opened.
        boolean firstTime = adapter.getItems().size() == 0;

        if (getView() != null)
            getView().hideLoading();

        if (response != null && getInteractor() != null && getView() != null) {
            if (response.getRidesList() != null && response.getRidesList().size() > 0) {
                recentRidesList.addAll(response.getRidesList());

                adapter.notifyDataSetChanged();

                // Scrolls to the first newly added row: with 10 rows already shown and 5 new ones,
                // the size is 15 and the target is 15 - 5 = 10.
                getView().smoothScrollList(adapter.getItems().size() - response.getRidesList().size());

            }

            // On the first load the list is also scrolled to position 0.
            if (firstTime)
                getView().fullScrollUp();

        }
    }

    /**
     * Loading is hidden before the error is shown, mirroring the success path.
     */
    public void onRequestRecentRidesError() {
        if (getView() != null)
            getView().hideLoading();

        if (getView() != null)
            getView().showRequestError();
    }

    /**
     * Pairs with the hideLoading calls in the success and error callbacks.
     */
    public void onBeforeRequestRecentRides() {
        if (getView() != null)
            getView().showLoading();
    }
}
