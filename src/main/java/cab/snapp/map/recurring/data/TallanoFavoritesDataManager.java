/*
 * Keeps the user's favorites and frequent points in one in-memory RecurringModel, mirrors it into
 * shared preferences and pushes list changes to subscribers. The constructor restores the last
 * saved model, and the cached getters read it synchronously. The fetch, add, edit and remove calls
 * return server observables whose doOnNext steps update the model, emit to the subjects and then
 * save. Those updates run only when a caller subscribes and the server emits; an error skips them
 * and leaves the model unchanged.
 */
package cab.snapp.map.recurring.data;

import android.content.Context;

import cab.snapp.core.data.data_managers.TallanoFavoritesDataManagerContract;
import cab.tallano.map.recurring.api.data.FavoriteModel;
import cab.tallano.map.recurring.api.data.FrequentPointModel;
import cab.tallano.map.recurring.api.data.RecurringModel;
import tallano.favorites.FavoriteResponse;
import tallano.favorites.SaveFavoriteRequest;
import cab.snapp.map.recurring.framework.network.RecurringDataLayer;
import crashlytics.CrashlyticsLogger;
import preferences.SharedPreferencesManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Manages user's recurring data and favorites.
 */
public class TallanoFavoritesDataManager implements TallanoFavoritesDataManagerContract {

    public SharedPreferencesManager preferenceManager;

    public RecurringModel recurringModel;

    public final RecurringDataLayer recurringDataLayer;
    public final CrashlyticsLogger crashlytics;

    /**
     * A PublishSubject does not replay, so a subscriber sees only lists emitted after it
     * subscribes; current contents must come from getCachedFavorites.
     */
    public PublishSubject<List<FavoriteModel>> favoritesSubject;

    public PublishSubject<List<FrequentPointModel>> frequentPointsSubject;

    @Inject
    public TallanoFavoritesDataManager(Context context, RecurringDataLayer recurringDataLayer, CrashlyticsLogger crashlytics) {
        recurringModel = RecurringModel.empty();
        favoritesSubject = PublishSubject.create();
        frequentPointsSubject = PublishSubject.create();
        this.recurringDataLayer = recurringDataLayer;
        this.crashlytics = crashlytics;
        preferenceManager = new SharedPreferencesManager(context);

        // The saved model is restored only when the key exists and holds a non-null value, and it
        // is cast to RecurringModel; otherwise the empty model set above remains.
        if (preferenceManager != null && preferenceManager.containsKey("shared_pref_key_recurring_data")
                && preferenceManager.get("shared_pref_key_recurring_data") != null) {
            recurringModel = (RecurringModel) preferenceManager.get("shared_pref_key_recurring_data");
        }
    }

    @Override
    public List<FavoriteModel> getCachedFavorites() {
        return recurringModel.getFavorites();
    }

    @Override
    public Observable<List<FavoriteModel>> observeFavorites() {
        return favoritesSubject;
    }

    @Override
    public List<FrequentPointModel> getCachedFrequentPoints() {
        return recurringModel.getFrequentPoints();
    }

    @Override
    public Observable<List<FrequentPointModel>> observeFrequentPoints() {
        return frequentPointsSubject;
    }

    /**
     * Emits the current favorites list to whoever is subscribed at that moment; with no
     * subscribers the value is dropped.
     */
    public void emitFavoritesToObservers() {
        favoritesSubject.onNext(recurringModel.getFavorites());
    }

    @Override
    public Observable<FavoriteResponse> fetchAndRefreshData() {
        // The side effects below run only when the returned Observable is subscribed. Each
        // response replaces the whole model, and both favoritesSubject and frequentPointsSubject
        // are emitted.
        return recurringDataLayer.getFavorites()
                .doOnNext(recurringResponse -> {
                    this.recurringModel = RecurringResponseConverter.transform(recurringResponse);
                    emitFavoritesToObservers();
                    frequentPointsSubject.onNext(recurringModel.getFrequentPoints());
                    // The model is replaced before emitting, so subscribers get the new lists, and
                    // the save writes the same model that was emitted.
                    saveRecurringDataToLocalStorages();
                });
    }

