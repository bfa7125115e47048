/*
 * Keeps the super app home state: it loads home content from a cached database row or from the
 * network, holds the parsed result in memory, and answers feature and URL queries from it. Loyalty
 * points flow from the network into a BehaviorSubject. Both getLoyaltyPoint and
 * getLoyaltyPointObservable read that subject, so late subscribers get the latest value. Credit
 * calls are passed straight to the credit data manager. Each locale change signal runs reset,
 * which clears the database table and the in-memory content, so the next fetchHomeContent call
 * must go to the network.
 */
package cab.snapp.passenger.data_managers;

import cab.tallano.finance.api.data.model.credit.CreditRequest;
import cab.tallano.passenger.data_access_layer.network.responses.CreditResponse;
import cab.tallano.passenger.data_managers.settings.SettingsDataManager;
import cab.tallano.passenger.database.GeneralDataModel;
import cab.tallano.passenger.database.GeneralDataModel_Table;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import app.error.model.BaseResponse;
import cab.snapp.superapp.data.SuperAppDataLayer;
import cab.snapp.superapp.data.network.home.DynamicCardResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeBaseSectionResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse;
import app.api.point.PointResponse;
import cab.snapp.core.infra.location.LocationService;
import cab.snapp.passenger.units.super_app.util.parser.HomeContentDeserializer;

import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

import javax.inject.Inject;

public final class SuperAppDataManager {

    private final SuperAppDataLayer superAppDataLayer;
    private final TallanoCreditDataManager tallanoCreditDataManager;
    private final LocationService locationDataManager;
    /**
     * Holds the latest points; getValue stays null until the first emission, which getLoyaltyPoint
     * and the error path of the points fetch rely on.
     */
    private final BehaviorSubject<PointResponse> pointPublishSubject;
    private final BehaviorSubject<Boolean> returnToHomePublishSubject;
    /**
     * Set by both the cache path and the network path of fetchHomeContent and cleared by reset;
     * every feature check and URL getter below reads it and gives false or null while it is null.
     */
    private HomeContentResponse homeContentResponse;
    private boolean superAppNewDesignEnabled;
    private boolean isSuperAppEnabled;

    @Inject
    public SuperAppDataManager(SuperAppDataLayer superAppDataLayer, TallanoCreditDataManager tallanoCreditDataManager,
                               LocationService locationDataManager, SettingsDataManager settingsDataManager) {
        this.pointPublishSubject = BehaviorSubject.create();
        this.returnToHomePublishSubject = BehaviorSubject.create();
        this.superAppNewDesignEnabled = false;
        this.isSuperAppEnabled = false;
        this.superAppDataLayer = superAppDataLayer;
        this.tallanoCreditDataManager = tallanoCreditDataManager;
        this.locationDataManager = locationDataManager;
        settingsDataManager.getLocaleChangeSignals()
                .subscribe(integer -> this.reset());
    }

    /**
     * The side effect runs only once the caller subscribes; each non-null response is then pushed
     * into the points subject as well as passed on.
     */
    public Observable<PointResponse> fetchAndRefreshUserTallanoClubPoints() {
        return superAppDataLayer.fetchUserPoints()
                .doOnNext(pointResponse -> {
                    if (pointResponse != null) {
                        pointPublishSubject.onNext(pointResponse);
                    }
                })
                .doOnError(throwable -> {
                    // On failure an empty PointResponse is published only when no point value is
                    // held, so subscribers get something instead of waiting; a known point count
                    // is kept, and the error still reaches the caller.
                    if (getLoyaltyPoint() == null) {
                        final PointResponse pointMessage = new PointResponse();
                        pointPublishSubject.onNext(pointMessage);
                    }
                });
    }

    public Observable<DynamicCardResponse> getHomePageDynamicCards(String cardTag, int categoryId) {
        // With no location service or no known location the request still goes out, at 0.0, 0.0,
        // whereas fetchHomeContent sends null coordinates in that case.
        double latitude = 0.0;
        double longitude = 0.0;
        if (locationDataManager != null && locationDataManager.getLocation() != null) {
            latitude = locationDataManager.getLocation().getLatitude();
            longitude = locationDataManager.getLocation().getLongitude();
        }
        return superAppDataLayer.fetchHomePageDynamicCards(cardTag, categoryId, latitude, longitude);
    }

    public Observable<BaseResponse> fetchHomeContent(long lastModificationTimestamp) {
        // 1003 is the stored type of the cached home content entry
        GeneralDataModel generalDataModel = SQLite.select()
                .from(GeneralDataModel.class)
                .where(GeneralDataModel_Table.type.is(1003))
                .querySingle();
        // Parsing also replaces homeContentResponse even when the row then proves stale and is
        // deleted, so until the network answers the getters serve the old content; a missing row
        // also ends in null, through the exception caught inside.
        Observable<BaseResponse> observable = getCachedHomeContentObservable(generalDataModel);
        if (generalDataModel != null) {
            // Example: the row was saved with timestamp 5; the caller passes 5 and the JSON
            // parses, so the cached Observable is returned with no network call; passing 6, or
            // unparseable JSON, deletes the row and goes to the network.
            if (observable != null && generalDataModel.getLastModificationTimestamp() == lastModificationTimestamp) {
                return observable;
            }
            generalDataModel.delete();
        }
        // The content is asked for the place last known, with neither coordinate when none is.
        final Location location = locationDataManager.getLocation();
        // The casts box the coordinates so each conditional can yield a null Double.
        return superAppDataLayer.fetchHomeContent(location != null ? (Double) location.getLatitude() : null,
                        location != null ? (Double) location.getLongitude() : null)
                .doOnNext(response -> {
                    final String jsonString = response.getRawResponse();
                    final GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(HomeBaseSectionResponse.class, new HomeContentDeserializer());
                    final Gson gson = gsonBuilder.create();
                    // The parsed response becomes the in-memory content and is saved with the
                    // caller's timestamp, which is the value the next call compares against.
                    homeContentResponse = gson.fromJson(jsonString, HomeContentResponse.class);
                    homeContentResponse.save(lastModificationTimestamp, jsonString);
                });
    }

