package com.fenmetor.hotel_module.data.network.model.response

/**
 * The user's referral code.
 */
data class UserReferralResponse(
    val code: String? = null
)
