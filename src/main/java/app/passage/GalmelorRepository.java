/*
 * Reactive contract for Galmelor messages: fetchGalmelor streams responses for a latitude,
 * longitude and template list, messages are saved, removed if present and taken one at a time
 * through getNextMessage, and integer states are read and written by string key.
 */
package app.passage;

import java.util.List;

import app.galtedex.GalmelorMessageResponse;
import app.galtedex.GalmelorMessageTemplateModel;
import app.galtedex.GalmelorResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface GalmelorRepository {
    Observable<GalmelorResponse> fetchGalmelor(Double latitude, Double longitude, List<GalmelorMessageTemplateModel> templates);

    Maybe<Integer> getState(String key);

    Completable saveMessage(GalmelorMessageResponse galmelorMessageResponse);

    Completable removeMessageIfPresent(GalmelorMessageResponse galmelorMessageResponse);

    Maybe<GalmelorMessageResponse> getNextMessage();

    Completable updateState(String key, int state);
}
