/*
 * Holds the origin, destination and full domestic search request as one immutable value.
 */
package com.fenmetor.flight_module.analytics.model

import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody

data class DomesticSearchEventModel(
    val origin: String, val destination: String, val searchOption: SearchRequestBody
)
