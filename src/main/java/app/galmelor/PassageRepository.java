package app.galmelor;

import vz.z_2;

public interface PassageRepository {

    /**
     * Every passage for the given value comes back as one array wrapped in z_2.
     */
    z_2<GalmelorPassage[]> allPassagesOf(String value);
}
