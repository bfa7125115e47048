/*
 * Abstract BaseNetworkService subclass whose methods cover choosing the current location, pinned
 * and chosen search results, tile pins, favorite, frequent and city items, and pickup suggestions
 * shown or selected. Implementations decide how each event is sent, and callers receive only the
 * Completable to subscribe to or combine. Coordinates are primitive doubles everywhere except in
 * currentLocationSelected, which takes boxed values.
 */
package app.map.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network2.BaseNetworkService;

import cab.tallano.map.log.api.data.ZenleRaSelectType;
import cab.tallano.map.log.api.data.ZenleRaStateType;
import cab.tallano.map.log.api.data.StateLogContext;

import java.util.List;

import search.SearchPayload;
import io.reactivex.Completable;

/**
 * Contract for map search event logs. Each method returns a Completable for one event.
 * Every call except the two pickup-suggestion ones takes the StateLogContext it was raised in.
 */
public abstract class SearchLogger extends BaseNetworkService {

    /**
     * Latitude, longitude and accuracy are boxed but annotated non-null, so callers must still
     * supply all three; accuracy is the only Float in the contract.
     */
    public abstract Completable currentLocationSelected(@NonNull Double latitude,
                                                               @NonNull Double longitude,
                                                               @NonNull Float accuracy,
                                                               @NonNull StateLogContext logStateData);

    public abstract Completable searchItemPinFixed(double latitude, double longitude, @NonNull String address,
                                                          @NonNull StateLogContext logStateData);

    /**
     * The address is non-null; the search result's name, description, type and language may be
     * null, as its caller passes them, and so may distance and timestamp.
     */
    public abstract Completable searchItemSelected(double latitude,
                                                          double longitude,
                                                          @NonNull String address,
                                                          int rank,
                                                          @Nullable String favoriteId,
                                                          @Nullable String favoriteLabel,
                                                          SearchPayload.StructuredFormatting favoriteCategory,
                                                          @Nullable String description,
                                                          @Nullable Integer distance,
                                                          @Nullable Long timestamp,
                                                          @Nullable String tag,
                                                          @NonNull StateLogContext logStateData);

    /**
     * Unlike searchItemPinFixed, this pin event carries only coordinates and context, with no
     * address.
     */
    public abstract Completable tilePinFixed(double latitude, double longitude, @NonNull StateLogContext logStateData);

    /**
     * Carries both a rank and an index for the chosen favorite; frequentItemSelected below has the
     * same shape.
     */
    public abstract Completable favoriteItemSelected(double latitude, double longitude, int rank, int index,
                                                            @NonNull StateLogContext logStateData);

    public abstract Completable frequentItemSelected(double latitude, double longitude, int rank, int index,
                                                            @NonNull StateLogContext logStateData);

    /**
     * City events carry only a rank, with no coordinates.
     */
    public abstract Completable citySearchItemSelected(int rank, @NonNull StateLogContext logStateData);

    public abstract Completable getCityItemSelected(int rank, @NonNull StateLogContext logStateData);

    /**
     * Takes the suggestion ids, how one was picked and the state the suggestions were in. The list
     * is non-null here, whereas pickupSuggestionsShowed accepts null.
     */
    public abstract Completable zenleRaSelected(@NonNull final List<String> suggestionIds, @NonNull ZenleRaSelectType selectType,
                                                                @NonNull final ZenleRaStateType suggestionState);

    public abstract Completable pickupSuggestionsShowed(@Nullable List<String> suggestionIds);
}
