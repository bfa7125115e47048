package app.galmelor;

import io.reactivex.Observable;

public interface PassageRepository {

    /**
     * Every passage for the given value comes back as one array wrapped in Observable.
     */
    Observable<GalmelorPassage[]> allPassagesOf(String value);
}