    /**
     * Returns null rather than an error Observable when parsing fails, and fetchHomeContent treats
     * that as a cache miss.
     */
    private Observable<BaseResponse> getCachedHomeContentObservable(GeneralDataModel generalDataModel) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(HomeBaseSectionResponse.class, new HomeContentDeserializer());
        final Gson gson = gsonBuilder.create();
        try {
            homeContentResponse = gson.fromJson(generalDataModel.getJsonString(), HomeContentResponse.class);
            return Observable.just(homeContentResponse);
        } catch (Exception e) {
            ReportManagerHelper.getInstance().logNonfatalException(e);
        }
        return null;
    }

    public void updateReturnToHomePublishSubject() {
        // Only ever emits true, so each emission acts as a bare signal; the subject replays the
        // last one to new subscribers of getReturnToObservable.
        returnToHomePublishSubject.onNext(true);
    }

    public Observable<CreditResponse> fetchAndRefreshCredit(CreditRequest.PLACE place) {
        return tallanoCreditDataManager.fetchAndRefreshCredit(place);
    }

    public HomeContentResponse getHomeContent() {
        return homeContentResponse;
    }

    /**
     * Returns null both when nothing has been published and when the held response carries no
     * point.
     */
    public Long getLoyaltyPoint() {
        if (pointPublishSubject.getValue() == null) {
            return null;
        }
        return pointPublishSubject.getValue().getPoint();
    }


    public Observable<PointResponse> getLoyaltyPointObservable() {
        // hide keeps callers from casting back to the subject and pushing values into it.
        return pointPublishSubject.hide();
    }

    public Observable<CreditResponse> getCreditObservable() {
        return tallanoCreditDataManager.getCreditObservable();
    }

    public Observable<Boolean> getReturnToObservable() {
        return returnToHomePublishSubject.hide();
    }

    public boolean isSuperAppEnabled() {
        // The flag alone is not enough: the result is true only once content with at least one
        // section is loaded, so reset turns it off until content is fetched again.
        return isSuperAppEnabled & (homeContentResponse != null && homeContentResponse.getSections() != null && homeContentResponse.getSections().size() > 0);
    }

    public void setSuperAppEnabled(boolean superAppEnabled) {
        isSuperAppEnabled = superAppEnabled;
    }

    public boolean isLoyaltyEnabled() {
        return homeContentResponse != null
                && homeContentResponse.getLoyalty() != null
                && homeContentResponse.getLoyalty().isEnabled();
    }

    public boolean isLoyaltyBottomBarEnabled() {
        return homeContentResponse != null
                && homeContentResponse.getLoyalty() != null
                && homeContentResponse.getLoyalty().getBottomBarResponse() != null
                && homeContentResponse.getLoyalty().getBottomBarResponse().isEnabled();
    }

    public boolean isVoucherCenterEnabled() {
        return homeContentResponse != null && homeContentResponse.getVoucherCenterResponse() != null
                && homeContentResponse.getVoucherCenterResponse().getBottomBarResponse() != null
                && homeContentResponse.getVoucherCenterResponse().getBottomBarResponse().isEnabled();
    }

    public boolean isPromotionSectionEnabled() {
        return homeContentResponse != null && homeContentResponse.getPromotions() != null
                && homeContentResponse.getPromotions().isEnabled();
    }

    public boolean isSuperAppNewDesignEnabled() {
        return superAppNewDesignEnabled;
    }

    public void setSuperAppNewDesignEnabled(boolean superAppNewDesignEnabled) {
        this.superAppNewDesignEnabled = superAppNewDesignEnabled;
    }

    public String getWebHostBackUrl() {
        return homeContentResponse != null ? homeContentResponse.getWebHostBackUrl() : null;
    }

    public Set<String> getDeepLinkWhitelist() {
        return homeContentResponse != null ? homeContentResponse.getDeepLinkWhitelist() : null;
    }

    public String getOpenInBrowserUrl() {
        return homeContentResponse != null ? homeContentResponse.getOpenInBrowserUrl() : null;
    }

    public String getToken() {
        return homeContentResponse != null ? homeContentResponse.getToken() : null;
    }

    public void reset() {
        // Deletes every GeneralDataModel row, not only the home content entry, then drops the
        // parsed content; the flags and both subjects keep their values.
        Delete.table(GeneralDataModel.class);
        homeContentResponse = null;
    }
}
