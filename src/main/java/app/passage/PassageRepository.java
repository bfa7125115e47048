package app.passage;

import java.util.List;
import java.util.Set;

import app.galmelor.GalmelorValue;

import io.reactivex.Single;
import vz.a_2;

public interface PassageRepository {
    a_2 clearPassages();

    /**
     * Results are sets, so entries equal to each other collapse into one.
     */
    Single<Set<GalmelorValue>> addAll(List<? extends GalmelorValue> list);

    Single<Set<GalmelorValue>> getPassages();
}
