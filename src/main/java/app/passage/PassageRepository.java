/*
 * Reactive store of GalmelorValue passages: addAll takes a list and answers with a Set,
 * getPassages reads the set, and clearPassages completes with no value.
 */
package app.passage;

import java.util.List;
import java.util.Set;

import app.galmelor.GalmelorValue;

import io.reactivex.Single;
import io.reactivex.Completable;

public interface PassageRepository {
    Completable clearPassages();

    Single<Set<GalmelorValue>> addAll(List<? extends GalmelorValue> list);

    Single<Set<GalmelorValue>> getPassages();
}
