package cab.snapp.cheetah_module.model

import cab.tallano.cheetah_module.model.UserType

/**
 * A simple cheetah module user data model.
 */
data class User(
    val type: UserType,
    var name: String? = null,
    var avatar: String? = null,
    var carName: String? = null,
    var plateNumber: PlateNumber? = null
)