    public Observable<FavoriteModel> add(String title, String lat, String lng, String detailedAddress) {
        SaveFavoriteRequest request = new SaveFavoriteRequest(title, lat, lng, detailedAddress);
        // The caller's title, coordinates and address go both into the request and into the
        // response transformer that builds the FavoriteModel.
        return recurringDataLayer.saveFavorite(request)
                .map(ResponseConverter.saveFavoriteTransformer(lat, lng, title, detailedAddress))
                .doOnNext(favoriteModel -> {
                    // Appends the model built from the server response, so favorites keep
                    // insertion order.
                    // The empty model's list is read-only, so the list grows in a copy.
                    List<FavoriteModel> favorites = new ArrayList<>(recurringModel.getFavorites());
                    favorites.add(favoriteModel);
                    // Storing the copy back is what makes the new favorite visible to
                    // getCachedFavorites and to the emit and save that follow.
                    recurringModel.setFavorites(favorites);

                    emitFavoritesToObservers();
                    saveRecurringDataToLocalStorages();
                });
    }

    public Observable<Boolean> edit(int favoriteId, String title, String description) {
        return recurringDataLayer.editFavorite(favoriteId, title, description)
                .map(ResponseConverter.FIAVORITE_RESPONSE_TRANSFORMER)
                .doOnNext(isSuccessful -> {
                    // if favorite updated successfully then update local persisted favorites stored
                    // in shared preferences.
                    if (isSuccessful && recurringModel.getFavorites().size() > 0) {
                        List<FavoriteModel> favorites = recurringModel.getFavorites();
                        for (int i = 0; i < favorites.size(); i++) {
                            FavoriteModel favoriteModel = favorites.get(i);
                            if (favoriteModel.getId() == favoriteId) {
                                // the model is immutable: its copy with the new title and details takes its place
                                favorites.set(i, favoriteModel.copy(favoriteId, title, favoriteModel.getFormattedAddress(), description, favoriteModel.getPosition()));
                                // Only the first favorite with a matching id is replaced.
                                break;
                            }
                        }

                        // Runs whether or not the loop matched: with favorites 3 and 7 and
                        // favoriteId 9, the unchanged list is still emitted and saved.
                        emitFavoritesToObservers();
                        saveRecurringDataToLocalStorages();
                    }
                });
    }

    public Observable<Boolean> remove(int favoriteId) {
        return recurringDataLayer.deleteFavorite(favoriteId)
                .map(ResponseConverter.FIAVORITE_RESPONSE_TRANSFORMER)
                .doOnNext(isSuccessful -> {
                    // if favorite removed successfully then remove the favorite from local persisted
                    // favorites stored in shared preferences.
                    if (isSuccessful && recurringModel.getFavorites().size() > 0)
                        for (FavoriteModel favoriteModel : recurringModel.getFavorites()) {
                            if (favoriteModel.getId() == favoriteId) {
                                recurringModel.getFavorites().remove(favoriteModel);
                                emitFavoritesToObservers();
                                saveRecurringDataToLocalStorages();
                                // Stopping right after the removal keeps the for-each loop from
                                // reading the list again once it has changed. Only the first
                                // favorite with the id is removed, and emit and save happen only
                                // when one was found.
                                break;
                            }
                        }
                });
    }

    @Override
    public void reset() {
        // Only the in-memory model is cleared: nothing is emitted, and the saved preference copy
        // stays until the next save overwrites it.
        recurringModel = RecurringModel.empty();
    }

    public void saveRecurringDataToLocalStorages() {
        // The whole model is written under the same key the constructor reads, so a later instance
        // restores this state.
        if (preferenceManager != null) preferenceManager.put("shared_pref_key_recurring_data", recurringModel);
    }
}
