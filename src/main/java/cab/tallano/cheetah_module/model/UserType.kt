package cab.tallano.cheetah_module.model

/**
 * The side of a ride's chat a user is on.
 */
enum class UserType {
    PASSENGER,
    DRIVER
}
