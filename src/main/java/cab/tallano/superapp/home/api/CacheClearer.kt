package cab.tallano.superapp.home.api

/**
 * Empties a cache of the home's content, for when the super-app activity goes away.
 */
interface CacheClearer {
    fun clear()
}
