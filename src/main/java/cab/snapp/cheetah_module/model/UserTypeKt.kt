/*
 * Maps the module's UserType onto the core messaging UserType.
 */
package cab.snapp.cheetah_module.model

import cab.tallano.cheetah_module.model.UserType

fun UserType.toCoreUserType(): cab.tallano.core_messaging.model.UserType {
    // With no else branch, this when must list every UserType constant to compile.
    return when (this) {
        UserType.PASSENGER -> cab.tallano.core_messaging.model.UserType.PASSENGER
        UserType.DRIVER -> cab.tallano.core_messaging.model.UserType.DRIVER
    }
}
