package cab.snapp.cheetah_module.model

/**
 * Only type, name and avatar are carried over; carName and plateNumber are dropped.
 */
fun User.toCoreUser(): cab.snapp.snapp_core_messaging.model.User {
    return cab.snapp.snapp_core_messaging.model.User(
        type.toCoreUserType(),
        name,
        avatar
    )
}
