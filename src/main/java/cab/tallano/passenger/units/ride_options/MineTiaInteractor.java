/*
 * Holds the passenger's pending ride-option edits, the round trip flag and the chosen waiting key,
 * in two local maps. The price repository's selected options stay untouched until applyOptions
 * merges those maps over them and leaves the page. toggleRoundTrip reads the pending value first
 * and falls back to the repository's value, so repeated toggles flip the local state.
 */
package cab.tallano.passenger.units.ride_options;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.cab.pricing.CabPriceRepository;
import app.cab.pricing2.CabPriceUserSelectedOptions;
import app.ride.state3.RideStateManager;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.core.data.model.RideWaiting;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import config.RemoteConfig;
import profile.ProfileDataManager;

import javax.inject.Inject;

/**
 * Interactor of the older ride options unit: keeps the round trip and waiting that the passenger
 * changes on the page, and puts them into the price's selected options on confirm.
 */
public final class MineTiaInteractor extends BaseInteractor<MineTiaRouter, MineTiaPresenter> {
    /**
     * The same keys used in the repository's option maps, so the merge in applyOptions overwrites
     * the matching entries.
     */
    private static final String ROUND_TRIP_KEY = "round_trip";
    private static final String WAITING_KEY = "waiting";

    @Inject
    RideStateManager tallanoRideDataManager;
    @Inject
    ProfileDataManager cabProfileDataManager;
    @Inject
    ReportManagerHelper reportManagerHelper;
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    CabPriceRepository cabPriceDataManager;

    /**
     * Pending edits only; they are never cleared, so a second applyOptions writes them again.
     */
    private final Map<String, Boolean> booleanOptions = new HashMap<>();
    private final Map<String, String> selectOptions = new HashMap<>();

    /**
     * The router is null once the unit is detached, and then nothing happens.
     */
    public void finish() {
        if (getRouter() != null) {
            getRouter().navigateUp();
        }
    }

    public void chooseSecondDestination() {
        if (getRouter() != null) {
            getRouter().navigateToChooseSecondDestinationUnit(null);
        }
    }

    /** Returns the round trip's new state. */
    public boolean toggleRoundTrip() {
        Boolean roundTrip = booleanOptions.get(ROUND_TRIP_KEY);
        if (roundTrip == null) {
            roundTrip = cabPriceDataManager.getUserSelectedOptions().getBooleanOptions().get(ROUND_TRIP_KEY);
        }
        // A missing value counts as off. For example, with the repository holding true and no
        // pending edit, the result is false; a second toggle then reads that pending false and
        // gives true.
        boolean toggled = roundTrip == null || !roundTrip;
        booleanOptions.put(ROUND_TRIP_KEY, toggled);
        return toggled;
    }

    /** The waiting times of the priced category; none before a price is known. */
    public List<RideWaiting> getWaitingItems() {
        // The repository throws NoSuchElementException while there is no price yet, which becomes
        // an empty list here.
        try {
            return cabPriceDataManager.getWaitingItems();
        } catch (NoSuchElementException e) {
            return Collections.emptyList();
        }
    }

    public void selectWaiting(RideWaiting waiting) {
        selectOptions.put(WAITING_KEY, waiting.getKey());
    }

    public void applyOptions() {
        CabPriceUserSelectedOptions options = cabPriceDataManager.getUserSelectedOptions();
        // The repository's maps are copied rather than modified, pending entries overwrite the
        // copies, and the new maps are set back. Keys the passenger did not touch keep their old
        // values.
        Map<String, Boolean> newBooleanOptions = new HashMap<>(options.getBooleanOptions());
        newBooleanOptions.putAll(booleanOptions);
        options.setBooleanOptions(newBooleanOptions);
        Map<String, String> newSelectOptions = new HashMap<>(options.getSelectOptions());
        newSelectOptions.putAll(selectOptions);
        options.setSelectOptions(newSelectOptions);
        finish();
    }
}
