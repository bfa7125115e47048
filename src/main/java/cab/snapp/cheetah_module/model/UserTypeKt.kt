package cab.snapp.cheetah_module.model

/**
 * The when is exhaustive, so a new UserType constant fails compilation until it is mapped here.
 */
fun UserType.toCoreUserType(): cab.snapp.snapp_core_messaging.model.UserType {
    return when (this) {
        UserType.PASSENGER -> cab.snapp.snapp_core_messaging.model.UserType.PASSENGER
        UserType.DRIVER -> cab.snapp.snapp_core_messaging.model.UserType.DRIVER
    }
}
