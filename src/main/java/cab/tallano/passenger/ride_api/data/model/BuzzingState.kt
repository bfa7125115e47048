package cab.tallano.passenger.ride_api.data.model

/**
 * Whether the driver's arrival buzzing is going on (the phone vibrating and its dialog shown).
 */
enum class BuzzingState {
    ON,
    OFF,
}
