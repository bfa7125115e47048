package cab.tallano.core.data.model

/**
 * The ride's safe-call session, kept in the ride state while a ride has one.
 */
class SafeCall
