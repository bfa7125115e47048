package cab.tallano.superapp.home.api

/** Implemented by the application: the home tab's component. */
interface HomeComponentProvider {
    fun homeComponent(): Any
}
