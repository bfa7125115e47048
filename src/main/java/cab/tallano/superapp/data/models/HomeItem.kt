package cab.tallano.superapp.data.models

/**
 * Base type of the home items.
 */
sealed class HomeItem
