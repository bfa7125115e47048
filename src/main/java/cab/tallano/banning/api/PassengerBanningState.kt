package cab.tallano.banning.api

/** Whether the passenger may set an origin after the banning notice was closed. */
enum class PassengerBanningState {
    DEFAULT, UNABLE_TO_SET_ORIGIN, ABLE_TO_SET_ORIGIN
}
