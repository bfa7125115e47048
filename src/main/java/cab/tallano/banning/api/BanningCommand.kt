package cab.tallano.banning.api

/** What the main screen does about the banning notice, as the banning manager decides it. */
enum class BanningCommand {
    DO_NOT_START, WAIT_FOR_RATING, WAIT_FOR_LOCATION_PERMISSION, START
}
