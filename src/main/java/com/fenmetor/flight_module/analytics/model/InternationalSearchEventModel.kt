/*
 * Holds origin, destination and the international search request together as one immutable value.
 */
package com.fenmetor.flight_module.analytics.model

import com.fenmetor.flight_module.data.model.international.request.InternationalSearchRequest

data class InternationalSearchEventModel(
    val origin: String,
    val destination: String,
    val searchOptions: InternationalSearchRequest
)
