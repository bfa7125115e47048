package com.fenmetor.flight_module.data.model.domestic.response

/**
 * The discount applied when a payment starts (InitPayResponse.discountResult), when the server
 * gives one. Nothing in the tree reads its details yet.
 */
class DiscountResult
