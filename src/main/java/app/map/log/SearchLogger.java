package app.map.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network2.BaseNetworkService;

import cab.tallano.map.log.api.data.ZenleRaSelectType;
import cab.tallano.map.log.api.data.ZenleRaStateType;
import cab.tallano.map.log.api.data.StateLogContext;

import java.util.List;

import search.SearchPayload;
import callback.CallbackSendSingle;

/**
 * Contract for map search event logs. Each method returns a CallbackSendSingle for one event.
 * Every call except the two pickup-suggestion ones takes the StateLogContext it was raised in.
 */
public abstract class SearchLogger extends BaseNetworkService {

    /**
     * The coordinates and accuracy are boxed but marked non-null, so callers must not pass null
     * even though the types allow it.
     */
    public abstract CallbackSendSingle currentLocationSelected(@NonNull Double latitude,
                                                               @NonNull Double longitude,
                                                               @NonNull Float accuracy,
                                                               @NonNull StateLogContext logStateData);

    public abstract CallbackSendSingle searchItemPinFixed(double latitude, double longitude, @NonNull String address,
                                                          @NonNull StateLogContext logStateData);

    /**
     * Only distance and timestamp are nullable here, and favoriteCategory carries no nullness
     * annotation. All the String arguments must be non-null.
     */
    public abstract CallbackSendSingle searchItemSelected(double latitude,
                                                          double longitude,
                                                          @NonNull String address,
                                                          int rank,
                                                          @NonNull String favoriteId,
                                                          @NonNull String favoriteLabel,
                                                          SearchPayload.StructuredFormatting favoriteCategory,
                                                          @NonNull String description,
                                                          @Nullable Integer distance,
                                                          @Nullable Long timestamp,
                                                          @NonNull String tag,
                                                          @NonNull StateLogContext logStateData);

    public abstract CallbackSendSingle tilePinFixed(double latitude, double longitude, @NonNull StateLogContext logStateData);

    public abstract CallbackSendSingle favoriteItemSelected(double latitude, double longitude, int rank, int index,
                                                            @NonNull StateLogContext logStateData);

    public abstract CallbackSendSingle frequentItemSelected(double latitude, double longitude, int rank, int index,
                                                            @NonNull StateLogContext logStateData);

    public abstract CallbackSendSingle citySearchItemSelected(int rank, @NonNull StateLogContext logStateData);

    public abstract CallbackSendSingle getCityItemSelected(int rank, @NonNull StateLogContext logStateData);

    /**
     * Here suggestionIds must be non-null. pickupSuggestionsShowed accepts a null list.
     */
    public abstract CallbackSendSingle zenleRaSelected(@NonNull final List<String> suggestionIds, @NonNull ZenleRaSelectType selectType,
                                                                @NonNull final ZenleRaStateType suggestionState);

    public abstract CallbackSendSingle pickupSuggestionsShowed(@Nullable List<String> suggestionIds);
}
