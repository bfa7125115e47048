/*
 * A single Function0 whose index, fixed at construction, selects which value invoke returns, so
 * one class serves as many small default-value suppliers. Some branches return the same object
 * each time, such as Unit.INSTANCE. Others build a new object on every call, such as an
 * OkHttpClient, a Gson, a random UUID string or a TallanoLatLng. Index 3 nests further instances
 * of this class inside a StaticTileConfig. Any index outside 0 to 23 falls through to a
 * screen-name array.
 */
package cab.tallano.core.data.model.responses;

import instrument.ActivityInstrument;
import instrument.InstrumentElement;

import runtime.Unit;

import cab.tallano.cab.units.second_destination.SecondDestinationView;
import cab.tallano.chat.impl.gallaro.units.livelocation.ShareLiveLocationView;
import cab.tallano.map.latlng.TallanoLatLng;
import cab.tallano.map.recurring.api.data.RecurringModel;
import cab.tallano.superapp.home.impl.data.network.HomeContentDeserializer;

import com.google.gson.Gson;

import app.collection.ArrayUtils;

import java.util.UUID;

import identity.UuidProvider;

import okhttp3.OkHttpClient;

import app.auth.OtpResponseModel;

import app.map.MapModule;

import app.resources11.BuildConfig;

import screens.ScreenFilter;

import tiles.StaticTileConfig;

import cab.snapp.core.infra.location.LocationService;

import functions.Function0;

public final class DefaultValueFactory implements Function0 {
    /**
     * Public and final; in this class, only the switch in invoke reads it.
     */
    public final int index;

    public DefaultValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns its value directly, so no branch falls through into the next.
        switch (this.index) {
            case 0:
                return RideRatingReasonsResponse.createDefault();
            case 1:
                return RideRatingReasonsResponse.createAlternateDefault();
            case 2:
                return Unit.INSTANCE;
            case 3:
                // One index-4 factory fills both the second and third StaticTileConfig arguments,
                // so both produce the Tehran-center point; a separate index-5 factory, which
                // returns an empty string, fills the first.
                DefaultValueFactory defaultValueFactory = new DefaultValueFactory(4);
                return new StaticTileConfig(new DefaultValueFactory(5), defaultValueFactory, defaultValueFactory);
            case 4:
                StaticTileConfig.Companion tileConfigCompanion = StaticTileConfig.Companion;
                LocationService.Companion locationServiceConstants = LocationService.Companion;
                // Returns a new TallanoLatLng, copied from the Tehran-center location, on every
                // call.
                return new TallanoLatLng(locationServiceConstants.getCenterOfTehranLocation().getLatitude(), locationServiceConstants.getCenterOfTehranLocation().getLongitude());
            case 5:
                StaticTileConfig.Companion staticTileCompanion = StaticTileConfig.Companion;
                return "";
            case 6:
                return Unit.INSTANCE;
            case 7:
                ShareLiveLocationView.Companion shareLiveLocationCompanion = ShareLiveLocationView.Companion;
                return MapModule.Companion.getInstance();
            case 8:
                UuidProvider uuidProvider = UuidProvider.INSTANCE;
                // Builds a new random UUID string on each call instead of caching one.
                return UUID.randomUUID().toString();
            case 9:
                // Creates a new OkHttpClient with default settings on every call.
                return new OkHttpClient();
            case 10:
                return RecurringModel.createDefault();
            case 11:
                return RecurringModel.createAlternateDefault();
            case 12:
                return MapModule.Companion.getInstance();
            case 13:
                // Index 13 yields null, so callers of invoke must handle a null result.
                return null;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return MapModule.Companion.getInstance();
            case 18:
                HomeContentDeserializer.Companion companion = HomeContentDeserializer.Companion;
                // A new Gson with default settings on each call, with no type adapters registered.
                return new Gson();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                OtpResponseModel.Companion otpCompanion = OtpResponseModel.Companion;
                // Wraps InstrumentElement.INSTANCE in a new ActivityInstrument on each call.
                return new ActivityInstrument<>(InstrumentElement.INSTANCE);
            case 22:
                return Unit.INSTANCE;
            case 23:
                int defaultState = SecondDestinationView.DEFAULT_STATE;
                return MapModule.Companion.getInstance();
            // Negative indexes and any above 23 land here. For example, with NETWORK_MONITORING
            // true the array is SupportRequestManagerFragment, DexterActivity, MainActivity,
            // TransactionActivity; with it false it holds only the first two.
            default:
                ScreenFilter.Companion screenFilterCompanion = ScreenFilter.Companion;
                // The last two screens are only added while network monitoring is enabled
                return (String[]) ArrayUtils.plus(new String[]{"SupportRequestManagerFragment", "DexterActivity"}, BuildConfig.NETWORK_MONITORING.booleanValue() ? new String[]{"MainActivity", "TransactionActivity"} : new String[0]);
        }
    }
}
