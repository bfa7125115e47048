/*
 * Maps a User to the core User; carName and plateNumber are dropped.
 */
package cab.snapp.cheetah_module.model

fun User.toCoreUser(): cab.tallano.core_messaging.model.User {
    return cab.tallano.core_messaging.model.User(
        type.toCoreUserType(),
        name,
        avatar
    )
}
