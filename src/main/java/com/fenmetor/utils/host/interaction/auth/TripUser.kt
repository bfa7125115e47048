/*
 * Holds a user's names, contact details and token; the generated equals and hashCode also cover
 * the mutable vars.
 */
package com.fenmetor.utils.host.interaction.auth

data class TripUser(
    var firstName: String?,
    var lastName: String?,
    val username: String?,
    val mobileNo: String?,
    var email: String?,
    var token: String?
)
