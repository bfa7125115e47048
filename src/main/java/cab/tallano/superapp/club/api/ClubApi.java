package cab.tallano.superapp.club.api;

import kotlinx.coroutines.flow.Flow;

/**
 * The club as the rest of the app reads it: the user's points as last fetched, a fetch of them
 * (again from the server when refresh is asked for), the deep link of the club's home, and the
 * reset of what it keeps of the passenger (on logout).
 */
public interface ClubApi {
    Long getPoints();

    Flow<Long> fetchClubPoints(boolean refresh);

    String getClubHomeDeepLink();

    void reset();
}
