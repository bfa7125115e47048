/*
 * Groups a user's phone number, email address and name as one value.
 */
package com.fenmetor.flight_module.analytics.model

data class SignUpEventModel(val phoneNumber: String, val emailAddress: String, val name: String)
