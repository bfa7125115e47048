package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a booking's finalization; one made from a loaded booking is marked fromCache.
 */
data class FinalizeBookResponse(
    val responseCode: Int = 0,
    val bookId: Int = 0,
    val fromCache: Boolean = false,
    val cacheObject: FinalizeBookResponseData? = null
)
