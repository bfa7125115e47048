package cab.tallano.superapp.club.api

/** Implemented by the application: the club's component. */
interface ClubComponentProvider {
    fun clubComponent(): Any
}
