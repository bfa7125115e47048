package com.valdetia.passenger.repository

import com.valdetia.passenger.AppResources
import com.valdetia.passenger.data.model.Resource

/** The message to show for a failed request: the server's own, else a general one. */
object ErrorMessages {
    @JvmStatic
    fun getCustomErrorMessage(resource: Resource<*>): String =
        resource.errorObject?.message?.takeIf { it.isNotBlank() }
            ?: strRes(AppResources.StringRes.box_error_general)
}

fun getCustomErrorMessage(resource: Resource<*>): String = ErrorMessages.getCustomErrorMessage(resource)
