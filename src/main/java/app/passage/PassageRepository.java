package app.passage;

import java.util.List;
import java.util.Set;

import app.galmelor.GalmelorValue;

import vz.I_2;
import vz.a_2;

public interface PassageRepository {
    a_2 clearPassages();

    /**
     * Results are sets, so entries equal to each other collapse into one.
     */
    I_2<Set<GalmelorValue>> addAll(List<? extends GalmelorValue> list);

    I_2<Set<GalmelorValue>> getPassages();
}
