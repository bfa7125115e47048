package com.valdetia.passenger.repository

import a.a.a.i.newLocation
import android.location.Location
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.data.model.Resource

/** The message to show for a failed request: the server's own, else a general one. */
object ErrorMessages {
    @JvmStatic
    fun getCustomErrorMessage(resource: Resource<*>): String =
        resource.errorObject?.message?.takeIf { it.isNotBlank() }
            ?: strRes(AppResources.StringRes.box_error_general)

    /** Where the map looks when neither the customer's location nor a city is known: the centre of the module's first city. */
    @JvmStatic
    val vanak: Location get() = newLocation(35.7575, 51.4100)
}

fun getCustomErrorMessage(resource: Resource<*>): String = ErrorMessages.getCustomErrorMessage(resource)
